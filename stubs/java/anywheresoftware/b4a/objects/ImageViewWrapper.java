// Stand-in for B4A's ImageViewWrapper (no registry serves it).
package anywheresoftware.b4a.objects;

public class ImageViewWrapper extends ViewWrapper<android.widget.ImageView> {
}
