/*
 * Callback that receives a value together with an int id and a focus flag.
 */
package app.base;

public interface ValueCallback<T> {
    void onChanged(T value, int id,boolean focus);
}
