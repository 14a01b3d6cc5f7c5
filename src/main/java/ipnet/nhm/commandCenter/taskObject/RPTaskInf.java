/*
 * Adds a modify time to the RP task parameters and TaskInf.
 */
package ipnet.nhm.commandCenter.taskObject;

import java.util.Date;

/**
 * Class : Route Perf Task 
 *
 */
public interface RPTaskInf extends RPTaskParamInf,TaskInf {

	public void setModifyTime(Date modifyTime);

	public Date getModifyTime();
}
