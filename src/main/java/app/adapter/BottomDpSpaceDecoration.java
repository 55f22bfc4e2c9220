/*
 * Item decoration that gives every row 8dp of space below it, converted to pixels by
 * AppUtils.dpToPx, and leaves the other edges untouched.
 */
package app.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;

public class BottomDpSpaceDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = AppUtils.dpToPx(8f);
    }
}
