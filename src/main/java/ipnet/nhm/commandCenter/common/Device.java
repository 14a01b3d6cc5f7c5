/*
 * Carries one managed device's identity and classification as a serializable bean: uuid, name,
 * alias, collector id and ip, device and vendor types, vendor, series, agent id, ip address,
 * system OID, service system name, speciality class, an int severity and a level string. Every
 * field is set and read on its own with no checks or derived values, so any string may be null and
 * objseverity reads 0 until set.
 */
package ipnet.nhm.commandCenter.common;

import java.io.Serializable;

public class Device implements Serializable{
	/**
	 * The fixed version id keeps serialized Device objects readable across compatible field
	 * changes. Changing the value makes streams written under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 4785125990925458220L;
	private String uuid;
	private String name;
	private String alias;
	private String collectorId;
	private String collectorIp;
	private String deviceType;
	private String vendorDeviceType;
	private String vendor;
	private String deviceSeries;
	private String agentId;
	private String ipAddress;
	private String systemOid;
	private String serviceSystemName;
	private String specialityClass;
	/**
	 * Because this is a primitive int, an unset severity reads as 0, not null, so callers cannot
	 * tell "unset" from a real 0.
	 */
	private int objseverity;
        /**
         * The level is kept as a String, unlike objseverity, so no numeric range applies to it
         * here.
         */
        private String deviceLevel;
	
	public String getAlias() {
		return alias;
	}
	public void setAlias(String alias) {
		this.alias = alias;
	}
	public String getDeviceType() {
		return deviceType;
	}
	public void setDeviceType(String devType) {
		deviceType = devType;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getUuid() {
		return uuid;
	}
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	public String getCollectorId() {
		return collectorId;
	}
	public void setCollectorId(String collectorID) {
		collectorId = collectorID;
	}
	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}
	public String getAgentId() {
		return agentId;
	}
	public void setVendorDeviceType(String vendorDeviceType) {
		this.vendorDeviceType = vendorDeviceType;
	}
	public String getVendorDeviceType() {
		return vendorDeviceType;
	}
	public void setVendor(String vendor) {
		this.vendor = vendor;
	}
	public String getVendor() {
		return vendor;
	}
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	public String getIpAddress() {
		return ipAddress;
	}
	public void setSystemOid(String systemOid) {
		this.systemOid = systemOid;
	}
	public String getSystemOid() {
		return systemOid;
	}
	public void setDeviceSeries(String deviceSeries) {
		this.deviceSeries = deviceSeries;
	}
	public String getDeviceSeries() {
		return deviceSeries;
	}
	public void setSpecialityClass(String specialityClass) {
		this.specialityClass = specialityClass;
	}
	public String getSpecialityClass() {
		return specialityClass;
	}
	public void setServiceSystemName(String serviceSystemName) {
		this.serviceSystemName = serviceSystemName;
	}
	public String getServiceSystemName() {
		return serviceSystemName;
	}
	public int getObjseverity() {
		return objseverity;
	}
	public void setObjseverity(int objseverity) {
		this.objseverity = objseverity;
	}
	public String getCollectorIp() {
		return collectorIp;
	}
	public void setCollectorIp(String collectorIp) {
		this.collectorIp = collectorIp;
	}
        public String getDeviceLevel() {
            return deviceLevel;
        }

        public void setDeviceLevel(String deviceLevel) {
            this.deviceLevel = deviceLevel;
        }
}
