/*
 * A serializable bean holding a collector id, destination IP address, nms id, source uuid, task id
 * and task name, and an int task type. All the strings default to null.
 */
package ipnet.nhm.commandCenter.common;

import java.io.Serializable;

public class SlamPath implements Serializable{
	/**
	 * The fixed version id keeps serialized SlamPath objects readable after compatible field
	 * changes.
	 */
	private static final long serialVersionUID = 1709682012035735214L;

	private String collectorId = null;

	private String destIPAddr = null;
	
	private String nmsId = null;

	private String srcUuid = null;

	private String taskId = null;
	
	private String taskName = null;

	/**
	 * Starts at 32 rather than 0, so an object that is never given setTaskType still reports 32.
	 */
	private int taskType = 32;
	

	public void setNmsId(String nmsId) {
		this.nmsId = nmsId;
	}

	public String getNmsId() {
		return nmsId;
	}

	public void setDestIPAddr(String destIPAddr) {
		this.destIPAddr = destIPAddr;
	}

	public String getDestIPAddr() {
		return destIPAddr;
	}

	public void setCollectorId(String collectorId) {
		this.collectorId = collectorId;
	}

	public String getCollectorId() {
		return collectorId;
	}

	public void setSrcUuid(String srcUuid) {
		this.srcUuid = srcUuid;
	}

	public String getSrcUuid() {
		return srcUuid;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setTaskType(int taskType) {
		this.taskType = taskType;
	}

	public int getTaskType() {
		return taskType;
	}
}
