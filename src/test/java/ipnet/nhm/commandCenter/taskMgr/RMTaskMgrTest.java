/*
 * Calls each RMTaskMgrInf operation over RMI, with the task table emptied before every test.
 * Unlike PM tasks, RM tasks are built with new RMTask and caller-chosen ids "rm-N", each listing
 * datasets "mem,cpu". The tests check return codes, the probe process's printed lines and the
 * stored state. The ids are distinct across tests because the fixture's printed-line log is never
 * cleared.
 */
package ipnet.nhm.commandCenter.taskMgr;

import static ipnet.nhm.commandCenter.CommandCenterFixture.lookup;
import static ipnet.nhm.commandCenter.CommandCenterFixture.sql;
import static ipnet.nhm.commandCenter.CommandCenterFixture.standInPrinted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ipnet.nhm.commandCenter.common.AccessInfo;
import ipnet.nhm.commandCenter.common.RMDataset;
import ipnet.nhm.commandCenter.taskObject.RMTask;
import ipnet.nhm.commandCenter.taskObject.TaskInf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;

/** Every operation of RMTaskMgr_Stub, through the RMI registry of the started command center */
public class RMTaskMgrTest {

	private RMTaskMgrInf rm;

	@Before
	public void setUp() throws Exception {
		rm = (RMTaskMgrInf) lookup("RMTaskMgr");
		sql("DELETE FROM task");
	}

	/**
	 * The caller sets the id; a null id, as in the similar-device test, leaves it to the manager.
	 */
	private static RMTask task(String taskId, String deviceUuid) {
		RMTask task = new RMTask();
		task.setTaskID(taskId);
		task.setDeviceUUID(deviceUuid);
		task.setDatasetList("mem,cpu");
		return task;
	}

	private String added(String taskId, String deviceUuid) throws Exception {
		assertEquals(TaskMgrInf.TASK_OK, rm.addTask(task(taskId, deviceUuid)));
		return taskId;
	}

	@Test
	public void addTaskStoresAndSendsIt() throws Exception {
		added("rm-1", "dev-a");
		assertTrue(standInPrinted("add rm-1 127.0.0.11 -> 0"));
		RMTask loaded = rm.loadTaskById("rm-1");
		assertEquals(TaskInf.SUCCESS, loaded.getStatus());
		assertEquals("mem,cpu", loaded.getDatasetList());
	}

	@Test
	public void addTasksReturnsTheIdsAdded() throws Exception {
		// rm-3 names an unknown device, so it is dropped.
		ArrayList<TaskInf> tasks = new ArrayList<TaskInf>(Arrays.asList(task("rm-2", "dev-b"), task("rm-3", "no-such-device")));
		assertArrayEquals(new String[] { "rm-2" }, rm.addTasks(tasks));
	}

	@Test
	public void updateTaskUpdatesByTheTasksOwnId() throws Exception {
		// updateTask takes no id argument; the task's own id selects the stored row.
		RMTask task = rm.loadTaskById(added("rm-4", "dev-a"));
		task.setDatasetList("cpu");
		assertEquals(TaskMgrInf.TASK_OK, rm.updateTask(task));
		assertTrue(standInPrinted("update rm-4 127.0.0.11 -> 0"));
		assertEquals("cpu", rm.loadTaskById("rm-4").getDatasetList());
	}

	@Test
	public void updateTasksReturnsTheIdsUpdated() throws Exception {
		added("rm-5", "dev-a");
		// no-such-task is dropped, because updateTasks does not insert missing tasks.
		ArrayList<TaskInf> tasks = new ArrayList<TaskInf>(Arrays.asList(task("rm-5", "dev-a"), task("no-such-task", "dev-a")));
		assertArrayEquals(new String[] { "rm-5" }, rm.updateTasks(tasks));
	}

	@Test
	public void deleteTaskRemovesIt() throws Exception {
		added("rm-6", "dev-a");
		assertEquals(TaskMgrInf.TASK_OK, rm.deleteTask("rm-6"));
		assertTrue(standInPrinted("delete rm-6 - -> 0"));
		assertNull(rm.loadTaskById("rm-6"));
	}

	@Test
	public void deleteTasksReturnsTheIdsDeleted() throws Exception {
		added("rm-7", "dev-a");
		assertArrayEquals(new String[] { "rm-7" }, rm.deleteTasks(new HashSet<String>(Arrays.asList("rm-7", "no-such-task"))));
	}

	@Test
	public void loadTaskByIdFindsTheStoredTask() throws Exception {
		added("rm-8", "dev-b");
		assertEquals("dev-b", rm.loadTaskById("rm-8").getDeviceUUID());
		assertNull(rm.loadTaskById("no-such-task"));
	}

