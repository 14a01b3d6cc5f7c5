/*
 * Client-side Java RMI proxy for RPTaskMgrInf: each interface method forwards its arguments to a
 * remote object through the inherited RemoteRef and returns whatever the server sends back. A
 * static initializer decides once, for every instance, which of two wire paths to use, and
 * resolves the reflective Method objects the newer path needs. On the newer path a method hands
 * its Method, its boxed arguments and its own hash to RemoteRef.invoke. On the older path it opens
 * a RemoteCall by index into the operations table, writes the arguments, invokes the call, reads
 * the result and then releases the call. Every method sorts exceptions the same way: runtime and
 * remote exceptions pass through and any other checked exception is wrapped.
 */
package ipnet.nhm.commandCenter.taskMgr;

import ipnet.nhm.commandCenter.taskObject.RPTask;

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
 * Each instance is only a thin wrapper around its RemoteRef; all shared state is static and fixed
 * once the class is initialized.
 */
public final class RPTaskMgr_Stub extends RemoteStub implements RPTaskMgrInf, Remote {
    /**
     * Signatures of the nine remote methods, in the fixed order whose index each method passes to
     * newCall on the older path; reordering this array without changing those indexes would make
     * the server run a different method than the one called.
     */
    private static final Operation[] operations;
    /**
     * Sent with every older-path call so both ends can check they agree on the interface; the
     * newer path ignores it and sends a per-method hash instead.
     */
    private static final long interfaceHash = 6161992017278876213L;
    /**
     * Keeps serialized instances of this stub compatible when it is passed between JVMs.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Written only by the static initializer and read at the start of every remote method to
     * choose the wire path.
     */
    private static boolean useNewInvoke;
    /**
     * Reflective handles for the interface methods, filled only while useNewInvoke is true; they
     * are read only inside the newer-path branch, so leaving them null on the older path does no
     * harm.
     */
    private static Method addTaskMethod;
    private static Method addTaskWithTypeMethod;
    private static Method addTasksMethod;
    private static Method deleteTaskMethod;
    private static Method deleteTasksMethod;
    private static Method getBlankTaskMethod;
    private static Method loadTaskByIdMethod;
    private static Method updateTaskMethod;
    private static Method updateTasksMethod;
    /**
     * Class objects assigned as a side effect while the static initializer looks up parameter
     * types.
     */
    static Class remoteRefClass;
    static Class remoteClass;
    static Class methodClass;
    static Class objectArrayClass;
    static Class rpTaskMgrInfClass;
    static Class rpTaskClass;
    static Class arrayListClass;
    static Class stringClass;
    static Class hashSetClass;

