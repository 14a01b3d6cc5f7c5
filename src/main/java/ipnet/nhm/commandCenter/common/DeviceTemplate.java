/*
 * Describes a device template keyed by a system OID. It holds comma-separated id lists for the
 * default and supported Pm and Rm datasets, plus type, vendor, model, series and a default Rm
 * schedule policy. Only the default Pm list is also parsed: setting it rebuilds pmDsSet, so
 * getPmDsSet returns null until setDefaultPmDsList has run.
 */
package ipnet.nhm.commandCenter.common;

import java.util.HashSet;

public class DeviceTemplate {
	private String sysoid;
	private String defaultRmDsList;
	private String defaultPmDsList;
	private String supportPmDsList;
	private String supportRmDsList;
	private String deviceType;
	private String vendor;
	private String deviceModel;
	private String series;
	private String defaultRmSchedulePolicy;
	/**
	 * Holds the ids parsed from defaultPmDsList. It is kept in step only by setDefaultPmDsList,
	 * which replaces it with a new set on each call.
	 */
	private HashSet<Integer> pmDsSet;
	
	public void setSysoid(String sysoid) {
		this.sysoid = sysoid;
	}
	public String getSysoid() {
		return sysoid;
	}
	public void setDefaultRmDsList(String defaultRmDsList) {
		this.defaultRmDsList = defaultRmDsList;
	}
	public String getDefaultRmDsList() {
		return defaultRmDsList;
	}
	public void setDefaultPmDsList(String defaultPmDsList) {
		this.defaultPmDsList = defaultPmDsList;
		// A fresh set is made even for a null list. A null argument therefore yields an empty set
		// and drops any ids from an earlier call.
		pmDsSet = new HashSet<Integer>();
		if (defaultPmDsList != null) {
			// For example, "3,7,3" splits into three parts and gives the set {3, 7}. A part with
			// spaces, or an empty part as in "3,,7", makes parseInt throw NumberFormatException.
			// In that case defaultPmDsList has already been updated, but the set is only partly
			// filled.
			String[] tmp = defaultPmDsList.split(",");
			for (int i=0; i<tmp.length; i++) {
				pmDsSet.add(Integer.parseInt(tmp[i]));
			}
		}
	}
	public String getDefaultPmDsList() {
		return defaultPmDsList;
	}
	
	public void setSupportPmDsList(String supportPmDsList) {
		this.supportPmDsList = supportPmDsList;
	}
	public String getSupportPmDsList() {
		return supportPmDsList;
	}
	public void setSupportRmDsList(String supportRmDsList) {
		this.supportRmDsList = supportRmDsList;
	}
	public String getSupportRmDsList() {
		return supportRmDsList;
	}
	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}
	public String getDeviceType() {
		return deviceType;
	}
	public void setVendor(String vendor) {
		this.vendor = vendor;
	}
	public String getVendor() {
		return vendor;
	}
	public void setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
	}
	public String getDeviceModel() {
		return deviceModel;
	}
	public void setSeries(String series) {
		this.series = series;
	}
	public String getSeries() {
		return series;
	}
	public void setDefaultRmSchedulePolicy(String defaultRmSchedulePolicy) {
		this.defaultRmSchedulePolicy = defaultRmSchedulePolicy;
	}
	public String getDefaultRmSchedulePolicy() {
		return defaultRmSchedulePolicy;
	}
	/**
	 * Returns the field itself, not a copy, so changes made by a caller show in this template.
	 */
	public HashSet<Integer> getPmDsSet() {
		return pmDsSet;
	}
}
