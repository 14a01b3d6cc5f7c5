package ipnet.nhm.commandCenter.taskRequst;

import ipnet.nhm.commandCenter.common.AccessInfo;
import ipnet.nhm.commandCenter.taskObject.TaskInf;

import java.io.Serializable;

/**
 * A request to a probe. The probe answers with the same request, its result set
 * to one of TaskMgrInf's REQUEST_ codes.
 */
public interface RequestInf extends Serializable {

	/** "add", "update", "delete" or "send" (run now) */
	public String getOperation();

	public int getTaskType();

	public TaskInf getTask();

	/**
	 * Not part of the TaskRequest constructor, so it stays null unless set before sending.
	 */
	public AccessInfo getAccessInfo();

	public void setAccessInfo(AccessInfo accessInfo);

	/**
	 * A TaskRequest holds -1 here until the probe's answer sets one of the REQUEST_ codes.
	 */
	public int getResult();

	public void setResult(int result);
}
