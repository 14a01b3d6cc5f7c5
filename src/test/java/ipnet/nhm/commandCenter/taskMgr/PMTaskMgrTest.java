/*
 * Calls each PMTaskMgrInf operation over RMI against the command center the fixture started, with
 * the task table emptied before every test. The inventory and the ProbeStandIn process are shared
 * by all tests. Tasks come from getBlankTask, so each carries a fresh id. Each test checks the
 * returned code or ids, the line the probe process prints for the request ("operation id address
 * -> result"), and what a reload returns. dev-a's requests show the address 127.0.0.11.
 */
package ipnet.nhm.commandCenter.taskMgr;

import static ipnet.nhm.commandCenter.CommandCenterFixture.lookup;
import static ipnet.nhm.commandCenter.CommandCenterFixture.sql;
import static ipnet.nhm.commandCenter.CommandCenterFixture.standInPrinted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ipnet.nhm.commandCenter.common.NetInterface;
import ipnet.nhm.commandCenter.common.PMDataset;
import ipnet.nhm.commandCenter.taskObject.PMTask;
import ipnet.nhm.commandCenter.taskObject.TaskInf;
import ipnet.nhm.commandCenter.taskObject.TaskInstance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

/** Every operation of PMTaskMgr_Stub, through the RMI registry of the started command center */
public class PMTaskMgrTest {

	private PMTaskMgrInf pm;

	@Before
	public void setUp() throws Exception {
		pm = (PMTaskMgrInf) lookup("PMTaskMgr");
		// Only tasks are removed; the inventory tables remain for every test.
		sql("DELETE FROM task");
	}

	/**
	 * Each interface uuid becomes an instance keyed by that uuid, with the text after its first
	 * four characters as the instance value, so "if-a1" gives "1".
	 */
	private PMTask task(String deviceUuid, int datasetId, String... ifUuids) throws Exception {
		PMTask task = pm.getBlankTask();
		task.setDeviceUUID(deviceUuid);
		task.setDatasetID(datasetId);
		for (String ifUuid : ifUuids) {
			task.getInstanceMap().put(ifUuid, new TaskInstance(ifUuid, ifUuid.substring(4)));
		}
		return task;
	}

	/**
	 * Asserts TASK_OK and returns the id that getBlankTask assigned; addTask keeps that id, so
	 * tests reload the task by it.
	 */
	private String added(String deviceUuid, int datasetId, String... ifUuids) throws Exception {
		PMTask task = task(deviceUuid, datasetId, ifUuids);
		assertEquals(TaskMgrInf.TASK_OK, pm.addTask(task));
		return task.getTaskID();
	}

	private static <T> Set<T> setOf(T... items) {
		return new HashSet<T>(Arrays.asList(items));
	}

	private static List<String> idsOf(List<PMTask> tasks) {
		ArrayList<String> ids = new ArrayList<String>();
		for (PMTask task : tasks) {
			ids.add(task.getTaskID());
		}
		return ids;
	}

	@Test
	public void addTaskWithTwoInstances() throws Exception {
		String id = added("dev-a", 101, "if-a1", "if-a2");
		// The probe process prints the operation, the task id, the device address and the result
		// it answered with.
		assertTrue(standInPrinted("add " + id + " 127.0.0.11 -> 0"));
		PMTask loaded = pm.loadTaskById(id);
		assertEquals(TaskInf.SUCCESS, loaded.getStatus());
		assertEquals(setOf("if-a1", "if-a2"), loaded.getInstanceMap().keySet());
		// The instance value survives the round trip: "if-a2" was stored with instance "2".
		assertEquals("2", loaded.getTaskInstance("if-a2").getInstance());
	}

	@Test
	public void addTasksReturnsTheIdsAdded() throws Exception {
		PMTask good = task("dev-a", 102);
		PMTask bad = task("no-such-device", 102);
		// The task on an unknown device is left out, so only good's id comes back.
		assertArrayEquals(new String[] { good.getTaskID() }, pm.addTasks(new ArrayList<PMTask>(Arrays.asList(good, bad))));
	}

