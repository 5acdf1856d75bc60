/*
 * Sets the layout scale rate to 0.3, then scales every view in the map; width, height and scale
 * are unused.
 */
package fsz.hassfurt.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_tabmain2 {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        // Set before scaleAll so that call uses this rate.
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
    }
}
