// Stand-in for B4A's B4AClass (no registry serves it).
package anywheresoftware.b4a;

public interface B4AClass {
	class ImplB4AClass implements B4AClass {
		public BA ba;
		public BA getActivityBA() { return ba.processBA; }
	}
}
