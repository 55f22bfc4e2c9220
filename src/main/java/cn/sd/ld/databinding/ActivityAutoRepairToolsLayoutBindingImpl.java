/*
 * Concrete binding for the auto-repair layout that only wires views: the constructor collects four
 * views into a bindings array and passes three of them to the base class. It has no variables or
 * observed fields, so mDirtyFlags only marks a pending first binding. invalidateAll sets 0x1 and
 * requests a rebind, and executeBindings just clears the flags.
 */
package cn.sd.ld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.sd.ld.ui.widget.RepairView;
import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;

public class ActivityAutoRepairToolsLayoutBindingImpl extends ActivityAutoRepairToolsLayoutBinding  {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the title bar, image and RepairView ids to slots 1 to 3; slot 0 is the root
     * ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tlt, 1);
        sViewsWithIds.put(R.id.img_repair, 2);
        sViewsWithIds.put(R.id.conn, 3);
    }
    private final ConstraintLayout mboundView0;
    /**
     * Starts nonzero, so hasPendingBindings reports true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    
    public ActivityAutoRepairToolsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAutoRepairToolsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 3 goes to conn and slot 1 goes to tlt.
        super(bindingComponent, root, 0
            , (RepairView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (TitleBarView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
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

}
