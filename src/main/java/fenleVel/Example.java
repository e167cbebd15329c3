/*
 * Starts a frame whose content pane holds one fenleVel_2, built from the command line and set up
 * only through property requests sent to an IndependentInteraction_2. Each request is a name plus
 * a one-element Vector holding its argument, and the requests give the widget its parent, its
 * location, an item listener that prints the selection and, last, its size.
 */
package fenleVel;

import IndependentInteraction.IndependentInteraction_2;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * An example host application: a fenleVel_2 of the items given, asked for the size given.
 * Usage: Example width height item...
 */

public class Example {

	/**
	 * Sends a property request through the independent interaction object
	 */
	static void send(IndependentInteraction_2 theInteraction, String propertyName, Object theArgument) {
		// Wraps the argument so that the request has the shape addProperty expects: the name
		// first, then a Vector of arguments.
		Vector propertyParam = new Vector();
		propertyParam.add(theArgument);
		Vector propertyInfos = new Vector();
		propertyInfos.add(propertyName);
		propertyInfos.add(propertyParam);
		theInteraction.addProperty(propertyInfos);
	}

	public static void main(String[] args) {
		int width = Integer.parseInt(args[0]);
		int height = Integer.parseInt(args[1]);
		JFrame frame = new JFrame("fenleVel");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		Container content = frame.getContentPane();
		// With no layout manager, the bounds that the requests set stay as they are.
		content.setLayout(null);
		final fenleVel_2 widget = new fenleVel_2();
		for (int i = 2; i < args.length; i++) {
			widget.addItem(args[i]);
		}
		IndependentInteraction_2 interaction = new IndependentInteraction_2();
		widget.setIndependentInteraction(interaction);
		send(interaction, "add", content);
		send(interaction, "setLocation", new int[] {10, 10});
		send(interaction, "addItemListener", new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					Vector selected = widget.getPropertyInfos("getSelectedElement");
					System.out.println(((int[]) selected.elementAt(0))[0] + " " + selected.elementAt(1));
				}
			}
		});
		send(interaction, "setSize", new int[] {width, height});
		// Leaves a 10-pixel margin around the widget at 10,10: for 200 by 30 the pane asks for 220
		// by 50, which pack then gives the frame.
		content.setPreferredSize(new Dimension(width + 20, height + 20));
		frame.pack();
		frame.setVisible(true);
	}

}
