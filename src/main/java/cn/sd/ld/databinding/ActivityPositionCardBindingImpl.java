/*
 * Concrete binding for activity_position_card. It gives slots to six view ids, reorders the found
 * views into the parent's parameter order and keeps the root ConstraintLayout. Nothing is bound or
 * observed, so the only state is a dirty flag. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings zeroes it, each under synchronized(this).
 */
package cn.sd.ld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;

public class ActivityPositionCardBindingImpl extends ActivityPositionCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 6 in listed order, with slot 0 read as the root;
        // R.id.et_again_password at 5 becomes bindings[5], passed as the EditText.
        sViewsWithIds.put(R.id.tlt, 1);
        sViewsWithIds.put(R.id.iv_top_image, 2);
        sViewsWithIds.put(R.id.iv_emnpt, 3);
        sViewsWithIds.put(R.id.m, 4);
        sViewsWithIds.put(R.id.et_again_password, 5);
        sViewsWithIds.put(R.id.btn_determine, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPositionCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPositionCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of numeric order to fit the parent's alphabetical parameters: 6 for
        // the Button first, 1 for the title bar last.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (EditText) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (TitleBarView) bindings[1]
            );
        // The root comes from slot 0, separate from the ConstraintLayout in slot 4 that becomes m.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules the first pass.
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
            // No variable is stored; any id yields true.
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
