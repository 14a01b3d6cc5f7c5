/*
 * Maps the inventory tables (devices, SNMP agents, templates, datasets, interfaces, links) to
 * plain objects, and stores tasks as Java-serialized blobs keyed by task id, with the task type
 * and device uuid in their own columns so rows can be filtered without deserializing. Every public
 * instance method is synchronized on this object, since all of them share the one connection.
 * Reads go through query, which leaves the statement open until its result set closes; writes go
 * through execute, which closes it at once; both bind parameters by position through prepare.
 * Object lookups return null when no row matches and list lookups return an empty list.
 */
package ipnet.nhm.commandCenter.common;

import ipnet.nhm.commandCenter.taskObject.TaskInf;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The database: the inventory that the management front end fills, and the tasks.
 * Creates the tables of schema.sql that are missing.
 */
public class DBMgr {

	/**
	 * loadDevices reads these five columns by position 1 to 5, so a change to this list must be
	 * matched there.
	 */
	private static final String DEVICE_COLUMNS = "SELECT uuid, ip_address, system_oid, collector_id, agent_id FROM device WHERE ";

	private Connection conn;

	public DBMgr(String url, String user, String password) throws SQLException {
		conn = DriverManager.getConnection(url, user, password);
		// Runs inside the constructor, so every later call can rely on the schema being in place.
		execute("RUNSCRIPT FROM 'classpath:/schema.sql'");
	}

	public synchronized Device loadDevice(String uuid) throws SQLException {
		// Only the first matching row is used; null when no device has that uuid.
		ArrayList<Device> devices = loadDevices(DEVICE_COLUMNS + "uuid = ?", uuid);
		return devices.isEmpty() ? null : devices.get(0);
	}

	public synchronized ArrayList<Device> loadDevicesBySystemOid(String systemOid) throws SQLException {
		// Sorting by uuid gives a stable device order, which is the order the task managers make
		// their copies in.
		return loadDevices(DEVICE_COLUMNS + "system_oid = ? ORDER BY uuid", systemOid);
	}

	/**
	 * value is bound as the only parameter, so sql must hold exactly one placeholder.
	 */
	private ArrayList<Device> loadDevices(String sql, String value) throws SQLException {
		ArrayList<Device> devices = new ArrayList<Device>();
		// Closing the result set also closes its statement, through closeOnCompletion in query.
		try (ResultSet rs = query(sql, value)) {
			while (rs.next()) {
				Device device = new Device();
				device.setUuid(rs.getString(1));
				device.setIpAddress(rs.getString(2));
				device.setSystemOid(rs.getString(3));
				device.setCollectorId(rs.getString(4));
				device.setAgentId(rs.getString(5));
				devices.add(device);
			}
		}
		return devices;
	}

	public synchronized SnmpAgent loadSnmpAgent(String agentId) throws SQLException {
		try (ResultSet rs = query("SELECT version, port, read_community FROM snmp_agent WHERE agent_id = ?", agentId)) {
			if (!rs.next()) {
				return null;
			}
			SnmpAgent agent = new SnmpAgent();
			agent.setAgentId(agentId);
			agent.setVersion(rs.getString(1));
			// getInt returns 0 for a NULL port, which overwrites the 161 default of SnmpAgent.
			agent.setPort(rs.getInt(2));
			agent.setReadCommunity(rs.getString(3));
			return agent;
		}
	}

	public synchronized DeviceTemplate loadTemplate(String sysoid) throws SQLException {
		try (ResultSet rs = query("SELECT default_rm_ds_list, support_pm_ds_list FROM device_template WHERE sysoid = ?", sysoid)) {
			if (!rs.next()) {
				return null;
			}
			DeviceTemplate template = new DeviceTemplate();
			template.setSysoid(sysoid);
			template.setDefaultRmDsList(rs.getString(1));
			template.setSupportPmDsList(rs.getString(2));
			return template;
		}
	}

	public synchronized RMDataset loadRmDataset(String datasetId) throws SQLException {
		try (ResultSet rs = query("SELECT description FROM rm_dataset WHERE dataset_id = ?", datasetId)) {
			if (!rs.next()) {
				return null;
			}
			RMDataset dataset = new RMDataset();
			dataset.setDatasetId(datasetId);
			dataset.setDescription(rs.getString(1));
			return dataset;
		}
	}

