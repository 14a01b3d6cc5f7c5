/*
 * Declares the RM task parameters as getter and setter pairs; the dataset list and the schedule
 * policy are both plain strings.
 */
package ipnet.nhm.commandCenter.taskObject;

public interface RMTaskParamInf {

	public void setDatasetList(String datasetList);

	public String getDatasetList();

	public void setDeviceUUID(String deviceUUID);

	public String getDeviceUUID();

	public void setSchedulePolicy(String policy);

	public String getSchedulePolicy();

	public void setRetryTimes(int retryTimes);

	public int getRetryTimes();

	public void setTimeOut(int timeOut);

	public int getTimeOut();

}
