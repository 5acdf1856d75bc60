/*
 * Robolectric tests that run main and frminfo against a local StatusServer serving a folder. They
 * check the status text, the drawn pictures, the error toasts, date parsing, view placement by the
 * designer scripts, crop and fit drawing, and the menu, label and file intents. start is the
 * shared driver: it aims the status object at the server before resume triggers the fetch, then
 * pumps the main looper until a condition holds or nine seconds pass.
 */
package fsz.hassfurt;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.*;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import java.nio.file.*;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;
import statusserver.StatusServer;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/** Starts main against a stand-in server of folder; gives the paths asked for once done holds. */
	private static java.util.List<String> start(java.io.File folder, BooleanSupplier done) throws Exception {
		StatusServer server = new StatusServer(folder);
		ActivityController<main> c = Robolectric.buildActivity(main.class).create();
		// The URLs must be set between create and resume: create builds _st, and resume is what
		// starts the fetch.
		c.get()._st._statusurl = server.url + "/status.xml";
		c.get()._st._m_weatherurl = server.url + "/weather.png";
		c.start().resume().visible();
		// Downloads finish on a background thread and post back to the main looper, so this loop
		// keeps idling it and checks done every 9 ms for up to 9000 ms; on timeout it returns
		// anyway and the caller's asserts fail.
		for (long end = System.currentTimeMillis() + 9000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(9))
			ShadowLooper.idleMainLooper();
		server.stop();
		return server.requests;
	}

	private static boolean drawn(View v) {
		// A drawn picture shows up as a BitmapDrawable background, which is what
		// CanvasWrapper.Initialize sets.
		return v.getBackground() instanceof BitmapDrawable;
	}

	private static main create() {
		return Robolectric.buildActivity(main.class).create().get();
	}

	private static String str(Intent i) {
		// Keeps only the last segment of the action, e.g. android.intent.action.VIEW with tel:1
		// gives "VIEW tel:1".
		return i.getAction().replaceAll(".*\\.", "") + " " + i.getDataString();
	}

	private static String toastFor(String statuscode, String webcam, String... files) throws Exception {
		Path dir = Files.createTempDirectory("status");
		if (statuscode != null)
			Files.writeString(dir.resolve("status.xml"), "<fsz><statuscode>" + statuscode + "</statuscode><webcam>{server}/" + webcam + "</webcam></fsz>");
		for (String f : files) Files.copy(Path.of("stubs/data", f), dir.resolve(f));
		ShadowToast.reset();
		boolean weather = start(dir.toFile(), () -> ShadowToast.getLatestToast() != null).contains("/weather.png");
		return ShadowToast.getTextOfLatestToast() + (weather ? " after weather" : "");
	}

	@Test
	public void fetchShowsStatusAndPictures() throws Exception {
		start(new java.io.File("stubs/data"), () -> drawn(main.mostCurrent._imgweather.getObject()));
		assertEquals("Flugbetrieb\nPlane: D-KHAS\nUpdated: 12/12/26 14:30:00\nPiste 27 in Betrieb\nLift: 3", main.mostCurrent._lblstatus.getText());
		assertTrue(drawn(main.mostCurrent._imgwebcam.getObject()));
	}

	@Test
	public void failedFetchesEndInTheirErrors() throws Exception {
		// Cases: no status.xml at all; statuscode "open" with the webcam present; a webcam file
		// the server lacks; the webcam served but no weather.png, whose toast comes after the
		// weather request.
		assertEquals("Status could not be loaded", toastFor(null, null));
		assertEquals("Status could not be loaded", toastFor("open", "webcam.jpg", "webcam.jpg"));
		assertEquals("Webcam picture could not be loaded", toastFor("1", "none.jpg", "weather.png"));
		assertEquals("Weather picture could not be loaded after weather", toastFor("1", "webcam.jpg", "webcam.jpg"));
	}

	@Test
	public void emptyOrMalformedDateParsesToZero() throws Exception {
		status st = create()._st;
		// Both an empty string and a date without seconds must give 0, so their sum must be 0.
		assertEquals(0, st._parsedate("") + st._parsedate("12.12.2026 14:30"));
	}

	@Test
	public void designerScriptsPlaceTheViews() {
		for (String q : new String[] {"port 56", "land 48", "w1280dp-h800dp-xhdpi 64"}) {
			RuntimeEnvironment.setQualifiers(q.split(" ")[0]);
			main m = create();
			float s = m.getResources().getDisplayMetrics().density;
			// Expected: a toolbar bar px high, the tab host right under it taking the rest of the
			// height, and the webcam 4 dp down and three quarters of the tab width tall less 8 dp;
			// e.g. 56 dp at density 2 gives bar 112.
			int bar = (int) (Integer.parseInt(q.split(" ")[1]) * s), pan = (int) (m._maintab.getWidth() * 0.75);
			assertEquals(bar + " " + bar + " " + (m.getResources().getDisplayMetrics().heightPixels - bar) + " " + (int) (4 * s) + " " + (int) (pan - 8 * s),
					m._toolbar1.getHeight() + " " + m._maintab.getTop() + " " + m._maintab.getHeight() + " " + m._imgwebcam.getTop() + " " + m._imgwebcam.getHeight());
		}
	}

	private static String draw(boolean crop, int width, int height) throws Exception {
		main m = create();
		m._imgwebcam.setWidth(200);
		m._imgwebcam.setHeight(100);
		CanvasWrapper.BitmapWrapper bmp = new CanvasWrapper.BitmapWrapper();
		bmp.setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
		if (crop) systemtools._cropcenter(m.activityBA, m._imgwebcam, bmp);
		else systemtools._fitcenter(m.activityBA, m._imgwebcam, bmp);
		// Keeps the text after the last "at " in the shadow bitmap's description: destination
		// origin, size and source rect.
		return shadowOf(((BitmapDrawable) m._imgwebcam.getObject().getBackground()).getBitmap()).getDescription().replaceAll("(?s).*at ", "");
	}

	@Test
	public void cropAndFitKeepTheAspect() throws Exception {
		// The view is 200x100. Cropping 400x100 takes the middle 200 columns (100 to 300), and
		// cropping 300x200 takes 150 centered rows (25 to 175), each a 2:1 region.
		assertEquals("(0,0) with height=100 and width=200 taken from Rect(100, 0 - 300, 100)", draw(true, 400, 100));
		assertEquals("(0,0) with height=100 and width=200 taken from Rect(0, 25 - 300, 175)", draw(true, 300, 200));
		// Fitting 400x100 gives 200x50 placed 25 down, and fitting 100x400 gives a strip about 25
		// wide, centered horizontally.
		assertEquals("(0,25) with height=50 and width=200", draw(false, 400, 100));
		assertEquals("(87,0) with height=100 and width=26", draw(false, 100, 400));
	}

	@Test
	public void infoItemOpensInfoScreenWhoseLabelsStartIntents() {
		main m = create();
		Menu menu = new org.robolectric.fakes.RoboMenu();
		m.onCreateOptionsMenu(menu);
		m.onOptionsItemSelected(menu.getItem(0));
		assertEquals("Info", menu.getItem(0).getTitle());
		frminfo f = Robolectric.buildActivity(frminfo.class, shadowOf(m).getNextStartedActivity()).setup().get();
		f._lblmail.getObject().performClick();
		// The mail click starts a chooser whose EXTRA_INTENT is the SENDTO intent; the two
		// trailing spaces show an empty subject and text.
		Intent mail = shadowOf(f).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("SENDTO mailto:info@fsz-hassfurt.example  ", str(mail) + " " + mail.getStringExtra(Intent.EXTRA_SUBJECT) + " " + mail.getStringExtra(Intent.EXTRA_TEXT));
		f._lblweb.getObject().performClick();
		assertEquals("VIEW http://www.fsz-hassfurt.example", str(shadowOf(f).getNextStartedActivity()));
		f._lblweb.setText("https://x.example");
		f._lblweb.getObject().performClick();
		assertEquals("VIEW https://x.example", str(shadowOf(f).getNextStartedActivity()));
		f._lblphone.getObject().performClick();
		assertEquals("VIEW tel:0000 000000", str(shadowOf(f).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)));
	}

	@Test
	public void openFileAndScanMediaFile() throws Exception {
		main m = create();
		systemtools._openfile(m.activityBA, "/data/files", "plan.pdf");
		Intent view = shadowOf(m).getNextStartedActivity();
		assertEquals("VIEW content://fsz.hassfurt.provider/data/files/plan.pdf " + Intent.FLAG_GRANT_READ_URI_PERMISSION, str(view) + " " + view.getFlags());
		// Of these three paths, only the absolute, non-empty one leads to a scan broadcast.
		for (String file : new String[] {"/sdcard/a.jpg", "", "sdcard/b.jpg"}) systemtools._scanmediafile(m.activityBA, file);
		assertEquals("[MEDIA_SCANNER_SCAN_FILE file:///sdcard/a.jpg]", shadowOf(m.getApplication()).getBroadcastIntents().stream().map(MainTest::str).toList().toString());
	}

	/** The start (see README): saves target/main.png of the webcam tab, then prints the views with the status tab shown. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void launch() throws Exception {
		// Skipped unless the launch system property is set.
		Assume.assumeNotNull(System.getProperty("launch"));
		start(new java.io.File("stubs/data"), () -> drawn(main.mostCurrent._imgweather.getObject()));
		View screen = main.mostCurrent.getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new android.graphics.Canvas(b));
		b.compress(Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream("target/main.png"));
		main.mostCurrent._maintab.getObject().setCurrentTab(1);
		ShadowLooper.idleMainLooper();
		print(screen, "");
	}

	private static void print(View v, String indent) {
		System.out.println(indent + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : v.getClass().getSimpleName()) + " " + v.getWidth() + "x" + v.getHeight()
				+ (v.isShown() ? "" : " hidden") + (v instanceof android.widget.TextView ? " " + ((android.widget.TextView) v).getText() : "") + (drawn(v) ? " with picture" : ""));
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + "  ");
	}
}
