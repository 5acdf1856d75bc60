// Stand-in for B4A's ActivityWrapper (no registry serves it).
package anywheresoftware.b4a.objects;

public class ActivityWrapper extends ViewWrapper<android.widget.AbsoluteLayout> {
	public final java.util.ArrayList<String[]> menuItems = new java.util.ArrayList<>();
	/**
	 * Returns nothing here, unlike B4A's, which returns LayoutValues.
	 */
	public void LoadLayout(String layoutFile, anywheresoftware.b4a.BA ba) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.loadLayout(layoutFile, getObject(), ba);
	}
	public void AddMenuItem(CharSequence title, String eventName) { menuItems.add(new String[] {title.toString(), eventName}); }
}
