// Stand-in for B4A's BA (no registry serves it).
package anywheresoftware.b4a;

import android.content.Context;
import java.lang.reflect.Method;
import java.util.HashMap;

public class BA {
	public static Context applicationContext;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
	public HashMap<String, Method> htSubs;
	public BA processBA;
	public final Context context;
	public final Object target;
	public final String className;
	private Exception lastException;
	public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
		this.target = target;
		this.htSubs = htSubs;
		this.className = className;
		processBA = parent == null ? null : parent.root();
		context = parent != null ? parent.context : (Context) target;
		applicationContext = context.getApplicationContext();
	}
	public void loadHtSubs(Class<?> c) {
		htSubs = new HashMap<>();
		for (Method m : c.getDeclaredMethods()) if (m.getName().startsWith("_")) htSubs.put(m.getName().substring(1), m);
	}
	/** First the target's callSub, then htSubs; the sub's exception reaches the caller. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		// allowDuringPause is ignored here, so events run even while the activity is paused; B4A's
		// BA drops such events unless they are allowed during pause.
		event = event.toLowerCase();
		try {
			Object o = target instanceof SubDelegator ? ((SubDelegator) target).callSub(event, sender, params) : SubDelegator.SubNotFound;
			if (o != SubDelegator.SubNotFound) return o;
			if (htSubs.containsKey(event)) return htSubs.get(event).invoke(target, params);
		} catch (Exception e) {
			Throwable t = e instanceof java.lang.reflect.InvocationTargetException ? e.getCause() : e;
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		if (throwErrorIfMissingSub) throw new RuntimeException("Sub " + event + " was not found.");
		return null;
	}
	public void setLastException(Exception e) { root().lastException = e; }
	public Exception getLastException() { return root().lastException; }
	private BA root() { return processBA != null ? processBA : this; }
	public static boolean isShellModeRuntimeCheck(BA ba) { return false; }
	public static boolean ObjectToBoolean(Object o) { return Boolean.parseBoolean(String.valueOf(o)); }
	public static String ObjectToString(Object o) { return String.valueOf(o); }
	public static int switchObjectToInt(Object test, Object... values) { return java.util.Arrays.asList(values).indexOf(test); }
	public static boolean fastSubCompare(String s1, String s2) { return s1.equalsIgnoreCase(s2); }
	public interface SubDelegator {
		Object SubNotFound = new Object();
		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}
}
