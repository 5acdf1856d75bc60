// Stand-in for B4A's LabelWrapper (no registry serves it).
package anywheresoftware.b4a.objects;

public class LabelWrapper extends ViewWrapper<android.widget.TextView> {
	public String getText() { return getObject().getText().toString(); }
	public void setText(CharSequence text) { getObject().setText(text); }
}
