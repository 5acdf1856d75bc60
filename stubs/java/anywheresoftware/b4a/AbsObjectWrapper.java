// Stand-in for B4A's AbsObjectWrapper (no registry serves it).
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
	private T object;
	public T getObject() { return object; }
	public void setObject(T object) { this.object = object; }
	public boolean IsInitialized() { return object != null; }
}
