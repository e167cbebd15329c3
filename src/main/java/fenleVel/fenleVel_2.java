/*
 * A combo box that tracks its selected index and value, answers and applies named property
 * requests carried in Vectors, and hands its state to a CUI_Sequential_2 when it cannot fit a
 * requested size. setIndependentInteraction has to run first: it registers the inner listener, so
 * new context infos reach setContextInfos and new properties reach processNewProperty, and it sets
 * up the CUI. A setSize request within the min/max bounds resizes the widget in place. An
 * out-of-bounds size, or a context update while internalAdapt is false, leads to
 * externalAdaptation, which detaches the widget and passes its items, size, location, selection
 * and recorded listeners to the CUI.
 */
package fenleVel;

import CUI_Sequential.CUI_Sequential_2;

import ContextListener.ContextListener_2;

import ContextorSimulator.ContextorSimulator_2;

import IndependentInteraction.IndependentInteraction_2;

import java.awt.Container;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.util.Vector;

import javax.swing.JComboBox;

/**
 * A choice widget
 */

public class fenleVel_2 extends JComboBox {

	/**
	 * Receives the widget's state in externalAdaptation; created by setIndependentInteraction if
	 * setCui has not supplied one.
	 */
	CUI_Sequential_2 CUI_choice;

	ContextorSimulator_2 currentContextInfo;

	IndependentInteraction_2 independentObjectInter;

	/**
	 * Only items added through the overriding addItem are recorded here, and these are the items
	 * handed to the CUI.
	 */
	Vector comData = new Vector();

	Vector contextInfos = new Vector();

	Vector ergonomicProperties = new Vector();

	/**
	 * Shallow copies of "addMouseListener" and "addItemListener" requests, each holding the name
	 * and then the parameter Vector.
	 */
	Vector addedListeners = new Vector();

	String myName = "fenleVel";


	/**
	 * When false, externalAdaptation does nothing and the widget stays where it is.
	 */
	boolean adaptable = true;

	boolean transition = false;

	/**
	 * Starts false, so a context update that arrives before any in-bounds resize triggers external
	 * adaptation.
	 */
	boolean internalAdapt = false;

	/**
	 * One of "stable", "increase" or "decrease", as set by setFacetSize and sent to the CUI.
	 */
	String sizeAdaptation = "stable";

	String concept = "sequential and \n huge data space";

	String task = "display and select";

	String currentElemValue = "";

	int minWidth = 100;

	int minHeight = 30;

	int maxWidth = 1000;

	int maxHeight = 1000;

	/**
	 * Holds the last requested size even when it was out of bounds, so the CUI receives the
	 * requested size rather than the actual one.
	 */
	int currentWidth = 0;

	int currentHeight = 0;

	/**
	 * Stays -10 until a selection is made.
	 */
	int currentElem = -10;
	
	/**
	 * Kept as a single instance so that externalAdaptation can unregister the same object that was
	 * registered.
	 */
	ContextInfosListener currentContextInfosListener = new ContextInfosListener();


	public class ContextInfosListener implements ContextListener_2 {

		public void newContextInfos() {
			processNewContextInfos();
		}

		public void newProperties() {
			processUpdatedProperty();
		}

	}

	/**
	 * The item listener refreshes the stored selection on every change, including changes caused
	 * by setSelectedIndex.
	 */
	public fenleVel_2() {
		addItemListener(
				new ItemListener() {    
					public void itemStateChanged(ItemEvent e) {
						oneElementWasSelected();
					}
				});

		setErgonomicProperties();
	}

	public void oneElementWasSelected() {
		currentElem = getSelectedIndex();
		// The cast assumes the items are Strings.
		currentElemValue = (String) getSelectedItem();
	}
	
	public void setIndependentInteraction(IndependentInteraction_2 theIndependentInteraction) {
		independentObjectInter = theIndependentInteraction;
		// Registering here is what routes context and property events into this widget.
		independentObjectInter.addContextListener(currentContextInfosListener);
		if (CUI_choice == null) CUI_choice = new CUI_Sequential_2();
		CUI_choice.setIndependentInteraction(independentObjectInter);
	}
	
	public void processNewContextInfos() {
		setContextInfos(independentObjectInter.getContextInfos());
	}

	public Vector getCometInfos(){
		Vector cometInfos = new Vector();
		cometInfos.add("FenleVelComet");
		return cometInfos;
	}
	
	public IndependentInteraction_2 getIndependentInteraction() {
		return independentObjectInter;
	}
	
