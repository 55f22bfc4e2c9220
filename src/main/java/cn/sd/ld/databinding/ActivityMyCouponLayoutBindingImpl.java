/*
 * Concrete binding for the coupon screen that turns taps on its two package text views into
 * listener calls with a position. The constructor maps a seven-slot array, keeps the root, and
 * creates two ClickCallbacks with source ids 1 and 2. The first full pass, queued by invalidateAll
 * with bit 0x2, attaches them to tvVipPackage and tvSvipPackage. Setting the listener raises bit
 * 0x1 and notifies property 12, but the tap path reads mOnTopClick directly, so the latest
 * listener is always the one called.
 */
package cn.sd.ld.databinding;

public class ActivityMyCouponLayoutBindingImpl extends ActivityMyCouponLayoutBinding implements callback.ClickCallback.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids go to slots 3 to 6. Slot 0 (the root) and slots 1 and 2 (the two package text views) are
     * not in this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.sd.seven.R.id.tlt, 3);
        sViewsWithIds.put(cn.sd.seven.R.id.ll_coupon_top, 4);
        sViewsWithIds.put(cn.sd.seven.R.id.rv_coupon, 5);
        sViewsWithIds.put(cn.sd.seven.R.id.notice, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyCouponLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Seven slots, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyCouponLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (cn.sd.ld.ui.widget.NoticeView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (cn.sd.ld.ui.widget.TitleBarView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSvipPackage.setTag(null);
        this.tvVipPackage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new callback.ClickCallback(this, 1);
        mCallback17 = new callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with the full-rebind bit 0x2.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted; any other id returns false and the value is ignored.
        if (12 == variableId) {
            setOnTopClick((app.nav.OnTopClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnTopClick(app.nav.OnTopClickListener OnTopClick) {
        this.mOnTopClick = OnTopClick;
        synchronized(this) {
            // Bit 0x1 records the listener change, but executeBindings tests only 0x2, so this bit
            // alone attaches nothing.
            mDirtyFlags |= 0x1L;
        }
        // 12 is the same id that setVariable accepts.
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
            // The flags are snapshotted and reset under the lock, so flags raised while binding
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full pass: once after construction, and again only if
        // invalidateAll is called.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvSvipPackage.setOnClickListener(mCallback17);
            this.tvVipPackage.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback16;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Position equals source id minus one: tvSvipPackage (id 2) reports 1 and tvVipPackage (id
        // 1) reports 0. With a null listener the tap does nothing.
        switch(sourceId) {
            case 2: {
                // onTopClick
                app.nav.OnTopClickListener onTopClick = mOnTopClick;
                // onTopClick != null
                boolean onTopClickJavaLangObjectNull = false;



                onTopClickJavaLangObjectNull = (onTopClick) != (null);
                if (onTopClickJavaLangObjectNull) {




                    onTopClick.onClickItem(callbackArg_0, 1);
                }
                break;
            }
            case 1: {
                // onTopClick
                app.nav.OnTopClickListener onTopClick = mOnTopClick;
                // onTopClick != null
                boolean onTopClickJavaLangObjectNull = false;



                onTopClickJavaLangObjectNull = (onTopClick) != (null);
                if (onTopClickJavaLangObjectNull) {




                    onTopClick.onClickItem(callbackArg_0, 0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onTopClick
        flag 1 (0x2L): null
    flag mapping end*/
}
