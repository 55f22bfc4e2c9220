/*
 * Returns a new ViewBinder on each call.
 */
package state;

public class ViewBinderFactory {

    public static ViewBinder create() {
        return new ViewBinder();
    }
}
