/*
 * Ties the hasPassword variable to the visibility of four views of the update-password layout. The
 * constructor maps the view tree into a 15-slot array, hands the slots to the superclass and marks
 * everything dirty. setHasPassword or setVariable store a value and set a dirty bit, and
 * requestRebind schedules executeBindings. executeBindings takes and clears the bits under the
 * object's lock before touching views, and hasPendingBindings reports whether any bit is still
 * waiting. Views that have ids but no expressions are only captured, never updated.
 */
package cn.sd.ld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.sd.seven.R;

public class ActivityUpdatePwdLayoutBindingImpl extends ActivityUpdatePwdLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array, 5 to 14; slots 0 to 4 are
        // filled from the layout's binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tlt, 5);
        sViewsWithIds.put(R.id.iv_new_password, 6);
        sViewsWithIds.put(R.id.et_new_password, 7);
        sViewsWithIds.put(R.id.iv_eg_new_password, 8);
        sViewsWithIds.put(R.id.lineb, 9);
        sViewsWithIds.put(R.id.iv_again_password, 10);
        sViewsWithIds.put(R.id.et_again_password, 11);
        sViewsWithIds.put(R.id.iv_eg_again_password, 12);
        sViewsWithIds.put(R.id.linec, 13);
        sViewsWithIds.put(R.id.btn_determine, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUpdatePwdLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, one more than the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePwdLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameter list; the 0 means no observable fields
        // are watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (cn.sd.ld.ui.widget.TitleBarView) bindings[5]
            );
        // These are the views the expressions update; their binding tags are cleared once mapping
        // has located them.
        this.etOld.setTag(null);
        this.ivEgObl.setTag(null);
        this.ivEmail.setTag(null);
        this.line.setTag(null);
        // Slot 0 is the layout's root, held only so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Sets only bit 0x2, replacing the all-ones starting value, which is assigned after the
        // superclass constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 4 is the binding id of the hasPassword variable
        if (4 == variableId) {
            // A value that is not a Boolean throws ClassCastException here; any other id changes
            // nothing and returns false.
            setHasPassword((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasPassword(@Nullable java.lang.Boolean HasPassword) {
        this.mHasPassword = HasPassword;
        synchronized(this) {
            // Bit 0x1 marks the variable as changed; it is or-ed in so that a pending 0x2
            // survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing inside one lock means a setter that runs after this point sets
        // fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasPassword = mHasPassword;
        int ivEmailViewVISIBLEViewGONE = 0;
        int ivEgOblViewVISIBLEViewGONE = 0;
        int etOldViewVISIBLEViewGONE = 0;
        int lineViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                boolean hasPasswordJavaLangObjectNull = false;
                boolean androidxDatabindingViewDataBindingSafeUnboxHasPassword = false;
                // Null is treated as false; for example, hasPassword null or FALSE gives GONE for
                // all four views, and TRUE gives VISIBLE.
                hasPasswordJavaLangObjectNull = (hasPassword) != (null);
                if (hasPasswordJavaLangObjectNull) {
                    androidxDatabindingViewDataBindingSafeUnboxHasPassword = androidx.databinding.ViewDataBinding.safeUnbox(hasPassword);
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHasPassword) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read androidxDatabindingViewDataBindingSafeUnboxHasPassword ? VISIBLE : GONE
                ivEmailViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHasPassword) ? (View.VISIBLE) : (View.GONE));
                // read androidxDatabindingViewDataBindingSafeUnboxHasPassword ? VISIBLE : GONE
                ivEgOblViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHasPassword) ? (View.VISIBLE) : (View.GONE));
                // read androidxDatabindingViewDataBindingSafeUnboxHasPassword ? VISIBLE : GONE
                etOldViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHasPassword) ? (View.VISIBLE) : (View.GONE));
                // read androidxDatabindingViewDataBindingSafeUnboxHasPassword ? VISIBLE : GONE
                lineViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHasPassword) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are touched only when the variable changed or everything was invalidated; with no
        // bits set this pass changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            this.etOld.setVisibility(etOldViewVISIBLEViewGONE);
            this.ivEgObl.setVisibility(ivEgOblViewVISIBLEViewGONE);
            this.ivEmail.setVisibility(ivEmailViewVISIBLEViewGONE);
            this.line.setVisibility(lineViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
