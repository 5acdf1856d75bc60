/*
 * Static helpers that start other apps through intents: composing an email, opening a URL in a
 * browser and offering a phone number for dialing. Each one starts its activity from the caller's
 * processBA when set, else from the caller's BA.
 */
package fsz.hassfurt;

public class web {
    private static web mostCurrent = new web();

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }
    
    public anywheresoftware.b4a.keywords.Common __c = null;
public fsz.hassfurt.main _main = null;
public fsz.hassfurt.systemtools _systemtools = null;
public fsz.hassfurt.frminfo _frminfo = null;
public fsz.hassfurt.httputils2service _httputils2service = null;
public static String  _process_globals() throws Exception{
return "";
}
/**
 * The shorter overloads fill the missing arguments with empty strings and delegate to the
 * four-argument form.
 */
public static String  _sendmail(anywheresoftware.b4a.BA _ba) throws Exception{
_sendmail(_ba,"","","");
return "";
}
public static String  _sendmail(anywheresoftware.b4a.BA _ba,String _address) throws Exception{
_sendmail(_ba,_address,"","");
return "";
}
public static String  _sendmail(anywheresoftware.b4a.BA _ba,String _address,String _subject) throws Exception{
_sendmail(_ba,_address,_subject,"");
return "";
}
public static String  _sendmail(anywheresoftware.b4a.BA _ba,String _address,String _subject,String _message) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _m = null;
_m = new anywheresoftware.b4a.objects.IntentWrapper();
// An empty address gives a bare "mailto:" URI, so the user picks the recipient in the mail app.
_m.Initialize("android.intent.action.SENDTO","mailto:"+_address);
_m.PutExtra("android.intent.extra.SUBJECT",(Object)(_subject));
_m.PutExtra("android.intent.extra.TEXT",(Object)(_message));
// The app chooser is titled with the subject, which may be empty.
_m.WrapAsIntentChooser(_subject);
anywheresoftware.b4a.keywords.Common.StartActivity(((_ba.processBA!= null)?_ba.processBA:_ba),(Object)(_m.getObject()));
return "";
}
public static String  _openurl(anywheresoftware.b4a.BA _ba,String _url) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
String _u = "";
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
_u = "";
if ((_url.toLowerCase().startsWith("http://") || _url.toLowerCase().startsWith("https://"))) { 
_u = _url;
 }else {
_u = "http://"+_url;
 };
anywheresoftware.b4a.keywords.Common.StartActivity(((_ba.processBA!= null)?_ba.processBA:_ba),(Object)(_pi.OpenBrowser(_u)));
return "";
}
public static String  _dialphone(anywheresoftware.b4a.BA _ba,String _number) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","tel:"+_number);
_in.SetComponent("Dialer");
// The app chooser is titled with the number itself.
_in.WrapAsIntentChooser(_number);
anywheresoftware.b4a.keywords.Common.StartActivity(((_ba.processBA!= null)?_ba.processBA:_ba),(Object)(_in.getObject()));
return "";
}
}
