package app.vpn;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the VPN engine's state codes (31 start ok, 32 start failed, 41 stopped, 12 not running),
 * which ReceiverManager receives, to the registered listeners.
 */
public class VpnStateMonitor {
    private static final VpnStateMonitor INSTANCE = new VpnStateMonitor();

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public interface Listener {
        void onStateChanged(int state);
    }

    public static VpnStateMonitor getInstance() {
        return INSTANCE;
    }

    public void register(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(Listener listener) {
        listeners.remove(listener);
    }

    public void dispatch(int state) {
        for (Listener listener : listeners) {
            listener.onStateChanged(state);
        }
    }
}
