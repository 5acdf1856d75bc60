// Stand-in for B4A's Common keywords (no registry serves it).
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;

public class Common {
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static void LogImpl(String id, String message, int color) { android.util.Log.i("B4A", message); }
	public static Exception LastException(BA ba) { return ba.getLastException(); }
	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		android.widget.Toast.makeText(BA.applicationContext, message, longDuration ? 1 : 0).show();
	}
	public static void StartActivity(BA ba, Object activity) {
		ba.context.startActivity(activity instanceof Intent ? (Intent) activity : new Intent(ba.context, (Class<?>) activity));
	}
	/** component: a class instance or an Activity's class. */
	private static Method findSub(Object component, String sub) {
		for (Method m : (component instanceof Class ? (Class<?>) component : component.getClass()).getMethods())
			if (m.getName().equals("_" + sub.toLowerCase())) return m;
		return null;
	}
	public static boolean SubExists(BA ba, Object component, String sub) { return findSub(component, sub) != null; }
	public static Object CallSubNew(BA ba, Object component, String sub) throws Exception { return CallSubNew2(ba, component, sub); }
	public static Object CallSubNew2(BA ba, Object component, String sub, Object... args) throws Exception {
		if (component instanceof B4AClass.ImplB4AClass) return ((B4AClass.ImplB4AClass) component).ba.raiseEvent2(null, true, sub, false, args);
		Method m = findSub(component, sub);
		return m == null ? null : m.invoke(null, args);
	}
	public static class Colors {
		public static final int Transparent = 0;
	}
	public static class Application {
		public static String getPackageName() { return BA.applicationContext.getPackageName(); }
	}
	public static class DateTime {
		/**
		 * The default here is the device's short date pattern, while B4A's DateTime.DateFormat
		 * starts as MM/dd/yyyy.
		 */
		private static String dateFormat = getDeviceDefaultDateFormat();
		public static void setDateFormat(String format) { dateFormat = format; }
		public static String getDeviceDefaultDateFormat() {
			return ((SimpleDateFormat) java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT)).toPattern();
		}
		public static long DateParse(String date) throws java.text.ParseException { return new SimpleDateFormat(dateFormat).parse(date).getTime(); }
		public static String Date(long ticks) { return new SimpleDateFormat(dateFormat).format(ticks); }
		public static String Time(long ticks) { return new SimpleDateFormat("HH:mm:ss").format(ticks); }
	}
}
