/*
 * Adds a modify time to the RM task parameters and TaskInf.
 */
package ipnet.nhm.commandCenter.taskObject;

import java.util.Date;

public interface RMTaskInf extends RMTaskParamInf,TaskInf {

	public void setModifyTime(Date modifyTime);

	public Date getModifyTime();

}
