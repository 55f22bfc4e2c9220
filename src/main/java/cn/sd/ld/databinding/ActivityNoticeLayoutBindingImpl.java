/*
 * Concrete binding for activity_notice_layout. It maps the layout's view ids to array slots,
 * passes the views it finds to the parent constructor and keeps the root ConstraintLayout. No
 * variables or observable fields are bound, so the rebind cycle only sets and clears a dirty flag:
 * invalidateAll marks it and asks for a rebind, hasPendingBindings reports it, and executeBindings
 * resets it. Each of these three methods touches the flag inside synchronized(this).
 */
package cn.sd.ld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.sd.ld.ui.widget.NoticeView;
import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;

public class ActivityNoticeLayoutBindingImpl extends ActivityNoticeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the array that mapBindings fills, with slot 0 read as the
        // root; for example R.id.rv_notice maps to 2, so bindings[2] is cast to the RecyclerView.
        sViewsWithIds.put(R.id.tlt, 1);
        sViewsWithIds.put(R.id.rv_notice, 2);
        sViewsWithIds.put(R.id.notice, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNoticeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NoticeView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (TitleBarView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root so the binding
        // can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer. It replaces the all-ones start value with 1 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, and every id returns true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
