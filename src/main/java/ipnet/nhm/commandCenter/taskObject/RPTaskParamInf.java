/*
 * Declares the RP task parameters as getter and setter pairs, with a ping timeout kept separate
 * from the task timeout; sourceIP, ifIndex, slamPathUuid and vrfName exist only on RPTask.
 */
package ipnet.nhm.commandCenter.taskObject;

public interface RPTaskParamInf {

	public void setDeviceUUID(String deviceUUID);

	public String getDeviceUUID();

	public void setFrequency(int frequency);

	public int getFrequency();

	public void setPacketCount(int packetCount);

	public int getPacketCount();

	public void setPacketSize(int packetSize);

	public int getPacketSize();

	public void setPingTimeOut(int pingTimeOut);

	public int getPingTimeOut();

	public void setTargetIP(String targetIP);

	public String getTargetIP();

	public void setTargetUUID(String targetUUID);

	public String getTargetUUID();

	public void setTimeOut(int timeOut);

	public int getTimeOut();

}
