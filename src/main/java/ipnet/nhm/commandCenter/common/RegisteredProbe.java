/*
 * Extends Probe with the MINA IoSession the probe registered on and the time of its last beat.
 */
package ipnet.nhm.commandCenter.common;

import org.apache.mina.core.session.IoSession;

public class RegisteredProbe extends Probe {
	
	private static final long serialVersionUID = -7674902502818102794L;

	private IoSession session;
	
	private long lastBeatTime;

	public RegisteredProbe(){
	}
	
	/**
	 * Copies only uuid, ip, name and type from the given probe. The session starts null and
	 * lastBeatTime starts at 0. A null probe throws NullPointerException.
	 */
	public RegisteredProbe(Probe probe){
		this.setUuid(probe.getUuid());
		this.setIp(probe.getIp());
		this.setName(probe.getName());
		this.setType(probe.getType());
	}

	public long getLastBeatTime() {
		return lastBeatTime;
	}

	public void setLastBeatTime(long lastBeatTime) {
		this.lastBeatTime = lastBeatTime;
	}

	public IoSession getRegisterSession() {
		return session;
	}

	public void setRegisterSession(IoSession session) {
		this.session = session;
	}
	

}
