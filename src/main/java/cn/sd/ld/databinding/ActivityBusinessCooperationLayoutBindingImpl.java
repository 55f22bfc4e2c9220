/*
 * Fills the business-cooperation screen from three inputs: a version string, a width, and a
 * CooperationBean that holds two email addresses and a website. Each setter stores its value, sets
 * its own dirty bit (version 0x1, width 0x2, coop 0x4) and requests a rebind, while invalidateAll
 * sets 0x8. executeBindings snapshots and clears the bits and computes texts and visibilities only
 * for the groups whose bits are set. It then writes those results to the views, so an unchanged
 * input leaves its views untouched.
 */
package cn.sd.ld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.AppUtils;
import cn.sd.seven.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityBusinessCooperationLayoutBindingImpl extends ActivityBusinessCooperationLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expressions go in slots 6 to 12; slots 1 to 5 are the bound
        // views whose tags the constructor clears, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tlt, 6);
        sViewsWithIds.put(R.id.tv_app_name, 7);
        sViewsWithIds.put(R.id.tv_beian, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
        sViewsWithIds.put(R.id.tv_xieyi, 10);
        sViewsWithIds.put(R.id.tv_zhengce, 11);
        sViewsWithIds.put(R.id.tv_tag, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBusinessCooperationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots: the root, five bound views and seven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessCooperationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order rather than slot order; for
        // example, tvOneEmall comes from slot 3 and tvV from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (cn.sd.ld.ui.widget.TitleBarView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.ivLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOneEmall.setTag(null);
        this.tvTwoEmall.setTag(null);
        this.tvV.setTag(null);
        this.tvWeb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial bit 0x8 is left pending, and it is part of every mask in
                // executeBindings (0xa, 0xc, 0x9 and 0x8), so a full invalidation refreshes every
                // bound view.
                mDirtyFlags = 0x8L;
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
        // Ids 18, 19 and 3 are the ones the three setters pass to notifyPropertyChanged; any other
        // id returns false, and a value of the wrong type throws ClassCastException.
        if (18 == variableId) {
            setVersion((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setWidth((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setCoop((cn.sd.ld.ui.bean.CooperationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoop(@Nullable cn.sd.ld.ui.bean.CooperationBean Coop) {
        this.mCoop = Coop;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVersion(@Nullable java.lang.String Version) {
        this.mVersion = Version;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setWidth(@Nullable java.lang.Integer Width) {
        this.mWidth = Width;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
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
        // The fields are read after the flags are cleared, so a setter that runs in between still
        // leaves its bit set and triggers another pass.
        java.lang.String version = mVersion;
        java.lang.Integer width = mWidth;
        cn.sd.ld.ui.bean.CooperationBean coop = mCoop;
        int coopEmailTextViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxWidth = 0;
        java.lang.String string0 = null;
        int coopRiskEmailTextViewVISIBLEViewGONE = 0;
        java.lang.String coopEmail = null;
        java.lang.String coopWebsite = null;
        java.lang.String coopRiskEmail = null;
        java.lang.String coopWebsiteGetWebsite = null;
        java.lang.String coopEmailGetCooperationEmail = null;

        // Mask 0xa means width changed or a full invalidation occurred. safeUnbox turns a null
        // width into 0; for example, setWidth(320) makes all three text views exactly 320 pixels
        // wide, while a null width gives them a width of 0.
        if ((dirtyFlags & 0xaL) != 0) {
                // read safeUnbox(width)
                androidxDatabindingViewDataBindingSafeUnboxWidth = androidx.databinding.ViewDataBinding.safeUnbox(width);
        }
        // Mask 0xc means coop changed or a full invalidation occurred. With a null coop, both
        // email strings stay null, isEmpty is true, and both email views are set to GONE.
        if ((dirtyFlags & 0xcL) != 0) {
                if (coop != null) {
                    // read coop.riskEmail
                    coopRiskEmail = coop.getRiskEmail();
                    // read coop.website
                    coopWebsite = coop.getWebsite();
                    // read coop.email
                    coopEmail = coop.getCooperationEmail();
                }

                // read TextUtils.isEmpty(coop.riskEmail)
                boolean coopRiskEmailIsEmptyCoopRiskEmail = android.text.TextUtils.isEmpty(coopRiskEmail);
                // read "官网地址：\n" + coop.website
                coopWebsiteGetWebsite = ("官网地址：\n") + (coopWebsite);
                // read TextUtils.isEmpty(coop.email)
                boolean coopEmailIsEmptyCoopEmail = android.text.TextUtils.isEmpty(coopEmail);

                dirtyFlags |= ((coopRiskEmailIsEmptyCoopRiskEmail) ? (0x80L) : (0x40L));
                dirtyFlags |= ((coopEmailIsEmptyCoopEmail) ? (0x20L) : (0x10L));

                // read TextUtils.isEmpty(coop.riskEmail) ? View.GONE : View.VISIBLE
                coopRiskEmailTextViewVISIBLEViewGONE = ((coopRiskEmailIsEmptyCoopRiskEmail) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // The risk-email text is built even when its view will be hidden; the visibility
                // computed just above decides whether it is shown.
                string0 = ("防封邮箱：\n" + coopRiskEmail) + "\n (发送邮件会自动回复最新官网地址)";
                // read TextUtils.isEmpty(coop.email) ? View.GONE : View.VISIBLE
                coopEmailTextViewVISIBLEViewGONE = ((coopEmailIsEmptyCoopEmail) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                coopEmailGetCooperationEmail = (("商务合作邮箱：\n") + (coopEmail)) + "\n(广告投放及代理合作意向邮件)";
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on the initial pass or after invalidateAll.
            AppUtils.setCornerRadius(this.ivLogo, R.dimen.ui_10_dp);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvOneEmall.setWidth(androidxDatabindingViewDataBindingSafeUnboxWidth);
            this.tvTwoEmall.setWidth(androidxDatabindingViewDataBindingSafeUnboxWidth);
            this.tvWeb.setWidth(androidxDatabindingViewDataBindingSafeUnboxWidth);
        }
        // Each view's visibility and text are set in the same pass, so an email that becomes empty
        // hides its view at once.
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvOneEmall.setVisibility(coopEmailTextViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvOneEmall, coopEmailGetCooperationEmail);
            this.tvTwoEmall.setVisibility(coopRiskEmailTextViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvTwoEmall, string0);
            TextViewBindingAdapter.setText(this.tvWeb, coopWebsiteGetWebsite);
        }
        // Mask 0x9 means version changed or a full invalidation occurred; the stored string is
        // passed to setText as it is.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvV, version);
        }
    }
    // dirty flag: 0x1 version, 0x2 width, 0x4 coop, 0x8 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