	public synchronized PMDataset loadPmDataset(int datasetId) throws SQLException {
		try (ResultSet rs = query("SELECT description, need_instance, kpi_list FROM pm_dataset WHERE dataset_id = ?", datasetId)) {
			if (!rs.next()) {
				return null;
			}
			PMDataset dataset = new PMDataset();
			dataset.setDatasetId(datasetId);
			dataset.setDescription(rs.getString(1));
			// getBoolean returns false for NULL, so such a dataset counts as needing no instance.
			dataset.setNeedInstance(rs.getBoolean(2));
			String kpis = rs.getString(3);
			// The list is split on bare commas with no trimming: "a,b" gives two entries, while
			// "a, b" keeps the leading space in " b"; a NULL column gives an empty list.
			dataset.setKpiList(kpis == null ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(kpis.split(","))));
			return dataset;
		}
	}

	public synchronized ArrayList<NetInterface> loadInterfaces(String deviceUuid) throws SQLException {
		ArrayList<NetInterface> interfaces = new ArrayList<NetInterface>();
		try (ResultSet rs = query("SELECT if_uuid, if_descr, instance FROM net_interface WHERE device_uuid = ? ORDER BY if_uuid", deviceUuid)) {
			while (rs.next()) {
				NetInterface netInterface = new NetInterface();
				netInterface.setDeviceUuid(deviceUuid);
				netInterface.setIfUuid(rs.getString(1));
				netInterface.setIfDescr(rs.getString(2));
				netInterface.setInstance(rs.getString(3));
				interfaces.add(netInterface);
			}
		}
		return interfaces;
	}

	/** The interface at the link's end: its device and its ifUuid */
	public synchronized NetInterface loadLinkInterface(String linkId) throws SQLException {
		// Only device and interface uuid are filled; ifDescr and instance stay unset.
		try (ResultSet rs = query("SELECT device_uuid, if_uuid FROM link WHERE link_id = ?", linkId)) {
			if (!rs.next()) {
				return null;
			}
			NetInterface netInterface = new NetInterface();
			netInterface.setDeviceUuid(rs.getString(1));
			netInterface.setIfUuid(rs.getString(2));
			return netInterface;
		}
	}

	public synchronized void insertTask(TaskInf task, int taskType, String deviceUuid) throws SQLException {
		// The type goes into its own column so loadTaskType can read it later without
		// deserializing the task.
		execute("INSERT INTO task (task_id, task_type, device_uuid, task) VALUES (?, ?, ?, ?)", task.getTaskID(), taskType, deviceUuid, serialize(task));
	}

	public synchronized void updateTask(TaskInf task, String deviceUuid) throws SQLException {
		// task_type is left as it was inserted; update and delete requests reuse it through
		// loadTaskType.
		execute("UPDATE task SET device_uuid = ?, task = ? WHERE task_id = ?", deviceUuid, serialize(task), task.getTaskID());
	}

	public synchronized void deleteTask(String taskId) throws SQLException {
		execute("DELETE FROM task WHERE task_id = ?", taskId);
	}

	public synchronized TaskInf loadTask(String taskId) throws SQLException {
		try (ResultSet rs = query("SELECT task FROM task WHERE task_id = ?", taskId)) {
			// A missing id gives null; each call deserializes the blob again, so every caller gets
			// its own object.
			return rs.next() ? (TaskInf) deserialize(rs.getBytes(1)) : null;
		}
	}

	public synchronized int loadTaskType(String taskId) throws SQLException {
		try (ResultSet rs = query("SELECT task_type FROM task WHERE task_id = ?", taskId)) {
			// -1 when no task has that id.
			return rs.next() ? rs.getInt(1) : -1;
		}
	}

	public synchronized ArrayList<TaskInf> loadTasksByDevice(String deviceUuid) throws SQLException {
		ArrayList<TaskInf> tasks = new ArrayList<TaskInf>();
		// Every task of the device whatever its type; the task managers filter the list by class
		// afterwards.
		try (ResultSet rs = query("SELECT task FROM task WHERE device_uuid = ? ORDER BY task_id", deviceUuid)) {
			while (rs.next()) {
				tasks.add((TaskInf) deserialize(rs.getBytes(1)));
			}
		}
		return tasks;
	}

	private ResultSet query(String sql, Object... params) throws SQLException {
		PreparedStatement ps = prepare(sql, params);
		// Ties the statement's life to the result set, so callers only have to close the
		// ResultSet.
		ps.closeOnCompletion();
		return ps.executeQuery();
	}

	private void execute(String sql, Object... params) throws SQLException {
		try (PreparedStatement ps = prepare(sql, params)) {
			ps.execute();
		}
	}

	private PreparedStatement prepare(String sql, Object... params) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		for (int i = 0; i < params.length; i++) {
			// JDBC parameters count from 1, hence i + 1; params must come in the same order as the
			// placeholders.
			ps.setObject(i + 1, params[i]);
		}
		return ps;
	}

	/**
	 * Also used by TaskMgr.copyTask to make a deep copy; the IOException is rethrown unchecked, so
	 * a task with a non-serializable field surfaces as IllegalArgumentException.
	 */
	public static byte[] serialize(Object object) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(object);
			out.close();
			return bytes.toByteArray();
		} catch (IOException e) {
			throw new IllegalArgumentException("not serializable: " + object, e);
		}
	}

	/**
	 * The stored classes must be on this classpath, or the ClassNotFoundException is rethrown as
	 * IllegalArgumentException.
	 */
	public static Object deserialize(byte[] bytes) {
		try {
			return new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalArgumentException("unreadable object", e);
		}
	}
}
