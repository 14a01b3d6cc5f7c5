/*
 * Client-side proxy for a remote task manager: each interface method either hands a reflective
 * Method, its boxed arguments and a per-method hash to RemoteRef.invoke, or opens a RemoteCall on
 * the operations table, writes the arguments, invokes, and reads the result back. Which path runs
 * is decided once by the static initializer, which sets the shared flag useNewInvoke and fills the
 * Method fields. Every method handles failures the same way: remote and runtime exceptions pass
 * through unchanged, stream faults become MarshalException or UnmarshalException, and any other
 * checked exception is wrapped in UnexpectedException.
 */
package ipnet.nhm.commandCenter.taskMgr;

import ipnet.nhm.commandCenter.common.AccessInfo;
import ipnet.nhm.commandCenter.taskObject.RMTask;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Implements both the task-manager interface and Remote, so callers can hold it as RMTaskMgrInf
 * while the RMI runtime treats it as a remote reference. At call time it uses only the inherited
 * ref plus the static fields below.
 */
public final class RMTaskMgr_Stub extends RemoteStub implements RMTaskMgrInf, Remote {

    /**
     * Operation descriptors for the stream-based path, in fixed order. Each method passes its own
     * index to newCall, from 0 for addBatchTask to 12 for updateTasks, so the receiving side
     * identifies the method by position. Reordering, inserting or removing an entry shifts every
     * later index, and calls then reach the wrong method.
     */
    private static final Operation[] operations = {
        new Operation("java.lang.String addBatchTask(java.util.ArrayList, boolean)[]"), 
        new Operation("int addTask(ipnet.nhm.commandCenter.taskObject.RMTask)"), 
        new Operation("java.lang.String addTaskForSimilarDevice(ipnet.nhm.commandCenter.taskObject.RMTask, boolean)[]"),
        new Operation("java.lang.String addTasks(java.util.ArrayList)[]"), 
        new Operation("int deleteTask(java.lang.String)"), 
        new Operation("java.lang.String deleteTasks(java.util.HashSet)[]"), 
        new Operation("java.util.ArrayList loadDefaultDatasetListByDeviceId(java.lang.String)"), 
        new Operation("ipnet.nhm.commandCenter.common.AccessInfo loadDeviceAccessInfo(java.lang.String)"), 
        new Operation("ipnet.nhm.commandCenter.taskObject.RMTask loadTaskById(java.lang.String)"), 
        new Operation("int sendBatchTaskImmediately(java.util.ArrayList)"), 
        new Operation("int sendTaskImmediately(ipnet.nhm.commandCenter.taskObject.RMTask)"), 
        new Operation("int updateTask(ipnet.nhm.commandCenter.taskObject.RMTask)"), 
        new Operation("java.lang.String updateTasks(java.util.ArrayList)[]")};
    
    /**
     * Sent with every stream-based call so both ends can check that they agree on the interface.
     * The reflective path does not use it; there each method supplies its own hash instead.
     */
    private static final long interfaceHash = 8208385913069965702L;
    /**
     * Fixes the serialized form of the stub, which travels as an object between JVMs. If the two
     * sides disagree on this value, standard Java deserialization rejects the stub.
     */
    private static final long serialVersionUID = 2L;



    // constructors
    public RMTaskMgr_Stub() {
        // Leaves the inherited remote reference unset. Every method below dereferences ref, so a
        // reference must be in place before any call is made, for example once RemoteObject state
        // has been restored by deserialization.
        super();
    }
    
    public RMTaskMgr_Stub(RemoteRef remoteRef) {
        // The usual way to build a working stub: both invocation paths send everything through the
        // given RemoteRef.
        super(remoteRef);
    }

