/*
 * Remote manager for RP tasks, a thin layer over TaskMgr: add, update and load by id, plus a blank
 * task with a new id. Unlike the PM and RM managers, one add variant lets the caller choose the
 * type that is stored and sent with the request.
 */
package ipnet.nhm.commandCenter.taskMgr;

import ipnet.nhm.commandCenter.common.DBMgr;
import ipnet.nhm.commandCenter.common.ProbeMgr;
import ipnet.nhm.commandCenter.taskObject.RPTask;
import ipnet.nhm.commandCenter.taskObject.TaskInf;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Date;

/**
 * Route performance tasks: ping from a device.
 */
public class RPTaskMgr extends TaskMgr implements RPTaskMgrInf {

	private static final long serialVersionUID = -1316224409375592283L;

	public RPTaskMgr(DBMgr dbMgr, ProbeMgr probeMgr) throws RemoteException {
		super(RP_TASK_MGR, RPTask.class, dbMgr, probeMgr);
	}

	protected String getDeviceUuid(TaskInf task) {
		return ((RPTask) task).getDeviceUUID();
	}

	protected void setModifyTime(TaskInf task, Date modifyTime) {
		((RPTask) task).setModifyTime(modifyTime);
	}

	public int addTask(RPTask rpTask) {
		return add(rpTask, RP_TASK_MGR);
	}

	public int addTask(RPTask rpTask, int type) {
		// The chosen type is stored with the task, and later update and delete requests reuse it
		// through loadTaskType.
		return add(rpTask, type);
	}

	public int updateTask(String taskId, RPTask rpTask) {
		return update(taskId, rpTask);
	}

	public RPTask loadTaskById(String taskId) throws RemoteException {
		try {
			return (RPTask) loadTask(taskId);
		} catch (SQLException e) {
			throw new RemoteException("database error", e);
		}
	}

	public RPTask getBlankTask() {
		return new RPTask(newTaskId());
	}
}
