/*
 * Scans the shared image store on a new thread for each scan() call and posts the paths of files
 * that still exist to the UI thread. The listener is read only when the result is posted, so it
 * can be set or replaced until the scan finishes.
 */
package util;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's images (MediaStore) by file path, newest first.
 */
public class ImageScanner {
    public interface OnScanFinishedListener {
        void onScanFinished(List<String> paths);
    }

    private final Activity activity;
    private OnScanFinishedListener listener;

    public ImageScanner(Activity activity) {
        this.activity = activity;
    }

    public void setOnScanFinished(OnScanFinishedListener listener) {
        this.listener = listener;
    }

    /**
     * Queries on a background thread; the listener gets the paths on the main thread.
     */
    public void scan() {
        new Thread(() -> {
            List<String> paths = new ArrayList<>();
            String[] projection = {MediaStore.Images.Media.DATA};
            // Rows come sorted by modification time, newest first; a null cursor from query yields
            // an empty list.
            try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
                if (cursor != null) {
                    // Only the file path column is asked for, so this is the one column read.
                    int column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    while (cursor.moveToNext()) {
                        String path = cursor.getString(column);
                        // 跳过已删除的文件
                        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                            paths.add(path);
                        }
                    }
                }
            }
            // The list is posted even when it is empty.
            activity.runOnUiThread(() -> {
                if (listener != null) listener.onScanFinished(paths);
            });
        }).start();
    }
}
