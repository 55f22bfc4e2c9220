/*
 * Fills an item_me_wz_layout row with an ItemMeBean's icon and title, and routes taps on the
 * LinearLayout container to an ItemClickListener. It works like the item_me_layout binding, minus
 * the showHint-driven text view and the second image. Setters record a bit in mDirtyFlags and
 * request a rebind, and executeBindings consumes those bits under the object lock. The bits are
 * 0x1 position, 0x4 listener, 0x8 bean and 0x10 full invalidation. The constructor sets 0x10, so
 * the first pass both attaches the click callback and reads the bean.
 */
package cn.sd.ld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import model.ItemMeBean;

import util.AppUtils;

import cn.sd.seven.R;

import app.adapter.ItemClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickCallback;

public class ItemMeWzLayoutBindingImpl extends ItemMeWzLayoutBinding implements ClickCallback.Listener {

    @SuppressWarnings("unchecked")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unchecked")
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback7;

    public ItemMeWzLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views are collected, indices 0 to 2, with no include or id-only tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMeWzLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is reset to null once it has been found.
        this.clOne.setTag(null);
        this.ivTwo.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x10, which both masks in executeBindings accept,
                // so the whole row is redrawn.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Same ids as the notifyPropertyChanged calls: 14, 15, 11 and 1. Any other id yields
        // false, and a wrongly typed value fails at the cast.
        if (14 == variableId) {
            setPosition((Integer) variable);
        }
        else if (15 == variableId) {
            setTag((Integer) variable);
        }
        else if (11 == variableId) {
            setOnClick((ItemClickListener) variable);
        }
        else if (1 == variableId) {
            setDB((ItemMeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Neither the position bit nor the listener bit is tested by any block below; both
            // values are read only when a tap arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable ItemClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setDB(@Nullable ItemMeBean DB) {
        this.mDB = DB;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTag(@Nullable Integer Tag) {
        // Keeps the value without marking anything dirty or requesting a rebind; executeBindings
        // does not use it.
        this.mTag = Tag;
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
            // Reading and zeroing in one locked step keeps bits set by concurrent setters for the
            // following pass.
            mDirtyFlags = 0;
        }
        ItemMeBean DB = mDB;
        int dbLocalDrawable = 0;
        java.lang.String DBA = null;

        // Example: after setDB the flags are 0x8, and 0x8 & 0x18 is nonzero, so icon and title are
        // read. With a null bean they stay 0 and null and are still pushed to the views below.
        if ((dirtyFlags & 0x18L) != 0) {



                if (DB != null) {
                    // read DB.icon
                    dbLocalDrawable = DB.icon;
                    // read DB.title
                    DBA = DB.title;
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only a 0x10 pass reaches here, so the listener is attached once rather than on every
            // bean change.
            this.clOne.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            AppUtils.loadImage(this.ivTwo, dbLocalDrawable, R.mipmap.ic_line_select, R.mipmap.ic_line_select, 0);
            TextViewBindingAdapter.setText(this.tvName, DBA);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Position
        java.lang.Integer Position = mPosition;
        // OnClick
        ItemClickListener OnClick = mOnClick;
        // DB
        ItemMeBean DB = mDB;

        // Nothing happens without a listener; Position is passed even when it is null.
        if((OnClick) != (null)) {
                OnClick.onItemClick(callbackArg_0, (ItemMeBean)(DB), (java.lang.Integer)(Position));
        }
    }
}
