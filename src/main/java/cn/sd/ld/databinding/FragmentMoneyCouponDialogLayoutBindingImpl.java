/*
 * Concrete binding for the coupon dialog, which has no variables; its only binding work is
 * rounding the corners of the flRv container. The constructor maps the tree into 4 slots, passes
 * slots 1 to 3 to the base class and calls invalidateAll, which sets bit 0x1. executeBindings
 * reads and clears the flags under the lock and sets the corner radius while bit 0x1 is set.
 * Nothing else sets that bit, so the radius is applied on the first pass and after each later
 * invalidateAll.
 */
package cn.sd.ld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.sd.seven.R;
import util.AppUtils;

public class FragmentMoneyCouponDialogLayoutBindingImpl extends FragmentMoneyCouponDialogLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 (the root) and slot 1 (flRv) are not listed here; their tags are cleared in the
        // constructor.
        sViewsWithIds.put(R.id.rv_coupon, 2);
        sViewsWithIds.put(R.id.img_close, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentMoneyCouponDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMoneyCouponDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order matches the base constructor: flRv from slot 1, imgClose from slot 3,
        // rvCoupon from slot 2.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.flRv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the first pass rounds flRv's corners.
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
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock so that an invalidateAll during the pass
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The radius is applied to flRv, not to the root, and is given as the resource id
            // R.dimen.ui_10_dp.
            AppUtils.setCornerRadius(this.flRv, R.dimen.ui_10_dp);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
