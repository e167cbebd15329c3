package CUI_Sequential;

import IndependentInteraction.IndependentInteraction_2;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * The CUI of the sequential concept: it replaces a widget that left its bounds with a scrolled
 * list, which fits any size.
 */

public class CUI_Sequential_2 {

	IndependentInteraction_2 independentObjectInter;

	public void setIndependentInteraction(IndependentInteraction_2 theIndependentInteraction) {
		independentObjectInter = theIndependentInteraction;
	}

	/**
	 * Puts a scrolled list of the widget's data where the widget was detached
	 *
	 * @param widgetName String
	 * @param parent the container the widget was removed from
	 * @param data Vector of the items
	 * @param characteristics Vector of the size, the size adaptation, the location and the selected element
	 * @param contextInfos Vector
	 * @param listeners Vector of the listener requests the widget was given
	 * @param interaction the independent interaction object
	 */
	public void makeAdaptation(String widgetName, Container parent, Vector data,
			Vector characteristics, Vector contextInfos, Vector listeners,
			IndependentInteraction_2 interaction) {
		JList list = new JList(data);
		// Element 3 of characteristics is an int array whose first entry is the widget's selected
		// index; it indexes the same data the list is built from.
		int selected = ((int[]) characteristics.elementAt(3))[0];
		// The widget's element is -10 while nothing was ever selected.
		if (selected >= 0) list.setSelectedIndex(selected);
		// Only addMouseListener requests are carried over to the list; each entry is a Vector of
		// the request name and a Vector whose first element is the listener. Any other request is
		// dropped.
		for (int i = 0; i < listeners.size(); i++) {
			Vector listenerInfo = (Vector) listeners.elementAt(i);
			if (((String) listenerInfo.elementAt(0)).equals("addMouseListener")) {
				list.addMouseListener(
						(MouseAdapter) ((Vector) listenerInfo.elementAt(1)).elementAt(0));
			}
		}
		JScrollPane scrollPane = new JScrollPane(list);
		int[] location = (int[]) characteristics.elementAt(2);
		int[] size = (int[]) characteristics.elementAt(0);
		Dimension bounds = new Dimension(size[0], size[1]);
		// No facet size was ever set: the scrolled list takes its preferred size.
		if ((size[0] == 0) && (size[1] == 0)) bounds = scrollPane.getPreferredSize();
		scrollPane.setBounds(location[0], location[1], bounds.width, bounds.height);
		parent.add(scrollPane);
		// The scroll pane is added after the parent was laid out, so validate and repaint are
		// needed for it to appear at once.
		parent.validate();
		parent.repaint();
	}

}