    static {
        // The array index of each entry is the operation number its method passes to newCall, 0
        // for addTask(RPTask) through 8 for updateTasks; the trailing [] in three entries marks a
        // String[] return type in this signature form.
        operations = new Operation[] { new Operation("int addTask(ipnet.nhm.commandCenter.taskObject.RPTask)"), new Operation("int addTask(ipnet.nhm.commandCenter.taskObject.RPTask, int)"), new Operation("java.lang.String addTasks(java.util.ArrayList)[]"), new Operation("int deleteTask(java.lang.String)"), new Operation("java.lang.String deleteTasks(java.util.HashSet)[]"), new Operation("ipnet.nhm.commandCenter.taskObject.RPTask getBlankTask()"), new Operation("ipnet.nhm.commandCenter.taskObject.RPTask loadTaskById(java.lang.String)"), new Operation("int updateTask(java.lang.String, ipnet.nhm.commandCenter.taskObject.RPTask)"), new Operation("java.lang.String updateTasks(java.util.ArrayList)[]") };
        // A NoSuchMethodException raised anywhere in this block, whether for RemoteRef.invoke or
        // for one of the interface methods, switches the whole class to the older path.
        try {
            // The reflective invoke(Remote, Method, Object[], long) only exists on the 1.2+ stub protocol
            (RPTaskMgr_Stub.remoteRefClass = classForName("java.rmi.server.RemoteRef")).getMethod("invoke", RPTaskMgr_Stub.remoteClass = classForName("java.rmi.Remote"), RPTaskMgr_Stub.methodClass = classForName("java.lang.reflect.Method"), RPTaskMgr_Stub.objectArrayClass = classForName("[Ljava.lang.Object;"), Long.TYPE);
            // Set before the interface lookups, so if a later lookup fails the catch still turns
            // it back to false.
            RPTaskMgr_Stub.useNewInvoke = true;
            // Each lookup reassigns rpTaskMgrInfClass and the parameter Class fields; the repeated
            // assignments leave them holding the same Class objects.
            RPTaskMgr_Stub.addTaskMethod = (RPTaskMgr_Stub.rpTaskMgrInfClass = classForName("ipnet.nhm.commandCenter.taskMgr.RPTaskMgrInf")).getMethod("addTask", RPTaskMgr_Stub.rpTaskClass = classForName("ipnet.nhm.commandCenter.taskObject.RPTask"));
            // Differs from addTaskMethod only by the extra int parameter, so Integer.TYPE is
            // needed here to pick this overload rather than the one-argument one.
            RPTaskMgr_Stub.addTaskWithTypeMethod = (RPTaskMgr_Stub.rpTaskMgrInfClass = classForName("ipnet.nhm.commandCenter.taskMgr.RPTaskMgrInf")).getMethod("addTask", RPTaskMgr_Stub.rpTaskClass = classForName("ipnet.nhm.commandCenter.taskObject.RPTask"), Integer.TYPE);
            RPTaskMgr_Stub.addTasksMethod = (RPTaskMgr_Stub.rpTaskMgrInfClass = classForName("ipnet.nhm.commandCenter.taskMgr.RPTaskMgrInf")).getMethod("addTasks", RPTaskMgr_Stub.arrayListClass = classForName("java.util.ArrayList"));
            RPTaskMgr_Stub.deleteTaskMethod = (RPTaskMgr_Stub.rpTaskMgrInfClass = classForName("ipnet.nhm.commandCenter.taskMgr.RPTaskMgrInf")).getMethod("deleteTask", RPTaskMgr_Stub.stringClass = classForName("java.lang.String"));
            RPTaskMgr_Stub.deleteTasksMethod = (RPTaskMgr_Stub.rpTaskMgrInfClass = classForName("ipnet.nhm.commandCenter.taskMgr.RPTaskMgrInf")).getMethod("deleteTasks", RPTaskMgr_Stub.hashSetClass = classForName("java.util.HashSet"));
            // getBlankTask takes no parameters, so getMethod is called with no parameter types.
            RPTaskMgr_Stub.getBlankTaskMethod = (RPTaskMgr_Stub.rpTaskMgrInfClass = classForName("ipnet.nhm.commandCenter.taskMgr.RPTaskMgrInf")).getMethod("getBlankTask");
            RPTaskMgr_Stub.loadTaskByIdMethod = (RPTaskMgr_Stub.rpTaskMgrInfClass = classForName("ipnet.nhm.commandCenter.taskMgr.RPTaskMgrInf")).getMethod("loadTaskById", RPTaskMgr_Stub.stringClass = classForName("java.lang.String"));
            RPTaskMgr_Stub.updateTaskMethod = (RPTaskMgr_Stub.rpTaskMgrInfClass = classForName("ipnet.nhm.commandCenter.taskMgr.RPTaskMgrInf")).getMethod("updateTask", RPTaskMgr_Stub.stringClass = classForName("java.lang.String"), RPTaskMgr_Stub.rpTaskClass = classForName("ipnet.nhm.commandCenter.taskObject.RPTask"));
            RPTaskMgr_Stub.updateTasksMethod = (RPTaskMgr_Stub.rpTaskMgrInfClass = classForName("ipnet.nhm.commandCenter.taskMgr.RPTaskMgrInf")).getMethod("updateTasks", RPTaskMgr_Stub.arrayListClass = classForName("java.util.ArrayList"));
        } catch (NoSuchMethodException ex) {
            // From here on every method uses newCall with the operations table and interfaceHash
            // instead of the Method fields.
            RPTaskMgr_Stub.useNewInvoke = false;
        }
    }
    
