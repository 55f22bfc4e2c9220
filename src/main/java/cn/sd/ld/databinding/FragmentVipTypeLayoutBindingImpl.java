/*
 * Builds the VIP type binding by filling the base fields from five view slots of the inflated
 * tree. executeBindings rounds the corners of both buttons. With no variables, the only dirty bit
 * is 0x1, set by invalidateAll. The rounding therefore runs on the first pass after construction
 * and again only after another invalidateAll.
 */
package cn.sd.ld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import util.AppUtils;
import cn.sd.seven.R;

public class FragmentVipTypeLayoutBindingImpl extends FragmentVipTypeLayoutBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * -1 counts as fully dirty until invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rvVip and notice are found by ID into slots 3 and 4; slots 1 and 2 hold the tagged
        // buttons.
        sViewsWithIds.put(R.id.rv_vip, 3);
        sViewsWithIds.put(R.id.notice, 4);
    }

    public FragmentVipTypeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, the buttons at 1 and 2, rvVip at 3 and notice at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVipTypeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (cn.sd.ld.ui.widget.NoticeView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the binding tags on the two buttons and, below, on the root, since these are the
        // tagged views mapBindings located.
        this.btnChange.setTag(null);
        this.btnOpen.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so an invalidateAll that arrives during this pass schedules
            // another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        // Both buttons get the ui_10_dp radius only when a full refresh is pending.
        if ((dirtyFlags & 0x1L) != 0) {
            AppUtils.setCornerRadius(this.btnChange, R.dimen.ui_10_dp);
            AppUtils.setCornerRadius(this.btnOpen, R.dimen.ui_10_dp);
        }
    }
}
