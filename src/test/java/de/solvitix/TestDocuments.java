/*
 * A content provider that serves test documents the way a file picker or mail app would. Tests
 * write a file through file(name), hand the app uri(name), and the app resolves it through this
 * provider once register has run. query reports the Uri's last segment as the display name, and
 * openFile opens the file of that name in the documents folder.
 */
package de.solvitix;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Documents as a file picker or a mail app hands them to the app: content Uris with a display
 * name, kept as files in one folder of the test.
 */
public class TestDocuments extends ContentProvider {

    static final String AUTHORITY = "de.solvitix.testdocuments";

    static void register() {
        // Must run before the app resolves any uri(name); Robolectric then creates this provider
        // under AUTHORITY.
        Robolectric.setupContentProvider(TestDocuments.class, AUTHORITY);
    }

    static File file(String name) {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "documents");
        // Created on each call so a test can write into it without setting it up first.
        dir.mkdirs();
        return new File(dir, name);
    }

    static Uri uri(String name) {
        return Uri.parse("content://" + AUTHORITY + "/" + name);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // One row and one column whatever projection is asked for, so every query yields just the
        // display name.
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
        cursor.addRow(new Object[]{uri.getLastPathSegment()});
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode string, such as "r" or "w", is parsed for open; a missing file opened for
        // reading throws FileNotFoundException.
        return ParcelFileDescriptor.open(file(uri.getLastPathSegment()), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        // The same type for every Uri.
        return "application/wwp";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
