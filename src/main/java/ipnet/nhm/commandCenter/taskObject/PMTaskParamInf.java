/*
 * Declares the PM task parameters as getter and setter pairs. The instance map is typed as HashMap
 * rather than Map, so implementers must return a HashMap.
 */
package ipnet.nhm.commandCenter.taskObject;

import java.util.HashMap;

public interface PMTaskParamInf {

	public void setDatasetID(int datasetID);

	public int getDatasetID();

	public void setDeviceUUID(String deviceUUID);

	public String getDeviceUUID();

	public void setFrequency(int frequency);

	public int getFrequency();

	public void setRetryTimes(int retryTimes);

	public int getRetryTimes();

	public void setTimeOut(int timeOut);

	public int getTimeOut();

	public HashMap<String, TaskInstance> getInstanceMap();

	public void setInstanceMap(HashMap<String, TaskInstance> instanceMap);

}
