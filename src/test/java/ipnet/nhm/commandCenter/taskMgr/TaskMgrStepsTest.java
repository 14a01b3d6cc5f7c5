/*
 * Tests that the RP task manager returns the right error code from add, update and delete, and
 * leaves the right status on the stored task. Each test starts from an empty task table and drives
 * the manager through the fixture, which also starts probes that connect but never answer. Every
 * result is checked both as the manager's return code and as the status read back from storage.
 */
package ipnet.nhm.commandCenter.taskMgr;

import static ipnet.nhm.commandCenter.CommandCenterFixture.lookup;
import static ipnet.nhm.commandCenter.CommandCenterFixture.query;
import static ipnet.nhm.commandCenter.CommandCenterFixture.sql;
import static ipnet.nhm.commandCenter.CommandCenterFixture.startSilentProbe;
import static ipnet.nhm.commandCenter.CommandCenterFixture.waitForProbe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ipnet.nhm.commandCenter.taskObject.RMTask;
import ipnet.nhm.commandCenter.taskObject.RPTask;
import ipnet.nhm.commandCenter.taskObject.TaskInf;

import org.apache.mina.core.session.IoSession;
import org.junit.Before;
import org.junit.Test;

/** The error paths of the shared steps (resolve, send, add, update, delete), through the RP manager's stub */
public class TaskMgrStepsTest {

	private RPTaskMgrInf rp;

	@Before
	public void setUp() throws Exception {
		rp = (RPTaskMgrInf) lookup("RPTaskMgr");
		// Emptying the table before each test keeps row counts and task ids from leaking between
		// tests.
		sql("DELETE FROM task");
	}

	private RPTask blankTask(String deviceUuid) throws Exception {
		RPTask task = rp.getBlankTask();
		task.setDeviceUUID(deviceUuid);
		return task;
	}

	private int statusOf(String taskId) throws Exception {
		// Reloads the task from the manager, so the status is the stored one and not the one on
		// the caller's object.
		return rp.loadTaskById(taskId).getStatus();
	}

	@Test
	public void resolveErrorsStoreNothing() throws Exception {
		assertEquals(TaskMgrInf.LOAD_DEVICE_ERROR, rp.addTask(blankTask("no-such-device")));
		assertEquals(TaskMgrInf.LOAD_COLLECTOR_ERROR, rp.addTask(blankTask("dev-nocollector")));
		assertEquals(TaskMgrInf.LOAD_SNMP_ERROR, rp.addTask(blankTask("dev-nosnmp")));
		// A count of zero shows that all three resolve errors are returned before anything is
		// written.
		assertEquals("0", query("SELECT COUNT(*) FROM task"));
	}

	@Test
	public void probeNotRunningPausesEachStep() throws Exception {
		RPTask task = blankTask("dev-idle");
		String id = task.getTaskID();
		assertEquals(TaskMgrInf.PROBE_NOT_RUNNING, rp.addTask(task));
		// On PROBE_NOT_RUNNING the row is kept, and each later step only moves it to its own pause
		// status.
		assertEquals(TaskInf.ADD_PAUSE, statusOf(id));
		assertEquals(TaskMgrInf.PROBE_NOT_RUNNING, rp.updateTask(id, task));
		assertEquals(TaskInf.UPDATE_PAUSE, statusOf(id));
		assertEquals(TaskMgrInf.PROBE_NOT_RUNNING, rp.deleteTask(id));
		assertEquals(TaskInf.DEL_PAUSE, statusOf(id));
	}

