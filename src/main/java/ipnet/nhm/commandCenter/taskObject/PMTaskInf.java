/*
 * Adds a modify time to the PM task parameters and TaskInf.
 */
package ipnet.nhm.commandCenter.taskObject;

import java.util.Date;

public interface PMTaskInf extends PMTaskParamInf,TaskInf {

	public void setModifyTime(Date modifyTime);

	public Date getModifyTime();

}
