/*
 * Forwards each ApkUpdater.ItemClickCallback item click, with its view and position unchanged, to
 * onTopClickListener on the MainMlActivity given at construction.
 */
package app.nav;

import android.view.View;

import cn.sd.ld.ui.MainMlActivity;

import update.ApkUpdater;

public final class MainMlClickHandler implements ApkUpdater.ItemClickCallback {
    public final MainMlActivity activity;

    public MainMlClickHandler(MainMlActivity mainMlActivity) {
        this.activity = mainMlActivity;
    }

    @Override
    public final void onItemClick(View itemView, int position) {
        activity.onTopClickListener(itemView, position);
    }
}
