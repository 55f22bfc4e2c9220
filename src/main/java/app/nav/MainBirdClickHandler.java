/*
 * Adapts ApkUpdater.ItemClickCallback to MainBirdActivity by forwarding each item click, with its
 * view and position unchanged, to the onTopClickListener method of the activity fixed at
 * construction.
 */
package app.nav;

import android.view.View;

import cn.sd.ld.ui.MainBirdActivity;

import update.ApkUpdater;

public final class MainBirdClickHandler implements ApkUpdater.ItemClickCallback {
    public final MainBirdActivity activity;

    public MainBirdClickHandler(MainBirdActivity mainBirdActivity) {
        this.activity = mainBirdActivity;
    }

    @Override
    public final void onItemClick(View itemView, int position) {
        activity.onTopClickListener(itemView, position);
    }

}
