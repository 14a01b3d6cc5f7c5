/*
 * Holds one RM task: device uuid, a dataset list kept as a single string, schedule policy,
 * timeout, retry count, modify time, status, enabled flag and probe uuid. The class has only the
 * implicit no-arg constructor, so every field keeps its initial value until a setter runs.
 */
package ipnet.nhm.commandCenter.taskObject;

import java.util.Date;

public class RMTask implements RMTaskInf {
	private static final long serialVersionUID = 2905501569564412857L;

	private String taskID;

	private String deviceUUID;
	
	private String datasetList;
	
	private int status;
	
	/**
	 * timeOut and retryTimes start at 0, not the 1000 or 500 and 3 that PMTask uses, and they stay
	 * 0 unless set.
	 */
	private int timeOut;
	
	private int retryTimes;

	private Date modifyTime;

	/**
	 * schedulePolicy and probeUuid are set to null explicitly, which is the same value the fields
	 * would get by default.
	 */
	private String schedulePolicy=null;
	
	private boolean isEnabled =true;
	private	String probeUuid=null;
	
	public String getDeviceUUID() {
		return deviceUUID;
	}
	
	public void setDeviceUUID(String deviceUUID) {
		this.deviceUUID = deviceUUID;
	}
	
	public int getStatus() {
		return status;
	}
	
	public void setStatus(int status) {
		this.status = status;
	}
	
	public String getTaskID() {
		return taskID;
	}
	
	public void setTaskID(String taskID) {
		this.taskID = taskID;
	}

	public Date getModifyTime() {
		return modifyTime;
	}
	
	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}
	
	public int getRetryTimes() {
		return retryTimes;
	}
	
	public void setRetryTimes(int retryTimes) {
		this.retryTimes = retryTimes;
	}

	public String getSchedulePolicy() {
		return schedulePolicy;
	}

	public void setSchedulePolicy(String policy) {
		schedulePolicy = policy;
	}

	public int getTimeOut() {
		return timeOut;
	}

	public void setTimeOut(int timeOut) {
		this.timeOut = timeOut;
	}

	public String getDatasetList() {
		return datasetList;
	}

	public void setDatasetList(String datasetList) {
		this.datasetList = datasetList;
	}

	public boolean isEnabled() {
		return isEnabled;
	}

	public void setEnabled(boolean enable) {
		this.isEnabled = enable;
	}
	public String getProbeUuid() {
		return probeUuid;
	}

	public void setProbeUuid(String probeUuid) {
		this.probeUuid = probeUuid;
	}
}
