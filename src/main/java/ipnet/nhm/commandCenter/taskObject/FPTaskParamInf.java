/*
 * Declares the FP task parameters (frequency, packet count and size, target alias, ip, name, uuid
 * and devType) as getter and setter pairs; FPTaskInf combines it with TaskInf, and FPTask
 * implements both.
 */
package ipnet.nhm.commandCenter.taskObject;

public interface FPTaskParamInf {

	public void setFrequency(int frequency);

	public int getFrequency();

	public void setPacketCount(int packetCount);

	public int getPacketCount();

	public void setPacketSize(int packetSize);

	public int getPacketSize();

	public void setTargetAlias(String targetAlias);

	public String getTargetAlias();

	public void setTargetIp(String targetIp);

	public String getTargetIp();
	
	public void setTargetName(String targetName);

	public String getTargetName();

	public void setTargetUuid(String targetUuid);

	public String getTargetUuid();
	
	public String getDevType();
	
	public void setDevType(String devType);
}
