/*
 * Process-wide singleton that registers its one receiver for the VPN state action at most once and
 * forwards each broadcast's code to VpnStateMonitor. register and unregister are synchronized and
 * guarded by the registered flag, so a repeated or unmatched call does nothing.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import app.vpn.VpnStateMonitor;

/**
 * Receives the VPN engine's state broadcasts (int extra "key") and passes each code to
 * VpnStateMonitor.
 */
public class ReceiverManager {
    private static final ReceiverManager INSTANCE = new ReceiverManager();

    private boolean registered;

    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra dispatches 0.
            VpnStateMonitor.getInstance().dispatch(intent.getIntExtra("key", 0));
        }
    };

    public static ReceiverManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Context context) {
        if (registered) return;
        IntentFilter filter = new IntentFilter("com.v2ray.ang.action.activity");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 adds the export flag; RECEIVER_NOT_EXPORTED limits delivery to broadcasts
            // from this app.
            context.registerReceiver(stateReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(stateReceiver, filter);
        }
        registered = true;
    }

    public synchronized void unregister(Context context) {
        if (!registered) return;
        context.unregisterReceiver(stateReceiver);
        registered = false;
    }
}
