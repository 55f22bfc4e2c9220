/*
 * Implements the coupon row binding. Each setter stores its value, sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings takes the bits and clears them under the lock, then updates
 * only what those bits cover. The image, name and content are pushed when the DB bit or the
 * full-invalidate bit is set. The corner radius and the click listener are applied only on a full
 * invalidate. Position and listener never reach the views; the click callback reads them at click
 * time.
 */
package cn.sd.ld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.adapter.ItemClickListener;
import util.AppUtils;
import callback.ClickCallback;
import cn.sd.seven.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemCouponListLayoutBindingImpl extends ItemCouponListLayoutBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // OnClick callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit meanings follow from the setters and invalidateAll: 0x1 position, 0x2 listener, 0x4 DB,
     * 0x8 full invalidate. The constructor calls invalidateAll, which replaces the initial -1 with
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemCouponListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of five views. The private constructor below casts each
        // slot to the matching view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCouponListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order: slot 1 is ivAction, 2 is tvName, 3 is tvContent and 4 is
        // ivGetCoupon.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The views' tags were used to locate them in mapBindings. Clearing the tags frees them
        // for other code. setRootTag then attaches this binding to root so that bind() can find it
        // again.
        this.clOne.setTag(null);
        this.ivAction.setTag(null);
        this.ivGetCoupon.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Must run last, after mCallback1 exists, because the first executeBindings hands that
        // callback to ivGetCoupon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: only bit 0x8 is needed, because every branch in
                // executeBindings tests for it.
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
        // Ids not matched here return false, which tells the caller that this layout has no such
        // variable.
        if (14 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setOnClick((ItemClickListener) variable);
        }
        else if (1 == variableId) {
            setDB((cn.sd.ld.ui.bean.CouponBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a rebind is never lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        // Example: setPosition alone leaves the flags at 0x1. Since 0x1 & 0xc is 0 and 0x1 & 0x8
        // is 0, the rebind changes no view.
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
    public void setDB(@Nullable cn.sd.ld.ui.bean.CouponBean DB) {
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
        cn.sd.ld.ui.bean.CouponBean db = mDB;



        // Fields are read at click time. The listener therefore gets the current DB and position,
        // even if they changed after the last rebind. With no listener set, the click does
        // nothing. sourceId is not checked because only one callback exists.
        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {

            onClick.onItemClick(callbackArg_0, db, position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means setters that run after
            // this point schedule a new pass of their own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // DB
        cn.sd.ld.ui.bean.CouponBean db = mDB;
        java.lang.String dBLogo = null;
        java.lang.String dBName = null;
        java.lang.String dBContent = null;

        // DB changed or everything invalidated
        if ((dirtyFlags & 0xcL) != 0) {
            // A null DB leaves all three strings null, so the texts and the image are still
            // updated, but with null values. Example: after setDB the flags are 0x4, and 0x4 & 0xc
            // is 0x4, so this branch runs.
            if ((db) != (null)) {
                dBLogo = db.getLogo();
                dBName = db.getName();
                dBContent = db.getContent();
            }
        }
        // Corner radius and click listener are set only on a full invalidate since they do not
        // depend on any variable.
        if ((dirtyFlags & 0x8L) != 0) {
                AppUtils.setCornerRadius(this.clOne, R.dimen.ui_8_dp);
                this.ivGetCoupon.setOnClickListener(mCallback1);
        }
        // The last argument, 12, is passed to AppUtils.loadImage as it stands. The same mipmap is
        // used for both image arguments.
        if ((dirtyFlags & 0xcL) != 0) {
            AppUtils.loadImage(this.ivAction, dBLogo, R.mipmap.bg_big_speed_connect, R.mipmap.bg_big_speed_connect, 12);
            TextViewBindingAdapter.setText(this.tvContent, dBContent);
            TextViewBindingAdapter.setText(this.tvName, dBName);
        }
    }
}
