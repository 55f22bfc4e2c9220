/*
 * Fills the item_me_layout row from an ItemMeBean and forwards taps on the row container to an
 * ItemClickListener. Each setter stores a value, ORs a bit into mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits under the object lock and redoes only the
 * blocks whose mask matches. The bits are 0x1 position, 0x4 listener, 0x8 bean and 0x10 full
 * invalidation. The constructor ends with 0x10, so the first pass attaches the click callback,
 * rounds the image corners and reads the bean. Taps reach _internalCallbackOnClick, which reads
 * bean, position and listener at tap time.
 */
package cn.sd.ld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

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

public class ItemMeLayoutBindingImpl extends ItemMeLayoutBinding implements ClickCallback.Listener {

    @SuppressWarnings("unchecked")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unchecked")
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll call narrows it to 0x10 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    private final TextView mboundView4;
    private final View.OnClickListener mCallback15;

    public ItemMeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five bound views, indices 0 to 4, into the array the private
        // constructor unpacks; both lookup tables are null because there are no included layouts
        // or id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is reset to null once the view has been found.
        this.clOne.setTag(null);
        this.ivTo.setTag(null);
        this.ivTwo.setTag(null);
        // Index 4 has no public field in the base class; it is the view whose visibility follows
        // DB.showHint.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: pending variable bits are replaced by 0x10, which
                // passes both masks in executeBindings, so the listener and corner setup and the
                // bean fields are all redone.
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
        // The ids are the same numbers the setters pass to notifyPropertyChanged: 14 position, 15
        // tag, 11 listener, 1 bean. Any other id returns false so the caller knows this layout has
        // no such variable. A value of the wrong type fails with ClassCastException at the cast.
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
            // No block in executeBindings tests 0x1, so a new position changes no view and matters
            // only when a tap arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable ItemClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x4 is tested by no block either; the listener is read fresh in
            // _internalCallbackOnClick.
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
        // Only stores the value: no dirty bit, no notification and no rebind, and executeBindings
        // never reads it.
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
            // Reading and zeroing in one locked step means a setter running during this pass sets
            // a fresh bit, and its rebind request is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemMeBean DB = mDB;
        int dbLocalDrawable = 0;
        int viewMboundView4AndroidColorDBBViewGONEViewVISIBLE = 0;
        boolean DBC = false;
        java.lang.String DBA = null;

        // 0x18 covers the bean bit and full invalidation. With a null bean the defaults stay as
        // they are: icon 0, title null and showHint false, so index 4 becomes GONE.
        if ((dirtyFlags & 0x18L) != 0) {



                if (DB != null) {
                    // read DB.icon
                    dbLocalDrawable = DB.icon;
                    // read DB.title
                    DBA = DB.title;
                    // read DB.showHint
                    DBC = DB.showHint;
                }


                if((dirtyFlags & 0x18L) != 0) {
                    if(DBC) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


            // read DB.showHint ? View.VISIBLE : View.GONE
            viewMboundView4AndroidColorDBBViewGONEViewVISIBLE = ((DBC) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Reached only on the first pass or after invalidateAll, since the listener object and
            // the 12 dp corner never change between beans.
            this.clOne.setOnClickListener(mCallback15);
            AppUtils.applyCornerRadiusDp(this.ivTo, 12);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs whenever the bean or everything is dirty, including for a null bean, in which
            // case icon 0 and a null title are pushed to the views.
            AppUtils.loadImage(this.ivTwo, dbLocalDrawable, R.mipmap.ic_line_select, R.mipmap.ic_line_select, 0);
            this.mboundView4.setVisibility(viewMboundView4AndroidColorDBBViewGONEViewVISIBLE);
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

        // Without a listener the tap does nothing; Position is passed as stored and is null if
        // setPosition was never called.
        if((OnClick) != (null)) {
                OnClick.onItemClick(callbackArg_0, (ItemMeBean)(DB), (java.lang.Integer)(Position));
        }
    }
}
