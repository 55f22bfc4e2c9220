/*
 * Implements the feedback row binding. It shows a FeedbackBean's name on btnFeed, sets the
 * button's selected state from the bean, and passes button clicks to an ItemClickListener with the
 * current bean and position. The setters set bits in mDirtyFlags and request a rebind.
 * executeBindings clears those bits under the lock and updates btnFeed only when the DB bit (0x4)
 * or the full-invalidate bit (0x8) is set. The click listener is installed only on a full
 * invalidate.
 */
package cn.sd.ld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.adapter.ItemClickListener;
import util.AppUtils;
import callback.ClickCallback;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemFeedbackLayoutBindingImpl extends ItemFeedbackLayoutBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // OnClick callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * -1 is overwritten in the constructor by invalidateAll, so the first pass sees exactly 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemFeedbackLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: slot 0 is the FrameLayout root and slot 1 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the button is passed to the base class. The root FrameLayout is kept in mboundView0
        // below.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.btnFeed.setTag(null);
        // Clearing the tag on both views follows the lookup done by mapBindings. setRootTag links
        // this binding to root for later bind() calls.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 1);
        // Runs after mCallback2 is created, because the first executeBindings installs that
        // callback on btnFeed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate needs only bit 0x8, since both branches of executeBindings
                // test it.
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
        // Returns false for any other id, which tells the caller that this variable is not part of
        // the layout.
        if (14 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setOnClick((ItemClickListener) variable);
        }
        else if (1 == variableId) {
            setDB((cn.sd.ld.ui.bean.FeedbackBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        // The bit is set under the lock that executeBindings uses to clear the flags, so no update
        // falls between reading and clearing.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable ItemClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setDB(@Nullable cn.sd.ld.ui.bean.FeedbackBean DB) {
        this.mDB = DB;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads the fields when the click happens, not when the views were bound. The listener
     * therefore receives the latest bean and position.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // onClick != null
        boolean onClickJavaLangObjectNull = false;
        // onClick
        ItemClickListener onClick = mOnClick;
        // DB
        cn.sd.ld.ui.bean.FeedbackBean db = mDB;



        // If no listener has been set, the click is dropped without error.
        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {

            onClick.onItemClick(callbackArg_0, db, position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After this point, any setter call sets fresh bits and triggers a pass of its own.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // DB
        cn.sd.ld.ui.bean.FeedbackBean db = mDB;
        // Defaults apply when the entry is null: not selected, no name text.
        boolean dBIsReplied = false;
        java.lang.String dBContact = null;

        // DB changed or everything invalidated
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: setDB(null) sets the flags to 0x4, so this branch runs. It leaves the
            // defaults, which makes the button unselected with null text.
            if ((db) != (null)) {
                dBIsReplied = db.isSelected();
                dBContact = db.getName();
            }
        }
        // setOnClick alone sets only 0x2, which this test ignores. The listener installed here is
        // mCallback2, not mOnClick.
        if ((dirtyFlags & 0x8L) != 0) {
                this.btnFeed.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The button's selected state follows isSelected; the name is its text.
            AppUtils.setSelectedState(this.btnFeed, dBIsReplied);
            // The bean's name is used as the button's text.
            TextViewBindingAdapter.setText(this.btnFeed, dBContact);
        }
    }
}
