/*
 * Stand-in for the VPN engine (com.v2ray.ang.service.V2RayServiceManager). It opens no tunnel: it
 * checks that a server config is selected, keeps the running state and reports it the way the
 * engine does, with a broadcast whose "key" is 31 (start ok), 32 (start failed) or 41 (stopped).
 */
package com.v2ray.ang.service;

import android.content.Context;
import android.content.Intent;

import com.tencent.mmkv.MMKV;
import com.v2ray.ang.util.MmkvManager;

public final class V2RayServiceManager {
    public static final V2RayServiceManager INSTANCE = new V2RayServiceManager();
    public static final String BROADCAST_ACTION_ACTIVITY = "com.v2ray.ang.action.activity";
    public static final int MSG_STATE_RUNNING = 11;
    public static final int MSG_STATE_NOT_RUNNING = 12;
    public static final int MSG_STATE_START_SUCCESS = 31;
    public static final int MSG_STATE_START_FAILURE = 32;
    public static final int MSG_STATE_STOP_SUCCESS = 41;

    private volatile boolean running;

    private V2RayServiceManager() {
    }

    public void startV2Ray(Context context) {
        String guid = MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE)
                .decodeString(MmkvManager.KEY_SELECTED_SERVER, "");
        boolean ok = guid != null && !guid.isEmpty()
                && MMKV.mmkvWithID("SERVER_CONFIG", MMKV.MULTI_PROCESS_MODE).containsKey(guid);
        running = ok;
        send(context, ok ? MSG_STATE_START_SUCCESS : MSG_STATE_START_FAILURE);
    }

    /** Like the engine, a stop reaches no service when none runs, so nothing is reported then. */
    public void stopV2Ray(Context context) {
        if (running) {
            running = false;
            send(context, MSG_STATE_STOP_SUCCESS);
        }
    }

    public boolean isRunning() {
        return running;
    }

    private void send(Context context, int state) {
        Intent intent = new Intent(BROADCAST_ACTION_ACTIVITY);
        intent.setPackage(context.getPackageName());
        intent.putExtra("key", state);
        context.getApplicationContext().sendBroadcast(intent);
    }
}
