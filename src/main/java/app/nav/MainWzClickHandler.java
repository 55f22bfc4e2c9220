/*
 * Bridges ApkUpdater item clicks to MainWZActivity: each onItemClick call passes its view and
 * position straight to the activity's onTopClickListener.
 */
package app.nav;

import android.view.View;

import cn.sd.ld.ui.MainWZActivity;

import update.ApkUpdater;

public final class MainWzClickHandler implements ApkUpdater.ItemClickCallback {
    public final MainWZActivity activity;

    public MainWzClickHandler(MainWZActivity mainWZActivity) {
        this.activity = mainWZActivity;
    }

    @Override
    public final void onItemClick(View view, int position) {
        activity.onTopClickListener(view, position);
    }
}
