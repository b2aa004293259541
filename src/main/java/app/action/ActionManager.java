/*
 * Keeps one lazily created ActionManager; release destroys it and clears the reference, so the
 * next getInstance builds a fresh one.
 */
package app.action;

import app.base.manager.BaseManager;

public class ActionManager extends BaseManager {

	public static ActionManager instance;
	
	public synchronized static ActionManager getInstance() {
		if (instance == null) {
			instance = new ActionManager();
		}
		
		return instance;
	}
	
	public synchronized static void release() {
		if (instance != null) {
			instance.destroy();
			instance = null;
		}
	}
	
}
