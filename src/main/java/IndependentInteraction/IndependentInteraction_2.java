package IndependentInteraction;

import ContextListener.ContextListener_2;

import java.util.Vector;

/**
 * The interaction object, independent of its representation: it keeps the context and the last
 * property request, and tells its context listeners of each.
 */

public class IndependentInteraction_2 {

	/**
	 * Listeners are told in the order added; one added twice is told twice, and
	 * removeContextListener takes out only its first entry.
	 */
	Vector contextListeners = new Vector();

	Vector contextInfos = new Vector();

	Vector lastAddedProperty = new Vector();

	public void addContextListener(ContextListener_2 theListener) {
		contextListeners.add(theListener);
	}

	public void removeContextListener(ContextListener_2 theListener) {
		contextListeners.remove(theListener);
	}

	/**
	 * Keeps the context and tells each listener.
	 *
	 * @param theContextInfos Vector
	 */
	public void setContextInfos(Vector theContextInfos) {
		// The Vector is kept by reference, so later changes made by the caller show through
		// getContextInfos.
		contextInfos = theContextInfos;
		// A copy is walked, since a listener may remove itself while it is told.
		Vector listeners = (Vector) contextListeners.clone();
		for (int i = 0; i < listeners.size(); i++) {
			((ContextListener_2) listeners.elementAt(i)).newContextInfos();
		}
	}

	public Vector getContextInfos() {
		return contextInfos;
	}

	/**
	 * Keeps the request as the last added property and tells each listener.
	 *
	 * @param propertyInfos Vector of the property name and a Vector holding its argument
	 */
	public void addProperty(Vector propertyInfos) {
		// Only the last request is kept, so a listener has to read it inside newProperties, before
		// the next addProperty replaces it.
		lastAddedProperty = propertyInfos;
		// Copied for the same reason as in setContextInfos.
		Vector listeners = (Vector) contextListeners.clone();
		for (int i = 0; i < listeners.size(); i++) {
			((ContextListener_2) listeners.elementAt(i)).newProperties();
		}
	}

	public Vector getLastAddedProperty() {
		return lastAddedProperty;
	}

}
