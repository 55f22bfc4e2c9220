package app.config;

import android.content.Context;

import com.v2ray.ang.service.V2RayServiceManager;

/**
 * Whether the VPN routing is on, as the engine reports it.
 */
public class RoutingConfig {
    private static final RoutingConfig INSTANCE = new RoutingConfig();

    public static RoutingConfig getInstance() {
        return INSTANCE;
    }

    public static RoutingConfig getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return V2RayServiceManager.INSTANCE.isRunning();
    }
}
