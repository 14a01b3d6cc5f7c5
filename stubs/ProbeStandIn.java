/*
 * Stand-in for the probe program: the collector that polls the devices is a separate product and
 * is not rebuilt here. This stand-in registers with the command center, keeps the tasks it is
 * given in a map and answers each request as a probe would, without polling anything:
 * add with REQUEST_EXISTS if it holds the task's id, else REQUEST_ACCEPT; update and delete with
 * REQUEST_NOTFOUND if it does not hold the id, else REQUEST_ACCEPT; send ("run now") with
 * REQUEST_ACCEPT. It prints one line for each request. Run it with
 *   java -cp "target/commandCenter.jar:target/lib/*" stubs/ProbeStandIn.java HOST PORT PROBE_UUID
 */
import ipnet.nhm.commandCenter.common.Probe;
import ipnet.nhm.commandCenter.common.ProbeMgr;
import ipnet.nhm.commandCenter.taskMgr.TaskMgrInf;
import ipnet.nhm.commandCenter.taskObject.TaskInf;
import ipnet.nhm.commandCenter.taskRequst.RequestInf;

import java.net.InetSocketAddress;
import java.util.HashMap;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

public class ProbeStandIn extends IoHandlerAdapter {

	private HashMap<String, TaskInf> tasks = new HashMap<String, TaskInf>();

	public static void main(String[] args) {
		NioSocketConnector connector = new NioSocketConnector();
		connector.getFilterChain().addLast("codec", ProbeMgr.codecFilter());
		connector.setHandler(new ProbeStandIn());
		IoSession session = connector.connect(new InetSocketAddress(args[0], Integer.parseInt(args[1]))).awaitUninterruptibly().getSession();
		Probe probe = new Probe();
		probe.setUuid(args[2]);
		probe.setIp(((InetSocketAddress) session.getLocalAddress()).getAddress().getHostAddress());
		probe.setName("ProbeStandIn");
		probe.setType("stand-in");
		session.write(probe);
		System.out.println("registered as " + args[2] + " with " + args[0] + ":" + args[1]);
	}

	public void messageReceived(IoSession session, Object message) {
		RequestInf request = (RequestInf) message;
		String operation = request.getOperation();
		String taskId = request.getTask().getTaskID();
		int result = TaskMgrInf.REQUEST_ACCEPT;
		if (operation.equals("add") && tasks.containsKey(taskId)) {
			result = TaskMgrInf.REQUEST_EXISTS;
		} else if (operation.equals("add") || operation.equals("update") && tasks.containsKey(taskId)) {
			tasks.put(taskId, request.getTask());
		} else if (operation.equals("delete") && tasks.containsKey(taskId)) {
			tasks.remove(taskId);
		} else if (!operation.equals("send")) {
			result = TaskMgrInf.REQUEST_NOTFOUND;
		}
		String address = request.getAccessInfo() == null ? "-" : request.getAccessInfo().getAccessAddress();
		System.out.println(operation + " " + taskId + " " + address + " -> " + result);
		request.setResult(result);
		session.write(request);
	}

	public void sessionClosed(IoSession session) {
		System.out.println("the command center closed the connection");
		System.exit(0);
	}
}
