package fsz.hassfurt;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** TabHost's own code, as on a device, in place of Robolectric's shadows, which show no tab content. */
@Implements(android.widget.TabHost.class)
public class RealTabHost extends ShadowViewGroup {
	/**
	 * No shadow methods, so TabSpec keeps its own code as well.
	 */
	@Implements(android.widget.TabHost.TabSpec.class)
	public static class RealTabSpec {
	}
}
