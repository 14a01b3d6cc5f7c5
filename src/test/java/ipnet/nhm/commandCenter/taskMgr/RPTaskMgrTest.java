/*
 * Calls each RPTaskMgrInf operation over RMI, with the task table emptied before every test. Tasks
 * are built either with new RPTask, which has no id so addTask assigns one and the test reads it
 * back with query, or with getBlankTask. The task_type column is read directly to tell apart a
 * plain addTask and one given PL_TASK_MGR. The RP manager does not see a PM task, neither for
 * loading nor for deleting.
 */
package ipnet.nhm.commandCenter.taskMgr;

import static ipnet.nhm.commandCenter.CommandCenterFixture.lookup;
import static ipnet.nhm.commandCenter.CommandCenterFixture.query;
import static ipnet.nhm.commandCenter.CommandCenterFixture.sql;
import static ipnet.nhm.commandCenter.CommandCenterFixture.standInPrinted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ipnet.nhm.commandCenter.taskObject.PMTask;
import ipnet.nhm.commandCenter.taskObject.RPTask;
import ipnet.nhm.commandCenter.taskObject.TaskInf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;

/** Every operation of RPTaskMgr_Stub, through the RMI registry of the started command center */
public class RPTaskMgrTest {

	private RPTaskMgrInf rp;

	@Before
	public void setUp() throws Exception {
		rp = (RPTaskMgrInf) lookup("RPTaskMgr");
		sql("DELETE FROM task");
	}

	static RPTask task(String deviceUuid) {
		RPTask task = new RPTask();
		task.setDeviceUUID(deviceUuid);
		task.setTargetIP("127.0.0.99");
		return task;
	}

	private String added(String deviceUuid) throws Exception {
		RPTask task = rp.getBlankTask();
		task.setDeviceUUID(deviceUuid);
		assertEquals(TaskMgrInf.TASK_OK, rp.addTask(task));
		return task.getTaskID();
	}

	@Test
	public void addTaskStoresAndSendsIt() throws Exception {
		RPTask task = task("dev-a");
		assertEquals(TaskMgrInf.TASK_OK, rp.addTask(task));
		// setUp emptied the table and only this task was added, so the single row holds its
		// assigned id.
		String id = query("SELECT task_id FROM task");
		assertTrue(standInPrinted("add " + id + " 127.0.0.11 -> 0"));
		RPTask loaded = rp.loadTaskById(id);
		assertEquals(TaskInf.SUCCESS, loaded.getStatus());
		// The stored task records the probe serving dev-a, which is probe-1 as the fixture
		// registered it.
		assertEquals("probe-1", loaded.getProbeUuid());
		assertEquals("127.0.0.99", loaded.getTargetIP());
		assertNotNull(loaded.getModifyTime());
		// A plain addTask stores task type "2"; addTask given PL_TASK_MGR stores "4" instead.
		assertEquals("2", query("SELECT task_type FROM task"));
	}

	@Test
	public void addTaskWithTypeStoresTheType() throws Exception {
		RPTask task = rp.getBlankTask();
		task.setDeviceUUID("dev-a");
		assertEquals(TaskMgrInf.TASK_OK, rp.addTask(task, TaskMgrInf.PL_TASK_MGR));
		assertEquals("4", query("SELECT task_type FROM task WHERE task_id = '" + task.getTaskID() + "'"));
		assertEquals(TaskInf.SUCCESS, rp.loadTaskById(task.getTaskID()).getStatus());
	}

	@Test
	public void addTasksReturnsTheIdsAdded() throws Exception {
		RPTask good = rp.getBlankTask();
		good.setDeviceUUID("dev-b");
		RPTask unknownDevice = rp.getBlankTask();
		unknownDevice.setDeviceUUID("no-such-device");
		// The unknown device is dropped. dev-b's request goes to address 127.0.0.12.
		String[] ids = rp.addTasks(new ArrayList<RPTask>(Arrays.asList(good, unknownDevice)));
		assertArrayEquals(new String[] { good.getTaskID() }, ids);
		assertTrue(standInPrinted("add " + good.getTaskID() + " 127.0.0.12 -> 0"));
	}

	@Test
	public void updateTaskReplacesTheStoredTask() throws Exception {
		String id = added("dev-a");
		RPTask changed = task("dev-b");
		assertEquals(TaskMgrInf.TASK_OK, rp.updateTask(id, changed));
		assertTrue(standInPrinted("update " + id + " 127.0.0.12 -> 0"));
		RPTask loaded = rp.loadTaskById(id);
		assertEquals("dev-b", loaded.getDeviceUUID());
		assertEquals("127.0.0.99", loaded.getTargetIP());
		assertEquals(TaskInf.SUCCESS, loaded.getStatus());
	}

	@Test
	public void updateTasksReturnsTheIdsUpdated() throws Exception {
		RPTask known = rp.loadTaskById(added("dev-a"));
		known.setPacketCount(3);
		RPTask unknown = rp.getBlankTask();
		unknown.setDeviceUUID("dev-a");
		// unknown's blank id was never added, so it is dropped. known's packet count of 3 is
		// stored.
		assertArrayEquals(new String[] { known.getTaskID() }, rp.updateTasks(new ArrayList<RPTask>(Arrays.asList(known, unknown))));
		assertEquals(3, rp.loadTaskById(known.getTaskID()).getPacketCount());
	}

	@Test
	public void deleteTaskRemovesItHereAndAtTheProbe() throws Exception {
		String id = added("dev-a");
		assertEquals(TaskMgrInf.TASK_OK, rp.deleteTask(id));
		assertTrue(standInPrinted("delete " + id + " - -> 0"));
		assertNull(rp.loadTaskById(id));
	}

	@Test
	public void deleteTasksReturnsTheIdsDeleted() throws Exception {
		String first = added("dev-a");
		String second = added("dev-b");
		String[] ids = rp.deleteTasks(new HashSet<String>(Arrays.asList(first, second, "no-such-task")));
		assertEquals(new HashSet<String>(Arrays.asList(first, second)), new HashSet<String>(Arrays.asList(ids)));
		// query returns COUNT(*) as the string "0".
		assertEquals("0", query("SELECT COUNT(*) FROM task"));
	}

	@Test
	public void loadTaskByIdFindsOnlyRpTasks() throws Exception {
		String id = added("dev-a");
		assertEquals(id, rp.loadTaskById(id).getTaskID());
		assertNull(rp.loadTaskById("no-such-task"));
		// The PM task sits in the same table, yet the RP manager loads it as null and deleteTask
		// returns LOAD_TASK_ERROR for it.
		PMTaskMgrInf pm = (PMTaskMgrInf) lookup("PMTaskMgr");
		PMTask pmTask = pm.getBlankTask();
		pmTask.setDeviceUUID("dev-a");
		assertEquals(TaskMgrInf.TASK_OK, pm.addTask(pmTask));
		assertNull(rp.loadTaskById(pmTask.getTaskID()));
		assertEquals(TaskMgrInf.LOAD_TASK_ERROR, rp.deleteTask(pmTask.getTaskID()));
	}

	@Test
	public void getBlankTaskHasANewId() throws Exception {
		RPTask first = rp.getBlankTask();
		assertNotNull(first.getTaskID());
		// Each call gives a different, non-null id.
		assertNotEquals(first.getTaskID(), rp.getBlankTask().getTaskID());
	}
}