	/**
	 * Returns the size or location as an int[2], the visibility as a boolean[1], the comet infos,
	 * or for "getSelectedElement" an int[] holding the index followed by the selected value.
	 */
	public Vector getPropertyInfos(String propertyName) {
		// An unrecognised name leaves this Vector empty.
		Vector propVal = new Vector();
		int[] proValId = new int[2];
		if(propertyName.equals("getSize")) {
			int[] propValues = new int[2];
			propValues[0] = getSize().width;
			propValues[1] = getSize().height;
			propVal.add(propValues);
		}
		else
			if (propertyName.equals("getLocation")) {
				int[] propValues = new int[2];
				propValues[0] = getLocation().x;
				propValues[1] = getLocation().y;
				propVal.add(propValues);
			} else
				if (propertyName.equals("isVisible")) {
					boolean[] propValues = new boolean[1];
					propValues[0] = isVisible();
					propVal.add(propValues);
				} else
					if (propertyName.equals("getSelectedElement")){
						// Only slot 0 is filled, so after choosing index 3 with value "b" the
						// result is [{3,0}, "b"].
						proValId[0] = currentElem;
						propVal.add(proValId);
						propVal.add(currentElemValue);
					}else
						if (propertyName.equals("getCometInfos")){
							propVal.add(this.getCometInfos());
						}
		return propVal;
	}

	public void setCurrentContextInfos(Vector theContextInfos) {
		contextInfos = theContextInfos;
	}

	public void processUpdatedProperty() {
		Vector propertyInfos = independentObjectInter.getLastAddedProperty();
		processNewProperty(propertyInfos);
	}

	public void processNewProperty(Vector propertyInfos) {
		// The second element is a Vector whose first entry wraps the arguments in an array; for
		// example ["setSize", [{200,40}]] calls setFacetSize(200,40). Unmatched names and
		// "setData" do nothing.
		String propertyName = (String) propertyInfos.elementAt(0);
		Vector propertyParam = (Vector) propertyInfos.elementAt(1);
		if (propertyName.equals("setSize")) {
			setFacetSize(((int[]) propertyParam.elementAt(0))[0],
					((int[]) propertyParam.elementAt(0))[1]);
		} else
			if (propertyName.equals("UpperSize")) {
				setSizeUpperValues(((int[]) propertyParam.elementAt(0))[0],
						((int[]) propertyParam.elementAt(0))[1]);
			} else
				if (propertyName.equals("setLocation")) {
					this.setLocation(((int[]) propertyParam.elementAt(0))[0],
							((int[]) propertyParam.elementAt(0))[1]);
				} else
					if (propertyName.equals("setVisible")) {
						setVisible(((boolean[]) propertyParam.elementAt(0))[0]);
					} else
						if (propertyName.equals("add")) {
							((Container) propertyParam.elementAt(0)).add(this);
						} else
							if (propertyName.equals("addMouseListener")) {
								this.addMouseListener(
										(MouseAdapter) propertyParam
										.elementAt(0));
								// The request is recorded so the listener can be removed later and
								// passed on to the CUI.
								addedListeners.add(propertyInfos.clone());
							} else
								if (propertyName.equals("addItemListener")) {
									this.addItemListener(
											(ItemListener) propertyParam
											.elementAt(0));
									addedListeners.add(propertyInfos.clone());
								} else
									if (propertyName.equals("setCurrentElem")) {
										// Goes through the overriding setSelectedIndex, so
										// currentElem is updated too.
										this
										.setSelectedIndex(((int[]) propertyParam
												.elementAt(0))[0]);
									} else if (propertyName.equals("setData")) {
									}
	}

	/**
	 * Only later setFacetSize calls use these bounds; the widget is not resized here.
	 */
	public void setSizeUpperValues(int newMaxFacetWidth, int newMaxFacetHeight) {
		maxWidth = newMaxFacetWidth;
		maxHeight = newMaxFacetHeight;
	}

	public int[] getMinSize() {
		int[] minSize = new int[2];
		minSize[0] = minWidth;
		minSize[1] = minHeight;
		return minSize;
	}



	/**
	 * Called from the constructor, so each call appends another "observability" entry with the
	 * value 0.25.
	 */
	public void setErgonomicProperties() {
		Vector oneErgoProperty = new Vector();
		float[] proValue = new float[1];
		oneErgoProperty.add("observability");
		proValue[0] = 0.25f;
		oneErgoProperty.add(proValue);
		ergonomicProperties.add(oneErgoProperty);
	}



	/**
	 * Returns the live Vector rather than a copy.
	 */
	public Vector getErgonomicProperties() {
		return ergonomicProperties;
	}

	/**
	 * Set the facet dimension
	 *
	 * @param newFacetWidth int 
	 * @param newFacetHeight int
	 * 
	 */
	public void setFacetSize(int newFacetWidth, int newFacetHeight) {
		currentWidth = newFacetWidth;
		currentHeight = newFacetHeight;
		// With the default bounds, 200x40 resizes in place as "stable", 1200x40 gives "increase",
		// and 50x40 or 50x2000 give "decrease", because any width or height below the minimum
		// counts as a decrease.
		if ((newFacetWidth >= minWidth) && (newFacetWidth <= maxWidth) &&
				(newFacetHeight >= minHeight) &&
				(newFacetHeight <= maxHeight)
		) {
			internalAdapt = true;
			sizeAdaptation = "stable";
			this.setSize(newFacetWidth, newFacetHeight);
		} else {
			if ((newFacetWidth >= minWidth) && (newFacetHeight >= minHeight)) {
				sizeAdaptation = "increase";
			} else {
				sizeAdaptation = "decrease";
			}
			internalAdapt = false;
			// The widget is not resized; the CUI is asked to replace it.
			externalAdaptation(contextInfos);
		}
	}

