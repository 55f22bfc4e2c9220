/*
 * Concrete binding for fragment_money_wz_layout: it locates every view once, hands them to the
 * abstract base, and wires two package labels to a shared click listener. Views with ids are
 * placed by the static id-to-slot table. Slots 0, 1 and 2 are absent from that table; they hold
 * the root and the two package labels, whose tags the constructor clears. The constructor builds
 * two click callbacks and calls invalidateAll, and the rebind that follows attaches them to
 * tvVipPackage and tvSvipPackage. Each click then goes through _internalCallbackOnClick to
 * whatever OnTopClickListener is stored at that moment, with dirty flags guarded by
 * synchronized(this).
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

import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;

import callback.ClickCallback;

public class FragmentMoneyWzLayoutBindingImpl extends FragmentMoneyWzLayoutBinding implements ClickCallback.Listener {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indices cast in the private constructor; for example,
        // R.id.btn_sub goes to slot 20, which becomes btnSub.
        sViewsWithIds = new SparseIntArray();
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
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback21;
    @NonNull
    private final View.OnClickListener mCallback22;

    public FragmentMoneyWzLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size, covering slots 0 through 24 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMoneyWzLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameters, not slot order: slot 2 becomes
        // tvSvipPackage and slot 1 becomes tvVipPackage. A local field count of 0 means no
        // observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (cn.sd.ld.ui.widget.TitleBarView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the layout's root LinearLayout, kept privately because the base class has no
        // field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on exactly the three views that have no entry in the id table, and
        // setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        this.tvSvipPackage.setTag(null);
        this.tvVipPackage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new ClickCallback(this, 1);
        mCallback22 = new ClickCallback(this, 2);
        // Replaces the all-ones starting flags with 0x2 and schedules the first bind, which
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending 0x1 flag is dropped, which loses nothing because
                // executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag, 0x1 or 0x2, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only variable id this binding accepts; any other id leaves state unchanged and
        // returns false so the caller knows it was not handled.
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
        // The click handler reads this field at click time, so a new listener takes effect even
        // though executeBindings does no work for flag 0x1 alone.
        this.mOnTopClick = OnTopClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // Flags are copied and cleared under the lock, so a setter running during the bind
            // raises a fresh flag and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are attached only after invalidateAll, which the constructor calls;
        // setting a new OnTopClickListener does not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvSvipPackage.setOnClickListener(mCallback22);
            this.tvVipPackage.setOnClickListener(mCallback21);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean onTopClickJavaLangObjectNull = false;
        // OnTopClick != null
        boolean onTopClickJavaLangObjectNull1 = false;
        // OnTopClick
        OnTopClickListener OnTopClick = mOnTopClick;



        // Example: mCallback21, attached to tvVipPackage, carries id 1 and leads to
        // onClickItem(view, 0); mCallback22 on tvSvipPackage carries id 2 and leads to
        // onClickItem(view, 1). With no listener set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // OnTopClick != null
                onTopClickJavaLangObjectNull1 = (OnTopClick) != (null);
                onTopClickJavaLangObjectNull = onTopClickJavaLangObjectNull1;
                if (onTopClickJavaLangObjectNull) {



                    OnTopClick.onClickItem(callbackArg_0, 0);
                }
                break;
            }
            case 2: {
                // OnTopClick != null
                onTopClickJavaLangObjectNull1 = (OnTopClick) != (null);
                onTopClickJavaLangObjectNull = onTopClickJavaLangObjectNull1;
                if (onTopClickJavaLangObjectNull) {



                    OnTopClick.onClickItem(callbackArg_0, 1);
                }
                break;
            }
        }
    }
    /**
     * Bit 0x1 marks a listener change and 0x2 a full rebind; the all-ones starting value is
     * overwritten by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnTopClick
        flag 1 (0x2L): null
    flag mapping end*/
}
