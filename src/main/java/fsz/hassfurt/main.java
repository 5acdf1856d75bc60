/*
 * The main screen: a toolbar, a tab host with a webcam tab and a status tab, and an Info menu item
 * that starts frminfo. Creating it loads desmain, adds both tabs and the menu item, and builds the
 * status object, and each resume asks that object to fetch again. The status object answers
 * through the _status_* subs. They fill the status label, pass the webcam and weather bitmaps to
 * systemtools to crop or fit into their image views, or show one toast per failed part.
 */
package fsz.hassfurt;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.*;

public class main extends android.app.Activity {
	public static main mostCurrent;
	public BA activityBA;
	public static Class<?> getObject() { return main.class; }
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		activityBA = new BA(null, this, null, "fsz.hassfurt.main");
		activityBA.loadHtSubs(main.class);
		_activity.setObject(new android.widget.AbsoluteLayout(this));
		setContentView(_activity.getObject());
		activityBA.raiseEvent2(null, true, "activity_create", false, true);
	}
	public void onResume() {
		super.onResume();
		activityBA.raiseEvent2(null, true, "activity_resume", false);
	}
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		// Each item's id and order is its index in menuItems, so onOptionsItemSelected can look
		// its event name back up from getItemId.
		for (int i = 0; i < _activity.menuItems.size(); i++) menu.add(0, i, i, _activity.menuItems.get(i)[0]);
		return true;
	}
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
		// Index 1 holds the event name given to AddMenuItem, so "mnuInfo" becomes mnuInfo_click
		// and reaches _mnuinfo_click once lowercased.
		activityBA.raiseEvent2(item, false, _activity.menuItems.get(item.getItemId())[1] + "_click", false);
		return true;
	}
public ActivityWrapper _activity = new ActivityWrapper();
public ViewWrapper<android.widget.Toolbar> _toolbar1 = null;
public TabHostWrapper _maintab = null;
public ImageViewWrapper _imgwebcam = null;
public ImageViewWrapper _imgweather = null;
public LabelWrapper _lblstatus = null;
public status _st = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("desmain",mostCurrent.activityBA);
mostCurrent.setActionBar(mostCurrent._toolbar1.getObject());
mostCurrent._maintab.AddTab(mostCurrent.activityBA,"Webcam","tabmain1");
mostCurrent._maintab.AddTab(mostCurrent.activityBA,"Status","tabmain2");
mostCurrent._activity.AddMenuItem("Info","mnuInfo");
mostCurrent._st = new status();
// "Status" is the event prefix that matches the _status_... subs below; passing main's class makes
// those static subs the callback target.
mostCurrent._st._initialize(mostCurrent.activityBA,main.getObject(),"Status");
return "";
}
public static String  _activity_resume() throws Exception{
// This runs on every resume, not only the first, so coming back to the screen refreshes the status
// and pictures.
mostCurrent._st._fetchstatus();
return "";
}
public static String  _mnuinfo_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,frminfo.getObject());
return "";
}
public static String  _status_statuschanged() throws Exception{
status _s = mostCurrent._st;
// Five lines, e.g. "Flugbetrieb", "Plane: D-KHAS", "Updated: 12/12/26 14:30:00", the comments,
// "Lift: 3"; _updated is ticks, shown with the current date format plus HH:mm:ss.
mostCurrent._lblstatus.setText(_s._status+Common.CRLF+"Plane: "+_s._plane+Common.CRLF+"Updated: "+Common.DateTime.Date(_s._updated)+" "+Common.DateTime.Time(_s._updated)+Common.CRLF+_s._comments+Common.CRLF+"Lift: "+_s._liftnr);
return "";
}
public static String  _status_statuserror() throws Exception{
Common.ToastMessageShow("Status could not be loaded",false);
return "";
}
public static String  _status_webcamchanged() throws Exception{
systemtools._cropcenter(mostCurrent.activityBA,mostCurrent._imgwebcam,mostCurrent._st._webcambitmap);
return "";
}
public static String  _status_webcamerror() throws Exception{
Common.ToastMessageShow("Webcam picture could not be loaded",false);
return "";
}
public static String  _status_weatherchanged() throws Exception{
systemtools._fitcenter(mostCurrent.activityBA,mostCurrent._imgweather,mostCurrent._st._weatherbitmap);
return "";
}
public static String  _status_weathererror() throws Exception{
Common.ToastMessageShow("Weather picture could not be loaded",false);
return "";
}
}
