// Stand-in for B4A's TabHostWrapper (no registry serves it).
package anywheresoftware.b4a.objects;

import android.widget.AbsoluteLayout;
import android.widget.TabHost;

public class TabHostWrapper extends ViewWrapper<TabHost> {
	public void AddTab(anywheresoftware.b4a.BA ba, String title, String layoutFile) throws Exception {
		TabHost th = getObject();
		if (th.getTabWidget() == null) th.setup();
		AbsoluteLayout panel = new AbsoluteLayout(th.getContext());
		panel.setLayoutParams(new AbsoluteLayout.LayoutParams(getWidth(), getHeight(), 0, 0));
		anywheresoftware.b4a.keywords.LayoutBuilder.loadLayout(layoutFile, panel, ba);
		th.addTab(th.newTabSpec(title).setIndicator(title).setContent(tag -> panel));
	}
}
