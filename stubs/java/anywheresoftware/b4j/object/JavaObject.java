// Stand-in for B4A's JavaObject (no registry serves it): calls by reflection.
package anywheresoftware.b4j.object;

import java.lang.reflect.Executable;

public class JavaObject extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
	public void InitializeContext(anywheresoftware.b4a.BA ba) { setObject(ba.context); }
	public void InitializeStatic(String className) throws ClassNotFoundException { setObject(Class.forName(className)); }
	public void InitializeNewInstance(String className, Object[] params) throws Exception {
		setObject(((java.lang.reflect.Constructor<?>) find(Class.forName(className).getConstructors(), "<init>", params)).newInstance(params));
	}
	public Object RunMethod(String method, Object[] params) throws Exception {
		Object o = getObject();
		return ((java.lang.reflect.Method) find((o instanceof Class ? (Class<?>) o : o.getClass()).getMethods(), method, params)).invoke(o, params);
	}
	private static Executable find(Executable[] candidates, String name, Object[] params) {
		next: for (Executable e : candidates) {
			if (!(e.getName().equals(name) || e instanceof java.lang.reflect.Constructor) || e.getParameterCount() != params.length) continue;
			// Primitive parameters never match, since isInstance is false for primitive types;
			// B4A's JavaObject accepts boxed values for them.
			for (int i = 0; i < params.length; i++) if (params[i] != null && !e.getParameterTypes()[i].isInstance(params[i])) continue next;
			return e;
		}
		return null;
	}
}
