/*
 * Concrete binding for fragment_my_layout that locates its views once and keeps two of them driven
 * by binding logic. The visibility of llQd follows the hasSignin variable, and btnChange gets a
 * corner radius on each full rebind. Setters and invalidateAll raise bits in mDirtyFlags under
 * synchronized(this) and request a rebind. executeBindings takes and clears those bits, then
 * applies only the work they cover.
 */
package cn.sd.ld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;
import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;

public class FragmentMyLayoutBindingImpl extends FragmentMyLayoutBinding  {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot indices must match the casts in the private constructor. Slots 0, 1 and 2 (the
        // root, llQd and btnChange) are not in this table; the constructor clears the tags on
        // exactly those views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tlt_bar, 3);
        sViewsWithIds.put(R.id.me_main, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.tv_id, 6);
        sViewsWithIds.put(R.id.iv_copy, 7);
        sViewsWithIds.put(R.id.ll_vip, 8);
        sViewsWithIds.put(R.id.tv_vip_package, 9);
        sViewsWithIds.put(R.id.tv_vip_time, 10);
        sViewsWithIds.put(R.id.tv_vip_get, 11);
        sViewsWithIds.put(R.id.ll_svip, 12);
        sViewsWithIds.put(R.id.tv_svip_package, 13);
        sViewsWithIds.put(R.id.tv_svip_time, 14);
        sViewsWithIds.put(R.id.tv_svip_get, 15);
        sViewsWithIds.put(R.id.rv_me, 16);
        sViewsWithIds.put(R.id.cl_one, 17);
        sViewsWithIds.put(R.id.iv_two, 18);
        sViewsWithIds.put(R.id.tv_name, 19);
        sViewsWithIds.put(R.id.sw_all, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover indices 0 through 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes btnChange and slot 1 becomes llQd; the rest follow the id table. The
        // local field count of 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.Switch) bindings[20]
            , (cn.sd.ld.ui.widget.TitleBarView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.btnChange.setTag(null);
        this.llQd.setTag(null);
        // Slot 0 is the root LinearLayout, which has no field in the base class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first bind runs both the corner-radius step and the visibility
        // step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; a pending 0x1 is still covered because
                // executeBindings tests the mask 0x3.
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
        // 5 is the only id handled; any other id returns false without changes.
        if (5 == variableId) {
            setHasSignin((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasSignin(@Nullable Boolean HasSignin) {
        // Raising 0x1 lets the next executeBindings redo only the visibility step.
        this.mHasSignin = HasSignin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        // Local copy so a single value is used for the whole bind.
        java.lang.Boolean hasSignin = mHasSignin;
        boolean hasSigninViewGONEHasSigninViewVISIBLE = false;
        int androidxDatabindingViewDataBindingSafeUnboxHasSignin = 0;

        // 0x3 is true when either the variable changed or a full rebind was requested.
        if ((dirtyFlags & 0x3L) != 0) {

                // read hasSignin ? View.VISIBLE : View.GONE
                hasSigninViewGONEHasSigninViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(hasSignin);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasSigninViewGONEHasSigninViewVISIBLE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read hasSignin ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxHasSignin = ((hasSigninViewGONEHasSigninViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full rebind (the constructor or invalidateAll) passes btnChange and the ui_10_dp
        // dimension to AppUtils.setCornerRadius; changing hasSignin does not repeat this.
        if ((dirtyFlags & 0x2L) != 0) {
            AppUtils.setCornerRadius(this.btnChange, R.dimen.ui_10_dp);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.llQd.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHasSignin);
        }
    }
    /**
     * Bits 0x1 and 0x2 come from the setter and from invalidateAll; the all-ones starting value is
     * replaced in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasSignin
        flag 1 (0x2L): null
        flag 2 (0x4L): hasSignin ? View.VISIBLE : View.GONE == false
        flag 3 (0x8L): hasSignin ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
