package fsz.hassfurt;

public class httputils2service {
// Downloads on a background thread, completes the job on the main thread; with no body on an error or non-2xx.
public static String  _submitjob(fsz.hassfurt.httpjob _job) throws Exception{
// The url is copied before the thread starts, so a later change to _job._url does not affect this
// download.
String _url = _job._url;
new Thread(() -> {
byte[] _body = null;
try { java.net.HttpURLConnection _con = (java.net.HttpURLConnection) new java.net.URL(_url).openConnection();
if (_con.getResponseCode()/100 == 2) _body = _con.getInputStream().readAllBytes();
 } 
       catch (java.io.IOException e) {
 };
byte[] _result = _body;
new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
// An exception from _complete is rethrown unchecked on the main thread.
try { _job._complete(_result); } catch (Exception e) { throw new RuntimeException(e); }
});
}).start();
return "";
}
}
