/*
 * A download job. _initialize resets it and records the module that receives JobDone, and
 * _download stores the URL and passes the job to httputils2service. _complete then stores the
 * result and calls JobDone with the job. _success is true just when a body arrived.
 * _getinputstream and _getbitmap read that body, so they only make sense after a successful
 * JobDone.
 */
package fsz.hassfurt;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class httpjob extends anywheresoftware.b4a.B4AClass.ImplB4AClass{
public String _jobname = "";
public boolean _success = false;
public Object _target = null;
public String _url = "";
public byte[] _body = null;
public String  _initialize(anywheresoftware.b4a.BA _ba,String _name,Object _targetmodule) throws Exception{
ba = _ba;
_jobname = _name;
_target = _targetmodule;
_success = false;
_body = null;
return "";
}
public String  _download(String _link) throws Exception{
_url = _link;
fsz.hassfurt.httputils2service._submitjob(this);
return "";
}
public AbsObjectWrapper<java.io.InputStream>  _getinputstream() throws Exception{
AbsObjectWrapper<java.io.InputStream> _in = new AbsObjectWrapper<java.io.InputStream>();
// A stream over the body as it is now: a later re-initialize of the job leaves it intact.
_in.setObject(new java.io.ByteArrayInputStream(_body));
return _in;
}
public CanvasWrapper.BitmapWrapper  _getbitmap() throws Exception{
CanvasWrapper.BitmapWrapper _b = new CanvasWrapper.BitmapWrapper();
_b.Initialize2(_getinputstream().getObject());
return _b;
}
public String  _complete(byte[] _result) throws Exception{
_body = _result;
_success = _result != null;
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_target,"JobDone",this);
return "";
}
}
