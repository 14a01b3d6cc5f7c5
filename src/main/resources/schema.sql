-- Inventory, filled by the management front end
CREATE TABLE IF NOT EXISTS device (
	uuid VARCHAR(64) PRIMARY KEY,
	ip_address VARCHAR(64),
	system_oid VARCHAR(128),
	collector_id VARCHAR(64),
	agent_id VARCHAR(64)
);
CREATE TABLE IF NOT EXISTS device_template (
	sysoid VARCHAR(128) PRIMARY KEY,
	default_rm_ds_list VARCHAR(1024),
	support_pm_ds_list VARCHAR(1024)
);
CREATE TABLE IF NOT EXISTS rm_dataset (
	dataset_id VARCHAR(64) PRIMARY KEY,
	description VARCHAR(256)
);
CREATE TABLE IF NOT EXISTS pm_dataset (
	dataset_id INT PRIMARY KEY,
	description VARCHAR(256),
	need_instance BOOLEAN DEFAULT FALSE,
	kpi_list VARCHAR(1024)
);
CREATE TABLE IF NOT EXISTS snmp_agent (
	agent_id VARCHAR(64) PRIMARY KEY,
	version VARCHAR(8),
	port INT DEFAULT 161,
	read_community VARCHAR(64)
);
CREATE TABLE IF NOT EXISTS net_interface (
	if_uuid VARCHAR(64) PRIMARY KEY,
	device_uuid VARCHAR(64),
	if_descr VARCHAR(256),
	instance VARCHAR(64)
);
CREATE TABLE IF NOT EXISTS link (
	link_id VARCHAR(64) PRIMARY KEY,
	device_uuid VARCHAR(64),
	if_uuid VARCHAR(64)
);
-- Tasks, kept by the command center: the task object itself is serialized
CREATE TABLE IF NOT EXISTS task (
	task_id VARCHAR(64) PRIMARY KEY,
	task_type INT,
	device_uuid VARCHAR(64),
	task BLOB
);
