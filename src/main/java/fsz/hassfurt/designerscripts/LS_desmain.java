/*
 * Sizes toolbar1 by screen size and orientation, then puts maintab directly below it to fill the
 * remaining height. Toolbar1's height must be set first, because both maintab lines read it.
 */
package fsz.hassfurt.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_desmain {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        // A screen size above 7.5 gives 64 times scale, e.g. scale 2 gives 128.
        if (LayoutBuilder.getScreenSize()>7.5) {
                  views.get("toolbar1").vw.setHeight((int)(64.0*(scale)));
              } 
              else {
                  // Portrait gives 56 times scale and landscape gives 48.
                  if (BA.ObjectToBoolean(String.valueOf(LayoutBuilder.isPortrait()))) {
                         views.get("toolbar1").vw.setHeight((int)(56.0*(scale)));
                  } 
                  else {
                         views.get("toolbar1").vw.setHeight((int)(48.0*(scale)));
                     }
             }
          views.get("maintab").vw.setTop((int)(views.get("toolbar1").vw.getTop()+views.get("toolbar1").vw.getHeight()));
          // Example: height 1000, toolbar top 0 and toolbar height 112 leave maintab 888 tall.
          views.get("maintab").vw.setHeight((int)(1.0*height-(views.get("toolbar1").vw.getTop()+views.get("toolbar1").vw.getHeight())));
    }
}
