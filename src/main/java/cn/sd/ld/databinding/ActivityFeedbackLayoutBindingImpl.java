/*
 * Binds the feedback layout's views and rounds the corners of the edit container once.
 * ViewDataBinding.mapBindings fills a seven-slot array from the inflated tree, and the private
 * constructor casts slots 1 to 6 into the superclass fields. The dirty flag connects
 * invalidateAll, which sets bit 0 and requests a rebind, to executeBindings, which clears the
 * flags and applies the radius when bit 0 was set. Nothing else changes during binding, because
 * the layout has no variables or observed fields.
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

public class ActivityFeedbackLayoutBindingImpl extends ActivityFeedbackLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five views are located by id. The edit container in slot 1 and the root in slot 0 come
        // from their binding tags instead.
        sViewsWithIds.put(R.id.tlt, 2);
        sViewsWithIds.put(R.id.rv_questions, 3);
        sViewsWithIds.put(R.id.et_feedback, 4);
        sViewsWithIds.put(R.id.ll_images, 5);
        sViewsWithIds.put(R.id.btn_sub, 6);
    }

    public ActivityFeedbackLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 = the highest slot index 6 + 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (cn.sd.ld.ui.widget.TitleBarView) bindings[2]
            );
        // Clears the binding tag on the edit container, whose corner radius is set in
        // executeBindings.
        this.llEdit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and schedules the first executeBindings.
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
        // No variables are declared, so any id is accepted and the value is discarded.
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
            // Taking a copy and zeroing the flags in one locked step keeps a concurrent
            // invalidateAll from being dropped.
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves 0x1, so R.dimen.ui_8_dp is applied on the first pass.
        // Later passes see 0 and skip it.
        if ((dirtyFlags & 0x1L) != 0) {
        AppUtils.setCornerRadius(this.llEdit, R.dimen.ui_8_dp);
        }
    }
}
