/*
 * Holds what is needed to reach one device: its uuid, an SnmpAgent, an access address, a timeout
 * and a retry count. It is a serializable bean with plain setters and no checks.
 */
package ipnet.nhm.commandCenter.common;

import java.io.Serializable;

public class AccessInfo implements Serializable {
	
	private static final long serialVersionUID = -8883096520932812809L;
	
	private String deviceUuid;
	
	private SnmpAgent snmpAgent = null;
	
	private String accessAddress = null;
	
	/**
	 * Starts at 1000 for both constructors until setTimeout is called. This class does not fix the
	 * unit.
	 */
	private int timeout = 1000;
	
	private int retryTimes = 1;


	/**
	 * Sets only the uuid. snmpAgent and accessAddress stay null, and timeout and retryTimes keep
	 * their defaults.
	 */
	public AccessInfo(String uuid) {
		setDeviceUuid(uuid);
	}
	
	public AccessInfo() {
		
	}
	
	public void setRetryTimes(int retryTimes) {
		this.retryTimes = retryTimes;
	}

	public int getRetryTimes() {
		return retryTimes;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public int getTimeout() {
		return timeout;
	}

	public void setAccessAddress(String accessAddress) {
		this.accessAddress = accessAddress;
	}

	public String getAccessAddress() {
		return accessAddress;
	}

	public void setSnmpAgent(SnmpAgent snmpAgent) {
		this.snmpAgent = snmpAgent;
	}

	public SnmpAgent getSnmpAgent() {
		return snmpAgent;
	}

	public void setDeviceUuid(String deviceUuid) {
		this.deviceUuid = deviceUuid;
	}

	public String getDeviceUuid() {
		return deviceUuid;
	}
}
