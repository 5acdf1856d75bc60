/*
 * Gives panwebcam a height of three quarters of its width, then sizes imgwebcam with a 4-unit
 * scaled margin above and below.
 */
package fsz.hassfurt.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_tabmain1 {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        // Width 400 gives height 300.
        views.get("panwebcam").vw.setHeight((int)((views.get("panwebcam").vw.getWidth())*0.75));
                views.get("imgwebcam").vw.setTop((int)(4.0*(scale)));
                // Panwebcam height 300 at scale 2 leaves 300-8-8 = 284.
                views.get("imgwebcam").vw.setHeight((int)((views.get("panwebcam").vw.getHeight())-(4.0*(scale))-(4.0*(scale))));
    }
}
