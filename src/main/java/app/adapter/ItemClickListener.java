/*
 * Callback for a tap on a list row, receiving its view, item and position.
 */
package app.adapter;

import android.view.View;

public interface ItemClickListener<T> {

    void onItemClick(View view, T t, int position);
}
