package ipnet.nhm.commandCenter.taskMgr;

import ipnet.nhm.commandCenter.common.AccessInfo;
import ipnet.nhm.commandCenter.common.DBMgr;
import ipnet.nhm.commandCenter.common.Device;
import ipnet.nhm.commandCenter.common.DeviceTemplate;
import ipnet.nhm.commandCenter.common.ProbeMgr;
import ipnet.nhm.commandCenter.common.QueuedSendTask;
import ipnet.nhm.commandCenter.common.RegisteredProbe;
import ipnet.nhm.commandCenter.taskObject.TaskInf;
import ipnet.nhm.commandCenter.taskRequst.RequestInf;
import ipnet.nhm.commandCenter.taskRequst.TaskRequest;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.UUID;

/**
 * Base of the task managers: keeps a manager's tasks in the database and hands each one
 * to the probe of its device.
 */
public abstract class TaskMgr extends UnicastRemoteObject implements TaskMgrInf {

	/**
	 * As a UnicastRemoteObject the manager is exported on construction, hence the RemoteException.
	 */
	private static final long serialVersionUID = 5032462787541094021L;

	protected DBMgr dbMgr;

	protected ProbeMgr probeMgr;

	/** the type of the tasks this manager adds */
	private int taskType;

	/** the task class this manager acts on */
	private Class taskClass;

	protected TaskMgr(int taskType, Class taskClass, DBMgr dbMgr, ProbeMgr probeMgr) throws RemoteException {
		this.taskType = taskType;
		this.taskClass = taskClass;
		this.dbMgr = dbMgr;
		this.probeMgr = probeMgr;
	}

	protected abstract String getDeviceUuid(TaskInf task);

	protected abstract void setModifyTime(TaskInf task, Date modifyTime);

	/**
	 * Returns the ids of tasks added, each with this manager's type; tasks that failed are left
	 * out.
	 */
	public String[] addTasks(ArrayList tasks) {
		ArrayList<String> added = new ArrayList<String>();
		for (Object task : tasks) {
			if (add((TaskInf) task, taskType) == TASK_OK) {
				added.add(((TaskInf) task).getTaskID());
			}
		}
		return added.toArray(new String[0]);
	}

	public String[] updateTasks(ArrayList tasks) {
		ArrayList<String> updated = new ArrayList<String>();
		for (Object task : tasks) {
			String taskId = ((TaskInf) task).getTaskID();
			if (update(taskId, (TaskInf) task) == TASK_OK) {
				updated.add(taskId);
			}
		}
		return updated.toArray(new String[0]);
	}

	/**
	 * Returns the ids deleted; failures are left out.
	 */
	public String[] deleteTasks(HashSet taskIds) {
		ArrayList<String> deleted = new ArrayList<String>();
		Iterator it = taskIds.iterator();
		while (it.hasNext()) {
			String taskId = (String) it.next();
			if (deleteTask(taskId) == TASK_OK) {
				deleted.add(taskId);
			}
		}
		return deleted.toArray(new String[0]);
	}

	public int deleteTask(String taskId) {
		try {
			TaskInf task = loadTask(taskId);
			if (task == null) {
				return LOAD_TASK_ERROR;
			}
			String deviceUuid = getDeviceUuid(task);
			// The task is marked REQ_DEL in storage before the probe is asked.
			task.setStatus(TaskInf.REQ_DEL);
			dbMgr.updateTask(task, deviceUuid);
			// The request carries the stored task_type, not this manager's. resolve is not called,
			// so the stored probe uuid is used.
			int ret = send(task, new TaskRequest("delete", dbMgr.loadTaskType(taskId), task));
			// The row is removed when the probe accepts or does not know the task. Otherwise it
			// stays with a DEL_PAUSE or DEL_ABORT status.
			if (ret == REQUEST_ACCEPT || ret == REQUEST_NOTFOUND) {
				dbMgr.deleteTask(taskId);
				return TASK_OK;
			}
			task.setStatus(statusOf(ret, TaskInf.DEL_PAUSE, TaskInf.DEL_ABORT));
			dbMgr.updateTask(task, deviceUuid);
			return ret;
		} catch (SQLException e) {
			return DB_ERROR;
		} catch (Exception e) {
			return UNKOWN_ERROR;
		}
	}