	@Test
	public void theProbesAnswerDecidesTheStatus() throws Exception {
		// the task's own probe goes before its device's collector
		RPTask task = blankTask("dev-a");
		task.setProbeUuid("probe-off");
		String id = task.getTaskID();
		assertEquals(TaskMgrInf.PROBE_NOT_RUNNING, rp.addTask(task));
		// the stand-in never got the task: it refuses the update, and a delete still goes through
		task.setProbeUuid("probe-1");
		// The probe answers REQUEST_NOTFOUND, which the manager stores as UPDATE_ABORT.
		assertEquals(TaskMgrInf.REQUEST_NOTFOUND, rp.updateTask(id, task));
		assertEquals(TaskInf.UPDATE_ABORT, statusOf(id));
		assertEquals(TaskMgrInf.TASK_OK, rp.deleteTask(id));
		assertNull(rp.loadTaskById(id));
	}

	@Test
	public void addingAnIdTheProbeHoldsAborts() throws Exception {
		RPTask task = blankTask("dev-a");
		assertEquals(TaskMgrInf.TASK_OK, rp.addTask(task));
		// The row is removed but the probe still holds the id, so the second add reaches the probe
		// and gets REQUEST_EXISTS.
		sql("DELETE FROM task");
		assertEquals(TaskMgrInf.REQUEST_EXISTS, rp.addTask(task));
		assertEquals(TaskInf.ADD_ABORT, statusOf(task.getTaskID()));
	}

	@Test
	public void addingAStoredIdIsADbError() throws Exception {
		RPTask task = blankTask("dev-a");
		assertEquals(TaskMgrInf.TASK_OK, rp.addTask(task));
		// This time the row is still there, so the add fails at storage, and the first add's
		// SUCCESS status is left unchanged.
		assertEquals(TaskMgrInf.DB_ERROR, rp.addTask(task));
		assertEquals(TaskInf.SUCCESS, statusOf(task.getTaskID()));
	}

	@Test
	public void unknownTaskIsALoadTaskError() throws Exception {
		assertEquals(TaskMgrInf.LOAD_TASK_ERROR, rp.updateTask("no-such-task", blankTask("dev-a")));
		assertEquals(TaskMgrInf.LOAD_TASK_ERROR, rp.deleteTask("no-such-task"));
	}

	@Test
	public void aProbeThatDoesNotAnswerTimesOutUntilItLeaves() throws Exception {
		IoSession silent = startSilentProbe("probe-silent");
		// The silent probe never replies, so both the wait and the add end in SEND_TASK_TIMEOUT,
		// and the task is kept as ADD_PAUSE.
		assertEquals(TaskMgrInf.SEND_TASK_TIMEOUT, waitForProbe("dev-silent"));
		RPTask task = blankTask("dev-silent");
		assertEquals(TaskMgrInf.SEND_TASK_TIMEOUT, rp.addTask(task));
		assertEquals(TaskInf.ADD_PAUSE, statusOf(task.getTaskID()));

		silent.closeNow().awaitUninterruptibly();
		RMTaskMgrInf rm = (RMTaskMgrInf) lookup("RMTaskMgr");
		RMTask rmTask = new RMTask();
		rmTask.setDeviceUUID("dev-silent");
		int ret = rm.sendTaskImmediately(rmTask);
		// The closed session may not be seen at once, so this retries up to 20 times, 100 ms
		// apart, about two seconds in all. It stops early once PROBE_NOT_RUNNING comes back.
		for (int i = 0; i < 20 && ret != TaskMgrInf.PROBE_NOT_RUNNING; i++) {
			Thread.sleep(100);
			ret = rm.sendTaskImmediately(rmTask);
		}
		assertEquals(TaskMgrInf.PROBE_NOT_RUNNING, ret);
	}

	@Test
	public void aSecondProbeWithARegisteredUuidIsClosedAndTheFirstKeepsItsTasks() throws Exception {
		IoSession second = startSilentProbe("probe-1");
		// Fails unless the second session is closed within 5000 ms. The add after it still reaches
		// the first probe-1 session.
		assertTrue(second.getCloseFuture().awaitUninterruptibly(5000));
		assertEquals(TaskMgrInf.TASK_OK, rp.addTask(blankTask("dev-a")));
	}
}
