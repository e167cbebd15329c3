/*
 * Drives fenleVel_2 only through property requests sent with Example.send on a panel with no
 * layout, and checks the answers of getPropertyInfos. The tests cover selection, size, location
 * and visibility, and the adaptation: when the size leaves its bounds, or context reaches a widget
 * with no items or size, the widget leaves the panel and a scrolled list takes its place.
 */
package fenleVel;

import static org.junit.Assert.*;

import IndependentInteraction.IndependentInteraction_2;

import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.junit.Before;
import org.junit.Test;

public class fenleVel_2Test {

	JPanel panel;

	fenleVel_2 widget;

	IndependentInteraction_2 interaction;

	@Before
	public void setUp() {
		panel = new JPanel(null);
		widget = new fenleVel_2();
		// Three items, so valid element indices run from 0 to 2.
		widget.addItem("red");
		widget.addItem("green");
		widget.addItem("blue");
		interaction = new IndependentInteraction_2();
		widget.setIndependentInteraction(interaction);
		send("add", panel);
		send("setLocation", new int[] {10, 20});
	}

	void send(String propertyName, Object argument) {
		Example.send(interaction, propertyName, argument);
	}

	/**
	 * The replacement is the panel's single component once the widget has left it.
	 */
	JScrollPane replacement() {
		assertEquals(1, panel.getComponentCount());
		return (JScrollPane) panel.getComponent(0);
	}

	@Test
	public void selection() {
		final Vector seen = new Vector();
		send("addItemListener", new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED)
					seen.add(widget.getPropertyInfos("getSelectedElement").elementAt(1));
			}
		});
		send("setCurrentElem", new int[] {2});
		Vector selected = widget.getPropertyInfos("getSelectedElement");
		assertEquals(2, ((int[]) selected.elementAt(0))[0]);
		assertEquals("blue", selected.elementAt(1));
		// The application's listener already sees the new selection.
		assertEquals(Arrays.asList("blue"), seen);
		// A name the widget does not know yields an empty Vector, not null.
		assertTrue(widget.getPropertyInfos("noSuchProperty").isEmpty());
	}

	@Test
	public void propertyRequests() {
		send("setSize", new int[] {200, 30});
		assertSame(panel, widget.getParent());
		assertEquals(new Rectangle(10, 20, 200, 30), widget.getBounds());
		assertArrayEquals(new int[] {200, 30}, (int[]) widget.getPropertyInfos("getSize").elementAt(0));
		assertArrayEquals(new int[] {10, 20}, (int[]) widget.getPropertyInfos("getLocation").elementAt(0));
		assertEquals(widget.getCometInfos(), widget.getPropertyInfos("getCometInfos").elementAt(0));
		send("setVisible", new boolean[] {false});
		assertFalse(widget.isVisible());
		assertFalse(((boolean[]) widget.getPropertyInfos("isVisible").elementAt(0))[0]);
		// With an upper size of 300 by 300, a width of 400 is out of bounds, so the widget leaves
		// the panel.
		send("UpperSize", new int[] {300, 300});
		send("setSize", new int[] {400, 30});
		assertNull(widget.getParent());
	}

	@Test
	public void adaptation() {
		MouseAdapter mouse = new MouseAdapter() {};
		send("addMouseListener", mouse);
		// The selection and the mouse listener set here must be carried over to the list that
		// replaces the widget.
		send("setCurrentElem", new int[] {1});
		send("setSize", new int[] {1200, 300});
		assertNull(widget.getParent());
		assertFalse(Arrays.asList(widget.getMouseListeners()).contains(mouse));
		JScrollPane scrollPane = replacement();
		assertEquals(new Rectangle(10, 20, 1200, 300), scrollPane.getBounds());
		JList list = (JList) scrollPane.getViewport().getView();
		assertEquals(3, list.getModel().getSize());
		assertEquals("blue", list.getModel().getElementAt(2));
		assertEquals(1, list.getSelectedIndex());
		assertTrue(Arrays.asList(list.getMouseListeners()).contains(mouse));
		Vector context = new Vector();
		interaction.setContextInfos(context);
		// Once replaced, the widget no longer takes in context sent through the interaction.
		assertNotSame(context, widget.getContextInfos());

		// Re-runs setUp for a fresh panel, widget and interaction, since the next case needs the
		// widget still in place.
		setUp();
		send("setSize", new int[] {50, 10});
		assertEquals(new Rectangle(10, 20, 50, 10), replacement().getBounds());

		setUp();
		// With adaptation off, even an oversized widget stays in the panel.
		widget.setAdaptable(false);
		send("setSize", new int[] {1200, 300});
		assertSame(widget, panel.getComponent(0));
	}

	@Test
	public void context() {
		send("setSize", new int[] {200, 30});
		Vector context = new Vector();
		interaction.setContextInfos(context);
		assertSame(panel, widget.getParent());
		assertSame(context, widget.getContextInfos());

		// A widget with no item and no size set.
		panel = new JPanel(null);
		widget = new fenleVel_2();
		interaction = new IndependentInteraction_2();
		widget.setIndependentInteraction(interaction);
		send("add", panel);
		// Context alone makes this widget give way; with a size of 0 by 0 the scroll pane takes
		// its preferred size, and since no element was ever selected, the list has no selection,
		// -1.
		interaction.setContextInfos(new Vector());
		JScrollPane scrollPane = replacement();
		assertEquals(scrollPane.getPreferredSize(), scrollPane.getSize());
		assertEquals(-1, ((JList) scrollPane.getViewport().getView()).getSelectedIndex());
	}

}
