/*
 * Forwards each call on the task-manager remote interface to a server object through the RemoteRef
 * held by the stub, and returns the server's reply with its declared type. A static initializer
 * resolves one reflective Method per interface method and probes whether RemoteRef offers the
 * reflective invoke form; the result is kept in a shared flag. Every method then takes one of two
 * paths: the reflective path passes a Method, an argument array and a per-method hash to
 * ref.invoke, while the older path opens a RemoteCall by operation index, writes the arguments
 * itself, reads the reply and releases the call. Both paths pass RemoteException and unchecked
 * exceptions through unchanged and wrap any other checked exception.
 */
package ipnet.nhm.commandCenter.taskMgr;

import java.rmi.Remote;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI client stub for {@link PMTaskMgrInf}.
 */
public final class PMTaskMgr_Stub
    extends RemoteStub
    implements PMTaskMgrInf, Remote
{
    /**
     * Fixed so that a stub serialized by one side can still be read by the other when the class is
     * rebuilt; changing it breaks that exchange.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Each Method below is resolved once in the static initializer and reused by every call on the
     * reflective path, so no lookup happens per call.
     */
    private static java.lang.reflect.Method $method_addTask_0;
    private static java.lang.reflect.Method $method_addTaskForSimilarDevice_1;
    private static java.lang.reflect.Method $method_addTasks_2;
    private static java.lang.reflect.Method $method_deleteTask_3;
    private static java.lang.reflect.Method $method_deleteTasks_4;
    private static java.lang.reflect.Method $method_getBlankTask_5;
    private static java.lang.reflect.Method $method_getLinkTask_6;
    private static java.lang.reflect.Method $method_getLinkTasks_7;
    private static java.lang.reflect.Method $method_loadDatasetListByDeviceId_8;
    private static java.lang.reflect.Method $method_loadInstanceInfo_9;
    private static java.lang.reflect.Method $method_loadTaskById_10;
    private static java.lang.reflect.Method $method_loadTasksByDevice_11;
    private static java.lang.reflect.Method $method_loadTasksByDevices_12;
    private static java.lang.reflect.Method $method_updateTask_13;
    private static java.lang.reflect.Method $method_updateTasks_14;
    
    static {
	// Any NoSuchMethodException from the probe or from any of the lookups lands in the catch
	// below, so the flag ends up true only when all of them succeed.
	try {
	    // The return value is discarded; the lookup only tests whether RemoteRef has
	    // invoke(Remote, Method, Object[], long), and throws if it does not.
	    RemoteRef.class.getMethod("invoke", new Class[] {java.rmi.Remote.class, java.lang.reflect.Method.class, java.lang.Object[].class, Long.TYPE});
	    // Each lookup must name the interface method and list its parameter types exactly, or
	    // getMethod throws and the whole stub falls back to the older path.
	    $method_addTask_0 = ipnet.nhm.commandCenter.taskMgr.PMTaskMgrInf.class.getMethod("addTask", new Class[] {ipnet.nhm.commandCenter.taskObject.PMTask.class});
	    // Boolean.TYPE is the class of primitive boolean; using Boolean.class would fail to match
	    // the interface's boolean parameter.
	    $method_addTaskForSimilarDevice_1 = ipnet.nhm.commandCenter.taskMgr.PMTaskMgrInf.class.getMethod("addTaskForSimilarDevice", new Class[] {ipnet.nhm.commandCenter.taskObject.PMTask.class, java.lang.String.class, Boolean.TYPE});
	    $method_addTasks_2 = ipnet.nhm.commandCenter.taskMgr.PMTaskMgrInf.class.getMethod("addTasks", new Class[] {java.util.ArrayList.class});
	    $method_deleteTask_3 = ipnet.nhm.commandCenter.taskMgr.PMTaskMgrInf.class.getMethod("deleteTask", new Class[] {java.lang.String.class});
	    $method_deleteTasks_4 = ipnet.nhm.commandCenter.taskMgr.PMTaskMgrInf.class.getMethod("deleteTasks", new Class[] {java.util.HashSet.class});
	    $method_getBlankTask_5 = ipnet.nhm.commandCenter.taskMgr.PMTaskMgrInf.class.getMethod("getBlankTask", new Class[] {});
	    $method_getLinkTask_6 = ipnet.nhm.commandCenter.taskMgr.PMTaskMgrInf.class.getMethod("getLinkTask", new Class[] {java.lang.String.class});
	    $method_getLinkTasks_7 = ipnet.nhm.commandCenter.taskMgr.PMTaskMgrInf.class.getMethod("getLinkTasks", new Class[] {java.util.ArrayList.class});
	    $method_loadDatasetListByDeviceId_8 = ipnet.nhm.commandCenter.taskMgr.PMTaskMgrInf.class.getMethod("loadDatasetListByDeviceId", new Class[] {java.lang.String.class});
	    // Integer.TYPE matches the primitive int parameter, for the same reason as Boolean.TYPE
	    // above.
	    $method_loadInstanceInfo_9 = ipnet.nhm.commandCenter.taskMgr.PMTaskMgrInf.class.getMethod("loadInstanceInfo", new Class[] {java.lang.String.class, Integer.TYPE});
	    $method_loadTaskById_10 = ipnet.nhm.commandCenter.taskMgr.PMTaskMgrInf.class.getMethod("loadTaskById", new Class[] {java.lang.String.class});
	    $method_loadTasksByDevice_11 = ipnet.nhm.commandCenter.taskMgr.PMTaskMgrInf.class.getMethod("loadTasksByDevice", new Class[] {java.lang.String.class});
	    $method_loadTasksByDevices_12 = ipnet.nhm.commandCenter.taskMgr.PMTaskMgrInf.class.getMethod("loadTasksByDevices", new Class[] {java.util.ArrayList.class});
	    $method_updateTask_13 = ipnet.nhm.commandCenter.taskMgr.PMTaskMgrInf.class.getMethod("updateTask", new Class[] {java.lang.String.class, ipnet.nhm.commandCenter.taskObject.PMTask.class});
	    $method_updateTasks_14 = ipnet.nhm.commandCenter.taskMgr.PMTaskMgrInf.class.getMethod("updateTasks", new Class[] {java.util.ArrayList.class});
	    // Reached only after every lookup above has succeeded.
	    $useNewInvoke = true;
	} catch (java.lang.NoSuchMethodException e) {
	    // With the flag false, every method uses the older newCall, invoke(call) and done
	    // sequence, and the Method fields are not read.
	    $useNewInvoke = false;
	}
    }
    
    /** whether RemoteRef offers the reflective invoke(Remote, Method, Object[], long) form */
    private static boolean $useNewInvoke;
    
    // constructors
    public PMTaskMgr_Stub() {
	// Leaves the stub without a remote reference of its own; the constructor below supplies the
	// ref that every method calls through.
	super();
    }
    public PMTaskMgr_Stub(RemoteRef ref) {
	// The reference is stored in the inherited ref field, which every method below uses on both
	// paths.
	super(ref);
    }
    
    // methods from remote interfaces
    
    // implementation of addTask(PMTask)
    public int addTask(ipnet.nhm.commandCenter.taskObject.PMTask $param_PMTask_1)
	throws java.rmi.RemoteException
    {
	// Both paths share this try so that the catch clauses at its end sort every failure into a
	// RemoteException, an unchecked exception, or an UnexpectedException.
	try {
	    // Checked on every call; the flag is set once at class load and never changed afterwards.
	    if ($useNewInvoke) {
		// The server picks the method by the long hash passed last, and a primitive int result
		// comes back boxed as an Integer.
		Object $result = ref.invoke(this, $method_addTask_0, new java.lang.Object[] {$param_PMTask_1}, 7402329267135909065L);
		// Unboxes the Integer the reflective call returns, since the interface declares a
		// primitive int.
		return ((Integer) $result).intValue();
	    } else {
		// Index 0 must point at the addTask entry of the operations table, and interfaceHash lets
		// the server check it holds the same interface.
		java.rmi.server.RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_PMTask_1);
		} catch (java.io.IOException ex) {
		    // MarshalException is a RemoteException, so the catch clause for RemoteException below
		    // passes it to the caller unchanged.
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		// Sends the written arguments and waits for the reply; a remote failure surfaces here as
		// an exception.
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // A primitive int is read with readInt, the counterpart of writeInt on the sending
		    // side, so no ClassNotFoundException can occur and none is caught.
		    int $result = in.readInt();
		    return $result;
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    // Runs whether reading succeeds or fails, so the call is released once its reply has
		    // been consumed.
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    // Unchecked exceptions, including a ClassCastException from a result cast, reach the
	    // caller as they are.
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    // Only checked exceptions that are not RemoteExceptions reach this clause; wrapping them
	    // keeps the method within its declared throws RemoteException.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of addTaskForSimilarDevice(PMTask, String, boolean)
    public java.lang.String[] addTaskForSimilarDevice(ipnet.nhm.commandCenter.taskObject.PMTask $param_PMTask_1, java.lang.String $param_String_2, boolean $param_boolean_3)
	throws java.rmi.RemoteException
    {
	try {
	    if ($useNewInvoke) {
		// The boolean is boxed to one of the two shared Boolean constants, because the argument
		// array holds only objects.
		Object $result = ref.invoke(this, $method_addTaskForSimilarDevice_1, new java.lang.Object[] {$param_PMTask_1, $param_String_2, ($param_boolean_3 ? Boolean.TRUE : Boolean.FALSE)}, 3751320052356544772L);
		return ((java.lang.String[]) $result);
	    } else {
		// Index 1 selects the addTaskForSimilarDevice entry; the index must stay aligned with the
		// position of that entry in the operations table.
		java.rmi.server.RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // Arguments are written in parameter order, task then string then boolean, and the
		    // receiving side reads them back in that same order.
		    out.writeObject($param_PMTask_1);
		    out.writeObject($param_String_2);
		    // The flag travels as a raw primitive through writeBoolean rather than as a Boolean
		    // object.
		    out.writeBoolean($param_boolean_3);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // readObject throws ClassNotFoundException when the class of the returned object
		    // cannot be loaded here, which is why the extra catch is needed.
		    Object $result = in.readObject();
		    // The reply is cast to a String array; a reply of any other type throws
		    // ClassCastException, which passes through as an unchecked exception.
		    return ((java.lang.String[]) $result);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of addTasks(ArrayList)
    public java.lang.String[] addTasks(java.util.ArrayList $param_ArrayList_1)
	throws java.rmi.RemoteException
    {
	try {
	    if ($useNewInvoke) {
		// The whole ArrayList is sent as a single argument, and the reply is a String array.
		Object $result = ref.invoke(this, $method_addTasks_2, new java.lang.Object[] {$param_ArrayList_1}, -968180689086295776L);
		return ((java.lang.String[]) $result);
	    } else {
		// Index 2 selects addTasks in the operations table.
		java.rmi.server.RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_ArrayList_1);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((java.lang.String[]) $result);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of deleteTask(String)
    public int deleteTask(java.lang.String $param_String_1)
	throws java.rmi.RemoteException
    {
	try {
	    if ($useNewInvoke) {
		// The primitive int result comes back boxed as an Integer and is unboxed on the next line,
		// the same as for addTask.
		Object $result = ref.invoke(this, $method_deleteTask_3, new java.lang.Object[] {$param_String_1}, -8935109727704722381L);
		return ((Integer) $result).intValue();
	    } else {
		// Index 3 selects deleteTask; like addTask, its int reply is read with readInt.
		java.rmi.server.RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    int $result = in.readInt();
		    return $result;
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of deleteTasks(HashSet)
    public java.lang.String[] deleteTasks(java.util.HashSet $param_HashSet_1)
	throws java.rmi.RemoteException
    {
	try {
	    if ($useNewInvoke) {
		// The HashSet is sent as one serialized object, and the reply is a String array.
		Object $result = ref.invoke(this, $method_deleteTasks_4, new java.lang.Object[] {$param_HashSet_1}, 4981867732963069883L);
		return ((java.lang.String[]) $result);
	    } else {
		// Index 4 selects deleteTasks.
		java.rmi.server.RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_HashSet_1);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((java.lang.String[]) $result);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getBlankTask()
    public ipnet.nhm.commandCenter.taskObject.PMTask getBlankTask()
	throws java.rmi.RemoteException
    {
	try {
	    if ($useNewInvoke) {
		// Passes null instead of an empty array because getBlankTask takes no parameters.
		Object $result = ref.invoke(this, $method_getBlankTask_5, null, -526760910359109906L);
		return ((ipnet.nhm.commandCenter.taskObject.PMTask) $result);
	    } else {
		// Index 5 selects getBlankTask.
		java.rmi.server.RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
		// With no arguments there is nothing to marshal, so the call is sent at once and the
		// output stream is never opened.
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((ipnet.nhm.commandCenter.taskObject.PMTask) $result);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getLinkTask(String)
    public ipnet.nhm.commandCenter.taskObject.PMTask getLinkTask(java.lang.String $param_String_1)
	throws java.rmi.RemoteException
    {
	try {
	    if ($useNewInvoke) {
		// The single String argument is sent, and the reply is cast to PMTask.
		Object $result = ref.invoke(this, $method_getLinkTask_6, new java.lang.Object[] {$param_String_1}, -2824549891537148883L);
		return ((ipnet.nhm.commandCenter.taskObject.PMTask) $result);
	    } else {
		// Index 6 selects getLinkTask.
		java.rmi.server.RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((ipnet.nhm.commandCenter.taskObject.PMTask) $result);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getLinkTasks(ArrayList)
    public java.util.HashMap getLinkTasks(java.util.ArrayList $param_ArrayList_1)
	throws java.rmi.RemoteException
    {
	try {
	    if ($useNewInvoke) {
		// The reply is cast to a raw HashMap; its key and value types are not checked here.
		Object $result = ref.invoke(this, $method_getLinkTasks_7, new java.lang.Object[] {$param_ArrayList_1}, 3177310819088783461L);
		return ((java.util.HashMap) $result);
	    } else {
		// Index 7 selects getLinkTasks.
		java.rmi.server.RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_ArrayList_1);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((java.util.HashMap) $result);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of loadDatasetListByDeviceId(String)
    public java.util.ArrayList loadDatasetListByDeviceId(java.lang.String $param_String_1)
	throws java.rmi.RemoteException
    {
	try {
	    if ($useNewInvoke) {
		// The reply is cast to a raw ArrayList; its element types are not checked here.
		Object $result = ref.invoke(this, $method_loadDatasetListByDeviceId_8, new java.lang.Object[] {$param_String_1}, 3638890415331307626L);
		return ((java.util.ArrayList) $result);
	    } else {
		// Index 8 selects loadDatasetListByDeviceId.
		java.rmi.server.RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((java.util.ArrayList) $result);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of loadInstanceInfo(String, int)
    public java.util.ArrayList loadInstanceInfo(java.lang.String $param_String_1, int $param_int_2)
	throws java.rmi.RemoteException
    {
	try {
	    if ($useNewInvoke) {
		// The int argument is boxed into an Integer so that it fits the Object array.
		Object $result = ref.invoke(this, $method_loadInstanceInfo_9, new java.lang.Object[] {$param_String_1, new java.lang.Integer($param_int_2)}, -7781216867550918441L);
		return ((java.util.ArrayList) $result);
	    } else {
		// Index 9 selects loadInstanceInfo.
		java.rmi.server.RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		    // The int is written as a raw primitive after the String, matching the parameter order
		    // (String, int).
		    out.writeInt($param_int_2);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((java.util.ArrayList) $result);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of loadTaskById(String)
    public ipnet.nhm.commandCenter.taskObject.PMTask loadTaskById(java.lang.String $param_String_1)
	throws java.rmi.RemoteException
    {
	try {
	    if ($useNewInvoke) {
		// Same single-String form as getLinkTask, with a PMTask reply.
		Object $result = ref.invoke(this, $method_loadTaskById_10, new java.lang.Object[] {$param_String_1}, 4721438017014711047L);
		return ((ipnet.nhm.commandCenter.taskObject.PMTask) $result);
	    } else {
		// Index 10 selects loadTaskById.
		java.rmi.server.RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((ipnet.nhm.commandCenter.taskObject.PMTask) $result);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of loadTasksByDevice(String)
    public java.util.ArrayList loadTasksByDevice(java.lang.String $param_String_1)
	throws java.rmi.RemoteException
    {
	try {
	    if ($useNewInvoke) {
		// The reply is cast to a raw ArrayList.
		Object $result = ref.invoke(this, $method_loadTasksByDevice_11, new java.lang.Object[] {$param_String_1}, -1530340999911943020L);
		return ((java.util.ArrayList) $result);
	    } else {
		// Index 11 selects loadTasksByDevice.
		java.rmi.server.RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((java.util.ArrayList) $result);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of loadTasksByDevices(ArrayList)
    public java.util.HashMap loadTasksByDevices(java.util.ArrayList $param_ArrayList_1)
	throws java.rmi.RemoteException
    {
	try {
	    if ($useNewInvoke) {
		// The reply is cast to a raw HashMap.
		Object $result = ref.invoke(this, $method_loadTasksByDevices_12, new java.lang.Object[] {$param_ArrayList_1}, -7928709269938934500L);
		return ((java.util.HashMap) $result);
	    } else {
		// Index 12 selects loadTasksByDevices.
		java.rmi.server.RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_ArrayList_1);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((java.util.HashMap) $result);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of updateTask(String, PMTask)
    public int updateTask(java.lang.String $param_String_1, ipnet.nhm.commandCenter.taskObject.PMTask $param_PMTask_2)
	throws java.rmi.RemoteException
    {
	try {
	    if ($useNewInvoke) {
		// Arguments go in parameter order, String then PMTask, and the int result comes back
		// boxed.
		Object $result = ref.invoke(this, $method_updateTask_13, new java.lang.Object[] {$param_String_1, $param_PMTask_2}, 7474106184864188901L);
		return ((Integer) $result).intValue();
	    } else {
		// Index 13 selects updateTask.
		java.rmi.server.RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		    // The task follows the string on the stream; swapping these writes would make the
		    // receiving side read them into the wrong parameters.
		    out.writeObject($param_PMTask_2);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // Like addTask and deleteTask, the primitive reply is read with readInt.
		    int $result = in.readInt();
		    return $result;
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of updateTasks(ArrayList)
    public java.lang.String[] updateTasks(java.util.ArrayList $param_ArrayList_1)
	throws java.rmi.RemoteException
    {
	try {
	    if ($useNewInvoke) {
		// The reply is cast to a String array.
		Object $result = ref.invoke(this, $method_updateTasks_14, new java.lang.Object[] {$param_ArrayList_1}, -7399827630416188164L);
		return ((java.lang.String[]) $result);
	    } else {
		// Index 14 selects updateTasks, the last entry of the operations table.
		java.rmi.server.RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_ArrayList_1);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((java.lang.String[]) $result);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // remote interface hash and operation table for the older call protocol
    private static final long interfaceHash = 4252965722369304478L;
    /**
     * Used only on the older path: the index each method passes to newCall is a position in this
     * array, so entry 0 is addTask and entry 14 is updateTasks, and adding, removing or reordering
     * entries shifts every later index. For array returns the brackets follow the parameter list,
     * as in the String array that addTasks returns.
     */
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("int addTask(ipnet.nhm.commandCenter.taskObject.PMTask)"),
	new java.rmi.server.Operation("java.lang.String addTaskForSimilarDevice(ipnet.nhm.commandCenter.taskObject.PMTask, java.lang.String, boolean)[]"),
	new java.rmi.server.Operation("java.lang.String addTasks(java.util.ArrayList)[]"),
	new java.rmi.server.Operation("int deleteTask(java.lang.String)"),
	new java.rmi.server.Operation("java.lang.String deleteTasks(java.util.HashSet)[]"),
	new java.rmi.server.Operation("ipnet.nhm.commandCenter.taskObject.PMTask getBlankTask()"),
	new java.rmi.server.Operation("ipnet.nhm.commandCenter.taskObject.PMTask getLinkTask(java.lang.String)"),
	new java.rmi.server.Operation("java.util.HashMap getLinkTasks(java.util.ArrayList)"),
	new java.rmi.server.Operation("java.util.ArrayList loadDatasetListByDeviceId(java.lang.String)"),
	new java.rmi.server.Operation("java.util.ArrayList loadInstanceInfo(java.lang.String, int)"),
	new java.rmi.server.Operation("ipnet.nhm.commandCenter.taskObject.PMTask loadTaskById(java.lang.String)"),
	new java.rmi.server.Operation("java.util.ArrayList loadTasksByDevice(java.lang.String)"),
	new java.rmi.server.Operation("java.util.HashMap loadTasksByDevices(java.util.ArrayList)"),
	new java.rmi.server.Operation("int updateTask(java.lang.String, ipnet.nhm.commandCenter.taskObject.PMTask)"),
	new java.rmi.server.Operation("java.lang.String updateTasks(java.util.ArrayList)[]")
    };
    
}
