package app.imagecache;

import android.graphics.Bitmap;

/**
 * Stands in for Glide's package-private bitmap_recycle.LruPoolStrategy, the contract BitmapCache
 * implements.
 */
public interface BitmapPool {
    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap removeLast();

    /**
     * Glide's LruPoolStrategy names these logBitmap and getSize, unlike this stub's describe and
     * getSizeInBytes.
     */
    String describe(Bitmap bitmap);

    String describe(int width, int height, Bitmap.Config config);

    int getSizeInBytes(Bitmap bitmap);
}
