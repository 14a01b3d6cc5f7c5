/*
 * Tracks which policy ids are still pending under a timestamp fixed at construction; every read
 * and write of the map is synchronized on the map itself.
 */
package ipnet.nhm.commandCenter.taskObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class TaskHandler implements Serializable {
	private static final long serialVersionUID = -6954273990657526724L;

	// policy id -> "F" while pending, "T" once cleared
	private HashMap policyIds = new HashMap();

	private long timeStamp;

	public TaskHandler(long timeStamp) {
		this.timeStamp = timeStamp;
	}

	/**
	 * Re-adding an id that was cleared marks it pending again.
	 */
	public void addTask(String policyId) {
		synchronized (policyIds) {
			policyIds.put(policyId, "F");
		}
	}

	/**
	 * An id that was never added is still stored, already marked as cleared.
	 */
	public void clear(String policyId) {
		synchronized (policyIds) {
			policyIds.put(policyId, "T");
		}
	}

	/**
	 * Returns a new list of pending ids in HashMap iteration order; for example, add a, add b,
	 * clear a gives [b].
	 */
	public ArrayList getPolicyIds() {
		synchronized (policyIds) {
			ArrayList ret = new ArrayList();
			Iterator it = policyIds.keySet().iterator();
			while (it.hasNext()) {
				String id = (String) it.next();
				String tag = (String) policyIds.get(id);
				if (tag.equals("F")) {
					ret.add(id);
				}
			}
			return ret;
		}
	}

	public long getTimeStamp() {
		return timeStamp;
	}

}
