/*
 * Describes one Rm dataset by id and description. Unlike PMDataset, its id is a String, so it is
 * not typed like the int ids DeviceTemplate parses.
 */
package ipnet.nhm.commandCenter.common;

import java.io.Serializable;

public class RMDataset implements Serializable{
	private static final long serialVersionUID = -8620882500568936640L;
	private String datasetId;
	private String description = null;
	
	public void setDatasetId(String datasetId) {
		this.datasetId = datasetId;
	}
	public String getDatasetId() {
		return datasetId;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	public String getDescription() {
		return description;
	}
}
