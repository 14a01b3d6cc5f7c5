/*
 * Server-side RMI dispatcher for a PMTaskMgr remote object: dispatch works out which of fifteen
 * operations a call names, reads that operation's arguments from the call's input stream, invokes
 * the matching method on the server object, and writes the return value to the call's result
 * stream. A call names its operation either by a non-negative number, accepted only with the
 * matching interface hash, or by a negative number plus a per-method hash. The operations table,
 * the hash branches and the switch cases share one index order from 0 to 14. Argument failures are
 * rethrown as UnmarshalException and result failures as MarshalException.
 */
package ipnet.nhm.commandCenter.taskMgr;

import ipnet.nhm.commandCenter.taskObject.PMTask;

import java.io.IOException;
import java.io.ObjectInput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Holds no instance state, so one instance can serve calls without setup beyond construction.
 */
public final class PMTaskMgr_Skel implements Skeleton
{
  /**
   * The position of each entry is its operation number: an operation number sent by a client
   * indexes this order, so inserting or reordering entries shifts every later index and breaks the
   * match with the hash branches and the switch cases below.
   */
  private static final Operation[] operations = {
    new Operation("int addTask(ipnet.nhm.commandCenter.taskObject.PMTask)"),
    new Operation("java.lang.String addTaskForSimilarDevice(ipnet.nhm.commandCenter.taskObject.PMTask, java.lang.String, boolean)[]"),
    new Operation("java.lang.String addTasks(java.util.ArrayList)[]"),
    new Operation("int deleteTask(java.lang.String)"),
    new Operation("java.lang.String deleteTasks(java.util.HashSet)[]"),
    new Operation("ipnet.nhm.commandCenter.taskObject.PMTask getBlankTask()"),
    new Operation("ipnet.nhm.commandCenter.taskObject.PMTask getLinkTask(java.lang.String)"),
    new Operation("java.util.HashMap getLinkTasks(java.util.ArrayList)"),
    new Operation("java.util.ArrayList loadDatasetListByDeviceId(java.lang.String)"),
    new Operation("java.util.ArrayList loadInstanceInfo(java.lang.String, int)"),
    new Operation("ipnet.nhm.commandCenter.taskObject.PMTask loadTaskById(java.lang.String)"),
    new Operation("java.util.ArrayList loadTasksByDevice(java.lang.String)"),
    new Operation("java.util.HashMap loadTasksByDevices(java.util.ArrayList)"),
    new Operation("int updateTask(java.lang.String, ipnet.nhm.commandCenter.taskObject.PMTask)"),
    new Operation("java.lang.String updateTasks(java.util.ArrayList)[]")
  };

  /**
   * A call that names its operation by a non-negative number must carry exactly this value as its
   * hash, or dispatch rejects it before touching the server object.
   */
  private static final long interfaceHash = 4252965722369304478L;


