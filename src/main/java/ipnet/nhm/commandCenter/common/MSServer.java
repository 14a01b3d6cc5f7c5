/*
 * Groups a set of probes with a JNDI queue name and a queue connection factory name, both stored
 * as plain strings. The probe set is a raw HashSet, and this class does not fix its element type.
 */
package ipnet.nhm.commandCenter.common;

import java.util.HashSet;

public class MSServer {

	private HashSet probes;
	
	private String jndiQueueName;
	
	private String jndiQueueConnectionFactory;
	
	public HashSet getProbes() {
		return probes;
	}

	public void setProbes(HashSet probes) {
		this.probes = probes;
	}
	
	public void setJndiQueueName(String jndiQueueName) {
		this.jndiQueueName = jndiQueueName;
	}

	public String getJndiQueueName() {
		return jndiQueueName;
	}
	
	public void setJndiQueueConnectionFactory(
			String jndiQueueConnectionFactory) {
		this.jndiQueueConnectionFactory = jndiQueueConnectionFactory;
	}

	public String getJndiQueueConnectionFactory() {
		return jndiQueueConnectionFactory;
	}

}
