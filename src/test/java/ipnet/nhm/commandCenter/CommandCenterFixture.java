/*
 * Starts the command center at most once per JVM, the first time lookup is called, and caches its
 * RMI registry for every later lookup. Startup writes a temporary properties file naming two free
 * localhost ports and the in-memory H2 database, runs main, loads inventory.sql, then launches the
 * ProbeStandIn process as probe-1 and waits until it has registered. A daemon thread copies every
 * line the process prints into standInLines, which standInPrinted polls. sql and query open fresh
 * connections to the same database. startSilentProbe uses probePort, which is set only by start,
 * so a lookup must come first.
 */
package ipnet.nhm.commandCenter;

import static org.junit.Assert.assertNotEquals;

import ipnet.nhm.commandCenter.common.Probe;
import ipnet.nhm.commandCenter.common.ProbeMgr;
import ipnet.nhm.commandCenter.taskMgr.RMTaskMgrInf;
import ipnet.nhm.commandCenter.taskMgr.TaskMgrInf;
import ipnet.nhm.commandCenter.taskObject.RMTask;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.lang.ProcessBuilder.Redirect;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

/**
 * Starts the command center once for all tests, as main does: H2 in memory, free ports on
 * localhost, the test inventory, and the probe stand-in (stubs/ProbeStandIn.java) as probe-1.
 */
public class CommandCenterFixture {

	/**
	 * DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes, so
	 * the data survives between the short-lived connections that sql and query open.
	 */
	public static final String DB_URL = "jdbc:h2:mem:commandCenterTest;DB_CLOSE_DELAY=-1";

	/**
	 * Synchronized because the reader thread appends while test threads call contains. Lines are
	 * never cleared, so a line printed during an earlier test still matches later; the tests keep
	 * task ids distinct for this reason.
	 */
	private static final List<String> standInLines = Collections.synchronizedList(new ArrayList<String>());

	/**
	 * Assigned once start has launched everything; every later call to start returns it unchanged.
	 */
	private static Registry registry;

	/**
	 * Set only by start, so it stays 0 until lookup has been called once.
	 */
	private static int probePort;

	public static Object lookup(String name) throws Exception {
		return start().lookup(name);
	}

	/**
	 * Synchronized so that tests calling lookup concurrently trigger a single startup.
	 */
	private static synchronized Registry start() throws Exception {
		if (registry != null) {
			return registry;
		}
		int rmiPort = freePort();
		probePort = freePort();
		File settings = File.createTempFile("commandCenter", ".properties");
		settings.deleteOnExit();
		try (FileWriter out = new FileWriter(settings)) {
			// The empty db.password matches the empty password that sql and query connect with.
			out.write("rmi.host=localhost\nrmi.port=" + rmiPort + "\nprobe.port=" + probePort + "\ndb.url=" + DB_URL
					+ "\ndb.user=sa\ndb.password=\nsend.timeout=1500\n");
		}
		CommandCenter.main(new String[] { settings.getPath() });
		// Runs after main, in the same database; the devices, interfaces, links and templates the
		// tests name come from this script.
		sql("RUNSCRIPT FROM 'classpath:/inventory.sql'");

		// Runs stubs/ProbeStandIn.java with the test JVM's java binary and classpath, passing the
		// host, the probe port and the uuid probe-1; stderr is discarded and stdout is read below.
		Process standIn = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
				"stubs/ProbeStandIn.java", "localhost", String.valueOf(probePort), "probe-1").redirectError(Redirect.DISCARD).start();
		// Kills the child process when the test JVM exits, so it does not outlive the run.
		Runtime.getRuntime().addShutdownHook(new Thread(standIn::destroy));
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(standIn.getInputStream()))) {
				for (String line = in.readLine(); line != null; line = in.readLine()) {
					standInLines.add(line);
				}
			} catch (Exception e) {
				// the stand-in has ended
			}
		});
		// Daemon, so this thread does not keep the JVM alive after the tests end.
		reader.setDaemon(true);
		reader.start();
		registry = LocateRegistry.getRegistry("localhost", rmiPort);
		// waitForProbe calls lookup, which re-enters start; registry is already set on the line
		// above, so the call returns at once. Startup fails if the probe is still not running
		// after the 30 second wait.
		assertNotEquals(TaskMgrInf.PROBE_NOT_RUNNING, waitForProbe("dev-a"));
		return registry;
	}

	private static int freePort() throws Exception {
		// Port 0 lets the OS pick a free port; the socket is closed on return so the command
		// center can bind that port.
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	/** Asks for a task of the device to be run now until its probe is registered: the first other answer */
	public static int waitForProbe(String deviceUuid) throws Exception {
		// Re-sends a bare RMTask for the device every 100 ms for up to 30 seconds (about 300
		// tries) and returns the first code other than PROBE_NOT_RUNNING. If the deadline passes,
		// it returns PROBE_NOT_RUNNING.
		RMTaskMgrInf rm = (RMTaskMgrInf) lookup("RMTaskMgr");
		RMTask task = new RMTask();
		task.setDeviceUUID(deviceUuid);
		long deadline = System.currentTimeMillis() + 30000;
		int ret = rm.sendTaskImmediately(task);
		while (ret == TaskMgrInf.PROBE_NOT_RUNNING && System.currentTimeMillis() < deadline) {
			Thread.sleep(100);
			ret = rm.sendTaskImmediately(task);
		}
		return ret;
	}

	/** Whether the stand-in printed the line (waiting a little for it) */
	public static boolean standInPrinted(String line) throws InterruptedException {
		// Checks every 100 ms, up to 50 times (about 5 seconds), then checks once more for the
		// result.
		for (int i = 0; i < 50 && !standInLines.contains(line); i++) {
			Thread.sleep(100);
		}
		return standInLines.contains(line);
	}

	/** A probe that registers and never answers */
	public static IoSession startSilentProbe(String uuid) {
		// Uses the same codec filter as ProbeMgr, so the Probe object written below reaches the
		// command center as a registration. The handler ignores everything it receives, so
		// requests sent to this probe go unanswered. The open session is returned to the caller.
		NioSocketConnector connector = new NioSocketConnector();
		connector.getFilterChain().addLast("codec", ProbeMgr.codecFilter());
		connector.setHandler(new IoHandlerAdapter());
		IoSession session = connector.connect(new InetSocketAddress("localhost", probePort)).awaitUninterruptibly().getSession();
		Probe probe = new Probe();
		probe.setUuid(uuid);
		session.write(probe);
		return session;
	}

	public static void sql(String statement) throws SQLException {
		// Each call opens a new connection as sa with an empty password and closes it on return.
		try (Connection conn = DriverManager.getConnection(DB_URL, "sa", ""); Statement st = conn.createStatement()) {
			st.execute(statement);
		}
	}

	/** The first column of the query's first row */
	public static String query(String query) throws SQLException {
		try (Connection conn = DriverManager.getConnection(DB_URL, "sa", ""); Statement st = conn.createStatement();
				ResultSet rs = st.executeQuery(query)) {
			// Only the first row is read; callers pass queries that return one row, such as a
			// single task_id or a COUNT.
			rs.next();
			return rs.getString(1);
		}
	}
}
