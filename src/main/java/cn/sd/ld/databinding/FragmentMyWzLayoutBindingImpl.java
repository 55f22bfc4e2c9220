/*
 * Binds the views of FragmentMyWzLayoutBinding and keeps two nullable Boolean variables in step
 * with the visibility of two views. The constructor maps the inflated tree into the base class
 * fields, then calls invalidateAll. Each setter sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object's lock and touches
 * only the views whose inputs changed. Bit 0x1 tracks isMassage, 0x2 tracks hasSignin, and 0x4
 * means a full refresh, which is also the only time the fixed corner radii are applied.
 */
package cn.sd.ld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import util.AppUtils;
import cn.sd.seven.R;

public class FragmentMyWzLayoutBindingImpl extends FragmentMyWzLayoutBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll narrows the
     * flags to exactly 0x4.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Views with no binding tag are found by resource ID and placed in slots 8 to 25 of the
        // bindings array. Slots 0 to 7 hold the root and the tagged views, which are read directly
        // by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tlt_bar, 8);
        sViewsWithIds.put(R.id.me_main, 9);
        sViewsWithIds.put(R.id.iv_logo, 10);
        sViewsWithIds.put(R.id.tv_id, 11);
        sViewsWithIds.put(R.id.iv_copy, 12);
        sViewsWithIds.put(R.id.ll_vip, 13);
        sViewsWithIds.put(R.id.tv_vip_package, 14);
        sViewsWithIds.put(R.id.tv_vip_time, 15);
        sViewsWithIds.put(R.id.tv_vip_get, 16);
        sViewsWithIds.put(R.id.ll_svip, 17);
        sViewsWithIds.put(R.id.tv_svip_package, 18);
        sViewsWithIds.put(R.id.tv_svip_time, 19);
        sViewsWithIds.put(R.id.tv_svip_get, 20);
        sViewsWithIds.put(R.id.iv_two, 21);
        sViewsWithIds.put(R.id.tv_name, 22);
        sViewsWithIds.put(R.id.sw_all, 23);
        sViewsWithIds.put(R.id.iv_two_a, 24);
        sViewsWithIds.put(R.id.tv_name_a, 25);
    }
    @NonNull
    private final TextView mboundView6;

    public FragmentMyWzLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the total slot count: the root at 0, seven tagged views at 1 to 7 and eighteen
        // ID-mapped views at 8 to 25.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMyWzLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Switch) bindings[23]
            , (cn.sd.ld.ui.widget.TitleBarView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the binding tags that mapBindings used to locate the tagged views; these are the
        // views the bindings write to.
        this.btnChange.setTag(null);
        this.clOne.setTag(null);
        this.clTwo.setTag(null);
        this.ivTo.setTag(null);
        this.llQd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvMe.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings with only the full-refresh bit set, so both
        // visibilities are computed and the corner radii are applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x4 lies inside both masks 0x5
                // and 0x6, so every binding runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any dirty bit waits for executeBindings, which zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable is not part of this
        // layout. A value of the wrong type for a known id fails the cast with ClassCastException.
        if (6 == variableId) {
            setIsMassage((Boolean) variable);
        }
        else if (5 == variableId) {
            setHasSignin((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMassage(@Nullable Boolean IsMassage) {
        this.mIsMassage = IsMassage;
        synchronized(this) {
            // Marks only the isMassage bit. notifyPropertyChanged tells observers of this binding,
            // and requestRebind schedules executeBindings, so several setter calls made before it
            // runs fold into one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setHasSignin(@Nullable Boolean HasSignin) {
        this.mHasSignin = HasSignin;
        synchronized(this) {
            // Follows the same pattern as setIsMassage, using bit 0x2 and property id 5.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 is passed to the base class, so no observable fields are
        // tracked and there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock. A setter that runs during
            // this pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMassage = mIsMassage;
        java.lang.Boolean hasSignin = mHasSignin;
        int mboundView6AndroidVisibilityIsMassageVisibleGone = 0;
        int llQdAndroidVisibilityHasSigninVisibleGone = 0;

        // Mask 0x5 means isMassage changed or a full refresh is due. safeUnbox turns null into
        // false, so a null isMassage hides the view with GONE. Example: after setIsMassage(true)
        // alone the flags are 0x1. Since 0x1 & 0x5 is nonzero the view is shown, 0x1 & 0x6 is zero
        // so llQd keeps its visibility, and 0x1 & 0x4 is zero so the radii are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // read isMassage ? View.VISIBLE : View.GONE
                mboundView6AndroidVisibilityIsMassageVisibleGone = ViewDataBinding.safeUnbox(isMassage) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read hasSignin ? View.VISIBLE : View.GONE
                llQdAndroidVisibilityHasSigninVisibleGone = ViewDataBinding.safeUnbox(hasSignin) ? View.VISIBLE : View.GONE;
        }
        // Corner radii depend on no variable, so they are set only on a full refresh. Four views
        // take the ui_10_dp dimension resource, while ivTo takes a literal 12 through
        // applyCornerRadiusDp.
        if ((dirtyFlags & 0x4L) != 0) {
            AppUtils.setCornerRadius(this.btnChange, R.dimen.ui_10_dp);
            AppUtils.setCornerRadius(this.clOne, R.dimen.ui_10_dp);
            AppUtils.setCornerRadius(this.clTwo, R.dimen.ui_10_dp);
            AppUtils.applyCornerRadiusDp(this.ivTo, 12);
            AppUtils.setCornerRadius(this.rvMe, R.dimen.ui_10_dp);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView6.setVisibility(mboundView6AndroidVisibilityIsMassageVisibleGone);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.llQd.setVisibility(llQdAndroidVisibilityHasSigninVisibleGone);
        }
    }
}