    // methods
    public String[] addBatchTask(ArrayList list, boolean replace) throws RemoteException {
        // The outer try wraps both paths, so the exception translation at the end applies to each
        // of them equally.
        try {
            // useNewInvoke is static and set once when the class loads, so every call on every
            // instance of this stub takes the same path.
            if (useNewInvoke) {
                // The boolean is boxed because the reflective path takes an Object array, and the
                // long is the hash that names this method to the remote side. For
                // addBatchTask(list, true) the array is {list, Boolean.TRUE}.
                Object result = ref.invoke(this, addBatchTaskMethod, new Object[]{list, new Boolean(replace) }, 6096883859464721917L);
                // The cast relies on the declared return type. A mismatch throws
                // ClassCastException, which the RuntimeException handler rethrows unchanged.
                return (String[]) result;
            } else {
                // Index 0 selects the addBatchTask descriptor in operations.
                RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // Arguments are written in parameter order: the list as an object, then
                    // replace as a primitive boolean. The receiving side has to read them in
                    // exactly this order and form.
                    out.writeObject(list);
                    out.writeBoolean(replace);
                } catch (IOException e) {
                    // Any stream failure while writing becomes MarshalException. That is a
                    // RemoteException subtype, so it passes through the handlers below without
                    // being wrapped again.
                    throw new MarshalException("error marshalling arguments", e);
                }

                // Executes the call on the wire. Failures reported by the remote side surface
                // here, before anything is read from the result stream.
                ref.invoke(call);
                String[] result;
                try {
                    ObjectInput in = call.getInputStream();
                    // readObject can also raise ClassNotFoundException when the returned type
                    // cannot be loaded locally, which is why there is a second catch.
                    result = (String[]) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    // Runs whether reading succeeded or failed, so the call is released once
                    // invoke has returned. It is not reached if marshalling or invoke itself
                    // threw.
                    ref.done(call);
                }

                return result;
            }
        } catch (RuntimeException e) {
            // Runtime exceptions, including failed casts of the result, propagate as they are.
            throw e;
        } catch (RemoteException e) {
            // Catches RemoteException and its subtypes, including the MarshalException and
            // UnmarshalException built above. It must stay ahead of the Exception handler, or
            // these would be wrapped too.
            throw e;
        } catch (Exception e) {
            // Only checked exceptions that are not RemoteExceptions reach here, such as one thrown
            // by either ref.invoke form. Wrapping them keeps the method's signature limited to
            // RemoteException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same two-path shape as addBatchTask, but with a single task argument and an int result.
     */
    public int addTask(RMTask task) throws RemoteException {
        try {
            if (useNewInvoke) {
                // The reflective path returns the int as an Integer, which is unboxed here.
                Object result = ref.invoke(this, addTaskMethod, new Object[]{task }, -4526097829387118947L);
                return ((Integer) result).intValue();
            } else {
                // Index 1 selects the addTask descriptor.
                RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // The task is serialized whole, so everything it references has to be
                    // serializable as well.
                    out.writeObject(task);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                ref.invoke(call);
                int result;
                try {
                    ObjectInput in = call.getInputStream();
                    // Int results travel as a primitive and are read with readInt. Unlike the
                    // object-returning methods, there is no ClassNotFoundException to handle here.
                    result = in.readInt();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }

                return result;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    




    /**
     * Takes a task plus a boolean flag and returns a String array. The argument types match the
     * (RMTask, boolean) signature that the static initializer resolved for this method.
     */
    public String[] addTaskForSimilarDevice(RMTask task, boolean replace) throws RemoteException {
        try {
            if (useNewInvoke) {
                // Builds the argument array {task, Boolean}; its order has to match the parameter
                // list of addTaskForSimilarDeviceMethod.
                Object result = ref.invoke(this, addTaskForSimilarDeviceMethod, new Object[]{task, new Boolean(replace) }, 2451691807088482688L);
                return (String[]) result;
            } else {
                // Index 2 selects the addTaskForSimilarDevice descriptor.
                RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(task);
                    // Writes the task object first, then the primitive flag, the same order as on
                    // the reflective path.
                    out.writeBoolean(replace);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                ref.invoke(call);
                String[] result;
                try {
                    ObjectInput in = call.getInputStream();
                    result = (String[]) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }

                return result;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a whole list in one call and returns the String array produced remotely.
     */
    public String[] addTasks(ArrayList list) throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = ref.invoke(this, addTasksMethod, new Object[]{list }, -968180689086295776L);
                return (String[]) result;
            } else {
                // Index 3 selects the addTasks descriptor.
                RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(list);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                ref.invoke(call);
                String[] result;
                try {
                    ObjectInput in = call.getInputStream();
                    // The reply arrives as a single serialized array object.
                    result = (String[]) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }

                return result;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    

    /**
     * Sends a task id string and returns an int.
     */
    public int deleteTask(String taskId) throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = ref.invoke(this, deleteTaskMethod, new Object[]{taskId }, -8935109727704722381L);
                return ((Integer) result).intValue();
            } else {
                // Index 4 selects the deleteTask descriptor.
                RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // Strings go through writeObject like any other non-primitive argument.
                    out.writeObject(taskId);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                ref.invoke(call);
                int result;
                try {
                    ObjectInput in = call.getInputStream();
                    // The int reply is read as a primitive, which matches how the other
                    // int-returning methods read theirs.
                    result = in.readInt();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }

                return result;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes a HashSet of ids and returns a String array. The parameter type is HashSet, not Set,
     * and the static initializer has to look it up with exactly that type.
     */
    public String[] deleteTasks(HashSet taskIds) throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = ref.invoke(this, deleteTasksMethod, new Object[]{taskIds }, 4981867732963069883L);
                return (String[]) result;
            } else {
                // Index 5 selects the deleteTasks descriptor.
                RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // The whole set is serialized as one object, so its elements have to be
                    // serializable too.
                    out.writeObject(taskIds);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                ref.invoke(call);
                String[] result;
                try {
                    ObjectInput in = call.getInputStream();
                    result = (String[]) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }

                return result;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a device id and returns a raw ArrayList. This stub does not check the types of the
     * elements.
     */
    public ArrayList loadDefaultDatasetListByDeviceId(String deviceId) throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = ref.invoke(this, loadDefaultDatasetListByDeviceIdMethod, new Object[]{deviceId }, -6317664480815926616L);
                return (ArrayList) result;
            } else {
                // Index 6 selects the loadDefaultDatasetListByDeviceId descriptor.
                RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(deviceId);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                ref.invoke(call);
                ArrayList result;
                try {
                    ObjectInput in = call.getInputStream();
                    // Reading the list also deserializes its elements, so their classes must be
                    // loadable locally or ClassNotFoundException becomes UnmarshalException.
                    result = (ArrayList) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }

                return result;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a device id and returns an AccessInfo object built from the reply.
     */
    public AccessInfo loadDeviceAccessInfo(String deviceId) throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = ref.invoke(this, loadDeviceAccessInfoMethod, new Object[]{deviceId }, 1440001108299836953L);
                return (AccessInfo) result;
            } else {
                // Index 7 selects the loadDeviceAccessInfo descriptor.
                RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(deviceId);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                ref.invoke(call);
                AccessInfo result;
                try {
                    ObjectInput in = call.getInputStream();
                    // AccessInfo must be available on the caller's classpath for readObject to
                    // succeed.
                    result = (AccessInfo) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }

                return result;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a task id and returns the task rebuilt from the reply.
     */
    public RMTask loadTaskById(String taskId) throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = ref.invoke(this, loadTaskByIdMethod, new Object[]{taskId }, 7325779115085440247L);
                return (RMTask) result;
            } else {
                // Index 8 selects the loadTaskById descriptor.
                RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(taskId);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                ref.invoke(call);
                RMTask result;
                try {
                    ObjectInput in = call.getInputStream();
                    // The returned RMTask is a local deserialized object, so changes made to it on
                    // the caller's side are not sent back unless another method such as updateTask
                    // is called.
                    result = (RMTask) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }

                return result;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a list and returns an int.
     */
    public int sendBatchTaskImmediately(ArrayList list) throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = ref.invoke(this, sendBatchTaskImmediatelyMethod, new Object[]{list }, -5922431094259858403L);
                return ((Integer) result).intValue();
            } else {
                // Index 9 selects the sendBatchTaskImmediately descriptor.
                RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(list);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                ref.invoke(call);
                int result;
                try {
                    ObjectInput in = call.getInputStream();
                    result = in.readInt();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }

                return result;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one task and returns an int.
     */
    public int sendTaskImmediately(RMTask task) throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = ref.invoke(this, sendTaskImmediatelyMethod, new Object[]{task }, 5780687862465228928L);
                return ((Integer) result).intValue();
            } else {
                // Index 10 selects the sendTaskImmediately descriptor.
                RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(task);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                ref.invoke(call);
                int result;
                try {
                    ObjectInput in = call.getInputStream();
                    result = in.readInt();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }

                return result;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one task and returns an int.
     */
    public int updateTask(RMTask task) throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = ref.invoke(this, updateTaskMethod, new Object[]{task }, 97284620817977045L);
                return ((Integer) result).intValue();
            } else {
                // Index 11 selects the updateTask descriptor.
                RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(task);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                ref.invoke(call);
                int result;
                try {
                    ObjectInput in = call.getInputStream();
                    result = in.readInt();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }

                return result;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a list and returns a String array. It is the last method in the operations table.
     */
    public String[] updateTasks(ArrayList list) throws RemoteException {
        try {
            if (useNewInvoke) {
                Object result = ref.invoke(this, updateTasksMethod, new Object[]{list }, -7399827630416188164L);
                return (String[]) result;
            } else {
                // Index 12 selects the final operations entry; a new method would have to take a
                // new position and keep every existing index aligned.
                RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(list);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }

                ref.invoke(call);
                String[] result;
                try {
                    ObjectInput in = call.getInputStream();
                    result = (String[]) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done(call);
                }

                return result;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    

    /**
     * Resolves a class by name and turns ClassNotFoundException into NoClassDefFoundError. Because
     * that is an Error and not NoSuchMethodException, a missing class aborts class initialization
     * instead of switching calls to the stream path.
     */
    static Class lookupClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // new Method fields
    private static boolean useNewInvoke;
    /**
     * These Method fields, along with useNewInvoke, are filled by the static initializer from
     * RMTaskMgrInf and are read only on the reflective path. useNewInvoke stays false unless the
     * initializer sets it.
     */
    private static Method addBatchTaskMethod;
    private static Method addTaskMethod;
    private static Method addTaskForSimilarDeviceMethod;
    private static Method addTasksMethod;
    private static Method deleteTaskMethod;
    private static Method deleteTasksMethod;
    private static Method loadDefaultDatasetListByDeviceIdMethod;
    private static Method loadDeviceAccessInfoMethod;
    private static Method loadTaskByIdMethod;
    private static Method sendBatchTaskImmediatelyMethod;
    private static Method sendTaskImmediatelyMethod;
    private static Method updateTaskMethod;
    private static Method updateTasksMethod;

    /**
     * Cached Class objects. Each is loaded once by the conditional expressions in the static
     * initializer and then reused by later lookups.
     */
    static Class remoteRefClass;
    static Class remoteClass;
    static Class methodClass;
    static Class objectArrayClass;
    static Class rmTaskMgrInfClass;
    static Class arrayListClass;
    static Class rmTaskClass;
    static Class stringClass;
    static Class hashSetClass;
    
    static {
        // Runs once during class initialization, before any instance can make a call, so
        // useNewInvoke and the Method fields are settled by the time any method runs.
        try {
            // probe for RemoteRef.invoke(Remote, Method, Object[], long); falls back to the old call protocol if absent
            Class declaringClass = remoteRefClass != null ? remoteRefClass : (remoteRefClass = lookupClass("java.rmi.server.RemoteRef"));
            Class[] paramTypes = new Class[]{remoteClass != null ? remoteClass : (remoteClass = lookupClass("java.rmi.Remote")), methodClass != null ? methodClass : (methodClass = lookupClass("java.lang.reflect.Method")), objectArrayClass != null ? objectArrayClass : (objectArrayClass = lookupClass("[Ljava.lang.Object;")), Long.TYPE};
            // The returned Method is discarded; all that matters is whether it exists. If it does
            // not, NoSuchMethodException jumps straight to the catch.
            declaringClass.getMethod("invoke", paramTypes);
            // Set before the interface lookups, so a failure in any later lookup has to undo it,
            // which the catch does.
            useNewInvoke = true;
            // Each lookup re-checks the cache. After the first, rmTaskMgrInfClass is reused
            // without calling lookupClass again.
            declaringClass = rmTaskMgrInfClass != null ? rmTaskMgrInfClass : (rmTaskMgrInfClass = lookupClass("ipnet.nhm.commandCenter.taskMgr.RMTaskMgrInf"));
            paramTypes = new Class[]{arrayListClass != null ? arrayListClass : (arrayListClass = lookupClass("java.util.ArrayList")), Boolean.TYPE};
            // Parameter types must match the interface declaration exactly. For (ArrayList,
            // boolean), the second type is Boolean.TYPE, not Boolean.class.
            addBatchTaskMethod = declaringClass.getMethod("addBatchTask", paramTypes);
            declaringClass = rmTaskMgrInfClass != null ? rmTaskMgrInfClass : (rmTaskMgrInfClass = lookupClass("ipnet.nhm.commandCenter.taskMgr.RMTaskMgrInf"));
            paramTypes = new Class[]{rmTaskClass != null ? rmTaskClass : (rmTaskClass = lookupClass("ipnet.nhm.commandCenter.taskObject.RMTask"))};
            addTaskMethod = declaringClass.getMethod("addTask", paramTypes);
            declaringClass = rmTaskMgrInfClass != null ? rmTaskMgrInfClass : (rmTaskMgrInfClass = lookupClass("ipnet.nhm.commandCenter.taskMgr.RMTaskMgrInf"));
            paramTypes = new Class[]{rmTaskClass != null ? rmTaskClass : (rmTaskClass = lookupClass("ipnet.nhm.commandCenter.taskObject.RMTask")), Boolean.TYPE};
            // The (RMTask, boolean) pair here has to match the signature called in
            // addTaskForSimilarDevice; changing either one alone makes the lookup throw.
            addTaskForSimilarDeviceMethod = declaringClass.getMethod("addTaskForSimilarDevice", paramTypes);
            declaringClass = rmTaskMgrInfClass != null ? rmTaskMgrInfClass : (rmTaskMgrInfClass = lookupClass("ipnet.nhm.commandCenter.taskMgr.RMTaskMgrInf"));
            paramTypes = new Class[]{arrayListClass != null ? arrayListClass : (arrayListClass = lookupClass("java.util.ArrayList"))};
            addTasksMethod = declaringClass.getMethod("addTasks", paramTypes);
            declaringClass = rmTaskMgrInfClass != null ? rmTaskMgrInfClass : (rmTaskMgrInfClass = lookupClass("ipnet.nhm.commandCenter.taskMgr.RMTaskMgrInf"));
            paramTypes = new Class[]{stringClass != null ? stringClass : (stringClass = lookupClass("java.lang.String"))};
            deleteTaskMethod = declaringClass.getMethod("deleteTask", paramTypes);
            declaringClass = rmTaskMgrInfClass != null ? rmTaskMgrInfClass : (rmTaskMgrInfClass = lookupClass("ipnet.nhm.commandCenter.taskMgr.RMTaskMgrInf"));
            paramTypes = new Class[]{hashSetClass != null ? hashSetClass : (hashSetClass = lookupClass("java.util.HashSet"))};
            // Looked up with HashSet, so if the interface declared a different collection type,
            // this would throw and every method would switch to the stream path.
            deleteTasksMethod = declaringClass.getMethod("deleteTasks", paramTypes);
            declaringClass = rmTaskMgrInfClass != null ? rmTaskMgrInfClass : (rmTaskMgrInfClass = lookupClass("ipnet.nhm.commandCenter.taskMgr.RMTaskMgrInf"));
            paramTypes = new Class[]{stringClass != null ? stringClass : (stringClass = lookupClass("java.lang.String"))};
            loadDefaultDatasetListByDeviceIdMethod = declaringClass.getMethod("loadDefaultDatasetListByDeviceId", paramTypes);
            declaringClass = rmTaskMgrInfClass != null ? rmTaskMgrInfClass : (rmTaskMgrInfClass = lookupClass("ipnet.nhm.commandCenter.taskMgr.RMTaskMgrInf"));
            paramTypes = new Class[]{stringClass != null ? stringClass : (stringClass = lookupClass("java.lang.String"))};
            loadDeviceAccessInfoMethod = declaringClass.getMethod("loadDeviceAccessInfo", paramTypes);
            declaringClass = rmTaskMgrInfClass != null ? rmTaskMgrInfClass : (rmTaskMgrInfClass = lookupClass("ipnet.nhm.commandCenter.taskMgr.RMTaskMgrInf"));
            paramTypes = new Class[]{stringClass != null ? stringClass : (stringClass = lookupClass("java.lang.String"))};
            // The four single-String methods (deleteTask, loadDefaultDatasetListByDeviceId,
            // loadDeviceAccessInfo, loadTaskById) all reuse the cached String class.
            loadTaskByIdMethod = declaringClass.getMethod("loadTaskById", paramTypes);
            declaringClass = rmTaskMgrInfClass != null ? rmTaskMgrInfClass : (rmTaskMgrInfClass = lookupClass("ipnet.nhm.commandCenter.taskMgr.RMTaskMgrInf"));
            paramTypes = new Class[]{arrayListClass != null ? arrayListClass : (arrayListClass = lookupClass("java.util.ArrayList"))};
            sendBatchTaskImmediatelyMethod = declaringClass.getMethod("sendBatchTaskImmediately", paramTypes);
            declaringClass = rmTaskMgrInfClass != null ? rmTaskMgrInfClass : (rmTaskMgrInfClass = lookupClass("ipnet.nhm.commandCenter.taskMgr.RMTaskMgrInf"));
            paramTypes = new Class[]{rmTaskClass != null ? rmTaskClass : (rmTaskClass = lookupClass("ipnet.nhm.commandCenter.taskObject.RMTask"))};
            sendTaskImmediatelyMethod = declaringClass.getMethod("sendTaskImmediately", paramTypes);
            declaringClass = rmTaskMgrInfClass != null ? rmTaskMgrInfClass : (rmTaskMgrInfClass = lookupClass("ipnet.nhm.commandCenter.taskMgr.RMTaskMgrInf"));
            paramTypes = new Class[]{rmTaskClass != null ? rmTaskClass : (rmTaskClass = lookupClass("ipnet.nhm.commandCenter.taskObject.RMTask"))};
            updateTaskMethod = declaringClass.getMethod("updateTask", paramTypes);
            declaringClass = rmTaskMgrInfClass != null ? rmTaskMgrInfClass : (rmTaskMgrInfClass = lookupClass("ipnet.nhm.commandCenter.taskMgr.RMTaskMgrInf"));
            paramTypes = new Class[]{arrayListClass != null ? arrayListClass : (arrayListClass = lookupClass("java.util.ArrayList"))};
            // This is the last lookup; reaching the end of the try leaves useNewInvoke true with
            // all thirteen Method fields set.
            updateTasksMethod = declaringClass.getMethod("updateTasks", paramTypes);
        } catch (NoSuchMethodException e) {
            // Reached when RemoteRef lacks the four-argument invoke, or when any interface method
            // is not found with the listed types. All calls then use operations and interfaceHash,
            // and any Method fields set before the failure stay but are never read.
            useNewInvoke = false;
        }

    }
}
