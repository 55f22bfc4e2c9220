/*
 * Binds the main screen's views from a fifteen-slot array and turns taps on three of them into
 * listener calls that carry a position. The id table maps layout ids to array slots. The
 * constructor casts those slots into the base class fields, keeps the root and two LinearLayouts
 * privately, and creates one ClickCallback per tappable view. invalidateAll sets only bit 0x10,
 * and executeBindings acts only when 0x10 is present: it wires the three click listeners and hides
 * tvTest. A tap reaches _internalCallbackOnClick, which maps source ids 1, 2 and 3 to positions 0,
 * 1 and 2 on the current mOnBottomClick.
 */
package cn.sd.ld.databinding;

public class ActivityMainaBindingImpl extends ActivityMainaBinding implements callback.ClickCallback.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a layout view id to an index in the bindings array. Indexes 0 to 4 are absent here, so
     * mapBindings must fill those slots some other way than this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.sd.seven.R.id.page, 5);
        sViewsWithIds.put(cn.sd.seven.R.id.iv_inv, 6);
        sViewsWithIds.put(cn.sd.seven.R.id.coupon, 7);
        sViewsWithIds.put(cn.sd.seven.R.id.ll_connection, 8);
        sViewsWithIds.put(cn.sd.seven.R.id.iv_connection, 9);
        sViewsWithIds.put(cn.sd.seven.R.id.tv_connection, 10);
        sViewsWithIds.put(cn.sd.seven.R.id.iv_money, 11);
        sViewsWithIds.put(cn.sd.seven.R.id.tv_money, 12);
        sViewsWithIds.put(cn.sd.seven.R.id.iv_me, 13);
        sViewsWithIds.put(cn.sd.seven.R.id.tv_me, 14);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.LinearLayout mboundView4;

    public ActivityMainaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 15 is the array size, covering slots 0 through 14; 14 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMainaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which fits onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        this.llBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTest.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new callback.ClickCallback(this, 3);
        mCallback10 = new callback.ClickCallback(this, 2);
        mCallback9 = new callback.ClickCallback(this, 1);
        // Queues the first binding pass. Only executeBindings attaches the click listeners, so
        // nothing would respond to taps without this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any other pending bits are dropped and only
                // the full-rebind bit 0x10 remains.
                mDirtyFlags = 0x10L;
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
        // An unknown id returns false, so a caller can tell the variable is not handled here. Ids
        // 17, 13 and 16 only store their value.
        if (17 == variableId) {
            setTwoIsSelect((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setOneIsSelect((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setOnBottomClick((app.nav.OnTopClickListener) variable);
        }
        else if (16 == variableId) {
            setThreeIsSelect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOneIsSelect(java.lang.Boolean OneIsSelect) {
        // Only stores the value. It raises no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mOneIsSelect = OneIsSelect;
    }
    @Override
    public void setTwoIsSelect(java.lang.Boolean TwoIsSelect) {
        this.mTwoIsSelect = TwoIsSelect;
    }
    @Override
    public void setThreeIsSelect(java.lang.Boolean ThreeIsSelect) {
        this.mThreeIsSelect = ThreeIsSelect;
    }
    @Override
    public void setOnBottomClick(app.nav.OnTopClickListener OnBottomClick) {
        // _internalCallbackOnClick reads this field at tap time, so a new listener is used on the
        // next tap even before the rebind runs.
        this.mOnBottomClick = OnBottomClick;
        synchronized(this) {
            // Bit 0x4 records the change, but executeBindings tests only 0x10, so a pass triggered
            // by this bit alone attaches nothing.
            mDirtyFlags |= 0x4L;
        }
        // 10 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(10);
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
            // The flags are copied and cleared under the lock, so bits another thread raises
            // during binding schedule a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            dirtyFlags |= 0x20L;
        }
        // Only a full invalidation reaches this block; setting the listener alone does not.
        if ((dirtyFlags & 0x10L) != 0) {

            this.llBottom.setOnClickListener(mCallback9);
            this.mboundView3.setOnClickListener(mCallback10);
            this.mboundView4.setOnClickListener(mCallback11);
            // tvTest is hidden on every full pass, whatever the variables hold.
            this.tvTest.setVisibility(android.view.View.GONE);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id n reports position n - 1. A tap on llBottom (id 1) reports 0, on mboundView3
        // (id 2) reports 1, and on mboundView4 (id 3) reports 2.
        switch(sourceId) {
            case 3: {
                // onBottomClick
                app.nav.OnTopClickListener onBottomClick = mOnBottomClick;
                // onBottomClick != null
                boolean onBottomClickJavaLangObjectNull = false;



                // If no listener is set, the tap does nothing.
                onBottomClickJavaLangObjectNull = (onBottomClick) != (null);
                if (onBottomClickJavaLangObjectNull) {




                    onBottomClick.onClickItem(callbackArg_0, 2);
                }
                break;
            }
            case 2: {
                // onBottomClick
                app.nav.OnTopClickListener onBottomClick = mOnBottomClick;
                // onBottomClick != null
                boolean onBottomClickJavaLangObjectNull = false;



                onBottomClickJavaLangObjectNull = (onBottomClick) != (null);
                if (onBottomClickJavaLangObjectNull) {




                    onBottomClick.onClickItem(callbackArg_0, 1);
                }
                break;
            }
            case 1: {
                // onBottomClick
                app.nav.OnTopClickListener onBottomClick = mOnBottomClick;
                // onBottomClick != null
                boolean onBottomClickJavaLangObjectNull = false;



                onBottomClickJavaLangObjectNull = (onBottomClick) != (null);
                if (onBottomClickJavaLangObjectNull) {




                    onBottomClick.onClickItem(callbackArg_0, 0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
