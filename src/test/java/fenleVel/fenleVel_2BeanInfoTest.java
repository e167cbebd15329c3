/*
 * Looks up fenleVel_2's bean info through the Introspector and checks that it gives 16- and
 * 32-pixel-wide colour icons but no monochrome 16 by 16 icon.
 */
package fenleVel;

import static org.junit.Assert.*;

import java.beans.BeanInfo;
import java.beans.Introspector;

import javax.swing.ImageIcon;

import org.junit.Test;

public class fenleVel_2BeanInfoTest {

	@Test
	public void iconsAreFoundThroughTheIntrospector() throws Exception {
		BeanInfo info = Introspector.getBeanInfo(fenleVel_2.class);
		assertEquals(16, new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_16x16)).getIconWidth());
		assertEquals(32, new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_32x32)).getIconWidth());
		assertNull(info.getIcon(BeanInfo.ICON_MONO_16x16));
	}

}