	/** Gives the task a new id if it has none, stores it and sends it; returns the send result */
	protected int add(TaskInf task, int type) {
		try {
			// An id the caller already set is kept.
			if (task.getTaskID() == null) {
				task.setTaskID(newTaskId());
			}
			setModifyTime(task, new Date());
			RequestInf request = new TaskRequest("add", type, task);
			// Nothing is stored when the device, collector or SNMP agent cannot be found.
			int ret = resolve(task, request);
			if (ret != TASK_OK) {
				return ret;
			}
			// Stored as REQ_ADD before sending, then rewritten with the status the answer gives.
			task.setStatus(TaskInf.REQ_ADD);
			dbMgr.insertTask(task, type, getDeviceUuid(task));
			return sendAndStore(task, request, TaskInf.ADD_PAUSE, TaskInf.ADD_ABORT);
		} catch (SQLException e) {
			return DB_ERROR;
		} catch (Exception e) {
			return UNKOWN_ERROR;
		}
	}

	/** Replaces the stored task of that id and sends it; returns the send result */
	protected int update(String taskId, TaskInf task) {
		try {
			// An id of another manager's task also gives LOAD_TASK_ERROR, because loadTask checks
			// the class.
			if (loadTask(taskId) == null) {
				return LOAD_TASK_ERROR;
			}
			task.setTaskID(taskId);
			setModifyTime(task, new Date());
			// The stored task_type is kept.
			RequestInf request = new TaskRequest("update", dbMgr.loadTaskType(taskId), task);
			int ret = resolve(task, request);
			if (ret != TASK_OK) {
				return ret;
			}
			task.setStatus(TaskInf.REQ_UPDATE);
			dbMgr.updateTask(task, getDeviceUuid(task));
			return sendAndStore(task, request, TaskInf.UPDATE_PAUSE, TaskInf.UPDATE_ABORT);
		} catch (SQLException e) {
			return DB_ERROR;
		} catch (Exception e) {
			return UNKOWN_ERROR;
		}
	}

	/** Sends the stored task and stores the status that the answer gives; returns the answer */
	private int sendAndStore(TaskInf task, RequestInf request, int pause, int abort) throws SQLException, InterruptedException {
		int ret = send(task, request);
		task.setStatus(statusOf(ret, pause, abort));
		dbMgr.updateTask(task, getDeviceUuid(task));
		return ret;
	}

	private int statusOf(int sendResult, int pause, int abort) {
		// ACCEPT gives SUCCESS. No running probe or a timeout gives pause, since a retry may work.
		// Any other answer gives abort.
		if (sendResult == REQUEST_ACCEPT) {
			return TaskInf.SUCCESS;
		}
		return sendResult == PROBE_NOT_RUNNING || sendResult == SEND_TASK_TIMEOUT ? pause : abort;
	}

	/**
	 * Finds the task's device, its probe (the task's own, else the device's collector, written
	 * into the task) and its SNMP agent; the request gets the device's AccessInfo.
	 */
	protected int resolve(TaskInf task, RequestInf request) throws SQLException {
		Device device = dbMgr.loadDevice(getDeviceUuid(task));
		if (device == null) {
			return LOAD_DEVICE_ERROR;
		}
		if (task.getProbeUuid() == null) {
			// Written into the task before it is stored, so the stored task carries the collector
			// it was sent to.
			task.setProbeUuid(device.getCollectorId());
		}
		if (task.getProbeUuid() == null) {
			return LOAD_COLLECTOR_ERROR;
		}
		AccessInfo accessInfo = loadAccessInfo(device);
		// loadAccessInfo never returns null; its agent is null when the device's agent id has no
		// snmp_agent row.
		if (accessInfo.getSnmpAgent() == null) {
			return LOAD_SNMP_ERROR;
		}
		request.setAccessInfo(accessInfo);
		return TASK_OK;
	}

