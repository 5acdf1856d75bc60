/*
 * Fetches a status document over HTTP, parses it with a SAX parser into the public fields, then
 * downloads a webcam image and a weather image, and reports each step to a caller-supplied object
 * by raising named subs. _initialize stores the callback object and event prefix and resets the
 * fields, and _fetchstatus starts the chain. Every download reuses the one _httpjob, and its
 * completion arrives through callSub as JOBDONE, where _jobdone routes it by job name. The webcam
 * download starts when the parser reads the webcam element, and the weather download starts only
 * after a successful webcam download, so the three downloads follow one another.
 */
package fsz.hassfurt;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class status extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances; it is filled from the class on the first
     * initialization and handed to every later BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Only the first call creates the BA. The globals below are rerun on every call, so each
        // _initialize gets a new _httpjob and new bitmap wrappers before it sets its own values.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fsz.hassfurt.status");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", status.class).invoke(this, new Object[] {null});
		else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _statusurl = "";
public fsz.hassfurt.httpjob _httpjob = null;
public Object _m_callback = null;
public String _m_event = "";
public String _m_weatherurl = "";
public String _status = "";
public int _statuscode = 0;
public String _plane = "";
public long _updated = 0L;
public String _webcamurl = "";
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _webcambitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _weatherbitmap = null;
public String _comments = "";
public int _liftnr = 0;
public fsz.hassfurt.main _main = null;
public fsz.hassfurt.systemtools _systemtools = null;
public fsz.hassfurt.frminfo _frminfo = null;
public fsz.hassfurt.web _web = null;
public fsz.hassfurt.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_statusurl = "https://www.status-api.example/api/getstatus.php?auth=YOUR_AUTH_TOKEN";
_httpjob = new fsz.hassfurt.httpjob();
_m_callback = new Object();
_m_event = "";
_m_weatherurl = "http://www.weather-source.example/bild.jpg";
_status = "";
_statuscode = (int) (0);
_plane = "";
_updated = (long) (0);
_webcamurl = "";
_webcambitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_weatherbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_comments = "";
_liftnr = (int) (0);
return "";
}
public String  _fetchstatus() throws Exception{
// The job name set here is what _jobdone switches on; the weather and webcam fetches below work
// the same way with their own names.
_httpjob._initialize(ba,"Status",status.this);
_httpjob._download(_statusurl);
return "";
}
public String  _fetchweather() throws Exception{
_httpjob._initialize(ba,"Weather",status.this);
_httpjob._download(_m_weatherurl);
return "";
}
public String  _fetchwebcam() throws Exception{
_httpjob._initialize(ba,"Webcam",status.this);
_httpjob._download(_webcamurl);
return "";
}
/**
 * Must run before any fetch, because it creates the BA that the jobs and raised subs use. Callback
 * subs are found by prefix plus suffix: an event of "Stat" gives Stat_StatusChanged,
 * Stat_WebcamError and so on.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _event) throws Exception{
innerInitialize(_ba);
_m_callback = _callback;
_m_event = _event;
_status = "";
// Stays -1 until a statuscode element is parsed.
_statuscode = (int) (-1);
_plane = "";
_updated = (long) (0);
_webcamurl = "";
_webcambitmap.setObject((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
_weatherbitmap.setObject((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
_comments = "";
return "";
}
/**
 * Reached through callSub when the shared job finishes. Each sub is raised only if the callback
 * object defines it, so a caller may leave out any of them.
 */
public String  _jobdone(fsz.hassfurt.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.SaxParser _sp = null;
if (_job._success /*boolean*/ ) { 
switch (BA.switchObjectToInt(_job._jobname /*String*/ ,"Status","Webcam","Weather")) {
case 0: {
try { _sp = new anywheresoftware.b4a.objects.SaxParser();
_sp.Initialize(ba);
_sp.Parse((java.io.InputStream)(_job._getinputstream().getObject()),"XmlParser");
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("11638409",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_m_callback,_m_event+"_StatusError")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_m_callback,_m_event+"_StatusError");};
 };
 break; }
case 1: {
// The bitmap is stored before WebcamChanged is raised, so the handler can read it from
// _webcambitmap.
_webcambitmap = _job._getbitmap();
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_m_callback,_m_event+"_WebcamChanged")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_m_callback,_m_event+"_WebcamChanged");};
// the weather image is loaded after the webcam image
_fetchweather();
 break; }
case 2: {
// Last step of the chain; nothing further is fetched after the weather image.
_weatherbitmap = _job._getbitmap();
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_m_callback,_m_event+"_WeatherChanged")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_m_callback,_m_event+"_WeatherChanged");};
 break; }
}
;
 }else {
switch (BA.switchObjectToInt(_job._jobname /*String*/ ,"Status","Webcam","Weather")) {
case 0: {
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_m_callback,_m_event+"_StatusError")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_m_callback,_m_event+"_StatusError");};
 break; }
// A failed webcam download ends the chain here, because the weather image is fetched only from the
// success branch.
case 1: {
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_m_callback,_m_event+"_WebcamError")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_m_callback,_m_event+"_WebcamError");};
 break; }
case 2: {
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_m_callback,_m_event+"_WeatherError")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_m_callback,_m_event+"_WeatherError");};
 break; }
}
;
 };
return "";
}
/**
 * Returns 0 for an empty string or one not in year-month-day hour:minute:second form, so such
 * input cannot be told apart from a zero timestamp. After a successful parse the device default
 * format is set back.
 */
public long  _parsedate(String _datestr) throws Exception{
long _ticks = 0L;
_ticks = (long) (0);
if ((_datestr).equals("") == false) { 
try { anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_ticks = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_datestr);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(anywheresoftware.b4a.keywords.Common.DateTime.getDeviceDefaultDateFormat());
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
 };
return _ticks;
}
/**
 * Raised by the SaxParser for each closing tag. Element text is stored by tag name, and other
 * names are ignored. Numeric tags go through Double.parseDouble and a cast, so "3.7" gives 3.
 */
public String  _xmlparser_endelement(String _uri,String _name,anywheresoftware.b4a.keywords.StringBuilderWrapper _text) throws Exception{
switch (BA.switchObjectToInt(_name,"status","statuscode","plane","updated","webcam","comments","liftnr","fsz")) {
case 0: {
_status = _text.ToString();
 break; }
case 1: {
_statuscode = (int)(Double.parseDouble(_text.ToString()));
 break; }
case 2: {
_plane = _text.ToString();
 break; }
case 3: {
_updated = _parsedate(_text.ToString());
 break; }
case 4: {
// The webcam download is started here, before the rest of the document is parsed.
_webcamurl = _text.ToString();
_fetchwebcam();
 break; }
case 5: {
_comments = _text.ToString();
 break; }
case 6: {
_liftnr = (int)(Double.parseDouble(_text.ToString()));
 break; }
case 7: {
// closing root element: all status values have been read
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_m_callback,_m_event+"_StatusChanged")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_m_callback,_m_event+"_StatusChanged");};
 break; }
}
;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Only JOBDONE is handled; any other sub name yields SubNotFound.
return BA.fastSubCompare(sub, "JOBDONE") ? _jobdone((fsz.hassfurt.httpjob) args[0]) : BA.SubDelegator.SubNotFound;
}
}
