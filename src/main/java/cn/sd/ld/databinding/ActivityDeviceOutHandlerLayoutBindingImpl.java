/*
 * Binds the device-out-handler layout's views to typed fields and rounds the logo's corners on the
 * first binding pass. The public constructor collects views into a six-slot array through
 * ViewDataBinding.mapBindings, and the private constructor casts slots 1 to 5 into the superclass
 * fields. invalidateAll sets bit 0 of the dirty flag and requests a rebind. executeBindings takes
 * and clears the flags, then applies the corner radius only if bit 0 was set, and
 * hasPendingBindings reports whether any bit is still set.
 */
package cn.sd.ld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.sd.seven.R;
import util.AppUtils;

public class ActivityDeviceOutHandlerLayoutBindingImpl extends ActivityDeviceOutHandlerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views are found by id. The logo in slot 1 and the root in slot 0 are absent here
        // and are filled from their binding tags.
        sViewsWithIds.put(R.id.tlt, 2);
        sViewsWithIds.put(R.id.tv_app_name, 3);
        sViewsWithIds.put(R.id.btn_regis, 4);
        sViewsWithIds.put(R.id.bt_change, 5);
    }

    public ActivityDeviceOutHandlerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the highest slot index (5) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceOutHandlerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (cn.sd.ld.ui.widget.TitleBarView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the tag that found the logo, since the logo's binding expression is applied in
        // executeBindings.
        this.ivLogo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set all 64 dirty bits; this call cuts them to
        // 0x1 and queues the first pass.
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
        // The layout has no variables, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the same lock as the read means a concurrent invalidateAll
            // is never lost.
            mDirtyFlags = 0;
        }
        // With flags 0x1 from the constructor, this runs once. Later passes see 0 unless
        // invalidateAll is called again.
        if ((dirtyFlags & 0x1L) != 0) {
        AppUtils.setCornerRadius(this.ivLogo, R.dimen.ui_10_dp);
        }
    }
}