	protected AccessInfo loadAccessInfo(Device device) throws SQLException {
		AccessInfo accessInfo = new AccessInfo(device.getUuid());
		accessInfo.setSnmpAgent(dbMgr.loadSnmpAgent(device.getAgentId()));
		accessInfo.setAccessAddress(device.getIpAddress());
		return accessInfo;
	}

	/** Hands the request to the task's probe: the probe's answer, or SEND_TASK_TIMEOUT */
	protected int send(TaskInf task, RequestInf request) throws InterruptedException {
		// A null probe uuid also gives PROBE_NOT_RUNNING.
		RegisteredProbe probe = probeMgr.getProbe(task.getProbeUuid());
		if (probe == null) {
			return PROBE_NOT_RUNNING;
		}
		QueuedSendTask sendTask = new QueuedSendTask();
		sendTask.task = task;
		sendTask.request = request;
		sendTask.probe = probe;
		sendTask.operation = request.getOperation();
		// This blocks up to the send timeout, and longer while another send to the same probe
		// holds it.
		probeMgr.send(sendTask);
		return sendTask.result;
	}

	/** The stored task of that id if it is of this manager's class, else null */
	protected TaskInf loadTask(String taskId) throws SQLException {
		TaskInf task = dbMgr.loadTask(taskId);
		// isInstance is false for null, so a missing task also gives null.
		return taskClass.isInstance(task) ? task : null;
	}

	/** This manager's tasks of the device */
	protected ArrayList loadTasksOfDevice(String deviceUuid) throws SQLException {
		ArrayList tasks = dbMgr.loadTasksByDevice(deviceUuid);
		// Tasks of the other managers on the same device are removed; the task id order is kept.
		tasks.removeIf(task -> !taskClass.isInstance(task));
		return tasks;
	}

	/** The devices with the same system OID as the task's device, itself included */
	protected ArrayList<Device> loadSimilarDevices(TaskInf task) throws SQLException {
		Device device = dbMgr.loadDevice(getDeviceUuid(task));
		// An unknown task device gives an empty list, so nothing is added.
		return device == null ? new ArrayList<Device>() : dbMgr.loadDevicesBySystemOid(device.getSystemOid());
	}

	/** The device's template: null for an unknown device or one with no template */
	protected DeviceTemplate loadTemplate(String deviceUuid) throws SQLException {
		Device device = dbMgr.loadDevice(deviceUuid);
		return device == null ? null : dbMgr.loadTemplate(device.getSystemOid());
	}

	/** The ids of a template's comma-separated dataset list, in order */
	protected String[] datasetIds(String datasetList) {
		// Spaces around commas are dropped: " 3, 7 ,9" gives 3, 7, 9. "3,,9" keeps an empty middle
		// id. Blank or null gives no ids.
		return datasetList == null || datasetList.isBlank() ? new String[0] : datasetList.trim().split("\\s*,\\s*");
	}

	/** The replace rule: a device's task of the same kind is kept, or with replace deleted first */
	protected boolean makeRoom(TaskInf existing, boolean replace) {
		// With an existing task and no replace, this is false and the caller skips the device.
		// deleteTask here is this manager's, so existing must be of its class.
		return existing == null || replace && deleteTask(existing.getTaskID()) == TASK_OK;
	}

	/** A copy of the task for another device, with a new id */
	protected TaskInf copyTask(TaskInf task) {
		// The serialization round trip gives a deep copy that shares no objects with the original.
		// The probe uuid is cleared so resolve takes the new device's collector.
		TaskInf copy = (TaskInf) DBMgr.deserialize(DBMgr.serialize(task));
		copy.setTaskID(newTaskId());
		copy.setProbeUuid(null);
		return copy;
	}

	protected String newTaskId() {
		// A random UUID string.
		return UUID.randomUUID().toString();
	}
}
