/*
 * Decoration that applies the same pixel offset to both the right and the bottom of every item:
 * the parent sets the right edge, then this class adds the bottom.
 */
package app.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BottomOffsetDecoration extends RightOffsetDecoration {

    public BottomOffsetDecoration(int offset) {
        super(offset);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = offset;
    }
}
