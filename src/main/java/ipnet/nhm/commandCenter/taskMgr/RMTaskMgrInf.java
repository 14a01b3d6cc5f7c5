/*
 * Remote contract for managing RM tasks: adding, updating and deleting single tasks or batches,
 * loading tasks, default datasets and device access information by identifier, and sending tasks
 * at once.
 */
package ipnet.nhm.commandCenter.taskMgr;

import ipnet.nhm.commandCenter.common.AccessInfo;
import ipnet.nhm.commandCenter.common.RMDataset;
import ipnet.nhm.commandCenter.taskObject.RMTask;
import ipnet.nhm.commandCenter.taskObject.TaskInf;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Extending Remote lets an implementation be exported over RMI, which is why every method declares
 * RemoteException.
 */
public abstract interface RMTaskMgrInf extends Remote
{
  public abstract String[] addTaskForSimilarDevice(RMTask task, boolean replace)
    throws RemoteException;

  public abstract String[] addBatchTask(ArrayList<RMTask> tasks, boolean replace)
    throws RemoteException;

  public abstract int addTask(RMTask task)
    throws RemoteException;

  /**
   * addTasks and updateTasks take TaskInf lists rather than RMTask lists, while the single-task
   * methods take RMTask; the generic types are not enforced at runtime once the call is sent over
   * RMI.
   */
  public abstract String[] addTasks(ArrayList<TaskInf> tasks)
    throws RemoteException;

  public abstract int updateTask(RMTask task)
    throws RemoteException;

  public abstract String[] updateTasks(ArrayList<TaskInf> tasks)
    throws RemoteException;

  public abstract int deleteTask(String taskId)
    throws RemoteException;

  public abstract String[] deleteTasks(HashSet<String> taskIds)
    throws RemoteException;

  public abstract RMTask loadTaskById(String taskId)
    throws RemoteException;

  public abstract ArrayList<RMDataset> loadDefaultDatasetListByDeviceId(String deviceId)
    throws RemoteException;

  public abstract AccessInfo loadDeviceAccessInfo(String deviceId)
    throws RemoteException;

  public abstract int sendTaskImmediately(RMTask task)
    throws RemoteException;

  public abstract int sendBatchTaskImmediately(ArrayList<RMTask> tasks)
    throws RemoteException;
}
