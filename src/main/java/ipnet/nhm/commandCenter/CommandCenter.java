/*
 * Loads the settings, then builds one database handle and one probe listener and shares both among
 * the three task managers published over RMI. The order matters: the RMI hostname property is set
 * before any manager is exported, and the probe port is bound before the managers are registered,
 * so a manager called right after binding can already reach probes.
 */
package ipnet.nhm.commandCenter;

import ipnet.nhm.commandCenter.common.DBMgr;
import ipnet.nhm.commandCenter.common.ProbeMgr;
import ipnet.nhm.commandCenter.taskMgr.PMTaskMgr;
import ipnet.nhm.commandCenter.taskMgr.RMTaskMgr;
import ipnet.nhm.commandCenter.taskMgr.RPTaskMgr;

import java.io.FileInputStream;
import java.io.InputStream;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.Properties;

/**
 * The start: reads commandCenter.properties (from the classpath, or the file named as first
 * argument), starts the probe listener and binds the three task managers in an RMI registry.
 */
public class CommandCenter {

	public static void main(String[] args) throws Exception {
		Properties props = new Properties();
		InputStream in = args.length > 0 ? new FileInputStream(args[0]) : CommandCenter.class.getResourceAsStream("/commandCenter.properties");
		props.load(in);
		in.close();
		// Read when the remote objects are exported, so it must come before the managers are
		// built; rmi.host falls back to localhost when the key is absent.
		System.setProperty("java.rmi.server.hostname", props.getProperty("rmi.host", "localhost"));

		DBMgr dbMgr = new DBMgr(props.getProperty("db.url"), props.getProperty("db.user"), props.getProperty("db.password"));
		// ProbeMgr.send measures send.timeout against System.currentTimeMillis, so it is in
		// milliseconds; a missing key makes parseLong throw and startup stops.
		ProbeMgr probeMgr = new ProbeMgr(Long.parseLong(props.getProperty("send.timeout")));
		int probePort = Integer.parseInt(props.getProperty("probe.port"));
		probeMgr.start(probePort);

		int rmiPort = Integer.parseInt(props.getProperty("rmi.port"));
		// The registry runs inside this JVM, and rebind replaces any earlier binding of the same
		// name.
		Registry registry = LocateRegistry.createRegistry(rmiPort);
		registry.rebind("RMTaskMgr", new RMTaskMgr(dbMgr, probeMgr));
		registry.rebind("PMTaskMgr", new PMTaskMgr(dbMgr, probeMgr));
		registry.rebind("RPTaskMgr", new RPTaskMgr(dbMgr, probeMgr));
		System.out.println("Command center is up: RMI registry on port " + rmiPort + ", probes on port " + probePort);
	}
}
