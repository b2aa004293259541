/*
 * Gives managers a destroy() hook that does nothing unless a subclass overrides it.
 */
package app.base.manager;

/**
 * Base of the app's managers. release() calls destroy() before it drops the instance.
 */
public class BaseManager {

	public void destroy() {
	}
}
