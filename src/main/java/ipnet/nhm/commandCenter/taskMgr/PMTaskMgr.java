/*
 * Remote manager for PM tasks, each tied to one device and one dataset id, optionally with a map
 * of interface instances keyed by interface uuid. Adds, updates and deletes go through the TaskMgr
 * base, which stores a task and sends it to its device's probe. On top of that, this class copies
 * a task to every device sharing a system OID, serves dataset and interface lookups, and finds the
 * task that polls a link's end interface. Database failures in lookups reach RMI callers as
 * RemoteException, while add and update return status codes.
 */
package ipnet.nhm.commandCenter.taskMgr;

import ipnet.nhm.commandCenter.common.DBMgr;
import ipnet.nhm.commandCenter.common.Device;
import ipnet.nhm.commandCenter.common.DeviceTemplate;
import ipnet.nhm.commandCenter.common.NetInterface;
import ipnet.nhm.commandCenter.common.PMDataset;
import ipnet.nhm.commandCenter.common.ProbeMgr;
import ipnet.nhm.commandCenter.taskObject.PMTask;
import ipnet.nhm.commandCenter.taskObject.TaskInf;
import ipnet.nhm.commandCenter.taskObject.TaskInstance;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Performance tasks: a dataset polled on a device, for each of its instances.
 */
public class PMTaskMgr extends TaskMgr implements PMTaskMgrInf {

	private static final long serialVersionUID = 7113861606296315430L;

	public PMTaskMgr(DBMgr dbMgr, ProbeMgr probeMgr) throws RemoteException {
		// PM_TASK_MGR is the type stored for tasks added here, and PMTask.class is the class that
		// loadTask and loadTasksOfDevice keep.
		super(PM_TASK_MGR, PMTask.class, dbMgr, probeMgr);
	}

	protected String getDeviceUuid(TaskInf task) {
		return ((PMTask) task).getDeviceUUID();
	}

	protected void setModifyTime(TaskInf task, Date modifyTime) {
		((PMTask) task).setModifyTime(modifyTime);
	}

	public int addTask(PMTask pmTask) {
		return add(pmTask, PM_TASK_MGR);
	}

	/**
	 * For each similar device, the source device included, a task already holding the same dataset
	 * either skips the device or, with replace, is deleted first. Each copy gets a new id and no
	 * probe, so resolve assigns the device's collector. Only ids whose add returned TASK_OK are
	 * returned: with three such devices, one of which already has the dataset and replace false,
	 * at most two ids come back.
	 */
	public String[] addTaskForSimilarDevice(PMTask pmTask, String instanceFilter, boolean replace) throws RemoteException {
		ArrayList<String> added = new ArrayList<String>();
		try {
			// Loaded once for all devices; when the dataset is missing or needs no instance, each
			// copy keeps the instance map copied from pmTask.
			PMDataset dataset = dbMgr.loadPmDataset(pmTask.getDatasetID());
			for (Device device : loadSimilarDevices(pmTask)) {
				if (!makeRoom(findTask(device.getUuid(), pmTask.getDatasetID()), replace)) {
					continue;
				}
				PMTask copy = (PMTask) copyTask(pmTask);
				copy.setDeviceUUID(device.getUuid());
				if (dataset != null && dataset.isNeedInstance()) {
					// Replaces the copied map with the target device's own interfaces that pass
					// the filter.
					copy.setInstanceMap(loadInstances(device.getUuid(), instanceFilter));
				}
				if (add(copy, PM_TASK_MGR) == TASK_OK) {
					added.add(copy.getTaskID());
				}
			}
		} catch (SQLException e) {
			throw new RemoteException("database error", e);
		}
		return added.toArray(new String[0]);
	}

	/** The device's PM task of that dataset, or null */
	private PMTask findTask(String deviceUuid, int datasetId) throws SQLException {
		// The first task with that dataset is returned, in task_id order.
		for (Object task : loadTasksOfDevice(deviceUuid)) {
			if (((PMTask) task).getDatasetID() == datasetId) {
				return (PMTask) task;
			}
		}
		return null;
	}

