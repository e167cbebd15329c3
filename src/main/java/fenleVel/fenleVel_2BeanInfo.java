/*
 * Supplies the bean icons for fenleVel_2: the 16x16 and 32x32 color kinds load a GIF through
 * loadImage, and any other kind returns null.
 */
package fenleVel;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.SimpleBeanInfo;

/**
 * The BeanInfo for the fenleVel widget.
 */

public class fenleVel_2BeanInfo extends SimpleBeanInfo {

    public Image getIcon(int iconKind) {

        Image icon = null;

        switch(iconKind) {
        case BeanInfo.ICON_COLOR_16x16:
            icon = loadImage("fenleVel.gif");
            break;
        case BeanInfo.ICON_COLOR_32x32:
            icon = loadImage("fenleVelL.gif");
            break;
        default:
            break;
        }
        return icon;
    }
}
