/*
 * Shared int codes in three sets: task outcomes where 0 is success and negatives are failures,
 * request replies where 0 means accepted, and identifiers for five task manager kinds.
 */
package ipnet.nhm.commandCenter.taskMgr;

public interface TaskMgrInf {
    public static final int TASK_OK = 0;
    public static final int DB_ERROR = -3;
    public static final int SEND_TASK_TIMEOUT = -1;
    public static final int PROBE_NOT_RUNNING = -2;
	public static final int LOAD_TASK_ERROR = -50;
	public static final int LOAD_DEVICE_ERROR = -51;
	public static final int LOAD_COLLECTOR_ERROR = -52;
	public static final int LOAD_SNMP_ERROR = -53;
	public static final int UNKOWN_ERROR = -54;
	
	/**
	 * This set reuses 0 from the outcome codes above, so a value's meaning depends on which set
	 * the caller expects.
	 */
	public static final int REQUEST_ACCEPT = 0;
    public static final int REQUEST_EXISTS = 1;
    public static final int REQUEST_NOTFOUND = 2;
    public static final int REQUEST_FORMAT_INVALID = 3;
    public static final int INSTANT_REQUEST_FAILURE = 4;
    public static final int REQUEST_WRITE_FAIL = 6;
    public static final int REQUEST_FAIL_OTHER_REASON = 9;
    public static final int REQUEST_MIB_PROC_FAILURE = 10;
    public static final int REQUEST_MSGTYPE_INVALID = 11;
    public static final int REQUEST_OBJCLASS_INVALID = 12;
    
    /**
     * Values 0 through 4 select a manager kind and overlap both code sets above.
     */
    public static final int RM_TASK_MGR = 0;
    public static final int PM_TASK_MGR = 1;
    public static final int RP_TASK_MGR = 2;
    public static final int FP_TASK_MGR = 3;
    public static final int PL_TASK_MGR = 4;
}