    /**
     * Leaves ref unset; a stub built this way needs its reference supplied, for example by being
     * read from a stream, before any method is called.
     */
    public RPTaskMgr_Stub() {
    }
    
    /**
     * Binds the stub to the given remote reference, through which every call is sent.
     */
    public RPTaskMgr_Stub(final RemoteRef ref) {
        super(ref);
    }
    
    /**
     * Sends one task and returns the int the server computes; on the older path this writes rpTask
     * as operation 0 and reads a single int back.
     */
    @Override
    public int addTask(final RPTask rpTask) throws RemoteException {
        try {
            if (RPTaskMgr_Stub.useNewInvoke) {
                // The reflective invoke returns the result boxed as an Integer, which is unboxed
                // for the int return.
                return (Integer)this.ref.invoke(this, RPTaskMgr_Stub.addTaskMethod, new Object[] { rpTask }, 8811338720221258705L);
            }
            // Index 0 selects the first entry in operations; the index and interfaceHash together
            // tell the server which method to run.
            final RemoteCall call = this.ref.newCall(this, RPTaskMgr_Stub.operations, 0, RPTaskMgr_Stub.interfaceHash);
            try {
                final ObjectOutput outputStream = call.getOutputStream();
                // Arguments must be written in declaration order because the receiving side reads
                // them back in that order.
                outputStream.writeObject(rpTask);
            }
            catch (IOException ex) {
                // An IOException while writing means the request was not fully sent; it is
                // reported as MarshalException, which is itself a RemoteException.
                throw new MarshalException("error marshalling arguments", ex);
            }
            // Sends the call and waits for the reply; if the server threw, that exception comes
            // out of this call before any return value is read.
            this.ref.invoke(call);
            try {
                final ObjectInput inputStream = call.getInputStream();
                return inputStream.readInt();
            }
            catch (IOException exception) {
                throw new UnmarshalException("error unmarshalling return", exception);
            }
            finally {
                // Releases the call once the reply has been read or has failed to read; this
                // finally covers only the reading step.
                this.ref.done(call);
            }
        }
        catch (RuntimeException ex2) {
            throw ex2;
        }
        catch (RemoteException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            // Any other checked exception, such as one the reflective invoke passes up that the
            // interface does not declare, is wrapped so the method keeps its throws
            // RemoteException signature.
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Same as addTask(RPTask) plus an int type, sent as operation 1.
     */
    @Override
    public int addTask(final RPTask rpTask, final int type) throws RemoteException {
        try {
            if (RPTaskMgr_Stub.useNewInvoke) {
                // new Integer boxes type because the reflective invoke takes its arguments as an
                // Object array.
                return (Integer)this.ref.invoke(this, RPTaskMgr_Stub.addTaskWithTypeMethod, new Object[] { rpTask, new Integer(type) }, 804230071138088025L);
            }
            final RemoteCall call = this.ref.newCall(this, RPTaskMgr_Stub.operations, 1, RPTaskMgr_Stub.interfaceHash);
            try {
                final ObjectOutput outputStream = call.getOutputStream();
                outputStream.writeObject(rpTask);
                // The int is written as a primitive after the object, matching the parameter order
                // (RPTask, int) that the server reads.
                outputStream.writeInt(type);
            }
            catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput inputStream = call.getInputStream();
                return inputStream.readInt();
            }
            catch (IOException exception) {
                throw new UnmarshalException("error unmarshalling return", exception);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException ex2) {
            throw ex2;
        }
        catch (RemoteException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Sends a whole list in one call as operation 2 and returns the server's String array; the
     * list is serialized as one object, so each of its elements must be serializable too.
     */
    @Override
    public String[] addTasks(final ArrayList list) throws RemoteException {
        try {
            if (RPTaskMgr_Stub.useNewInvoke) {
                return (String[])this.ref.invoke(this, RPTaskMgr_Stub.addTasksMethod, new Object[] { list }, -968180689086295776L);
            }
            final RemoteCall call = this.ref.newCall(this, RPTaskMgr_Stub.operations, 2, RPTaskMgr_Stub.interfaceHash);
            try {
                final ObjectOutput outputStream = call.getOutputStream();
                outputStream.writeObject(list);
            }
            catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput inputStream = call.getInputStream();
                // Object returns need readObject and a cast, which adds ClassNotFoundException
                // when the reply names a class this JVM cannot load.
                return (String[])inputStream.readObject();
            }
            catch (ClassNotFoundException exception) {
                throw new UnmarshalException("error unmarshalling return", exception);
            }
            catch (IOException exception2) {
                throw new UnmarshalException("error unmarshalling return", exception2);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException ex2) {
            throw ex2;
        }
        catch (RemoteException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError so the static initializer only has to
     * catch NoSuchMethodException; a missing class there fails class initialization instead of
     * falling back to the older path.
     */
    static Class classForName(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    /**
     * Sends one task id as operation 3 and returns the server's int result.
     */
    @Override
    public int deleteTask(final String taskId) throws RemoteException {
        try {
            if (RPTaskMgr_Stub.useNewInvoke) {
                return (Integer)this.ref.invoke(this, RPTaskMgr_Stub.deleteTaskMethod, new Object[] { taskId }, -8935109727704722381L);
            }
            final RemoteCall call = this.ref.newCall(this, RPTaskMgr_Stub.operations, 3, RPTaskMgr_Stub.interfaceHash);
            try {
                final ObjectOutput outputStream = call.getOutputStream();
                // The id travels as an object, so a null id is written as a null reference rather
                // than failing here.
                outputStream.writeObject(taskId);
            }
            catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput inputStream = call.getInputStream();
                return inputStream.readInt();
            }
            catch (IOException exception) {
                throw new UnmarshalException("error unmarshalling return", exception);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException ex2) {
            throw ex2;
        }
        catch (RemoteException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Sends a set as operation 4 and returns the String array the server replies with.
     */
    @Override
    public String[] deleteTasks(final HashSet set) throws RemoteException {
        try {
            if (RPTaskMgr_Stub.useNewInvoke) {
                return (String[])this.ref.invoke(this, RPTaskMgr_Stub.deleteTasksMethod, new Object[] { set }, 4981867732963069883L);
            }
            final RemoteCall call = this.ref.newCall(this, RPTaskMgr_Stub.operations, 4, RPTaskMgr_Stub.interfaceHash);
            try {
                final ObjectOutput outputStream = call.getOutputStream();
                outputStream.writeObject(set);
            }
            catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput inputStream = call.getInputStream();
                return (String[])inputStream.readObject();
            }
            catch (ClassNotFoundException exception) {
                throw new UnmarshalException("error unmarshalling return", exception);
            }
            catch (IOException exception2) {
                throw new UnmarshalException("error unmarshalling return", exception2);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException ex2) {
            throw ex2;
        }
        catch (RemoteException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Has no arguments, so the older path never opens the output stream and the newer path passes
     * null in place of an argument array.
     */
    @Override
    public RPTask getBlankTask() throws RemoteException {
        try {
            if (RPTaskMgr_Stub.useNewInvoke) {
                return (RPTask)this.ref.invoke(this, RPTaskMgr_Stub.getBlankTaskMethod, null, 3686434892575899915L);
            }
            final RemoteCall call = this.ref.newCall(this, RPTaskMgr_Stub.operations, 5, RPTaskMgr_Stub.interfaceHash);
            // Invoked right after newCall because there is nothing to marshal.
            this.ref.invoke(call);
            try {
                final ObjectInput inputStream = call.getInputStream();
                return (RPTask)inputStream.readObject();
            }
            catch (ClassNotFoundException exception) {
                throw new UnmarshalException("error unmarshalling return", exception);
            }
            catch (IOException exception2) {
                throw new UnmarshalException("error unmarshalling return", exception2);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException ex2) {
            throw ex2;
        }
        catch (RemoteException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Sends a task id as operation 6 and deserializes the RPTask the server returns.
     */
    @Override
    public RPTask loadTaskById(final String taskId) throws RemoteException {
        try {
            if (RPTaskMgr_Stub.useNewInvoke) {
                return (RPTask)this.ref.invoke(this, RPTaskMgr_Stub.loadTaskByIdMethod, new Object[] { taskId }, 8232942781700469237L);
            }
            final RemoteCall call = this.ref.newCall(this, RPTaskMgr_Stub.operations, 6, RPTaskMgr_Stub.interfaceHash);
            try {
                final ObjectOutput outputStream = call.getOutputStream();
                outputStream.writeObject(taskId);
            }
            catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput inputStream = call.getInputStream();
                return (RPTask)inputStream.readObject();
            }
            catch (ClassNotFoundException exception) {
                throw new UnmarshalException("error unmarshalling return", exception);
            }
            catch (IOException exception2) {
                throw new UnmarshalException("error unmarshalling return", exception2);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException ex2) {
            throw ex2;
        }
        catch (RemoteException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Sends the id and then the task as operation 7, in that order, and returns the server's int
     * result.
     */
    @Override
    public int updateTask(final String taskId, final RPTask rpTask) throws RemoteException {
        try {
            if (RPTaskMgr_Stub.useNewInvoke) {
                return (Integer)this.ref.invoke(this, RPTaskMgr_Stub.updateTaskMethod, new Object[] { taskId, rpTask }, -8935898250465905802L);
            }
            final RemoteCall call = this.ref.newCall(this, RPTaskMgr_Stub.operations, 7, RPTaskMgr_Stub.interfaceHash);
            try {
                final ObjectOutput outputStream = call.getOutputStream();
                outputStream.writeObject(taskId);
                outputStream.writeObject(rpTask);
            }
            catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput inputStream = call.getInputStream();
                return inputStream.readInt();
            }
            catch (IOException exception) {
                throw new UnmarshalException("error unmarshalling return", exception);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException ex2) {
            throw ex2;
        }
        catch (RemoteException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    /**
     * Sends a list as operation 8; it mirrors addTasks except for the operation index and method
     * hash, so those two values must not be swapped between them.
     */
    @Override
    public String[] updateTasks(final ArrayList list) throws RemoteException {
        try {
            if (RPTaskMgr_Stub.useNewInvoke) {
                return (String[])this.ref.invoke(this, RPTaskMgr_Stub.updateTasksMethod, new Object[] { list }, -7399827630416188164L);
            }
            final RemoteCall call = this.ref.newCall(this, RPTaskMgr_Stub.operations, 8, RPTaskMgr_Stub.interfaceHash);
            try {
                final ObjectOutput outputStream = call.getOutputStream();
                outputStream.writeObject(list);
            }
            catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }
            this.ref.invoke(call);
            try {
                final ObjectInput inputStream = call.getInputStream();
                return (String[])inputStream.readObject();
            }
            catch (ClassNotFoundException exception) {
                throw new UnmarshalException("error unmarshalling return", exception);
            }
            catch (IOException exception2) {
                throw new UnmarshalException("error unmarshalling return", exception2);
            }
            finally {
                this.ref.done(call);
            }
        }
        catch (RuntimeException ex2) {
            throw ex2;
        }
        catch (RemoteException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
}
