/*
 * Receives remote calls for an RMTaskMgr object and routes each one to one of thirteen methods on
 * it. dispatch first turns the caller's method hash into an operation number, or checks the
 * interface hash when a number is given. It then reads the arguments from the call's input stream
 * in declared order, releases that stream, invokes the manager method and writes the return value
 * to the result stream. The static operations array lists the same thirteen methods in
 * operation-number order, and getOperations hands out a copy of it.
 */
package ipnet.nhm.commandCenter.taskMgr;

import ipnet.nhm.commandCenter.common.AccessInfo;
import ipnet.nhm.commandCenter.taskObject.RMTask;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.ArrayList;
import java.util.HashSet;

public final class RMTaskMgr_Skel implements Skeleton {
   /**
    * Indexed by operation number: entry n describes the method that case n of dispatch invokes.
    * This array, the hash chain and the switch must stay aligned whenever a method is added or
    * removed.
    */
   private static final Operation[] operations;
   /**
    * Compared only when the caller supplies a non-negative operation number. Any other value ends
    * the call with SkeletonMismatchException before any argument is read.
    */
   private static final long interfaceHash = 8208385913069965702L;

   /**
    * Every case follows the same sequence: read the arguments, release the input stream, call the
    * manager, then write the result. Exceptions thrown by the manager method itself are not caught
    * here and propagate out of dispatch.
    */
   public void dispatch(Remote remote, RemoteCall call, int opnum, long hash) throws Exception {
      // A negative operation number means the method is selected by its hash
      if(opnum < 0) {
         // Example: hash 6096883859464721917 becomes opnum 0, which case 0 serves by reading a
         // list and a boolean and calling addBatchTask.
         if(hash == 6096883859464721917L) {
            opnum = 0;
         } else if(hash == -4526097829387118947L) {
            opnum = 1;
         } else if(hash == 2451691807088482688L) {
            opnum = 2;
         } else if(hash == -968180689086295776L) {
            // The hashes for addTasks, deleteTask, deleteTasks and updateTasks also appear in
            // RPTaskMgr_Skel. There, methods with the same name and parameter types sit at
            // different operation numbers, so a hash maps to a number only within one skeleton.
            opnum = 3;
         } else if(hash == -8935109727704722381L) {
            opnum = 4;
         } else if(hash == 4981867732963069883L) {
            opnum = 5;
         } else if(hash == -6317664480815926616L) {
            opnum = 6;
         } else if(hash == 1440001108299836953L) {
            opnum = 7;
         } else if(hash == 7325779115085440247L) {
            opnum = 8;
         } else if(hash == -5922431094259858403L) {
            opnum = 9;
         } else if(hash == 5780687862465228928L) {
            opnum = 10;
         } else if(hash == 97284620817977045L) {
            opnum = 11;
         } else {
            // Only the last known hash reaches this test. A hash matched by none of the thirteen
            // branches ends the call here with UnmarshalException, before the input stream is
            // touched.
            if(hash != -7399827630416188164L) {
               throw new UnmarshalException("invalid method hash");
            }

            opnum = 12;
         }
      } else if(hash != interfaceHash) {
         throw new SkeletonMismatchException("interface hash mismatch");
      }

      // The cast throws ClassCastException if the registered implementation is not an RMTaskMgr.
      // It runs after hash validation, so a bad hash is reported first.
      RMTaskMgr mgr = (RMTaskMgr)remote;
      // These locals are shared by all cases, and each case assigns the ones it uses before
      // reading them.
      ArrayList list;
      boolean replace;
      int result;
      String[] results;
      RMTask task;
      HashSet idSet;
      String id;
      switch(opnum) {
      case 0:
         try {
            ObjectInput in = call.getInputStream();
            // The cast checks only the container type; the types of the elements inside the raw
            // ArrayList are not checked here.
            list = (ArrayList)in.readObject();
            // Arguments must be read in the order the caller wrote them, the list first and then
            // the boolean. Swapping the reads would misinterpret the stream.
            replace = in.readBoolean();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            // Releasing in finally frees the argument stream even when reading fails. On success
            // it happens before the manager method runs and before the result stream is requested.
            call.releaseInputStream();
         }

         results = mgr.addBatchTask(list, replace);

         try {
            // Passing true marks this as a normal return rather than an exception result.
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(results);
            // The break sits inside the try, so a case ends either by breaking after a successful
            // write or by throwing MarshalException. It never falls through into the next case.
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 1:
         try {
            ObjectInput in = call.getInputStream();
            task = (RMTask)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }

         result = mgr.addTask(task);

         try {
            ObjectOutput out = call.getResultStream(true);
            // An int return is written with writeInt while object results use writeObject, so the
            // receiving side must read the matching form.
            out.writeInt(result);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 2:
         try {
            ObjectInput in = call.getInputStream();
            task = (RMTask)in.readObject();
            replace = in.readBoolean();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }

         results = mgr.addTaskForSimilarDevice(task, replace);

         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(results);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 3:
         try {
            ObjectInput in = call.getInputStream();
            list = (ArrayList)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }

         results = mgr.addTasks(list);

         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(results);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 4:
         try {
            ObjectInput in = call.getInputStream();
            id = (String)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }

         result = mgr.deleteTask(id);

         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeInt(result);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 5:
         try {
            ObjectInput in = call.getInputStream();
            // As with the lists, the cast checks only that the argument is a HashSet, not what the
            // set contains.
            idSet = (HashSet)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }

         results = mgr.deleteTasks(idSet);

         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(results);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 6:
         try {
            ObjectInput in = call.getInputStream();
            id = (String)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }

         // The same ArrayList local that holds list arguments in other cases here holds the
         // returned list.
         list = mgr.loadDefaultDatasetListByDeviceId(id);

         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(list);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 7:
         try {
            ObjectInput in = call.getInputStream();
            id = (String)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }

         // A local declared inside the case because no other operation uses an AccessInfo.
         AccessInfo info = mgr.loadDeviceAccessInfo(id);

         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(info);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 8:
         try {
            ObjectInput in = call.getInputStream();
            id = (String)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }

         task = mgr.loadTaskById(id);

         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(task);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 9:
         try {
            ObjectInput in = call.getInputStream();
            list = (ArrayList)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }

         result = mgr.sendBatchTaskImmediately(list);

         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeInt(result);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 10:
         try {
            ObjectInput in = call.getInputStream();
            task = (RMTask)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }

         result = mgr.sendTaskImmediately(task);

         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeInt(result);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 11:
         try {
            ObjectInput in = call.getInputStream();
            task = (RMTask)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }

         result = mgr.updateTask(task);

         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeInt(result);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 12:
         try {
            ObjectInput in = call.getInputStream();
            list = (ArrayList)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }

         results = mgr.updateTasks(list);

         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(results);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      default:
         // Reached for an explicit operation number outside 0 to 12 that passed the interface hash
         // check, for example opnum 13 sent with the matching interfaceHash.
         throw new UnmarshalException("invalid method number");
      }

   }

   /**
    * Returns a clone so callers cannot replace entries in the shared static array. The try and
    * rethrow only pass any throwable on unchanged.
    */
   public Operation[] getOperations() {
      try {
         return operations.clone();
      } catch (Throwable thrown) {
         // rethrow never returns normally. Its RuntimeException return type only lets this line be
         // written as a throw, so the method compiles without a return after the catch.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without having to declare it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so no runtime check happens. The original
      // throwable, checked or not, propagates as it is.
      throw (T)thrown;
   }

   static {
      // Entry order must match the case numbers in dispatch: entry 0 is addBatchTask for case 0
      // and entry 12 is updateTasks for case 12. For array return types, the strings place []
      // after the parameter list.
      operations = new Operation[]{new Operation("java.lang.String addBatchTask(java.util.ArrayList, boolean)[]"), new Operation("int addTask(ipnet.nhm.commandCenter.taskObject.RMTask)"), new Operation("java.lang.String addTaskForSimilarDevice(ipnet.nhm.commandCenter.taskObject.RMTask, boolean)[]"), new Operation("java.lang.String addTasks(java.util.ArrayList)[]"), new Operation("int deleteTask(java.lang.String)"), new Operation("java.lang.String deleteTasks(java.util.HashSet)[]"), new Operation("java.util.ArrayList loadDefaultDatasetListByDeviceId(java.lang.String)"), new Operation("ipnet.nhm.commandCenter.common.AccessInfo loadDeviceAccessInfo(java.lang.String)"), new Operation("ipnet.nhm.commandCenter.taskObject.RMTask loadTaskById(java.lang.String)"), new Operation("int sendBatchTaskImmediately(java.util.ArrayList)"), new Operation("int sendTaskImmediately(ipnet.nhm.commandCenter.taskObject.RMTask)"), new Operation("int updateTask(ipnet.nhm.commandCenter.taskObject.RMTask)"), new Operation("java.lang.String updateTasks(java.util.ArrayList)[]")};
   }
}
