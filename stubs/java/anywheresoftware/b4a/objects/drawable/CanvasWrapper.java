// Stand-in for B4A's CanvasWrapper (no registry serves it).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Rect;
import anywheresoftware.b4a.AbsObjectWrapper;

public class CanvasWrapper {
	private android.graphics.Canvas canvas;
	/** Draws on a bitmap that becomes the view's background. */
	public void Initialize(android.view.View view) {
		Bitmap b = Bitmap.createBitmap(view.getLayoutParams().width, view.getLayoutParams().height, Bitmap.Config.ARGB_8888);
		view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), b));
		canvas = new android.graphics.Canvas(b);
	}
	public void DrawBitmap(Bitmap bitmap, Rect src, Rect dest) { canvas.drawBitmap(bitmap, src, dest, null); }
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		/**
		 * An undecodable stream leaves null here, while B4A's Initialize2 throws an error.
		 */
		public void Initialize2(java.io.InputStream input) { setObject(android.graphics.BitmapFactory.decodeStream(input)); }
		public int getWidth() { return getObject().getWidth(); }
		public int getHeight() { return getObject().getHeight(); }
	}
	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void Initialize(int left, int top, int right, int bottom) { setObject(new Rect(left, top, right, bottom)); }
	}
}
