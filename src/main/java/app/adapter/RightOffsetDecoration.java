/*
 * Decoration that puts a fixed gap, in raw pixels, to the right of every item; subclasses reuse
 * the offset field for further edges.
 */
package app.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RightOffsetDecoration extends RecyclerView.ItemDecoration {

    public int offset;

    public RightOffsetDecoration(int offset) {
        this.offset = offset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.right = offset;
    }
}
