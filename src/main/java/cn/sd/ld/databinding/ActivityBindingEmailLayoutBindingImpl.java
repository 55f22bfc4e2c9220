/*
 * Binds the email-binding screen layout by locating seventeen view slots in one pass and applying
 * a single nullable Boolean to the visibility of four views. setIsShowPwd, or setVariable with id
 * 8, stores the value, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2
 * instead, so the one-time styling and hint also run. executeBindings takes and clears the bits
 * under the object lock, then updates only the views whose bits are set.
 */
package cn.sd.ld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.AppUtils;
import cn.sd.seven.R;

public class ActivityBindingEmailLayoutBindingImpl extends ActivityBindingEmailLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 6 through 16 of the bindings array for views that have an id but
        // no binding expression; slots 1 to 5 are the bound views whose tags the constructor later
        // clears, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tlt, 6);
        sViewsWithIds.put(R.id.iv_new_emall, 7);
        sViewsWithIds.put(R.id.et_email, 8);
        sViewsWithIds.put(R.id.lineb, 9);
        sViewsWithIds.put(R.id.linec, 10);
        sViewsWithIds.put(R.id.iv_number, 11);
        sViewsWithIds.put(R.id.et_number, 12);
        sViewsWithIds.put(R.id.btn_determine, 13);
        sViewsWithIds.put(R.id.tv_rule_one, 14);
        sViewsWithIds.put(R.id.tv_rule_two, 15);
        sViewsWithIds.put(R.id.tv_rule_three, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBindingEmailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 17 entries indexed as
        // above, which the private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityBindingEmailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (cn.sd.ld.ui.widget.TitleBarView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Once the bound views are captured, the tags used to find them are cleared; setRootTag
        // then ties the root to this binding, and invalidateAll schedules the first full pass.
        this.btnNumber.setTag(null);
        this.etNewPassword.setTag(null);
        this.ivEgNewPassword.setTag(null);
        this.ivPassword.setTag(null);
        this.line.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by the
                // initial bit 0x2 alone; because the 0x3 mask in executeBindings includes 0x2, a
                // full invalidation also refreshes the four visibility views.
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
        // Only id 8 is accepted, the same id setIsShowPwd passes to notifyPropertyChanged; any
        // other id returns false and stores nothing, and a non-Boolean value for id 8 throws
        // ClassCastException.
        if (8 == variableId) {
            setIsShowPwd((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowPwd(@Nullable java.lang.Boolean IsShowPwd) {
        // The value is stored before the bit is set, so the rebind this call requests reads the
        // new value.
        this.mIsShowPwd = IsShowPwd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass sets fresh bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowPwd = mIsShowPwd;
        int isShowPwdViewVISIBLEViewGONE = 0;

        // Runs when the value changed or on a full invalidation. For example, after
        // setIsShowPwd(null) the flags are 0x1, safeUnbox gives false, and all four views become
        // GONE; with TRUE they become VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read safeUnbox(isShowPwd); a null value counts as false
                boolean isShowPwdBooleanUnboxIsShowPwd = androidx.databinding.ViewDataBinding.safeUnbox(isShowPwd);

                dirtyFlags |= ((isShowPwdBooleanUnboxIsShowPwd) ? (0x8L) : (0x4L));

                // read isShowPwd ? VISIBLE : GONE
                isShowPwdViewVISIBLEViewGONE = ((isShowPwdBooleanUnboxIsShowPwd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x2 is set only by invalidateAll, so the corner radius and the fixed hint text are
        // applied on the first pass and after later full invalidations, not on every value change.
        if ((dirtyFlags & 0x2L) != 0) {
            AppUtils.setCornerRadius(this.btnNumber, R.dimen.ui_10_dp);
            this.etNewPassword.setHint("设置密码(七号APP登录密码)");
        }
        // The password field, its two icons and the divider are always given one shared
        // visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            this.etNewPassword.setVisibility(isShowPwdViewVISIBLEViewGONE);
            this.ivEgNewPassword.setVisibility(isShowPwdViewVISIBLEViewGONE);
            this.ivPassword.setVisibility(isShowPwdViewVISIBLEViewGONE);
            this.line.setVisibility(isShowPwdViewVISIBLEViewGONE);
        }
    }
    // dirty flag: 0x1 isShowPwd, 0x2 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
