/*
 * Stands in for the external storage documents provider and maps each document id to a file under
 * a temp folder. install creates the folder, clears needGrant and registers the provider under the
 * real authority. root and needGrant are static, so a test can change them while the app's
 * resolver calls in. query lists a folder's children as rows, openFile opens a file read-only, and
 * call handles deleteDocument; all other operations do nothing.
 */
package com.dralavel.snapsaver;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriPermission;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;

import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;

/** Host's part: the external storage documents over a temp folder ("primary:x" is root/x). */
public class DocumentsProviderFake extends ContentProvider {
    /**
     * Set by install; it stays null until install runs.
     */
    static File root;
    /**
     * When true, query requires a persisted permission on the exact tree URI.
     */
    static boolean needGrant;

    static File install() throws Exception {
        root = Files.createTempDirectory("docs").toFile();
        needGrant = false;
        Robolectric.setupContentProvider(DocumentsProviderFake.class, "com.android.externalstorage.documents");
        return root;
    }

    static File file(Uri doc) {
        String id = DocumentsContract.getDocumentId(doc);
        // Drops everything up to the first colon, so "primary:Download/a.jpg" maps to
        // root/Download/a.jpg; an id with no colon is kept whole because indexOf returns -1.
        return new File(root, id.substring(id.indexOf(':') + 1));
    }

    @Override public boolean onCreate() { return true; }

    @Override
    public Cursor query(Uri uri, String[] projection, String sel, String[] args, String sort) {
        // Rebuilds the tree URI from the query URI so it can be compared with the persisted
        // grants.
        Uri tree = DocumentsContract.buildTreeDocumentUri(uri.getAuthority(), DocumentsContract.getTreeDocumentId(uri));
        boolean granted = !needGrant;
        for (UriPermission p : getContext().getContentResolver().getPersistedUriPermissions()) granted |= p.getUri().equals(tree);
        File[] files = file(uri).listFiles();
        // A missing grant and an unreadable or missing folder fail the same way, with a
        // SecurityException.
        if (!granted || files == null) throw new SecurityException("no access to " + tree);
        // Sorting by path gives a stable row order from one call to the next.
        java.util.Arrays.sort(files);
        MatrixCursor c = new MatrixCursor(projection);
        for (File f : files) {
            String n = f.getName();
            String mime = f.isDirectory() ? DocumentsContract.Document.MIME_TYPE_DIR
                    : n.endsWith(".jpg") ? "image/jpeg" : n.endsWith(".mp4") ? "video/mp4" : "text/plain";
            // Values are added in a fixed order (name, MIME type, child id, modified time), so the
            // caller's projection must list its columns in that order; the child id is the parent
            // id plus "/" plus the name.
            c.addRow(new Object[]{n, mime, DocumentsContract.getDocumentId(uri) + "/" + n, f.lastModified()});
        }
        return c;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
        // The requested mode is ignored; the file is always opened read-only.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Only deleteDocument is handled: it deletes the file behind the "uri" extra; every call
        // returns null.
        if ("android:deleteDocument".equals(method)) file((Uri) extras.getParcelable("uri")).delete();
        return null;
    }

    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues v) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
}