	/** The device's interfaces whose ifDescr contains the filter (all for no filter), by ifUuid */
	private HashMap<String, TaskInstance> loadInstances(String deviceUuid, String instanceFilter) throws SQLException {
		HashMap<String, TaskInstance> instances = new HashMap<String, TaskInstance>();
		for (NetInterface netInterface : dbMgr.loadInterfaces(deviceUuid)) {
			String ifDescr = netInterface.getIfDescr();
			// A null or empty filter keeps every interface, and a null ifDescr fails any other
			// filter; the match is a case-sensitive substring, so "Gig" keeps
			// "GigabitEthernet0/1".
			if (instanceFilter == null || instanceFilter.isEmpty() || ifDescr != null && ifDescr.contains(instanceFilter)) {
				// Keyed by ifUuid, the same key getLinkTask looks up.
				instances.put(netInterface.getIfUuid(), new TaskInstance(netInterface.getIfUuid(), netInterface.getInstance()));
			}
		}
		return instances;
	}

	public int updateTask(String taskId, PMTask pmTask) {
		return update(taskId, pmTask);
	}

	public PMTask loadTaskById(String taskId) throws RemoteException {
		try {
			// null for an unknown id and for a task of another manager's class.
			return (PMTask) loadTask(taskId);
		} catch (SQLException e) {
			throw new RemoteException("database error", e);
		}
	}

	public ArrayList<PMTask> loadTasksByDevice(String deviceId) throws RemoteException {
		try {
			return loadTasksOfDevice(deviceId);
		} catch (SQLException e) {
			throw new RemoteException("database error", e);
		}
	}

	public HashMap<String, ArrayList<PMTask>> loadTasksByDevices(ArrayList<String> deviceIds) throws RemoteException {
		HashMap<String, ArrayList<PMTask>> tasks = new HashMap<String, ArrayList<PMTask>>();
		for (String deviceId : deviceIds) {
			// Each device is queried separately, and one database error fails the whole call.
			tasks.put(deviceId, loadTasksByDevice(deviceId));
		}
		return tasks;
	}

	public ArrayList<PMDataset> loadDatasetListByDeviceId(String deviceId) throws RemoteException {
		ArrayList<PMDataset> datasets = new ArrayList<PMDataset>();
		try {
			DeviceTemplate template = loadTemplate(deviceId);
			// Template entries are parsed as ints, so a non-numeric entry throws
			// NumberFormatException, which is not caught here; ids with no dataset row are
			// skipped.
			for (String datasetId : datasetIds(template == null ? null : template.getSupportPmDsList())) {
				PMDataset dataset = dbMgr.loadPmDataset(Integer.parseInt(datasetId));
				if (dataset != null) {
					datasets.add(dataset);
				}
			}
		} catch (SQLException e) {
			throw new RemoteException("database error", e);
		}
		return datasets;
	}

	public ArrayList<NetInterface> loadInstanceInfo(String deviceId, int datasetId) throws RemoteException {
		try {
			PMDataset dataset = dbMgr.loadPmDataset(datasetId);
			// Empty when the dataset is unknown or needs no instance; otherwise every interface of
			// the device, unfiltered.
			return dataset != null && dataset.isNeedInstance() ? dbMgr.loadInterfaces(deviceId) : new ArrayList<NetInterface>();
		} catch (SQLException e) {
			throw new RemoteException("database error", e);
		}
	}

	public PMTask getLinkTask(String linkId) throws RemoteException {
		try {
			NetInterface end = dbMgr.loadLinkInterface(linkId);
			if (end == null) {
				return null;
			}
			// The first PM task of the end device whose instance map holds the link's interface
			// uuid; null when the link is unknown or no such task exists.
			for (Object task : loadTasksOfDevice(end.getDeviceUuid())) {
				if (((PMTask) task).getInstanceMap().containsKey(end.getIfUuid())) {
					return (PMTask) task;
				}
			}
			return null;
		} catch (SQLException e) {
			throw new RemoteException("database error", e);
		}
	}

	public HashMap<String, PMTask> getLinkTasks(ArrayList<String> linkIds) throws RemoteException {
		HashMap<String, PMTask> tasks = new HashMap<String, PMTask>();
		for (String linkId : linkIds) {
			PMTask task = getLinkTask(linkId);
			// Links with no task are left out of the map rather than mapped to null.
			if (task != null) {
				tasks.put(linkId, task);
			}
		}
		return tasks;
	}

	public PMTask getBlankTask() {
		// Only the id is set, and nothing is stored until the task is added.
		return new PMTask(newTaskId());
	}
}