	@Test
	public void addBatchTaskSkipsOrReplacesTheDevicesTask() throws Exception {
		ArrayList<RMTask> batch = new ArrayList<RMTask>(Arrays.asList(task("rm-9", "dev-a"), task("rm-10", "dev-b")));
		// Ids come back in batch order. A second dev-a task without replace adds nothing. With
		// replace, rm-12 takes the place of rm-9, while dev-b's rm-10 is untouched.
		assertArrayEquals(new String[] { "rm-9", "rm-10" }, rm.addBatchTask(batch, false));
		assertArrayEquals(new String[0], rm.addBatchTask(new ArrayList<RMTask>(Arrays.asList(task("rm-11", "dev-a"))), false));
		assertArrayEquals(new String[] { "rm-12" }, rm.addBatchTask(new ArrayList<RMTask>(Arrays.asList(task("rm-12", "dev-a"))), true));
		assertNull(rm.loadTaskById("rm-9"));
		assertNotNull(rm.loadTaskById("rm-10"));
	}

	@Test
	public void addTaskForSimilarDeviceAddsOneTaskPerDevice() throws Exception {
		// Starting from dev-b, one task is added per similar device: dev-a, dev-b and dev-c.
		// Starting from dev-a without replace adds none, since each device already has a task.
		// With replace, three new tasks are added and the first ones are removed.
		String[] first = rm.addTaskForSimilarDevice(task(null, "dev-b"), false);
		assertEquals(3, first.length);
		HashSet<String> devices = new HashSet<String>();
		for (String id : first) {
			devices.add(rm.loadTaskById(id).getDeviceUUID());
		}
		assertEquals(new HashSet<String>(Arrays.asList("dev-a", "dev-b", "dev-c")), devices);
		assertEquals(0, rm.addTaskForSimilarDevice(task(null, "dev-a"), false).length);
		assertEquals(3, rm.addTaskForSimilarDevice(task(null, "dev-a"), true).length);
		assertNull(rm.loadTaskById(first[0]));
	}

	@Test
	public void loadDefaultDatasetListByDeviceIdFollowsTheTemplate() throws Exception {
		// dev-a's template lists "mem" first, and the second dataset is described "CPU". dev-idle
		// gives an empty list.
		ArrayList<RMDataset> datasets = rm.loadDefaultDatasetListByDeviceId("dev-a");
		assertEquals(2, datasets.size());
		assertEquals("mem", datasets.get(0).getDatasetId());
		assertEquals("CPU", datasets.get(1).getDescription());
		assertTrue(rm.loadDefaultDatasetListByDeviceId("dev-idle").isEmpty());
	}

	@Test
	public void loadDeviceAccessInfoGivesAddressAndSnmpAgent() throws Exception {
		// The device's uuid, address and SNMP read community come from the inventory; an unknown
		// device gives null.
		AccessInfo info = rm.loadDeviceAccessInfo("dev-a");
		assertEquals("dev-a", info.getDeviceUuid());
		assertEquals("127.0.0.11", info.getAccessAddress());
		assertEquals("public", info.getSnmpAgent().getReadCommunity());
		assertNull(rm.loadDeviceAccessInfo("no-such-device"));
	}

	@Test
	public void sendTaskImmediatelyChangesNothingStored() throws Exception {
		// A changed copy is sent, and the probe answers "send". The stored dataset list and modify
		// time remain as they were. rm-14 was never stored, and it gets PROBE_NOT_RUNNING because
		// dev-idle has no registered probe.
		RMTask task = rm.loadTaskById(added("rm-13", "dev-a"));
		task.setDatasetList("disk");
		assertEquals(TaskMgrInf.TASK_OK, rm.sendTaskImmediately(task));
		assertTrue(standInPrinted("send rm-13 127.0.0.11 -> 0"));
		RMTask stored = rm.loadTaskById("rm-13");
		assertEquals("mem,cpu", stored.getDatasetList());
		assertEquals(task.getModifyTime(), stored.getModifyTime());
		assertEquals(TaskMgrInf.PROBE_NOT_RUNNING, rm.sendTaskImmediately(task("rm-14", "dev-idle")));
	}

	@Test
	public void sendBatchTaskImmediatelyGivesTheFirstFailure() throws Exception {
		// A batch that succeeds entirely gives TASK_OK. In the second batch, rm-18 on dev-idle is
		// the first failure and its code is returned. rm-17, which comes before it, is still sent.
		assertEquals(TaskMgrInf.TASK_OK, rm.sendBatchTaskImmediately(new ArrayList<RMTask>(Arrays.asList(task("rm-15", "dev-a"), task("rm-16", "dev-b")))));
		ArrayList<RMTask> batch = new ArrayList<RMTask>(Arrays.asList(task("rm-17", "dev-a"), task("rm-18", "dev-idle"), task("rm-19", "dev-nosnmp")));
		assertEquals(TaskMgrInf.PROBE_NOT_RUNNING, rm.sendBatchTaskImmediately(batch));
		assertTrue(standInPrinted("send rm-17 127.0.0.11 -> 0"));
	}
}
