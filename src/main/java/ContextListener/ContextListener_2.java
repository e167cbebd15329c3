package ContextListener;

/**
 * Told by the independent interaction object when new context or a new property request arrives.
 */

public interface ContextListener_2 {

	/**
	 * Called after the new context is stored, so getContextInfos already returns it.
	 */
	void newContextInfos();

	void newProperties();

}
