// Stand-in for B4A's StringBuilderWrapper (no registry serves it).
package anywheresoftware.b4a.keywords;

public class StringBuilderWrapper extends anywheresoftware.b4a.AbsObjectWrapper<StringBuilder> {
	public String ToString() { return getObject().toString(); }
}
