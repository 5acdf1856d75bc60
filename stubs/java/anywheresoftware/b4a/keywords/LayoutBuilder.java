// Stand-in for B4A's LayoutBuilder (no registry serves it): loads res/layout/<name>.xml into a panel
// and runs the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;
	private static int width, height;
	private static DisplayMetrics metrics;
	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<View> vw = new ViewWrapper<>();
		ViewWrapperAndAnchor(View v) { vw.setObject(v); }
	}
	public static void setScaleRate(double rate) { scaleRate = rate; }
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double f = 1 + scaleRate * ((width + height) / ((320 + 480) * metrics.density) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			v.vw.setLeft((int) (v.vw.getLeft() * f));
			v.vw.setTop((int) (v.vw.getTop() * f));
			v.vw.setWidth((int) (v.vw.getWidth() * f));
			v.vw.setHeight((int) (v.vw.getHeight() * f));
		}
	}
	public static double getScreenSize() { return Math.hypot(metrics.widthPixels, metrics.heightPixels) / metrics.densityDpi; }
	public static boolean isPortrait() { return metrics.heightPixels >= metrics.widthPixels; }
	public static void loadLayout(String name, ViewGroup parent, BA ba) throws Exception {
		metrics = parent.getResources().getDisplayMetrics();
		View.inflate(parent.getContext(), parent.getResources().getIdentifier(name, "layout", parent.getContext().getPackageName()), parent);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
		collect(parent, views);
		width = size(parent, true);
		height = size(parent, false);
		Class.forName(ba.className.replaceAll("\\w+$", "designerscripts.LS_") + name)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class).invoke(null, views, width, height, metrics.density);
		for (java.lang.reflect.Field f : ba.target.getClass().getFields())
			if (f.getName().startsWith("_") && views.containsKey(f.getName().substring(1))) {
				AbsObjectWrapper<View> w = (AbsObjectWrapper<View>) f.getType().getConstructor().newInstance();
				w.setObject(views.get(f.getName().substring(1)).vw.getObject());
				f.set(ba.target, w);
			}
		for (String n : views.keySet())
			if (ba.htSubs.containsKey(n + "_click")) views.get(n).vw.getObject().setOnClickListener(x -> ba.raiseEvent2(x, false, n + "_click", false));
	}
	private static void collect(ViewGroup parent, LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			View v = parent.getChildAt(i);
			ViewGroup.LayoutParams lp = v.getLayoutParams();
			if (lp.width == -1) lp.width = size(parent, true);
			if (lp.height == -1) lp.height = size(parent, false);
			if (v.getId() != View.NO_ID) views.put(v.getResources().getResourceEntryName(v.getId()), new ViewWrapperAndAnchor(v));
			if (v instanceof AbsoluteLayout) collect((AbsoluteLayout) v, views);
		}
	}
	/** A panel's size; the screen's for the activity's. */
	private static int size(View v, boolean horizontal) {
		int s = horizontal ? v.getLayoutParams().width : v.getLayoutParams().height;
		return s >= 0 ? s : horizontal ? metrics.widthPixels : metrics.heightPixels;
	}
}
