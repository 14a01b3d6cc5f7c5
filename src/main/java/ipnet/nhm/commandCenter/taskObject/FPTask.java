/*
 * Holds the settings and state of one FP task as a plain serializable bean: a target (uuid, ip,
 * alias, name, devType), packet count and size, timeout and frequency, plus the task id, status,
 * enabled flag and probe uuid that TaskInf requires. Each field is read and written only through
 * its own accessor, and no method checks or derives a value, so callers are responsible for
 * validation.
 */
package ipnet.nhm.commandCenter.taskObject;

public class FPTask implements FPTaskInf {

	private static final long serialVersionUID = -13270272520912919L;

	private String taskId;

	private String targetUuid;

	private String targetIp;

	private String targetAlias;
	
	private String devType;
	
	private String targetName;
	
	public String getTargetName() {
		return targetName;
	}

	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}

	private String probeUuid;

	public void setDevType(String devType){
		this.devType = devType;
	}
	
	public String getDevType(){
		return this.devType;
	}
	
	/**
	 * Packet count, packet size, timeout and frequency start at 10, 56, 1000 and 300 unless set,
	 * and both constructors keep these defaults.
	 */
	private int packetCount = 10;

	private int packetSize = 56;

	private int timeOut = 1000;

	private int frequency = 300;
	
	/**
	 * Left unset this is 0, which equals TaskInf.SUCCESS.
	 */
	private int taskStatus;
	
	/**
	 * paramId is declared in neither FPTaskParamInf nor TaskInf, so code holding only an FPTaskInf
	 * reference cannot reach it.
	 */
	private String paramId;
	
	private boolean isEnabled = true;
	
	
	public FPTask (String taskId) {
		this.taskId = taskId;
	}
	
	/**
	 * Leaves taskId null until setTaskID is called.
	 */
	public FPTask () {
		
	}

	public int getFrequency() {
		return frequency;
	}

	public void setFrequency(int frequency) {
		this.frequency = frequency;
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

	public String getProbeUuid() {
		return probeUuid;
	}

	public void setProbeUuid(String probeUuid) {
		this.probeUuid = probeUuid;
	}

	public String getTargetAlias() {
		return targetAlias;
	}

	public void setTargetAlias(String targetAlias) {
		this.targetAlias = targetAlias;
	}

	public String getTargetIp() {
		return targetIp;
	}

	public void setTargetIp(String targetIp) {
		this.targetIp = targetIp;
	}

	public String getTargetUuid() {
		return targetUuid;
	}

	public void setTargetUuid(String targetUuid) {
		this.targetUuid = targetUuid;
	}

	public int getTimeOut() {
		return timeOut;
	}

	public void setTimeOut(int timeOut) {
		this.timeOut = timeOut;
	}

	
	/**
	 * Exposes the taskId field under the TaskInf name getTaskID, so both spellings refer to the
	 * same value.
	 */
	public String getTaskID() {
		return taskId;
	}

	public void setTaskID(String taskID) {
		this.taskId = taskID;
	}

	public int getStatus() {
		return taskStatus;
	}

	public void setStatus(int status) {
		this.taskStatus = status;
	}

	public String getParamId() {
		return paramId;
	}

	public void setParamId(String paramId) {
		this.paramId = paramId;
	}

	public boolean isEnabled() {
		return this.isEnabled;
	}

	public void setEnabled(boolean enable) {
		this.isEnabled = enable;
	}
}
