/*
 * An info screen: creating it loads the desinfo layout, and a click on any of its three labels
 * hands that label's current text to web._sendmail, web._openurl or web._dialphone. onCreate must
 * run first, because it sets mostCurrent and the BA that the static subs read. The label fields
 * stay null until LoadLayout fills them from the layout.
 */
package fsz.hassfurt;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.*;

public class frminfo extends android.app.Activity {
	public static frminfo mostCurrent;
	public BA activityBA;
	public static Class<?> getObject() { return frminfo.class; }
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		activityBA = new BA(null, this, null, "fsz.hassfurt.frminfo");
		activityBA.loadHtSubs(frminfo.class);
		_activity.setObject(new android.widget.AbsoluteLayout(this));
		setContentView(_activity.getObject());
		activityBA.raiseEvent2(null, true, "activity_create", false, true);
	}
public ActivityWrapper _activity = new ActivityWrapper();
public LabelWrapper _lblmail = null;
public LabelWrapper _lblweb = null;
public LabelWrapper _lblphone = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("desinfo",mostCurrent.activityBA);
return "";
}
public static String  _lblmail_click() throws Exception{
web._sendmail(mostCurrent.activityBA,mostCurrent._lblmail.getText());
return "";
}
public static String  _lblweb_click() throws Exception{
web._openurl(mostCurrent.activityBA,mostCurrent._lblweb.getText());
return "";
}
public static String  _lblphone_click() throws Exception{
web._dialphone(mostCurrent.activityBA,mostCurrent._lblphone.getText());
return "";
}
}
