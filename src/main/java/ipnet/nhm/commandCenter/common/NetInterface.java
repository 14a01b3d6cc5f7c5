/*
 * Describes one network interface as a serializable bean: a deviceUuid, its own ifUuid,
 * description, name, MAC address, and numeric type, index and speed, plus an instance string.
 * Nothing is checked or derived, so the strings start null and the numbers start at 0 until set.
 */
package ipnet.nhm.commandCenter.common;

import java.io.Serializable;

public class NetInterface implements Serializable{
	private static final long serialVersionUID = 5784716553491964888L;
	private String deviceUuid = null;
	private String ifUuid = null;
	private String ifDescr = null;
	private String ifName = null;
	private String ifMacAddress = null;
	private int ifType;
	/**
	 * The default is 0, so an index that was never set cannot be told apart from an index of 0.
	 */
	private int ifIndex;
	/**
	 * Held as a long so speeds above Integer.MAX_VALUE fit without overflow.
	 */
	private long ifSpeed;
	private String instance = null;
	
	public void setDeviceUuid(String deviceUuid) {
		this.deviceUuid = deviceUuid;
	}
	public String getDeviceUuid() {
		return deviceUuid;
	}
	public void setIfUuid(String ifUuid) {
		this.ifUuid = ifUuid;
	}
	public String getIfUuid() {
		return ifUuid;
	}
	public void setIfDescr(String ifDescr) {
		this.ifDescr = ifDescr;
	}
	public String getIfDescr() {
		return ifDescr;
	}
	public void setIfName(String ifName) {
		this.ifName = ifName;
	}
	public String getIfName() {
		return ifName;
	}
	public void setIfMacAddress(String ifMacAddress) {
		this.ifMacAddress = ifMacAddress;
	}
	public String getIfMacAddress() {
		return ifMacAddress;
	}
	public void setIfType(int ifType) {
		this.ifType = ifType;
	}
	public int getIfType() {
		return ifType;
	}
	public void setIfIndex(int ifIndex) {
		this.ifIndex = ifIndex;
	}
	public int getIfIndex() {
		return ifIndex;
	}
	public void setIfSpeed(long ifSpeed) {
		this.ifSpeed = ifSpeed;
	}
	public long getIfSpeed() {
		return ifSpeed;
	}
	public void setInstance(String instance) {
		this.instance = instance;
	}
	public String getInstance() {
		return instance;
	}	
}
