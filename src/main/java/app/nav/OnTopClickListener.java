/*
 * Callback contract for a click on an item, given its view and position.
 */
package app.nav;

import android.view.View;

public interface OnTopClickListener {
    void onClickItem(View view, int position);
}
