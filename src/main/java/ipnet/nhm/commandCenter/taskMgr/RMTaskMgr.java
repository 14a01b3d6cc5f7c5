/*
 * Remote manager for RM tasks. Single and bulk adds, updates and lookups go through TaskMgr,
 * default dataset lists come from the device's template, and sendTaskImmediately sends a task to
 * its probe as a "send" request without storing it. The bulk adds treat a device's first RM task
 * as the one the replace rule acts on. Database errors reach callers as RemoteException in lookups
 * and bulk adds, and as status codes in the single-task calls.
 */
package ipnet.nhm.commandCenter.taskMgr;

import ipnet.nhm.commandCenter.common.AccessInfo;
import ipnet.nhm.commandCenter.common.DBMgr;
import ipnet.nhm.commandCenter.common.Device;
import ipnet.nhm.commandCenter.common.DeviceTemplate;
import ipnet.nhm.commandCenter.common.ProbeMgr;
import ipnet.nhm.commandCenter.common.RMDataset;
import ipnet.nhm.commandCenter.taskObject.RMTask;
import ipnet.nhm.commandCenter.taskObject.TaskInf;
import ipnet.nhm.commandCenter.taskRequst.RequestInf;
import ipnet.nhm.commandCenter.taskRequst.TaskRequest;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;

/**
 * Resource collection tasks: one for each device.
 */
public class RMTaskMgr extends TaskMgr implements RMTaskMgrInf {

	private static final long serialVersionUID = -4305560512717212745L;

	public RMTaskMgr(DBMgr dbMgr, ProbeMgr probeMgr) throws RemoteException {
		super(RM_TASK_MGR, RMTask.class, dbMgr, probeMgr);
	}

	protected String getDeviceUuid(TaskInf task) {
		return ((RMTask) task).getDeviceUUID();
	}

	protected void setModifyTime(TaskInf task, Date modifyTime) {
		((RMTask) task).setModifyTime(modifyTime);
	}

	/**
	 * Walks every device with the source device's system OID, the source included. If the given
	 * task is already stored for its own device, replace false skips that device, while replace
	 * true deletes the stored task and adds a copy under a new id.
	 */
	public String[] addTaskForSimilarDevice(RMTask task, boolean replace) throws RemoteException {
		ArrayList<String> added = new ArrayList<String>();
		try {
			for (Device device : loadSimilarDevices(task)) {
				if (!makeRoom(findTask(device.getUuid()), replace)) {
					continue;
				}
				RMTask copy = (RMTask) copyTask(task);
				copy.setDeviceUUID(device.getUuid());
				if (add(copy, RM_TASK_MGR) == TASK_OK) {
					added.add(copy.getTaskID());
				}
			}
		} catch (SQLException e) {
			throw new RemoteException("database error", e);
		}
		return added.toArray(new String[0]);
	}

	public String[] addBatchTask(ArrayList<RMTask> tasks, boolean replace) throws RemoteException {
		ArrayList<String> added = new ArrayList<String>();
		try {
			for (RMTask task : tasks) {
				// && makes add run only once room is made; each task keeps its own id, since add
				// assigns one only when it is null.
				if (makeRoom(findTask(task.getDeviceUUID()), replace) && add(task, RM_TASK_MGR) == TASK_OK) {
					added.add(task.getTaskID());
				}
			}
		} catch (SQLException e) {
			throw new RemoteException("database error", e);
		}
		return added.toArray(new String[0]);
	}

	/** The device's RM task, or null */
	private RMTask findTask(String deviceUuid) throws SQLException {
		// Tasks come in task_id order, so with several RM tasks on one device the lowest id
		// counts.
		ArrayList tasks = loadTasksOfDevice(deviceUuid);
		return tasks.isEmpty() ? null : (RMTask) tasks.get(0);
	}

	public int addTask(RMTask task) {
		return add(task, RM_TASK_MGR);
	}

	public int updateTask(RMTask task) {
		return update(task.getTaskID(), task);
	}

	public RMTask loadTaskById(String taskId) throws RemoteException {
		try {
			return (RMTask) loadTask(taskId);
		} catch (SQLException e) {
			throw new RemoteException("database error", e);
		}
	}

	public ArrayList<RMDataset> loadDefaultDatasetListByDeviceId(String deviceId) throws RemoteException {
		ArrayList<RMDataset> datasets = new ArrayList<RMDataset>();
		try {
			DeviceTemplate template = loadTemplate(deviceId);
			// Ids are used as strings here, whereas PM dataset ids are parsed as ints.
			for (String datasetId : datasetIds(template == null ? null : template.getDefaultRmDsList())) {
				RMDataset dataset = dbMgr.loadRmDataset(datasetId);
				if (dataset != null) {
					datasets.add(dataset);
				}
			}
		} catch (SQLException e) {
			throw new RemoteException("database error", e);
		}
		return datasets;
	}

	public AccessInfo loadDeviceAccessInfo(String deviceId) throws RemoteException {
		try {
			Device device = dbMgr.loadDevice(deviceId);
			// null for an unknown device; unlike resolve, this returns the AccessInfo even when
			// its SnmpAgent is null.
			return device == null ? null : loadAccessInfo(device);
		} catch (SQLException e) {
			throw new RemoteException("database error", e);
		}
	}

	/** Sends the task to its probe to be run now; nothing stored changes */
	public int sendTaskImmediately(RMTask task) {
		try {
			// resolve may fill the task's probe uuid from the device's collector, but only on this
			// object, since the task is never inserted.
			RequestInf request = new TaskRequest("send", RM_TASK_MGR, task);
			int ret = resolve(task, request);
			// A TASK_OK from resolve leads to send, whose result is PROBE_NOT_RUNNING,
			// SEND_TASK_TIMEOUT or the probe's own answer.
			return ret == TASK_OK ? send(task, request) : ret;
		} catch (SQLException e) {
			return DB_ERROR;
		} catch (Exception e) {
			return UNKOWN_ERROR;
		}
	}

	/** TASK_OK if every task was accepted, else the first other answer */
	public int sendBatchTaskImmediately(ArrayList<RMTask> tasks) {
		// Each task is sent even after one fails; result takes the first value that differs from
		// TASK_OK and keeps it. For example, if the second task gives LOAD_DEVICE_ERROR, that is
		// returned whatever the later ones give.
		int result = TASK_OK;
		for (RMTask task : tasks) {
			int ret = sendTaskImmediately(task);
			if (result == TASK_OK) {
				result = ret;
			}
		}
		return result;
	}
}
