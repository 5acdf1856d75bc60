// Stand-in for B4A's Phone library (no registry serves it).
package anywheresoftware.b4a.phone;

import android.content.Intent;

public class Phone {
	public void SendBroadcastIntent(Object intent) { anywheresoftware.b4a.BA.applicationContext.sendBroadcast((Intent) intent); }
	public static class PhoneIntents {
		public Intent OpenBrowser(String uri) { return new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(uri)); }
	}
}
