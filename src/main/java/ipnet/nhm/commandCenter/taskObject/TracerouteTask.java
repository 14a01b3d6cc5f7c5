/*
 * Holds one traceroute task: device uuid, target ip, timeout, frequency, retry count, dataset id
 * and the quickTrac flag, together with the TaskInf id, status, enabled flag and probe uuid. It
 * implements TaskInf directly, with no parameter interface, so its own settings can be reached
 * only through this class.
 */
package ipnet.nhm.commandCenter.taskObject;

/**
* traceroute 分析任务对象
*/

public class TracerouteTask implements TaskInf 
{
/**
 * With only the implicit constructor, timeout, frequency and retry count start at 0, and status
 * starts at 0 (SUCCESS); the dataset id starts at a preset value unless it is set.
 */
private String taskID;
private int timeOutMs;
private String deviceUUID; 
private String targetIp;
private int frequency;
private int datasetid=800505;
private int retryTime;
private boolean quickTrac = false;
private int status;
private boolean isEnabled = true;
private	String probeUuid=null;

public int getRetryTime() {
	return retryTime;
}
public void setRetryTime(int retryTime) {
	this.retryTime = retryTime;
}
public int getDatasetid() {
	return datasetid;
}
public void setDatasetid(int datasetid) {
	this.datasetid = datasetid;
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
public String getTargetIp() {
	return targetIp;
}
public void setTargetIp(String targetIp) {
	this.targetIp = targetIp;
}
public String getTaskID() {
	return taskID;
}
public void setTaskID(String taskID) {
	this.taskID = taskID;
}

public int getTimeOutMs() {
	return timeOutMs;
}
public void setTimeOutMs(int timeOutMs) {
	this.timeOutMs = timeOutMs;
}
public int getStatus() {
	return status;
}
public void setStatus(int status) {
	this.status = status;
}
public boolean isQuickTrac() {
	return quickTrac;
}
public void setQuickTrac(boolean quickTrac) {
	this.quickTrac = quickTrac;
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
