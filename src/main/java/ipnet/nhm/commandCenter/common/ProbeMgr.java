package ipnet.nhm.commandCenter.common;

import ipnet.nhm.commandCenter.taskMgr.TaskMgrInf;
import ipnet.nhm.commandCenter.taskRequst.RequestInf;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.codec.serialization.ObjectSerializationCodecFactory;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;

/**
 * The probe link. A probe connects and sends its Probe: it is registered with its session
 * (any later Probe is a heartbeat) until the session closes; while it is, another session
 * announcing the same uuid is closed. A request goes out to the probe
 * and waits up to the send timeout for the probe's answer: the request coming back with its result.
 */
public class ProbeMgr extends IoHandlerAdapter {

	/**
	 * Session attribute keys: the probe a session registered, and the send awaiting its answer.
	 */
	private static final String REGISTERED_PROBE = "registeredProbe";

	private static final String PENDING_SEND = "pendingSend";

	/**
	 * Maps uuid to probe, only while its registering session is open.
	 */
	private ConcurrentHashMap<String, RegisteredProbe> probes = new ConcurrentHashMap<String, RegisteredProbe>();

	/**
	 * Milliseconds, as it is added to System.currentTimeMillis().
	 */
	private long sendTimeout;

	public ProbeMgr(long sendTimeout) {
		this.sendTimeout = sendTimeout;
	}

	/** The codec of the probe link, on both ends: serialized objects of the command center's classes */
	public static ProtocolCodecFilter codecFilter() {
		ObjectSerializationCodecFactory factory = new ObjectSerializationCodecFactory();
		// Only classes matching these patterns are deserialized from the link. A new message class
		// outside these packages must be added here, and on the probe side too.
		factory.accept("ipnet.nhm.commandCenter.*", "java.util.Date", "java.util.HashMap");
		return new ProtocolCodecFilter(factory);
	}

	public void start(int port) throws IOException {
		NioSocketAcceptor acceptor = new NioSocketAcceptor();
		acceptor.getFilterChain().addLast("codec", codecFilter());
		acceptor.setHandler(this);
		// Lets a restart bind the port while old connections are still closing.
		acceptor.setReuseAddress(true);
		acceptor.bind(new InetSocketAddress(port));
	}

	public RegisteredProbe getProbe(String uuid) {
		return uuid == null ? null : probes.get(uuid);
	}

	/**
	 * Sends the request to its probe, one request at a time per probe, and waits for the answer,
	 * which sets its result; without an answer in time the result stays SEND_TASK_TIMEOUT.
	 */
	public void send(QueuedSendTask sendTask) throws InterruptedException {
		IoSession session = sendTask.probe.getRegisterSession();
		// The probe's monitor allows one send at a time per probe, so a session never has more
		// than one PENDING_SEND.
		synchronized (sendTask.probe) {
			// Set before the write so that an answer arriving at once finds it.
			session.setAttribute(PENDING_SEND, sendTask);
			// The request is written under sendTask's monitor. The answer's notifyAll needs the
			// same monitor, so it cannot slip in before wait starts.
			synchronized (sendTask) {
				session.write(sendTask.request);
				long deadline = System.currentTimeMillis() + sendTimeout;
				long left = sendTimeout;
				// This relies on result starting as SEND_TASK_TIMEOUT. The loop survives spurious
				// wakeups by waiting only the time left: with a 5000 ms timeout and a wakeup at
				// 1200 ms, it waits 3800 more.
				while (sendTask.result == TaskMgrInf.SEND_TASK_TIMEOUT && left > 0) {
					sendTask.wait(left);
					left = deadline - System.currentTimeMillis();
				}
			}
			// Removed before the probe lock is released, so a late answer cannot set the result of
			// the next send.
			session.removeAttribute(PENDING_SEND);
		}
	}

	public void messageReceived(IoSession session, Object message) {
		if (message instanceof Probe) {
			// The first Probe on a session registers it; later ones only refresh the beat time.
			RegisteredProbe probe = (RegisteredProbe) session.getAttribute(REGISTERED_PROBE);
			if (probe == null) {
				probe = new RegisteredProbe((Probe) message);
				probe.setRegisterSession(session);
				// a uuid that another session holds is not taken over: this session is closed
				if (probes.putIfAbsent(probe.getUuid(), probe) != null) {
					session.closeNow();
					return;
				}
				session.setAttribute(REGISTERED_PROBE, probe);
			}
			probe.setLastBeatTime(System.currentTimeMillis());
		} else if (message instanceof RequestInf) {
			RequestInf answer = (RequestInf) message;
			QueuedSendTask sendTask = (QueuedSendTask) session.getAttribute(PENDING_SEND);
			// an answer that comes after its request timed out is not taken for the next one
			if (sendTask != null && sendTask.operation.equals(answer.getOperation())
					&& Objects.equals(sendTask.task.getTaskID(), answer.getTask().getTaskID())) {
				synchronized (sendTask) {
					sendTask.result = answer.getResult();
					sendTask.notifyAll();
				}
			}
		}
	}

	public void sessionClosed(IoSession session) {
		RegisteredProbe probe = (RegisteredProbe) session.getAttribute(REGISTERED_PROBE);
		if (probe != null) {
			// The two-argument remove drops the entry only while it still maps to this session's
			// probe.
			probes.remove(probe.getUuid(), probe);
		}
	}
}
