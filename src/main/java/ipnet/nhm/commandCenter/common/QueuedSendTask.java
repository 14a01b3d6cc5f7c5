/*
 * Bundles a task, request, probe and operation for a queued send. Its result starts as
 * TaskMgrInf.SEND_TASK_TIMEOUT until it is overwritten.
 */
package ipnet.nhm.commandCenter.common;

import ipnet.nhm.commandCenter.taskMgr.TaskMgrInf;
import ipnet.nhm.commandCenter.taskObject.TaskInf;
import ipnet.nhm.commandCenter.taskRequst.RequestInf;

public class QueuedSendTask {
	public TaskInf task;
	public RequestInf request;
	public RegisteredProbe probe;
	public String operation;
	public int result = TaskMgrInf.SEND_TASK_TIMEOUT;
}
