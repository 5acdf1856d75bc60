/*
 * Static helpers that show bitmaps in image views and hand files to other apps. _cropcenter and
 * _fitcenter both set the view's background to transparent. If a bitmap is given, they then paint
 * it through a canvas bound to the view: _cropcenter crops it to fill the view, and _fitcenter
 * shrinks it to fit inside. _openfile turns a directory and file name into a content URI via
 * _getfileuri and starts a viewer for it. _scanmediafile asks the media scanner to index an
 * absolute path. Methods that need a context or start an activity use the caller's processBA when
 * set, else the caller's BA.
 */
package fsz.hassfurt;

import anywheresoftware.b4a.BA;

public class systemtools {
    private static systemtools mostCurrent = new systemtools();

    /**
     * The module holds only static methods, so there is no instance to return.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }
    
    public anywheresoftware.b4a.keywords.Common __c = null;
public fsz.hassfurt.main _main = null;
public fsz.hassfurt.frminfo _frminfo = null;
public fsz.hassfurt.web _web = null;
public fsz.hassfurt.httputils2service _httputils2service = null;
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Returns a content URI for dir/filename from the support library's FileProvider, under the
 * authority formed from the package name plus ".provider". getUriForFile throws if the file is
 * outside the paths that provider shares.
 */
public static Object  _getfileuri(anywheresoftware.b4a.BA _ba,String _dir,String _filename) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _context = null;
anywheresoftware.b4j.object.JavaObject _file = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_context = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext((_ba.processBA!= null)?_ba.processBA:_ba);
_jo.InitializeStatic("android.support.v4.content.FileProvider");
_file = new anywheresoftware.b4j.object.JavaObject();
_file.InitializeNewInstance("java.io.File",new Object[]{(Object)(_dir),(Object)(_filename)});
return _jo.RunMethod("getUriForFile",new Object[]{(Object)(_context.getObject()),(Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".provider"),(Object)(_file.getObject())});
}
// fills the image view with the centered part of the bitmap
public static String  _cropcenter(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ImageViewWrapper _iv,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r2 = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0));
// The background is cleared even when no bitmap is given, so a null or uninitialized bitmap leaves
// the view blank.
_iv.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
if ((_bmp!= null && _bmp.IsInitialized())) { 
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_c.Initialize((android.view.View)(_iv.getObject()));
// The destination is the whole view, so the cropped part is stretched to fill it exactly.
_r2.Initialize((int) (0),(int) (0),_iv.getWidth(),_iv.getHeight());
// A bitmap wider than the view's ratio has its sides cut, otherwise its top and bottom, so that the
// part kept has the view's ratio: a 400x300 bitmap in a 200x100 view keeps y 50..250.
if ((double)(_bmp.getWidth())/(double)_bmp.getHeight()>(double)_iv.getWidth()/(double)_iv.getHeight()) { 
// Sides case: a 400x100 bitmap in a 200x100 view gives off = (400 - 100*2)/2 = 100, keeping x
// 100..300.
int _off = (int)((_bmp.getWidth()-_bmp.getHeight()*(double)_iv.getWidth()/_iv.getHeight())/(double)2);
_r.Initialize(_off,(int) (0),_bmp.getWidth()-_off,_bmp.getHeight());
 }else {
int _off = (int)((_bmp.getHeight()-_bmp.getWidth()*(double)_iv.getHeight()/_iv.getWidth())/(double)2);
_r.Initialize((int) (0),_off,_bmp.getWidth(),_bmp.getHeight()-_off);
 };
_c.DrawBitmap((android.graphics.Bitmap)(_bmp.getObject()),(android.graphics.Rect)(_r.getObject()),(android.graphics.Rect)(_r2.getObject()));
_iv.Invalidate();
 };
return "";
}
// draws the whole bitmap centered in the image view, keeping its aspect ratio
public static String  _fitcenter(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ImageViewWrapper _iv,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r2 = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0));
_iv.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// Nothing is cropped here: the null source rect draws the whole bitmap into a destination shrunk
// on one axis.
if ((_bmp!= null && _bmp.IsInitialized())) { 
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_r2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_c.Initialize((android.view.View)(_iv.getObject()));
if ((double)(_bmp.getWidth())/(double)_bmp.getHeight()>(double)_iv.getWidth()/(double)_iv.getHeight()) { 
// For a wider bitmap the full view width is used, with bands at the top and bottom. A 400x100
// bitmap in a 200x100 view gets off = (100 - 0.25*200)/2 = 25, so it is drawn at y 25..75.
int _off = (int)((_iv.getHeight()-_bmp.getHeight()/(double)_bmp.getWidth()*_iv.getWidth())/(double)2);
_r2.Initialize((int) (0),_off,_iv.getWidth(),_iv.getHeight()-_off);
 }else {
// For a taller or equal-ratio bitmap the full height is used, with bands at the left and right. A
// 100x100 bitmap in a 200x100 view gets off = (200 - 1*100)/2 = 50, so it is drawn at x 50..150.
int _off = (int)((_iv.getWidth()-_bmp.getWidth()/(double)_bmp.getHeight()*_iv.getHeight())/(double)2);
_r2.Initialize(_off,(int) (0),_iv.getWidth()-_off,_iv.getHeight());
 };
_c.DrawBitmap((android.graphics.Bitmap)(_bmp.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r2.getObject()));
_iv.Invalidate();
 };
return "";
}
/**
 * Any exception while building the URI or starting the activity is logged and not rethrown, so the
 * caller sees no error.
 */
public static String  _openfile(anywheresoftware.b4a.BA _ba,String _dir,String _filename) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
try { _in.Initialize("android.intent.action.VIEW",BA.ObjectToString(_getfileuri(_ba,_dir,_filename)));
// grant read access to the content uri
_in.setFlags((int) (1));
anywheresoftware.b4a.keywords.Common.StartActivity(((_ba.processBA!= null)?_ba.processBA:_ba),(Object)(_in.getObject()));
 } 
       catch (Exception e) {
			((_ba.processBA!= null)?_ba.processBA:_ba).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("11900554",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
return "";
}
public static String  _scanmediafile(anywheresoftware.b4a.BA _ba,String _filename) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _scanintent = null;
String _file = "";
anywheresoftware.b4a.phone.Phone _p = null;
_scanintent = new anywheresoftware.b4a.objects.IntentWrapper();
_file = "file://"+_filename;
_p = new anywheresoftware.b4a.phone.Phone();
if ((_filename).equals("") == false && _filename.startsWith("/")) { 
_scanintent.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE",_file);
_p.SendBroadcastIntent((Object)(_scanintent.getObject()));
 };
return "";
}
}
