/*
 * Recycles Poolable objects through a queue capped at 20. acquire reuses a released object or
 * calls create, and release drops objects once 20 are queued.
 */
package app.imagecache;

import java.util.Queue;

import com.bumptech.glide.util.Util;

public abstract class ObjectPool<T extends Poolable> {

    public final Queue<T> queue = Util.createQueue(20);

    public T acquire() {
        T result = queue.poll();
        if (result == null) {
            result = create();
        }
        return result;
    }

    public void release(T object) {
        if (queue.size() < 20) {
            queue.offer(object);
        }
    }

    public abstract T create();
}
