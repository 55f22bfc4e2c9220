package app.thumb;

import android.database.Cursor;
import android.net.Uri;

/**
 * Stands in for Glide's package-private load.data.mediastore.ThumbnailQuery: a cursor whose first
 * column holds the thumbnail file path for a media Uri.
 */
public interface ThumbnailCursorQuery {
    Cursor query(Uri uri);
}
