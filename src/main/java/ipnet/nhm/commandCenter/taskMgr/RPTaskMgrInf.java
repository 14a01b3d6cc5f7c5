/*
 * Declares the remote operations for RPTask objects: adding, updating, deleting, loading and
 * getting a blank template, each able to fail with RemoteException.
 */
package ipnet.nhm.commandCenter.taskMgr;

import ipnet.nhm.commandCenter.taskObject.RPTask;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;

public interface RPTaskMgrInf extends Remote {

	public int addTask(RPTask rpTask) throws RemoteException;
	/**
	 * Overload of addTask with an extra int; over the wire it is told apart from the one-argument
	 * form by its own operation number.
	 */
	public int addTask(RPTask rpTask, int type) throws RemoteException;

	/** Add multiple tasks **/
	public String[] addTasks(ArrayList<RPTask> taskList) throws RemoteException;

	/**
	 * update
	 */

	public int updateTask(String taskId, RPTask rpTask) throws RemoteException;

	/**
	 * Update multiple tasks
	 */
	public String[] updateTasks(ArrayList<RPTask> taskList) throws RemoteException;

	/**
	 * Delete
	 */
	public int deleteTask(String taskId) throws RemoteException;

	/**
	 * Returns an array of strings for a set of ids; what each entry holds is up to the
	 * implementation.
	 */
	public String[] deleteTasks(HashSet<String> taskIdSet) throws RemoteException;


	public RPTask loadTaskById(String taskId) throws RemoteException;

	// Get a task template
	public RPTask getBlankTask() throws RemoteException;
}
