package ipnet.nhm.commandCenter.taskObject;

/**
 * Class : FP Task 
 *
 */
public interface FPTaskInf extends FPTaskParamInf,TaskInf {

}
