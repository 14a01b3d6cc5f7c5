/*
 * Defines the task contract that every task type shares: id, status, enabled flag and probe uuid,
 * extending Serializable so that every implementer can be serialized.
 */
package ipnet.nhm.commandCenter.taskObject;

import java.io.Serializable;

public interface TaskInf extends Serializable
{
    public static final int DISUSE=-1;
    public static final int SUCCESS=0;
    public static final int REQ_ADD=1;
    public static final int REQ_UPDATE=2;
    public static final int REQ_DEL=3;
    /**
     * Each pause code is its request code times ten plus one, and each abort code is the request
     * code times ten plus two: add 1 gives 11 and 12, update 2 gives 21 and 22, and delete 3 gives
     * 31 and 32.
     */
    public static final int ADD_PAUSE=11;
    public static final int UPDATE_PAUSE=21;
    public static final int DEL_PAUSE=31;
	
    public static final int ADD_ABORT=12;
    public static final int UPDATE_ABORT=22;
    public static final int DEL_ABORT=32;
    
	public String getTaskID();

	public void setTaskID(String taskID);

	public int getStatus();

	public void setStatus(int status);

	public boolean isEnabled();

	public void setEnabled(boolean enable);
	
	public String getProbeUuid();
	
	public void setProbeUuid(String probeUuid);

}
