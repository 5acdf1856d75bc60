// Stand-in for the support library's FileProvider (Maven Central serves none): content uris for files.
package android.support.v4.content;

import android.content.ContentValues;
import android.net.Uri;

public class FileProvider extends android.content.ContentProvider {
	public static Uri getUriForFile(android.content.Context context, String authority, java.io.File file) {
		if (context.getPackageManager().resolveContentProvider(authority, 0) == null) throw new IllegalArgumentException("No provider for " + authority);
		// Uses the absolute path as is; the library maps it through configured roots and rejects
		// files outside them.
		return new Uri.Builder().scheme("content").authority(authority).path(file.getAbsolutePath()).build();
	}
	public boolean onCreate() { return true; }
	public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) { return null; }
	public String getType(Uri uri) { return null; }
	public Uri insert(Uri uri, ContentValues values) { return null; }
	public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
}