	@Test
	public void updateTaskReplacesTheStoredTask() throws Exception {
		String id = added("dev-a", 102);
		// changed gets a fresh id of its own from getBlankTask, yet updateTask stores it under id:
		// reloading id returns frequency 60.
		PMTask changed = task("dev-a", 102);
		changed.setFrequency(60);
		assertEquals(TaskMgrInf.TASK_OK, pm.updateTask(id, changed));
		assertTrue(standInPrinted("update " + id + " 127.0.0.11 -> 0"));
		assertEquals(60, pm.loadTaskById(id).getFrequency());
	}

	@Test
	public void updateTasksReturnsTheIdsUpdated() throws Exception {
		// known is reloaded from the store, so it exists there. unknown has a blank id that was
		// never added, so updateTasks leaves it out and does not insert it.
		PMTask known = pm.loadTaskById(added("dev-a", 102));
		PMTask unknown = task("dev-a", 102);
		assertArrayEquals(new String[] { known.getTaskID() }, pm.updateTasks(new ArrayList<PMTask>(Arrays.asList(known, unknown))));
	}

	@Test
	public void deleteTaskRemovesIt() throws Exception {
		String id = added("dev-a", 102);
		assertEquals(TaskMgrInf.TASK_OK, pm.deleteTask(id));
		// Delete lines show "-" in place of a device address.
		assertTrue(standInPrinted("delete " + id + " - -> 0"));
		assertNull(pm.loadTaskById(id));
	}

	@Test
	public void deleteTasksReturnsTheIdsDeleted() throws Exception {
		String first = added("dev-a", 101);
		String second = added("dev-b", 101);
		// The unknown id is dropped. The order of the returned ids is not checked, because both
		// sides are compared as sets.
		assertEquals(setOf(first, second), setOf(pm.deleteTasks(new HashSet<String>(setOf(first, second, "no-such-task")))));
	}

	@Test
	public void loadTaskByIdFindsOnlyPmTasks() throws Exception {
		String id = added("dev-a", 102);
		assertEquals(102, pm.loadTaskById(id).getDatasetID());
		// An unknown id gives null rather than an exception.
		assertNull(pm.loadTaskById("no-such-task"));
	}

	@Test
	public void getBlankTaskHasANewId() throws Exception {
		PMTask first = pm.getBlankTask();
		assertNotNull(first.getTaskID());
		assertNotEquals(first.getTaskID(), pm.getBlankTask().getTaskID());
	}

	@Test
	public void loadTasksByDeviceGivesTheDevicesTasks() throws Exception {
		String cpu = added("dev-a", 102);
		String traffic = added("dev-a", 101, "if-a1");
		added("dev-b", 102);
		// dev-b's task is excluded; the order is not asserted.
		assertEquals(setOf(cpu, traffic), new HashSet<String>(idsOf(pm.loadTasksByDevice("dev-a"))));
	}

	@Test
	public void loadTasksByDevicesGivesEachDeviceItsList() throws Exception {
		String id = added("dev-a", 102);
		// dev-c has no tasks but still gets a key, mapped to an empty list rather than missing.
		HashMap<String, ArrayList<PMTask>> tasks = pm.loadTasksByDevices(new ArrayList<String>(Arrays.asList("dev-a", "dev-c")));
		assertEquals(Arrays.asList(id), idsOf(tasks.get("dev-a")));
		assertTrue(tasks.get("dev-c").isEmpty());
	}

	@Test
	public void loadDatasetListByDeviceIdFollowsTheTemplate() throws Exception {
		// dev-a's template gives two datasets in this order: 102, then 101. 101 needs instances
		// and has the two KPIs checked below. dev-idle gives an empty list.
		ArrayList<PMDataset> datasets = pm.loadDatasetListByDeviceId("dev-a");
		assertEquals(2, datasets.size());
		assertEquals(102, datasets.get(0).getDatasetId());
		assertEquals(101, datasets.get(1).getDatasetId());
		assertTrue(datasets.get(1).isNeedInstance());
		assertEquals(Arrays.asList("ifInOctets", "ifOutOctets"), datasets.get(1).getKpiList());
		assertTrue(pm.loadDatasetListByDeviceId("dev-idle").isEmpty());
	}

