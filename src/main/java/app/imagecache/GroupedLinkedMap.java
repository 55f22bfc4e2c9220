/*
 * Maps each key to a group of values and keeps the groups in a circular doubly linked list around
 * a sentinel head. keyToEntry gives direct lookup of a group. put appends to a group, placing a
 * new group right after head. get takes the group's newest value and moves the group to just
 * before head. removeLast walks forward from head.next, drops the empty groups it meets and
 * returns a value from the first group that has one. Keys are pooled, so a duplicate key passed by
 * a caller is released, and so is the key of a dropped group.
 */
package app.imagecache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupedLinkedMap<K extends Poolable, V> {

    /**
     * The sentinel has a null key and links to itself through Entry's field initialisers, so an
     * empty map is just head pointing at itself.
     */
    public final Entry<K, V> head = new Entry();
    public final Map<K, Entry<K, V>> keyToEntry = new HashMap();

    public GroupedLinkedMap() {
    }

    /**
     * The entry's own prev and next are left as they were. removeLast relies on this to step to
     * last.next after unlinking. On a fresh self-linked entry this does nothing.
     */
    public static <K, V> void unlink(Entry<K, V> entry) {
        Entry<K, V> prev = entry.prev;
        Entry<K, V> next = entry.next;
        prev.next = next;
        next.prev = prev;
    }

    /**
     * The caller must set entry.prev and entry.next first. This only makes both neighbours point
     * back at the entry.
     */
    public static <K, V> void link(Entry<K, V> entry) {
        Entry<K, V> prev = entry.prev;
        Entry<K, V> next = entry.next;
        prev.next = entry;
        next.prev = entry;

    }

    public V get(K key) {
        Entry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            // A miss still creates and keeps an empty group that owns the key, and null is
            // returned.
            entry = new Entry(key);
            keyToEntry.put(key, entry);
        } else {
            key.release();
        }

        moveToHead(entry);
        // Within a group, values come out last in, first out.
        return entry.removeLast();
    }

    public final void moveToHead(Entry<K, V> entry) {
        // Example: with head, A, B in order, moving A gives head, B, A, with A.next back at head.
        unlink(entry);
        entry.next = head;
        entry.prev = head.prev;
        link(entry);
    }

    public final void insertAtTail(Entry<K, V> entry) {
        unlink(entry);

        // The new group becomes head.next, the first group removeLast examines.
        entry.next = head.next;
        entry.prev = head;

        link(entry);
    }

    public void put(K key, V value) {
        Entry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new Entry(key);
            insertAtTail(entry);
            keyToEntry.put(key, entry);
        } else {
            key.release();
        }

        // The same value put twice is stored twice.
        entry.add(value);
    }

    public V removeLast() {
        // Entry does not override equals, so the loop stops by identity when it comes back to
        // head. If every group is empty, all of them are dropped and null is returned.
        for (Entry<K, V> last = head.next; !last.equals(head); last = last.next) {
            V removed = last.removeLast();
            if (removed != null) {
                return removed;
            } else {
                unlink(last);
                keyToEntry.remove(last.key);
                last.key.release();
            }
        }

        return null;
    }


    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GroupedLinkedMap( ");
        boolean hadAtLeastOneItem = false;

        // Printing walks backward from head.prev, the opposite of eviction order.
        for (Entry<K, V> current = head.prev; !current.equals(head); current = current.prev) {
            hadAtLeastOneItem = true;
            sb.append('{').append(current.key).append(':').append(current.size()).append("}, ");
        }

        if (hadAtLeastOneItem) {
            // Removes the trailing ", " left by the last group.
            sb.delete(sb.length() - 2, sb.length());
        }

        return sb.append(" )").toString();
    }


    public static class Entry<K, V> {
        public final K key;
        public Entry<K, V> next = this;
        public Entry<K, V> prev = this;
        public List<V> values;

        public Entry() {
            this(null);
        }

        public Entry(K key) {
            this.key = key;
        }

        public void add(V value) {
            if (values == null) {
                // The list is created lazily, so a group created by get and never filled holds no
                // list.
                values = new ArrayList();
            }
            values.add(value);
        }

        public V removeLast() {
            int valueSize = size();
            return valueSize > 0 ? values.remove(valueSize - 1) : null;
        }

        public int size() {
            return values != null ? values.size() : 0;
        }
    }

}
