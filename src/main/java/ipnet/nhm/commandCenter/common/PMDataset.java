/*
 * Defines one Pm dataset: an int id, a description, a flag for whether it needs an instance, the
 * fetch method and instance filter as strings, and a list of kpi strings. Its int id has the same
 * type as the entries DeviceTemplate parses into pmDsSet.
 */
package ipnet.nhm.commandCenter.common;

import java.io.Serializable;
import java.util.ArrayList;

public class PMDataset implements Serializable{
	private static final long serialVersionUID = -7644746755379270882L;
	private int datasetId;
	private String description = null;
	private boolean needInstance;
	private String fetchMethod;
	private String instanceFilter;
	private ArrayList<String> kpiList = null;
	
	public void setDatasetId(int datasetId) {
		this.datasetId = datasetId;
	}
	public int getDatasetId() {
		return datasetId;
	}
	public void setNeedInstance(boolean needInstance) {
		this.needInstance = needInstance;
	}
	public boolean isNeedInstance() {
		return needInstance;
	}
	/**
	 * Stores the caller's list itself, so later changes to that list show here. A null list is
	 * kept as given.
	 */
	public void setKpiList(ArrayList<String> kpiList) {
		this.kpiList = kpiList;
	}
	public ArrayList<String> getKpiList() {
		return kpiList;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	public String getDescription() {
		return description;
	}
	
	public void setInstanceFilter(String instanceFilter) {
		this.instanceFilter = instanceFilter;
	}
	public String getInstanceFilter() {
		return instanceFilter;
	}
	public void setFetchMethod(String fetchMethod) {
		this.fetchMethod = fetchMethod;
	}
	public String getFetchMethod() {
		return fetchMethod;
	}
}
