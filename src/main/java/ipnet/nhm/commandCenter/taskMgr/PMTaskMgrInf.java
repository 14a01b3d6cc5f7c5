package ipnet.nhm.commandCenter.taskMgr;

import ipnet.nhm.commandCenter.common.NetInterface;
import ipnet.nhm.commandCenter.common.PMDataset;
import ipnet.nhm.commandCenter.taskObject.PMTask;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The remote interface bound as "PMTaskMgr". RMI requires every method to declare RemoteException,
 * and all arguments and results are serialized.
 */
public interface PMTaskMgrInf extends Remote {

	/**
	 * Returns TASK_OK or one of the TaskMgrInf codes.
	 */
	public int addTask(PMTask pmTask) throws RemoteException;

	/** Add a copy of the task for every device with the same system OID */
	public String[] addTaskForSimilarDevice(PMTask pmTask, String instanceFilter, boolean replace) throws RemoteException;

	/**
	 * Returns the ids of the tasks added; tasks that failed are left out.
	 */
	public String[] addTasks(ArrayList<PMTask> taskList) throws RemoteException;

	public int updateTask(String taskId, PMTask pmTask) throws RemoteException;

	/**
	 * Returns the ids updated; failures are left out.
	 */
	public String[] updateTasks(ArrayList<PMTask> taskList) throws RemoteException;

	public int deleteTask(String taskId) throws RemoteException;

	/**
	 * Returns the ids deleted; failures are left out.
	 */
	public String[] deleteTasks(HashSet<String> taskIdSet) throws RemoteException;

	public PMTask loadTaskById(String taskId) throws RemoteException;

	public ArrayList<PMTask> loadTasksByDevice(String deviceId) throws RemoteException;

	/** device id -> its PM tasks */
	public HashMap<String, ArrayList<PMTask>> loadTasksByDevices(ArrayList<String> deviceIds) throws RemoteException;

	public ArrayList<PMDataset> loadDatasetListByDeviceId(String deviceId) throws RemoteException;

	/**
	 * Empty unless the dataset needs instances.
	 */
	public ArrayList<NetInterface> loadInstanceInfo(String deviceId, int datasetId) throws RemoteException;

	/** The PM task that polls the interface at the link's end */
	public PMTask getLinkTask(String linkId) throws RemoteException;

	/** link id -> its PM task */
	public HashMap<String, PMTask> getLinkTasks(ArrayList<String> linkIds) throws RemoteException;

	// Get a task template
	public PMTask getBlankTask() throws RemoteException;
}
