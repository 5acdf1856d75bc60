// Stand-in for B4A's IntentWrapper (no registry serves it).
package anywheresoftware.b4a.objects;

import android.content.Intent;

public class IntentWrapper extends anywheresoftware.b4a.AbsObjectWrapper<Intent> {
	public void Initialize(String action, String uri) { setObject(new Intent(action, uri.isEmpty() ? null : android.net.Uri.parse(uri))); }
	public void PutExtra(String name, Object value) { getObject().putExtra(name, (java.io.Serializable) value); }
	public void setFlags(int flags) { getObject().setFlags(flags); }
	public void SetComponent(String component) { getObject().setComponent(android.content.ComponentName.unflattenFromString(component)); }
	public void WrapAsIntentChooser(String title) { setObject(Intent.createChooser(getObject(), title)); }
}
