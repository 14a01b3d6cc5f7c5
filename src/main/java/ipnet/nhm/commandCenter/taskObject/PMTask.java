/*
 * Holds one PM task: device uuid, dataset id, timeout, retry count, frequency, modify time and
 * status, plus a map of TaskInstance values keyed by string. Both constructors create an empty
 * map, so getTaskInstance works on a new task. setInstanceMap swaps in the caller's map, and if
 * that map is null, getTaskInstance throws NullPointerException.
 */
package ipnet.nhm.commandCenter.taskObject;

import java.util.Date;
import java.util.HashMap;

public class PMTask implements PMTaskInf {
	private static final long serialVersionUID = 2336070067804516704L;
	private String taskID;

	private String deviceUUID;

	private int datasetID;

	private int timeOut;

	private int retryTimes;

	private int frequency;

	private Date modifyTime;

	private int status;

	private String probeUuid;
	

	private HashMap<String, TaskInstance> instanceMap;
	
	private boolean isEnabled = true;
	
	public PMTask() {
		this.timeOut = 1000;
		this.retryTimes = 3;
		this.frequency = 5*60;
		instanceMap = new HashMap<String, TaskInstance>();
	}

	/**
	 * Unlike the no-arg constructor, which sets the timeout to 1000, this one sets 500; the
	 * retries (3) and frequency (5*60 = 300) are the same in both.
	 */
	public PMTask(String taskId) {
		this.taskID = taskId;
		this.timeOut = 500;
		this.retryTimes = 3;
		this.frequency = 5*60;
		instanceMap = new HashMap<String, TaskInstance>();
	}

	public int getDatasetID() {
		return datasetID;
	}

	public void setDatasetID(int datasetID) {
		this.datasetID = datasetID;
	}

	public String getDeviceUUID() {
		return deviceUUID;
	}

	public void setDeviceUUID(String deviceUUID) {
		this.deviceUUID = deviceUUID;
	}

	public int getFrequency() {
		return frequency;
	}

	public void setFrequency(int frequency) {
		this.frequency = frequency;
	}

	public int getRetryTimes() {
		return retryTimes;
	}

	public void setRetryTimes(int retryTimes) {
		this.retryTimes = retryTimes;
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

	public int getTimeOut() {
		return timeOut;
	}

	public void setTimeOut(int timeOut) {
		this.timeOut = timeOut;
	}

	/**
	 * Returns the live map rather than a copy, so changes made by the caller show up in
	 * getTaskInstance and toString.
	 */
	public HashMap<String, TaskInstance> getInstanceMap() {
		return instanceMap;
	}

	public void setInstanceMap(HashMap<String, TaskInstance> instanceMap) {
		this.instanceMap = instanceMap;
	}
	
	public Date getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}

	/**
	 * Returns null when nothing is stored under that key.
	 */
	public TaskInstance getTaskInstance(String instanceUuid) {
		return instanceMap.get(instanceUuid);
	}

	/**
	 * For example, id t1, device d1, dataset 7, status 0 and an empty map give "PMTask[t1, d1, 7,
	 * 0]", then a newline, then "instance{}".
	 */
	public String toString() {
		return "PMTask[" + taskID + ", " + deviceUUID + ", " + datasetID + ", "
				+ status + "]\ninstance" + instanceMap;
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
