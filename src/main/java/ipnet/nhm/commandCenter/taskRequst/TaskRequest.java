/*
 * Holds one probe request: the operation, task type and task are fixed by the constructor, while
 * access info and the result are filled in later through their setters.
 */
package ipnet.nhm.commandCenter.taskRequst;

import ipnet.nhm.commandCenter.common.AccessInfo;
import ipnet.nhm.commandCenter.taskObject.TaskInf;

public class TaskRequest implements RequestInf {

	private static final long serialVersionUID = -5106917376406398273L;

	private String operation;

	private int taskType;

	private TaskInf task;

	private AccessInfo accessInfo;

	/**
	 * getResult returns -1 until setResult is called, so an unanswered request can be told from
	 * one whose result was set.
	 */
	private int result = -1;

	public TaskRequest(String operation, int taskType, TaskInf task) {
		this.operation = operation;
		this.taskType = taskType;
		this.task = task;
	}

	public String getOperation() {
		return operation;
	}

	public int getTaskType() {
		return taskType;
	}

	public TaskInf getTask() {
		return task;
	}

	public AccessInfo getAccessInfo() {
		return accessInfo;
	}

	public void setAccessInfo(AccessInfo accessInfo) {
		this.accessInfo = accessInfo;
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}
}
