/*
 * Holds a static, lazily created list of listeners that TargetNavigator notifies for inner targets
 * that open no screen.
 */
package app.nav;

import cn.sd.ld.ui.bean.TargetBean;

import java.util.ArrayList;
import java.util.List;

public class EventBus {

    public interface EventListener {
        void onTargetClick(TargetBean target);
    }

    public static List<EventListener> listeners;

    public static synchronized void addListener(EventListener listener) {
        // The list exists only after the first add; duplicates are kept.
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    public static synchronized void removeListener(EventListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }
}
