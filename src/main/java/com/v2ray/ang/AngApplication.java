package com.v2ray.ang;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * The program's Application. It keeps its instance for {@code Companion.get()} and
 * {@code Companion.getContext()}, and opens MMKV before any screen or view model uses it.
 */
public class AngApplication extends Application {
    public static final Companion Companion = new Companion();

    private static AngApplication application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // Must run before any MMKV.mmkvWithID call, such as those in Utils and TitleBarView.
        MMKV.initialize(this);
    }

    public static final class Companion {
        private Companion() {
        }

        public AngApplication get() {
            return application;
        }

        public Context getContext() {
            // Throws NullPointerException if called before onCreate has stored the instance.
            return application.getApplicationContext();
        }
    }
}
