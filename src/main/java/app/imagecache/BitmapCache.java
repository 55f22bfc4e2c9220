/*
 * Pools reusable bitmaps in groups keyed by exact width, height and config. Both put and get build
 * a pooled Key from those three values and pass it to GroupedLinkedMap. The map either keeps that
 * Key as the group's key or hands it back to KeyPool. removeLast evicts in the group order the map
 * keeps. Byte sizes come from Glide's Util, and no running total is kept here.
 */
package app.imagecache;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

public class BitmapCache implements BitmapPool {

    public final GroupedLinkedMap<Key, Bitmap> strategy = new GroupedLinkedMap<>();
    public final KeyPool keyPool = new KeyPool();

    @Override
    public void put(Bitmap bitmap) {
        // When a group for these attributes already exists, the map releases this key back to
        // keyPool, so the caller must not hold on to it.
        Key key = keyPool.get(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        strategy.put(key, bitmap);
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        // Only an exact match is returned: a 100x100 ARGB_8888 request will not find a 100x100
        // RGB_565 bitmap. When nothing matches, the result is null.
        Key key = keyPool.get(width, height, config);

        return strategy.get(key);
    }

    @Override
    public int getSizeInBytes(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }

    @Override
    public Bitmap removeLast() {
        // The scan starts at the group most recently created by put and ends at the group most
        // recently read by get, so a group read by get is the last to lose bitmaps.
        return strategy.removeLast();
    }

    @Override
    public String describe(Bitmap bitmap) {
        return describeBitmap(bitmap);
    }

    @Override
    public String describe(int width, int height, Bitmap.Config config) {
        return formatDescription(width, height, config);
    }

    @Override
    public String toString() {
        return "AttributeStrategy:\n  " + strategy;
    }

    /**
     * Recycles Key objects so lookups need not allocate. get overwrites whatever state an acquired
     * key still holds.
     */
    public static class KeyPool extends ObjectPool<Key> {
        public Key get(int width, int height, Bitmap.Config config) {
            Key result = acquire();
            result.init(width, height, config);
            return result;
        }

        @Override
        public Key create() {
            // The key gets this pool, so Key.release returns it here.
            return new Key(this);
        }
    }

    public static String describeBitmap(Bitmap bitmap) {
        return formatDescription(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    public static String formatDescription(int width, int height, Bitmap.Config config) {
        return("[" + width + "x" + height + "], " + config);
    }

    /**
     * Equality and hash depend on the mutable fields, so a key stored in the map must not be
     * re-initialised while it is stored there.
     */
    public static class Key implements Poolable{

        public int width;
        public int height;
        public Bitmap.Config config;
        public final KeyPool keyPool;

        public Key(KeyPool keyPool) {
            this.keyPool = keyPool;
        }

        public void init(int width, int height, Bitmap.Config config) {
            this.width = width;
            this.height = height;
            this.config = config;
        }

        @Override
        public void release() {
            keyPool.release(this);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof Key) {
                Key other = (Key) obj;
                return width == other.width
                        && height == other.height
                        && config == other.config;
            }

            return false;
        }

        @Override
        public int hashCode() {
            // Example: width 10, height 20 and a null config give 31*10+20 = 330, then 31*330+0 =
            // 10230.
            int result = width;
            result = 31 * result + height;
            result = 31 * result + (config != null ? config.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return formatDescription(width, height, config);
        }
    }

}
