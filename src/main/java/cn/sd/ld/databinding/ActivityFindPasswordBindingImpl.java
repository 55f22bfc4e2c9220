/*
 * Concrete binding for the find-password layout. It maps the inflated views into slots by resource
 * id, hands them to the parent constructor and keeps a bit mask of pending work. The constructor
 * marks work as pending and requests a rebind. executeBindings then only clears the mask, because
 * no view here takes a value from a binding expression. The listener variable is accepted through
 * setVariable or setOnTopClick and stored, but executeBindings does not read it.
 */
package cn.sd.ld.databinding;

import app.nav.OnTopClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.sd.seven.R;

public class ActivityFindPasswordBindingImpl extends ActivityFindPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root view, so the ids
        // take slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tlt, 1);
        sViewsWithIds.put(R.id.iv_order, 2);
        sViewsWithIds.put(R.id.et_order, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.iv_new_password, 5);
        sViewsWithIds.put(R.id.et_new_password, 6);
        sViewsWithIds.put(R.id.iv_eg_new_password, 7);
        sViewsWithIds.put(R.id.lineb, 8);
        sViewsWithIds.put(R.id.iv_again_password, 9);
        sViewsWithIds.put(R.id.et_again_password, 10);
        sViewsWithIds.put(R.id.iv_eg_again_password, 11);
        sViewsWithIds.put(R.id.linec, 12);
        sViewsWithIds.put(R.id.tv_no, 13);
        sViewsWithIds.put(R.id.btn_determine, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFindPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots are the root plus the 14 mapped ids, so the highest index used is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFindPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by the indices set in the static block, not in parameter order. For
        // example, btnDetermine comes from slot 14 and tlt from slot 1, so moving an id to another
        // slot means changing its cast here too.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (cn.sd.ld.ui.widget.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag on the root view once its slot has been filled.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on that view can find it.
        setRootTag(root);
        // Runs last, so every field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, not all bits. Any nonzero mask makes hasPendingBindings
                // report true until executeBindings resets it, so right after construction it
                // reports true.
                mDirtyFlags = 0x2L;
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
        // Only variable id 12 is routed to setOnTopClick. Any other id leaves the state unchanged
        // and returns false, which tells the caller the value was not taken.
        if (12 == variableId) {
            setOnTopClick((OnTopClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnTopClick(@Nullable OnTopClickListener OnTopClick) {
        // Stores the listener without touching mDirtyFlags or requesting a rebind.
        this.mOnTopClick = OnTopClick;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so a change notification never marks this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the mask under the same lock that invalidateAll and hasPendingBindings use,
            // so a later check reports no pending work.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
