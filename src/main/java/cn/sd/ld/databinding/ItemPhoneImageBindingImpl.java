/*
 * Binds one phone-image list item. The tag sets the square size of the root and the image, and the
 * ImageBean sets the image URL and the opposite visibilities of imgSel and badgeView. Position,
 * listener and bean are read only at click time, to report clicks on the root. Each setter ORs a
 * bit into mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits
 * under the same lock and updates only the views whose mask matches.
 */
package cn.sd.ld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ItemClickListener;
import util.AppUtils;
import cn.sd.ld.ui.bean.ImageBean;
import cn.sd.seven.R;
import callback.ClickCallback;

public class ItemPhoneImageBindingImpl extends ItemPhoneImageBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView badgeView;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    // requirement flags from variables
    private long mDirtyFlags = -1L;
    /**
     * Maps four views into the bindings array before the private constructor casts them: index 0
     * is the root, 1 the image view, 2 imgSel and 3 badgeView.
     */
    public ItemPhoneImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPhoneImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Clears each mapped view's tag once the view has been found; setRootTag then ties this
        // binding to the root so bind(view) can retrieve it.
        this.imgSel.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.badgeView = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.badgeView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x10 alone is enough because every mask tested in
                // executeBindings (0x12, 0x18 and 0x10) contains it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are matched against fixed numbers. An unknown id returns false, and a value
        // of the wrong type fails its cast with ClassCastException.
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
            setDB((ImageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 marks the position, which no view shows; only _internalCallbackOnClick reads
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setTag(@Nullable Integer Tag) {
        this.mTag = Tag;
        synchronized(this) {
            // Bit 0x2 is tested through mask 0x12 and leads to resizing the root and the image
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setOnClick(@Nullable ItemClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x4 marks the listener. The callback already attached to the root reads this
            // field on each click, so it picks up the new listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setDB(@Nullable ImageBean DB) {
        this.mDB = DB;
        synchronized(this) {
            // Bit 0x8 is tested through mask 0x18; it reloads the image and recomputes both
            // visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and there is never a field
        // change to handle.
        return false;
    }

    /**
     * Reads position, listener and bean when the click happens rather than at bind time, so the
     * latest values are reported. sourceId is not consulted, and a null listener drops the click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Position
        java.lang.Integer Position = mPosition;
        // OnClick != null
        boolean OnClickJavaLangObjectNull = false;
        // OnClick
        ItemClickListener OnClick = mOnClick;
        // DB
        ImageBean DB = mDB;



        OnClickJavaLangObjectNull = (OnClick) != (null);
        if (OnClickJavaLangObjectNull) {




            OnClick.onItemClick(callbackArg_0, DB, Position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A setter that runs during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Tag
        java.lang.Integer Tag = mTag;
        // DB
        ImageBean DB = mDB;
        // Tag != null ? Tag : 0
        int TagJavaLangObjectJavaLangIntegerOrZero = 0;
        // DB != null ? DB.Selected : false
        boolean DBSelectedPredicate = false;
        // DB.ImageUrl
        java.lang.String DBImageUrl = null;
        // DB != null ? DB.Selected : false ? View.GONE : View.VISIBLE
        int DBSelectedPredicateViewGONEViewVISIBLE = 0;
        // DB.Selected
        boolean DBSelected = false;
        // !DB.Selected
        boolean DBSelectedNot = false;
        // !DB.Selected ? View.GONE : View.VISIBLE
        int DBSelectedNotViewGONEViewVISIBLE = 0;

        // A null tag leaves the size at 0. For example, tag 240 sends 240 as the width and height
        // below, and null sends 0.
        if ((dirtyFlags & 0x12L) != 0) {



                if (Tag != null) {
                    // read Tag != null ? Tag : 0
                    TagJavaLangObjectJavaLangIntegerOrZero = Tag;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                if (DB != null) {
                    // read DB.Selected
                    DBSelected = DB.getSelected();
                    // read DB.ImageUrl
                    DBImageUrl = DB.getImageUrl();
                }
            // Bits above 0x10 are set only on this local copy, to record which side of each
            // selected test was taken; they never return to mDirtyFlags.
            if((dirtyFlags & 0x18L) != 0) {
                if(DBSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read DB != null ? DB.Selected : false
                DBSelectedPredicate = DBSelected;
            if((dirtyFlags & 0x20L) != 0) {
                if(DBSelectedPredicate) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x800L) != 0) {
                if(DBSelectedPredicate) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read DB != null ? DB.Selected : false ? View.GONE : View.VISIBLE
                DBSelectedPredicateViewGONEViewVISIBLE = ((DBSelectedPredicate) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !DB.Selected
                DBSelectedNot = !DBSelected;
            if((dirtyFlags & 0x18L) != 0) {
                if(DBSelectedNot) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read !DB.Selected ? View.GONE : View.VISIBLE
                DBSelectedNotViewGONEViewVISIBLE = ((DBSelectedNot) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // imgSel and badgeView always get opposite visibilities. Selected true hides imgSel
            // and shows badgeView; selected false, or a null bean, shows imgSel and hides
            // badgeView.
            this.imgSel.setVisibility(DBSelectedPredicateViewGONEViewVISIBLE);
            // The URL is null when no bean is set, and the launcher icon is passed for both
            // drawable arguments.
            AppUtils.loadImage(this.imageView, DBImageUrl, R.mipmap.ic_launcher, R.mipmap.ic_launcher, 0);
            this.badgeView.setVisibility(DBSelectedNotViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // One tag value serves as both width and height of both the root and the image, which
            // keeps the item square.
            AppUtils.setWidth(this.layoutRoot, TagJavaLangObjectJavaLangIntegerOrZero);
            AppUtils.setHeight(this.layoutRoot, TagJavaLangObjectJavaLangIntegerOrZero);
            AppUtils.setWidth(this.imageView, TagJavaLangObjectJavaLangIntegerOrZero);
            AppUtils.setHeight(this.imageView, TagJavaLangObjectJavaLangIntegerOrZero);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Applied only on a full refresh, because the callback object never changes; later
            // listener changes reach it through the field it reads.
            this.layoutRoot.setOnClickListener(clickCallback);
        }
    }
}
