/*
 * Fills the reward screen from an InviteInfo. The buy row and two TextViews are tagged views in
 * slots 1 to 3, while the title bar, list and notice come from the id table in slots 4 to 6.
 * setBean or setVariable(2, ...) stores the bean, sets bit 0x1 and requests a rebind, and
 * invalidateAll, run by the constructor, sets bit 0x2. executeBindings rebuilds both count labels
 * whenever either bit is set, and it rounds the buy row's corners only on a full invalidation.
 */
package cn.sd.ld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import model.InviteInfo;

import cn.sd.seven.R;

import util.AppUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityRewardLayoutBindingImpl extends ActivityRewardLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tlt, 4);
        sViewsWithIds.put(R.id.rv_view, 5);
        sViewsWithIds.put(R.id.notice, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityRewardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRewardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.sd.ld.ui.widget.NoticeView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (cn.sd.ld.ui.widget.TitleBar2View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // rlBuy is both a public parent field and a tagged bound view, so its tag is cleared here
        // through the parent's field.
        this.rlBuy.setTag(null);
        setRootTag(root);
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
        // Id 2 is the only variable this layout accepts; any other id returns false and leaves the
        // binding unchanged.
        if (2 == variableId) {
            setBean((InviteInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable InviteInfo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Taking the flags and zeroing them under one lock lets a concurrent setBean set a new
            // bit that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanBuyCount = null;
        // The counts default to 0, so a null bean still yields labels such as 购买人数: 0 rather than
        // null text.
        int beanBuyCountInt = 0;
        java.lang.String beanInviteCount = null;
        InviteInfo bean = mBean;
        int beanInviteCountInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.buyCount
                    beanBuyCountInt = bean.getBuyCount();
                    // read bean.inviteCount
                    beanInviteCountInt = bean.getInviteCount();
                }

                // read ("购买人数: ") + (bean.buyCount)
                beanBuyCount = ("购买人数: ") + (beanBuyCountInt);
                // read ("邀请人数: ") + (bean.inviteCount)
                beanInviteCount = ("邀请人数: ") + (beanInviteCountInt);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, beanBuyCount);
            TextViewBindingAdapter.setText(this.mboundView3, beanInviteCount);
        }
        // This runs after the texts and only when bit 0x2 is set, so setBean alone never
        // re-applies the radius.
        if ((dirtyFlags & 0x2L) != 0) {
            AppUtils.setCornerRadius(this.rlBuy, R.dimen.ui_8_dp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
