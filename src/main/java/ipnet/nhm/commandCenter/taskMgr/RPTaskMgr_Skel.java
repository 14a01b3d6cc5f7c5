/*
 * Receives remote calls for an RPTaskMgr object and routes each one to one of nine methods,
 * matching the nine that RPTaskMgrInf declares. dispatch maps a method hash to an operation
 * number, or checks the interface hash when a number is given. It then reads the arguments in
 * declared order, releases the input stream, calls the manager and writes the return value. The
 * two addTask overloads get separate numbers, 0 and 1, so the caller's number or hash, not the
 * name, picks between them.
 */
package ipnet.nhm.commandCenter.taskMgr;

import ipnet.nhm.commandCenter.taskObject.RPTask;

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

public final class RPTaskMgr_Skel implements Skeleton {
   /**
    * Entry n names the method served by case n of dispatch, so its order must track the switch.
    */
   private static final Operation[] operations;
   /**
    * Compared only when an explicit operation number arrives. A mismatch throws before arguments
    * are read, and the value differs from RMTaskMgr_Skel's, so the two skeletons cannot accept
    * each other's numbered calls.
    */
   private static final long interfaceHash = 6161992017278876213L;

   public void dispatch(Remote remote, RemoteCall call, int opnum, long hash) throws Exception {
      // A negative operation number means the method is selected by its hash
      if(opnum < 0) {
         if(hash == 8811338720221258705L) {
            opnum = 0;
         } else if(hash == 804230071138088025L) {
            // Opnum 1 is the addTask overload that also takes an int type; case 1 reads that int
            // after the task object.
            opnum = 1;
         } else if(hash == -968180689086295776L) {
            opnum = 2;
         } else if(hash == -8935109727704722381L) {
            opnum = 3;
         } else if(hash == 4981867732963069883L) {
            opnum = 4;
         } else if(hash == 3686434892575899915L) {
            opnum = 5;
         } else if(hash == 8232942781700469237L) {
            opnum = 6;
         } else if(hash == -8935898250465905802L) {
            opnum = 7;
         } else {
            // Any hash not matched above fails here, so an unknown method is rejected before the
            // input stream is touched.
            if(hash != -7399827630416188164L) {
               throw new UnmarshalException("invalid method hash");
            }

            opnum = 8;
         }
      } else if(hash != interfaceHash) {
         throw new SkeletonMismatchException("interface hash mismatch");
      }

      // Cast to the concrete RPTaskMgr class; a registered object of another type ends the call
      // with ClassCastException.
      RPTaskMgr mgr = (RPTaskMgr)remote;
      ArrayList list;
      String id;
      RPTask task;
      int type;
      int result;
      String[] results;
      HashSet idSet;
      switch(opnum) {
      case 0:
         try {
            ObjectInput in = call.getInputStream();
            task = (RPTask)in.readObject();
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
            out.writeInt(result);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 1:
         try {
            ObjectInput in = call.getInputStream();
            task = (RPTask)in.readObject();
            // Read after the task object, matching the parameter order of addTask(RPTask, int);
            // reading it first would misread the stream.
            type = in.readInt();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }

         // Same method name as case 0, but the two arguments make Java bind this call to the
         // two-parameter overload.
         result = mgr.addTask(task, type);

         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeInt(result);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 2:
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
      case 3:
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
      case 4:
         try {
            ObjectInput in = call.getInputStream();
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
      case 5:
         // getBlankTask takes no arguments, so nothing is read, but the stream is still released
         // before the manager is called and the result stream is requested.
         call.releaseInputStream();
         RPTask blankTask = mgr.getBlankTask();

         try {
            ObjectOutput out = call.getResultStream(true);
            // Serializes whatever template object the manager returns, so the caller receives a
            // copy, not a remote reference.
            out.writeObject(blankTask);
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

         task = mgr.loadTaskById(id);

         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeObject(task);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 7:
         try {
            ObjectInput in = call.getInputStream();
            // The id is read before the task, matching updateTask(String, RPTask). Reversing the
            // reads would fail the String cast or misread the data.
            id = (String)in.readObject();
            task = (RPTask)in.readObject();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } finally {
            call.releaseInputStream();
         }

         result = mgr.updateTask(id, task);

         try {
            ObjectOutput out = call.getResultStream(true);
            out.writeInt(result);
            break;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      case 8:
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
         // Reached for an explicit number outside 0 to 8 that passed the interface check, for
         // example opnum 9 sent with the matching interfaceHash.
         throw new UnmarshalException("invalid method number");
      }

   }

   /**
    * Hands out a clone so the static table cannot be altered through the returned array.
    */
   public Operation[] getOperations() {
      try {
         return operations.clone();
      } catch (Throwable thrown) {
         // rethrow never returns; writing it as a throw lets the method compile without a trailing
         // return.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without having to declare it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is erased, so no runtime check occurs and the throwable is rethrown unchanged.
      throw (T)thrown;
   }

   static {
      // Position equals case number. The two addTask entries at 0 and 1 differ only in the
      // trailing int parameter, and getBlankTask at 5 is the only entry without parameters.
      operations = new Operation[]{new Operation("int addTask(ipnet.nhm.commandCenter.taskObject.RPTask)"), new Operation("int addTask(ipnet.nhm.commandCenter.taskObject.RPTask, int)"), new Operation("java.lang.String addTasks(java.util.ArrayList)[]"), new Operation("int deleteTask(java.lang.String)"), new Operation("java.lang.String deleteTasks(java.util.HashSet)[]"), new Operation("ipnet.nhm.commandCenter.taskObject.RPTask getBlankTask()"), new Operation("ipnet.nhm.commandCenter.taskObject.RPTask loadTaskById(java.lang.String)"), new Operation("int updateTask(java.lang.String, ipnet.nhm.commandCenter.taskObject.RPTask)"), new Operation("java.lang.String updateTasks(java.util.ArrayList)[]")};
   }
}