  /**
   * Runs in three phases, each of which can throw: resolve opnum, unmarshal the arguments and
   * release the input stream, then call the server and marshal the result.
   */
  public void dispatch(Remote remote, RemoteCall call, int opnum, long hash) throws Exception
  {
    // A negative operation number means the operation is identified by its method hash
    if (opnum < 0) {
      // Each known method hash maps to exactly one index in the operations table, for example the
      // first hash resolves to 0, which is addTask; any hash not listed falls through to the
      // invalid-method-hash exception, so a new operation needs both a table entry and a branch
      // here.
      if (hash == 7402329267135909065L)
        opnum = 0;
      else if (hash == 3751320052356544772L)
        opnum = 1;
      else if (hash == -968180689086295776L)
        opnum = 2;
      else if (hash == -8935109727704722381L)
        opnum = 3;
      else if (hash == 4981867732963069883L)
        opnum = 4;
      else if (hash == -526760910359109906L)
        opnum = 5;
      else if (hash == -2824549891537148883L)
        opnum = 6;
      else if (hash == 3177310819088783461L)
        opnum = 7;
      else if (hash == 3638890415331307626L)
        opnum = 8;
      else if (hash == -7781216867550918441L)
        opnum = 9;
      else if (hash == 4721438017014711047L)
        opnum = 10;
      else if (hash == -1530340999911943020L)
        opnum = 11;
      else if (hash == -7928709269938934500L)
        opnum = 12;
      else if (hash == 7474106184864188901L)
        opnum = 13;
      else if (hash == -7399827630416188164L)
        opnum = 14;
      else
        throw new UnmarshalException("invalid method hash");
    }
    else {
      // With an explicit operation number the per-method hash is not consulted, so only the
      // whole-interface hash guards against a client built for a different interface.
      if (hash != interfaceHash) {
        throw new SkeletonMismatchException("interface hash mismatch");
      }
    }
    // If the exported object does not implement PMTaskMgr this cast throws ClassCastException
    // before any argument is read.
    PMTaskMgr server = (PMTaskMgr)remote;
    // Each case reads its arguments in the declared parameter order, because the input stream is
    // positional and reading out of order would misinterpret the bytes.
    switch (opnum)
    {
    // addTask: one PMTask argument read as an object, with an int result.
    case 0:
      PMTask addTaskArg;
      try
      {
        // The cast to PMTask throws ClassCastException, not UnmarshalException, if the stream
        // holds an object of another type.
        addTaskArg = (PMTask)call.getInputStream().readObject();
      }
      catch (IOException e)
      {
        // IOException and ClassNotFoundException get identical handling so the caller always sees
        // an UnmarshalException for any argument-reading failure.
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        // Releasing in finally frees the input stream whether or not unmarshalling succeeded, and
        // it happens before the server method runs, so the server call never holds the input
        // stream open.
        call.releaseInputStream();
      }
      // Any exception from the server method is not caught here and leaves dispatch unchanged,
      // before any result stream is requested.
      int addTaskResult = server.addTask(addTaskArg);
      try
      {
        // Passing true to getResultStream marks the reply as a normal return; the int is written
        // as a primitive, matching the int return type in the table.
        call.getResultStream(true).writeInt(addTaskResult);
        // The break sits inside the try so control leaves the switch only after the write
        // succeeds; a write failure goes to the catch instead.
        break;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    // addTaskForSimilarDevice: a PMTask and a String read as objects, then a boolean read as a
    // primitive, in that order.
    case 1:
      PMTask similarTaskArg;
      String similarInstanceFilterArg;
      boolean similarReplaceArg;
      try
      {
        ObjectInput input = call.getInputStream();
        similarTaskArg = (PMTask)input.readObject();
        similarInstanceFilterArg = (String)input.readObject();
        similarReplaceArg = input.readBoolean();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String[] similarResult = server.addTaskForSimilarDevice(similarTaskArg, similarInstanceFilterArg, similarReplaceArg);
      try
      {
        // The String array result is written as a single object, so a null or empty array is
        // passed through as it is.
        call.getResultStream(true).writeObject(similarResult);
        break;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    // addTasks: the list arrives as a raw ArrayList, so the element types are not checked here and
    // are left for the server method to handle.
    case 2:
      ArrayList addTasksArg;
      try
      {
        addTasksArg = (ArrayList)call.getInputStream().readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String[] addTasksResult = server.addTasks(addTasksArg);
      try
      {
        call.getResultStream(true).writeObject(addTasksResult);
        break;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    // deleteTask: one String identifier with an int result, written with writeInt like addTask.
    case 3:
      String deleteTaskId;
      try
      {
        deleteTaskId = (String)call.getInputStream().readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int deleteTaskResult = server.deleteTask(deleteTaskId);
      try
      {
        call.getResultStream(true).writeInt(deleteTaskResult);
        break;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    // deleteTasks: the identifiers arrive as a raw HashSet; the server returns a String array.
    case 4:
      HashSet deleteTasksArg;
      try
      {
        deleteTasksArg = (HashSet)call.getInputStream().readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String[] deleteTasksResult = server.deleteTasks(deleteTasksArg);
      try
      {
        call.getResultStream(true).writeObject(deleteTasksResult);
        break;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    // getBlankTask takes no arguments, yet the input stream is still released before the server
    // call, as in every other case.
    case 5:
      call.releaseInputStream();
      PMTask blankTask = server.getBlankTask();
      try
      {
        call.getResultStream(true).writeObject(blankTask);
        break;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    // getLinkTask: one String argument, returning a PMTask object, which may be null.
    case 6:
      String linkId;
      try
      {
        linkId = (String)call.getInputStream().readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      PMTask linkTask = server.getLinkTask(linkId);
      try
      {
        call.getResultStream(true).writeObject(linkTask);
        break;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    // getLinkTasks: a raw ArrayList in, a raw HashMap out; neither keys nor values are
    // type-checked here.
    case 7:
      ArrayList linkTasksArg;
      try
      {
        linkTasksArg = (ArrayList)call.getInputStream().readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      HashMap linkTasks = server.getLinkTasks(linkTasksArg);
      try
      {
        call.getResultStream(true).writeObject(linkTasks);
        break;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    // loadDatasetListByDeviceId: one String device identifier, returning an ArrayList.
    case 8:
      String datasetDeviceId;
      try
      {
        datasetDeviceId = (String)call.getInputStream().readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      ArrayList datasetList = server.loadDatasetListByDeviceId(datasetDeviceId);
      try
      {
        call.getResultStream(true).writeObject(datasetList);
        break;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    // loadInstanceInfo: the String is read as an object and then the int as a primitive, so the
    // client must write them in that same order.
    case 9:
      String instanceDeviceId;
      int instanceDatasetId;
      try
      {
        ObjectInput input = call.getInputStream();
        instanceDeviceId = (String)input.readObject();
        instanceDatasetId = input.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      ArrayList instanceInfo = server.loadInstanceInfo(instanceDeviceId, instanceDatasetId);
      try
      {
        call.getResultStream(true).writeObject(instanceInfo);
        break;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    // loadTaskById: one String identifier, returning a PMTask object.
    case 10:
      String loadTaskId;
      try
      {
        loadTaskId = (String)call.getInputStream().readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      PMTask loadedTask = server.loadTaskById(loadTaskId);
      try
      {
        call.getResultStream(true).writeObject(loadedTask);
        break;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    // loadTasksByDevice: one String device identifier, returning an ArrayList.
    case 11:
      String taskDeviceId;
      try
      {
        taskDeviceId = (String)call.getInputStream().readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      ArrayList deviceTasks = server.loadTasksByDevice(taskDeviceId);
      try
      {
        call.getResultStream(true).writeObject(deviceTasks);
        break;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    // loadTasksByDevices: a raw ArrayList of devices in, a raw HashMap out.
    case 12:
      ArrayList devicesArg;
      try
      {
        devicesArg = (ArrayList)call.getInputStream().readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      HashMap devicesTasks = server.loadTasksByDevices(devicesArg);
      try
      {
        call.getResultStream(true).writeObject(devicesTasks);
        break;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    // updateTask: the String identifier is read before the PMTask, matching the parameter order in
    // the operations table.
    case 13:
      String updateTaskId;
      PMTask updateTaskArg;
      try
      {
        ObjectInput input = call.getInputStream();
        updateTaskId = (String)input.readObject();
        updateTaskArg = (PMTask)input.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      int updateTaskResult = server.updateTask(updateTaskId, updateTaskArg);
      try
      {
        // The int result is written as a primitive, as in addTask and deleteTask.
        call.getResultStream(true).writeInt(updateTaskResult);
        break;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    // updateTasks: a raw ArrayList in, a String array out.
    case 14:
      ArrayList updateTasksArg;
      try
      {
        updateTasksArg = (ArrayList)call.getInputStream().readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling arguments", e);
      }
      finally
      {
        call.releaseInputStream();
      }
      String[] updateTasksResult = server.updateTasks(updateTasksArg);
      try
      {
        call.getResultStream(true).writeObject(updateTasksResult);
        break;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling return", e);
      }
    // Reached only by a non-negative opnum of 15 or more that carried the correct interface hash,
    // since hash lookups always produce 0 to 14.
    default:
      throw new UnmarshalException("invalid method number");
    }
  }

  /**
   * Returns a fresh array each time so callers cannot reorder or replace entries in the shared
   * static table; the Operation objects themselves are still shared.
   */
  public Operation[] getOperations() {
    return operations.clone();
  }
}
