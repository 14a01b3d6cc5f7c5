/*
 * Value object a probe sends to announce itself: ProbeMgr registers the probe under its uuid and
 * treats later copies as heartbeats. The fixed serialVersionUID must match on both ends of the
 * link.
 */
package ipnet.nhm.commandCenter.common;

import java.io.Serializable;

/**
 * A probe (collector) as it announces itself to the command center.
 */
public class Probe implements Serializable {

	private static final long serialVersionUID = 3921870245138046713L;

	private String uuid;

	private String ip;

	private String name;

	private String type;

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