	@Test
	public void loadInstanceInfoOnlyForADatasetThatNeedsInstances() throws Exception {
		// Dataset 101 lists dev-a's three interfaces, the first being GigabitEthernet0/1. Dataset
		// 102 gives an empty list, since it does not need instances.
		ArrayList<NetInterface> interfaces = pm.loadInstanceInfo("dev-a", 101);
		assertEquals(3, interfaces.size());
		assertEquals("GigabitEthernet0/1", interfaces.get(0).getIfDescr());
		assertTrue(pm.loadInstanceInfo("dev-a", 102).isEmpty());
	}

	@Test
	public void getLinkTaskFindsTheTaskPollingTheLinksInterface() throws Exception {
		// link-1 resolves to the task holding if-a1, which is the second one added. link-2 gives
		// null even though tasks on if-a2 and if-b2 exist, and an unknown link also gives null.
		added("dev-a", 101, "if-a2");
		String id = added("dev-a", 101, "if-a1");
		added("dev-b", 101, "if-b2");
		assertEquals(id, pm.getLinkTask("link-1").getTaskID());
		assertNull(pm.getLinkTask("link-2"));
		assertNull(pm.getLinkTask("no-such-link"));
	}

	@Test
	public void getLinkTasksGivesTheLinksThatHaveATask() throws Exception {
		String id = added("dev-a", 101, "if-a1");
		// link-2 has no task, so it is left out of the map rather than mapped to null.
		HashMap<String, PMTask> tasks = pm.getLinkTasks(new ArrayList<String>(Arrays.asList("link-1", "link-2")));
		assertEquals(setOf("link-1"), tasks.keySet());
		assertEquals(id, tasks.get("link-1").getTaskID());
	}

	@Test
	public void addTaskForSimilarDeviceGivesEachDeviceItsFilteredInterfaces() throws Exception {
		// The template task's own instance if-a3 is not copied. Each of the three similar devices
		// instead gets its own interfaces filtered by "GigabitEthernet": if-a1 and if-a2 for
		// dev-a, if-b1 for dev-b, and none for dev-c, whose task is still created.
		String[] ids = pm.addTaskForSimilarDevice(task("dev-a", 101, "if-a3"), "GigabitEthernet", false);
		assertEquals(3, ids.length);
		HashMap<String, Set<String>> instances = new HashMap<String, Set<String>>();
		for (String id : ids) {
			PMTask copy = pm.loadTaskById(id);
			assertEquals(TaskInf.SUCCESS, copy.getStatus());
			instances.put(copy.getDeviceUUID(), copy.getInstanceMap().keySet());
		}
		assertEquals(setOf("if-a1", "if-a2"), instances.get("dev-a"));
		assertEquals(setOf("if-b1"), instances.get("dev-b"));
		assertEquals(setOf(), instances.get("dev-c"));

		// A null filter with replace set gives dev-b's task every interface of dev-b: if-b1 and
		// if-b2.
		pm.addTaskForSimilarDevice(task("dev-b", 101), null, true);
		assertEquals(setOf("if-b1", "if-b2"), pm.loadTasksByDevice("dev-b").get(0).getInstanceMap().keySet());
	}

	@Test
	public void addTaskForSimilarDeviceSkipsOrReplacesATaskOfTheSameDataset() throws Exception {
		// With an empty filter, the first call adds one task for each of the three devices.
		// Starting from dev-c on the same dataset without replace adds none, while dataset 102
		// adds three more. Repeating 101 with replace creates three new tasks and deletes the
		// first three, leaving dev-b with one task per dataset.
		String[] first = pm.addTaskForSimilarDevice(task("dev-a", 101), "", false);
		assertEquals(3, first.length);
		assertEquals(0, pm.addTaskForSimilarDevice(task("dev-c", 101), "", false).length);
		assertEquals(3, pm.addTaskForSimilarDevice(task("dev-a", 102), "", false).length);
		assertEquals(3, pm.addTaskForSimilarDevice(task("dev-a", 101), "", true).length);
		for (String id : first) {
			assertNull(pm.loadTaskById(id));
		}
		assertEquals(2, pm.loadTasksByDevice("dev-b").size());
	}
}
