/*
 * Drives the visibility of three views of the welcome layout from the isShow variable, and rounds
 * the corners of the reload button and the logo. The constructor maps five tagged views, clears
 * their tags and sets the invalidate bit. setIsShow stores the value, sets bit 0x1 and schedules a
 * rebind. executeBindings snapshots and clears the bits under the lock, then applies visibility on
 * either bit and corner radii only on the invalidate bit.
 */
package cn.sd.ld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import util.AppUtils;
import cn.sd.seven.R;

public class ActivityWelcomeLayoutBindingImpl extends ActivityWelcomeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; all five slots come from binding tags, so every view here has
        // its tag cleared.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWelcomeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots hold the root, ivUrl, tvJump, imgLogo and btnReload.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnReload.setTag(null);
        this.imgLogo.setTag(null);
        this.ivUrl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvJump.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 alone, so the first pass sets visibility
        // with isShow still null and applies the corner radii.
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
        // 7 is the binding id of the isShow variable
        if (7 == variableId) {
            // Non-Boolean values throw ClassCastException; other ids return false and change
            // nothing.
            setIsShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShow(@Nullable java.lang.Boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            // Or-ing keeps a pending 0x2, so a setter called before the first pass does not skip
            // the corner radii.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Clearing in the same lock as the read lets later setters set fresh bits that
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShow = mIsShow;
        int tvJumpViewVISIBLEViewGONE = 0;
        int ivUrlViewVISIBLEViewGONE = 0;
        int imgLogoViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                boolean isShowJavaLangObjectNull = false;
                boolean androidxDatabindingViewDataBindingSafeUnboxIsShow = false;
                // Null counts as false; for example, isShow TRUE shows tvJump and ivUrl and hides
                // imgLogo, while FALSE or null hides tvJump and ivUrl and shows imgLogo.
                isShowJavaLangObjectNull = (isShow) != (null);
                if (isShowJavaLangObjectNull) {
                    androidxDatabindingViewDataBindingSafeUnboxIsShow = androidx.databinding.ViewDataBinding.safeUnbox(isShow);
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsShow) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsShow) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read androidxDatabindingViewDataBindingSafeUnboxIsShow ? VISIBLE : GONE
                tvJumpViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShow) ? (View.VISIBLE) : (View.GONE));
                // read androidxDatabindingViewDataBindingSafeUnboxIsShow ? VISIBLE : GONE
                ivUrlViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShow) ? (View.VISIBLE) : (View.GONE));
                // read androidxDatabindingViewDataBindingSafeUnboxIsShow ? GONE : VISIBLE
                imgLogoViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsShow) ? (View.GONE) : (View.VISIBLE));
        }
        // Both bits lead here, so visibility follows each change of isShow.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgLogo.setVisibility(imgLogoViewGONEViewVISIBLE);
            this.ivUrl.setVisibility(ivUrlViewVISIBLEViewGONE);
            this.tvJump.setVisibility(tvJumpViewVISIBLEViewGONE);
        }
        // Only the full invalidate reaches this; for example, the constructor gives 0x2 so the
        // radii apply, and a later setIsShow(true) gives only 0x1, so only visibility changes.
        if ((dirtyFlags & 0x2L) != 0) {
            AppUtils.setCornerRadius(this.btnReload, R.dimen.ui_10_dp);
            AppUtils.setCornerRadius(this.imgLogo, R.dimen.ui_10_dp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
