// Stand-in for B4A's ColorDrawable (no registry serves it).
package anywheresoftware.b4a.objects.drawable;

public class ColorDrawable extends anywheresoftware.b4a.AbsObjectWrapper<android.graphics.drawable.Drawable> {
	public void Initialize(int color, int cornerRadius) {
		android.graphics.drawable.GradientDrawable d = new android.graphics.drawable.GradientDrawable();
		d.setColor(color);
		d.setCornerRadius(cornerRadius);
		setObject(d);
	}
}
