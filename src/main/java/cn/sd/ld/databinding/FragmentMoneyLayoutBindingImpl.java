/*
 * Connects the money layout's two package text views to an OnTopClickListener through generated
 * click callbacks. The constructor maps the tree into 25 slots, passes 24 of them to the base
 * class, creates a ClickCallback with source id 1 and another with source id 2, and then calls
 * invalidateAll. executeBindings attaches those callbacks only while bit 0x2 is set, which is on
 * the first pass and after each invalidateAll. setOnTopClick sets only bit 0x1, so it never
 * re-attaches anything. Instead, each click goes to _internalCallbackOnClick, which reads
 * mOnTopClick at that moment and calls onClickItem with index 0 for the VIP view or 1 for the SVIP
 * view, doing nothing when no listener is set.
 */
package cn.sd.ld.databinding;

import app.nav.OnTopClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickCallback;
import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;

public class FragmentMoneyLayoutBindingImpl extends FragmentMoneyLayoutBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 (root), slot 1 (tvVipPackage) and slot 2 (tvSvipPackage) are not in this table;
        // their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.tlt, 3);
        sViewsWithIds.put(R.id.ll_money_top, 4);
        sViewsWithIds.put(R.id.tv_vip, 5);
        sViewsWithIds.put(R.id.tv_check_vip, 6);
        sViewsWithIds.put(R.id.ll_vip, 7);
        sViewsWithIds.put(R.id.ll_all, 8);
        sViewsWithIds.put(R.id.ll_num, 9);
        sViewsWithIds.put(R.id.tv_online, 10);
        sViewsWithIds.put(R.id.ll_fluent, 11);
        sViewsWithIds.put(R.id.iv_fluency, 12);
        sViewsWithIds.put(R.id.tv_fluency, 13);
        sViewsWithIds.put(R.id.ll_p, 14);
        sViewsWithIds.put(R.id.tv_video, 15);
        sViewsWithIds.put(R.id.tv_money, 16);
        sViewsWithIds.put(R.id.rv_item, 17);
        sViewsWithIds.put(R.id.tv_money_count, 18);
        sViewsWithIds.put(R.id.tv_pt, 19);
        sViewsWithIds.put(R.id.btn_sub, 20);
        sViewsWithIds.put(R.id.tv_des, 21);
        sViewsWithIds.put(R.id.tv_rule_one, 22);
        sViewsWithIds.put(R.id.tv_rule_two, 23);
        sViewsWithIds.put(R.id.tv_rule_three, 24);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback18;

    public FragmentMoneyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, covering slots 0 through 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMoneyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's field-name order, and indexes must match the table;
        // for example tvSvipPackage is slot 2 and tvVipPackage is slot 1.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[20]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[17]
            , (TitleBarView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[21]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[19]
            , (TextView) bindings[22]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSvipPackage.setTag(null);
        this.tvVipPackage.setTag(null);
        setRootTag(root);
        // The second argument is the sourceId that _internalCallbackOnClick switches on;
        // mCallback19 carries 2 and goes on the SVIP view, mCallback18 carries 1 and goes on the
        // VIP view.
        mCallback19 = new ClickCallback(this, 2);
        mCallback18 = new ClickCallback(this, 1);
        // The callbacks must exist before this call, because the pass it queues attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 triggers listener attachment, so a pass that follows only a
                // setOnTopClick does not touch the views.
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
        // 12 is the onTopClick variable id; for any other id this returns false.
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
        this.mOnTopClick = OnTopClick;
        synchronized(this) {
            // No branch in executeBindings checks bit 0x1, so the rebind this causes changes no
            // view; the new listener takes effect because clicks read mOnTopClick directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so that a setter call during the pass sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attaching happens once per invalidation, not on every listener change; both callbacks
        // stay attached to their views.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvSvipPackage.setOnClickListener(mCallback19);
            this.tvVipPackage.setOnClickListener(mCallback18);
        }
    }

    // Source 1 is the VIP package view, source 2 the SVIP package view.
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A sourceId other than 1 or 2 matches no case and is ignored.
        switch(sourceId) {
            case 2: {
                // Reading the field once into a local means the null check and the call see the
                // same listener, even if the field is changed between them.
                OnTopClickListener onTopClick = mOnTopClick;
                boolean onTopClickJavaLangObjectNull = false;
                onTopClickJavaLangObjectNull = (onTopClick) != (null);
                if (onTopClickJavaLangObjectNull) {
                    // The SVIP view reports item index 1 to the listener.
                    onTopClick.onClickItem(callbackArg_0, 1);
                }
                break;
            }
            case 1: {
                OnTopClickListener onTopClick = mOnTopClick;
                boolean onTopClickJavaLangObjectNull = false;
                onTopClickJavaLangObjectNull = (onTopClick) != (null);
                if (onTopClickJavaLangObjectNull) {
                    // The VIP view reports item index 0; with a null listener the click is
                    // dropped.
                    onTopClick.onClickItem(callbackArg_0, 0);
                }
                break;
            }
        }
    }
    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onTopClick
        flag 1 (0x2L): null
    flag mapping end*/
}
