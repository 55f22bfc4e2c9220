/*
 * Imitates Glide's thumbnail opener: getOrientation reads the EXIF orientation of the media Uri,
 * and open takes the thumbnail path from the query's first column and opens that file, returning
 * null when the path or file is missing or empty.
 */
package app.thumb;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Stands in for Glide's package-private load.data.mediastore.ThumbnailStreamOpener: opens the
 * thumbnail file the query names and reads the original's EXIF orientation.
 */
public class ThumbnailStreamReader {
    private final List<ImageHeaderParser> parsers;
    private final ThumbnailCursorQuery query;
    private final ArrayPool byteArrayPool;
    private final ContentResolver contentResolver;

    public ThumbnailStreamReader(List<ImageHeaderParser> parsers, ThumbnailCursorQuery query, ArrayPool byteArrayPool, ContentResolver contentResolver) {
        this.parsers = parsers;
        this.query = query;
        this.byteArrayPool = byteArrayPool;
        this.contentResolver = contentResolver;
    }

    /** Returns ImageHeaderParser.UNKNOWN_ORIENTATION (-1) when the Uri can't be read. */
    public int getOrientation(Uri uri) {
        InputStream is = null;
        try {
            is = contentResolver.openInputStream(uri);
            return ImageHeaderParserUtils.getOrientation(parsers, is, byteArrayPool);
        } catch (IOException | NullPointerException e) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }
    }

    /** Returns null when there is no thumbnail row or its file is missing or empty. */
    public InputStream open(Uri uri) throws FileNotFoundException {
        String path = getPath(uri);
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        if (!file.exists() || file.length() <= 0) {
            return null;
        }
        Uri thumbnailUri = Uri.fromFile(file);
        try {
            return contentResolver.openInputStream(thumbnailUri);
        } catch (NullPointerException e) {
            throw (FileNotFoundException) new FileNotFoundException("NPE opening uri: " + uri + " -> " + thumbnailUri).initCause(e);
        }
    }

    private String getPath(Uri uri) {
        Cursor cursor = null;
        try {
            cursor = query.query(uri);
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (SecurityException e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
