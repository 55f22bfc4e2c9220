/*
 * Bound service that schedules a delayed stop of the V service through a Handler. Clients bind,
 * take the instance from LocalBinder and call postDelayedStop; when message 0 fires,
 * StopVServiceCallback stops the service only if routing is enabled.
 */
package cn.sd.ld.ui;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.v2ray.ang.AngApplication;
import com.v2ray.ang.util.Utils;

import app.config.RoutingConfig;

public class ConnectTimeService extends Service {
    //绑定连接
    public LocalBinder binder = new LocalBinder();

    public StopVServiceCallback stopCallback;

    public Handler handler;

    public class LocalBinder extends Binder{
        public ConnectTimeService getService(){
            return ConnectTimeService.this;
        }
    }

    /**
     * A delay of 0 keeps any pending stop, a negative delay cancels it, and a positive one
     * replaces it; for example 5000 then -1 leaves nothing scheduled.
     */
    public void postDelayedStop(long delay){
        if(delay == 0) return;
        handler.removeMessages(0);
        if(delay > 0)
            handler.sendEmptyMessageDelayed(0, delay);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        stopCallback = new StopVServiceCallback();
        handler = new Handler(stopCallback);
    }

    @Override
    public void onDestroy() {
        // The pending stop is removed before the handler is nulled, so it cannot fire after
        // destruction.
        handler.removeMessages(0);
        stopCallback = null;
        handler = null;
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    public static class StopVServiceCallback implements Handler.Callback{

        @Override
        public boolean handleMessage(Message msg) {
            if(RoutingConfig.getInstance(AngApplication.Companion.get()).isEnabled()){
                Utils.INSTANCE.stopVService(AngApplication.Companion.get());
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    }
}
