// Stand-in for B4A's ViewWrapper (no registry serves it): place and size in an AbsoluteLayout, in pixels.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AbsoluteLayout;

public class ViewWrapper<T extends View> extends anywheresoftware.b4a.AbsObjectWrapper<T> {
	private AbsoluteLayout.LayoutParams lp() { return (AbsoluteLayout.LayoutParams) getObject().getLayoutParams(); }
	private AbsoluteLayout.LayoutParams changed() {
		getObject().requestLayout();
		return lp();
	}
	public int getLeft() { return lp().x; }
	public void setLeft(int left) { changed().x = left; }
	public int getTop() { return lp().y; }
	public void setTop(int top) { changed().y = top; }
	public int getWidth() { return getObject().getLayoutParams().width; }
	public void setWidth(int width) { changed().width = width; }
	public int getHeight() { return getObject().getLayoutParams().height; }
	public void setHeight(int height) { changed().height = height; }
	public void setBackground(android.graphics.drawable.Drawable background) { getObject().setBackground(background); }
	public void Invalidate() { getObject().invalidate(); }
}
