package cache;

import com.bumptech.glide.Glide;
import com.v2ray.ang.AngApplication;

/**
 * In-memory caches of the app; the disk cache stays, it keeps the preloaded splash image.
 */
public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * Drops the image memory cache; call on the main thread.
     */
    public void clear() {
        Glide.get(AngApplication.Companion.getContext()).clearMemory();
    }
}
