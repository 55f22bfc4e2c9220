/*
 * Stand-in for the VPN engine's helper object (com.v2ray.ang.util.Utils). stopVService stops the
 * engine stand-in; getUuid gives a random id without hyphens.
 */
package com.v2ray.ang.util;

import android.content.Context;

import com.v2ray.ang.service.V2RayServiceManager;

import java.util.UUID;

public final class Utils {
    public static final Utils INSTANCE = new Utils();

    private Utils() {
    }

    public String getUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public void stopVService(Context context) {
        V2RayServiceManager.INSTANCE.stopV2Ray(context);
    }
}
