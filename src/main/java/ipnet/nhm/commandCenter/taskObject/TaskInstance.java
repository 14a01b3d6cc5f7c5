/*
 * Serializable pair of a uuid and an instance value, both mutable through setters; the tests store
 * one per interface in a PM task's instance map, keyed by that same uuid.
 */
package ipnet.nhm.commandCenter.taskObject;

import java.io.Serializable;

/**
 * One polled instance of a PM task, e.g. an interface.
 */
public class TaskInstance implements Serializable {

	private static final long serialVersionUID = 6413020934762517419L;

	private String uuid;

	/**
	 * In the tests this is the uuid without its first four characters, so "if-a2" gives "2".
	 */
	private String instance;

	public TaskInstance(String uuid, String instance) {
		this.uuid = uuid;
		this.instance = instance;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getInstance() {
		return instance;
	}

	public void setInstance(String instance) {
		this.instance = instance;
	}
}
