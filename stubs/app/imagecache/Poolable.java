package app.imagecache;

/**
 * Stands in for Glide's package-private bitmap_recycle.Poolable: an object that goes back to its
 * pool when released.
 */
public interface Poolable {
    /**
     * Glide's Poolable names this method offer; this stub calls it release.
     */
    void release();
}
