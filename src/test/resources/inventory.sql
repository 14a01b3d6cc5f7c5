-- The test inventory: devices dev-a, dev-b, dev-c share a template; probe-1 is the stand-in
INSERT INTO snmp_agent (agent_id, version, port, read_community) VALUES ('agent-1', 'v2c', 161, 'public');
INSERT INTO device_template (sysoid, default_rm_ds_list, support_pm_ds_list) VALUES ('1.3.6.1.4.1.9.1.1', 'mem, cpu', '102,101');
INSERT INTO rm_dataset (dataset_id, description) VALUES ('cpu', 'CPU'), ('mem', 'Memory'), ('disk', 'Disk');
INSERT INTO pm_dataset (dataset_id, description, need_instance, kpi_list) VALUES
	(101, 'Interface traffic', TRUE, 'ifInOctets,ifOutOctets'),
	(102, 'CPU load', FALSE, 'cpuLoad');
INSERT INTO device (uuid, ip_address, system_oid, collector_id, agent_id) VALUES
	('dev-a', '127.0.0.11', '1.3.6.1.4.1.9.1.1', 'probe-1', 'agent-1'),
	('dev-b', '127.0.0.12', '1.3.6.1.4.1.9.1.1', 'probe-1', 'agent-1'),
	('dev-c', '127.0.0.13', '1.3.6.1.4.1.9.1.1', 'probe-1', 'agent-1'),
	('dev-idle', '127.0.0.14', '1.3.6.1.4.1.2011.2.23', 'probe-off', 'agent-1'),
	('dev-silent', '127.0.0.15', '1.3.6.1.4.1.2011.2.23', 'probe-silent', 'agent-1'),
	('dev-nocollector', '127.0.0.16', NULL, NULL, 'agent-1'),
	('dev-nosnmp', '127.0.0.17', NULL, 'probe-1', NULL);
INSERT INTO net_interface (if_uuid, device_uuid, if_descr, instance) VALUES
	('if-a1', 'dev-a', 'GigabitEthernet0/1', '1'),
	('if-a2', 'dev-a', 'GigabitEthernet0/2', '2'),
	('if-a3', 'dev-a', 'Loopback0', '3'),
	('if-b1', 'dev-b', 'GigabitEthernet0/1', '1'),
	('if-b2', 'dev-b', 'Vlan1', '5');
INSERT INTO link (link_id, device_uuid, if_uuid) VALUES ('link-1', 'dev-a', 'if-a1'), ('link-2', 'dev-b', 'if-b1');
