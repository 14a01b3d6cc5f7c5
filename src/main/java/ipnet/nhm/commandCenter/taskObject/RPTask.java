/*
 * Holds one RP task between a device and a target: source and target ip, target uuid, interface
 * index, packet count and size, two separate timeouts, frequency, modify time, status,
 * slamPathUuid, vrfName and probe uuid. Fields are read and written only through plain accessors,
 * with no checks. Source ip, ifIndex, slamPathUuid and vrfName are absent from RPTaskInf, so code
 * holding only the interface cannot reach them.
 */
package ipnet.nhm.commandCenter.taskObject;

import java.util.Date;

public class RPTask implements RPTaskInf {

	private static final long serialVersionUID = 1822900763082089538L;

	private String taskID;

	private String deviceUUID; // 设备uuid

	private String targetUUID; // 目标设备uuid

	private String targetIP; // 目标IP

	private String sourceIP;// 源IP

	/**
	 * The interface index starts at 0, and packet count, packet size, ping timeout, timeout and
	 * frequency start at 10, 56, 1000, 1000 and 300; both constructors keep these defaults.
	 */
	private int ifIndex = 0;

	private int packetCount = 10;

	private int packetSize = 56;

	/**
	 * pingTimeOut and timeOut are independent fields, so setting one leaves the other unchanged.
	 */
	private int pingTimeOut = 1000;

	private int timeOut = 1000;

	private int frequency = 300;

	private Date modifyTime;

	/**
	 * Left unset this is 0, which equals TaskInf.SUCCESS.
	 */
	private int status;
	private String slamPathUuid;
	private String vrfName;
	private String probeUuid = null;
	private boolean isEnabled = true;

	/**
	 * Leaves taskID null until setTaskID is called.
	 */
	public RPTask() {

	}

	public String getSlamPathUuid() {
		return slamPathUuid;
	}

	public void setSlamPathUuid(String slamPathUuid) {
		this.slamPathUuid = slamPathUuid;
	}

	/**
	 * Sets only the task id; every other field keeps its initial value.
	 */
	public RPTask(String taskId) {
		this.taskID = taskId;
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

	public Date getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}

	public int getPacketCount() {
		return packetCount;
	}

	public void setPacketCount(int packetCount) {
		this.packetCount = packetCount;
	}

	public int getPacketSize() {
		return packetSize;
	}

	public void setPacketSize(int packetSize) {
		this.packetSize = packetSize;
	}

	public int getPingTimeOut() {
		return pingTimeOut;
	}

	public void setPingTimeOut(int pingTimeOut) {
		this.pingTimeOut = pingTimeOut;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getTargetIP() {
		return targetIP;
	}

	public void setTargetIP(String targetIP) {
		this.targetIP = targetIP;
	}

	public String getTargetUUID() {
		return targetUUID;
	}

	public void setTargetUUID(String targetUUID) {
		this.targetUUID = targetUUID;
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

	public void setSourceIP(String sourceIP) {
		this.sourceIP = sourceIP;
	}

	public String getSourceIP() {
		return sourceIP;
	}

	public void setIfIndex(int ifIndex) {
		this.ifIndex = ifIndex;
	}

	public int getIfIndex() {
		return ifIndex;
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

	public String getVrfName() {
		return vrfName;
	}

	public void setVrfName(String vrfName) {
		this.vrfName = vrfName;
	}

}