	/**
	 * Sets the internal context according to the input Vector
	 *
	 * @param theContextInfos Vector 
	 * \sa Context
	 */
	public void setContextInfos(Vector theContextInfos) {
		contextInfos = theContextInfos;
		if (internalAdapt) {
			// internalAdaptation has an empty body, so in this branch only the stored infos
			// change.
			internalAdaptation();
		} else {
			externalAdaptation(contextInfos);
		}
	}

	public Vector getContextInfos() {
		return contextInfos;
	}

	/**
	 * Set the context object
	 *
	 * @param theContextInfo The context interface
	 */
	public void setContexter(ContextorSimulator_2 theContextInfo) {
		currentContextInfo = theContextInfo;
	}

	/**
	 * Get the context object
	 *
	 * @return currentContextInfo The current context object
	 */

	public ContextorSimulator_2 getContexter() {
		return currentContextInfo;
	}

	/**
	 * Set the adaptable ability of an interaction object
	 *
	 * @param adaptableWidget
	 */
	public void setAdaptable(boolean adaptableWidget) {
		adaptable = adaptableWidget;
	}

	/**
	 * Return the adaptable ability of an interaction object
	 *
	 * 
	 */
	public boolean isAdaptable() {
		return adaptable;
	}

	/**
	 * Set the transition ability of an interaction object
	 *
	 * @param activateTransition
	 */
	public void setTransition(boolean activateTransition) {
		transition = activateTransition;
	}

	/**
	 * Return the transition ability of an interaction object
	 *
	 *
	 */
	public boolean isTransition() {
		return transition;
	}

	/**
	 * Set the concept of an interaction object
	 *
	 * @param theConcept
	 */
	public void setConcept(String theConcept) {
		concept = theConcept;
	}

	/**
	 * Return the concept of an interaction object
	 *
	 * 
	 */
	public String getConcept() {
		return concept;
	}

	/**
	 * Set the task of an interaction object
	 *
	 * @param theTask
	 */
	public void setTask(String theTask) {
		task = theTask;
	}

	/**
	 * Return the task of an interaction object
	 *
	 *
	 */
	public String getTask() {
		return task;
	}

	/**
	 * Set the CUI to use
	 *
	 * @param newCUI The new CUI
	 * 
	 */
	public void setCui(CUI_Sequential_2 newCUI) {
		CUI_choice = newCUI;
		if ((CUI_choice != null) && (independentObjectInter != null))
			CUI_choice.setIndependentInteraction(independentObjectInter);
	}

	public void internalAdaptation() {
	}


	public void setSelectedIndex(int elemID) {
		// Setting the field before calling super keeps it current even if no item event fires.
		currentElem = elemID;
		super.setSelectedIndex(elemID);
	}

	public void addItem(String elem) {
		// Recording the item in comData keeps the list passed to the CUI in step with the combo
		// box.
		comData.add(elem);
		super.addItem(elem);
	}

	/**
	 * Remove the mouse listeners associated with the object
	 * 
	 */
	public void removeListeners() {
		int nbListeners = addedListeners.size();
		for (int i = 0; i < nbListeners; i++) {
			Vector currentListenerInfo = (Vector) addedListeners.elementAt(i);
			String currentListenerName = (String) currentListenerInfo
			.elementAt(0);
			Vector currentListener = (Vector) currentListenerInfo.elementAt(1);
			// Only mouse listeners are detached; item listeners stay attached, but all of them
			// remain in addedListeners for the CUI.
			if (currentListenerName.equals("addMouseListener")) {
				this
				.removeMouseListener((MouseAdapter) currentListener
						.elementAt(0));
		}
	}
	}

	/**
	 * Detaches this widget and hands its state to the CUI, which replaces it
	 * with another representation
	 *
	 * @param theNewContextInfos Vector
	 */
	public void externalAdaptation(Vector theNewContextInfos) {
		int[] characteristic = new int[2];
		int[] currentElement = new int[1];
		Vector myCharacteristics = new Vector();
		if (adaptable) {
			// The parent is taken before removal so the CUI knows where to place the replacement.
			Container myParent = getParent();
			getParent().remove(this);
			// myCharacteristics holds, in order: the requested {width,height}, sizeAdaptation,
			// {x,y}, and {currentElem}.
			characteristic[0] = currentWidth;
			characteristic[1] = currentHeight;
			myCharacteristics.add(characteristic);
			myCharacteristics.add(sizeAdaptation);
			characteristic = new int[2];
			characteristic[0] = getLocation().x;
			characteristic[1] = getLocation().y;
			myCharacteristics.add(characteristic);
			currentElement[0] = currentElem;
			myCharacteristics.add(currentElement);
			// After this the widget no longer reacts to context or property events.
			independentObjectInter.removeContextListener(currentContextInfosListener);
			removeListeners();
			CUI_choice.makeAdaptation(myName, myParent, comData,
					myCharacteristics, theNewContextInfos, addedListeners, independentObjectInter);
		}
	}

	public void enteringTransition() {
	}

	public void leavingTransition() {
	}

}
