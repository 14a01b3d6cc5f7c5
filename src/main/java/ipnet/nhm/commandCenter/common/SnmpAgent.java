/*
 * Carries an SNMP agent's version, port and read community, as filled by DBMgr.loadSnmpAgent; it
 * travels to the probe inside each task request's AccessInfo.
 */
package ipnet.nhm.commandCenter.common;

import java.io.Serializable;

/**
 * What a probe needs to reach a device's SNMP agent.
 */
public class SnmpAgent implements Serializable {

	private static final long serialVersionUID = -2468402318125380137L;

	private String agentId;

	private String version;

	/**
	 * 161, the standard SNMP port, stays only when setPort is never called; DBMgr.loadSnmpAgent
	 * always sets it.
	 */
	private int port = 161;

	private String readCommunity;

	public String getAgentId() {
		return agentId;
	}

	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public String getReadCommunity() {
		return readCommunity;
	}

	public void setReadCommunity(String readCommunity) {
		this.readCommunity = readCommunity;
	}
}
