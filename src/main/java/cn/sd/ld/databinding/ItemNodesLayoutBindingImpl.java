/*
 * Binds a NodeInfoBean and a Boolean selection tag to the node row, and forwards taps on the row
 * container to an ItemClickListener with the bean and position. Setters record dirty bits and
 * request a rebind. executeBindings takes a snapshot of the bits, adds branch bits derived from
 * the tag and the bean, and applies only the changed visibilities, icon, name and name colour.
 * Selection and the bean's vipActive flag together decide which of the two marker images shows,
 * while recommend toggles the extra text view.
 */
package cn.sd.ld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.adapter.ItemClickListener;
import callback.ClickCallback;
import cn.sd.seven.R;
import util.AppUtils;

public class ItemNodesLayoutBindingImpl extends ItemNodesLayoutBinding implements ClickCallback.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is mapped by id; all six slots are filled from the layout's tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    public ItemNodesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order is 0 mboundView0, 1 ivNodeIcon, 2 tvName, 3 mboundView3, 4 imgSel, 5
        // mboundView5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNodesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the view tags that mapBindings matched on; setRootTag then records this binding
        // on the root view.
        this.imgSel.setTag(null);
        this.ivNodeIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickCallback(this, 1);
        // Runs after mCallback4 is assigned, since the first pass installs it on mboundView0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the 0x10 bit, which masks 0x1a, 0x18 and 0x12 all include. The first
                // pass therefore computes everything: with null tag and bean, imgSel is VISIBLE,
                // mboundView5 and mboundView3 are GONE, and the name colour key is "1".
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits 0x1 and 0x4 keep this true until the next pass even though they change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 14 position, 15 tag, 11 onClick, 1 DB
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a non-Boolean tag or a non-NodeInfoBean DB throws at the cast.
        boolean variableSet = true;
        if (14 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (15 == variableId) {
            setTag((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setOnClick((ItemClickListener) variable);
        }
        else if (1 == variableId) {
            setDB((cn.sd.ld.ui.bean.NodeInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 appears in no mask in executeBindings, so only the next tap sees the new position.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x2 feeds masks 0x1a and 0x12: the marker visibilities and the name colour.
     */
    @Override
    public void setTag(@Nullable java.lang.Boolean Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * The listener is read only when a tap arrives; bit 0x4 updates no view.
     */
    @Override
    public void setOnClick(@Nullable ItemClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x8 feeds masks 0x1a and 0x18: marker visibilities, icon, name and recommend text.
     */
    @Override
    public void setDB(@Nullable cn.sd.ld.ui.bean.NodeInfoBean DB) {
        this.mDB = DB;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        Integer position = mPosition;
        // onClick
        ItemClickListener onClick = mOnClick;
        // DB
        cn.sd.ld.ui.bean.NodeInfoBean DB = mDB;
        // onClick != null
        boolean onClickJavaLangObjectNull = false;



        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {
            onClick.onItemClick(callbackArg_0, DB, position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter racing with this pass is carried
        // into the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean tag = mTag;
        cn.sd.ld.ui.bean.NodeInfoBean db = mDB;
        boolean tagSelected = false;
        java.lang.String textColorTag = null;
        boolean dbRecommend = false;
        java.lang.String dbName = null;
        java.lang.String dbLogo = null;
        int dbRecommendViewVISIBLEViewGONE = 0;
        boolean dbVipActive = false;
        int imgSelVisibility = 0;
        int vipInactiveVisibility = 0;
        int mboundView5Visibility = 0;

        // Mask 0x1a is tag, bean or initial pass: the marker visibilities depend on the tag, and
        // on the bean when the row is unselected.
        if ((dirtyFlags & 0x1aL) != 0) {
            // read ViewDataBinding.safeUnbox(tag)
            tagSelected = ViewDataBinding.safeUnbox(tag);
            if((dirtyFlags & 0x12L) != 0) {
                if(tagSelected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // An unselected row raises 0x200 for the imgSel choice and 0x2000 for the mboundView5
            // choice; these gate the vipActive read further down.
            if((dirtyFlags & 0x1aL) != 0) {
                if(tagSelected) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // Gives tvName the colour key "2" when selected and "1" otherwise.
            if ((dirtyFlags & 0x12L) != 0) {
                // read safeUnbox(tag) ? "2" : "1"
                textColorTag = tagSelected ? "2" : "1";
            }
        }
        // Mask 0x18 is bean or initial pass; a null bean leaves recommend false, so mboundView3
        // becomes GONE, and name and logo stay null.
        if ((dirtyFlags & 0x18L) != 0) {


            if (db != null) {
                // read DB.recommend
                dbRecommend = db.getRecommend();
                // read DB.name
                dbName = db.getName();
                // read DB.logo
                dbLogo = db.getLogo();
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(dbRecommend) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read DB.recommend ? VISIBLE : GONE
            dbRecommendViewVISIBLEViewGONE = dbRecommend ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // only reached when tag is not selected
        if ((dirtyFlags & 0x2200L) != 0) {

            // A null bean leaves vipActive false.
            if (db != null) {
                // read DB.vipActive
                dbVipActive = db.getVipActive();
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(dbVipActive) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x2000L) != 0) {
                if(dbVipActive) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // For an unselected row, imgSel shows only when vipActive is false.
            if ((dirtyFlags & 0x200L) != 0) {
                // read DB.vipActive ? GONE : VISIBLE
                imgSelVisibility = dbVipActive ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The complementary rule for mboundView5: with vipActive true, imgSel is GONE and
            // mboundView5 is VISIBLE, and with false the reverse.
            if ((dirtyFlags & 0x2000L) != 0) {
                // read DB.vipActive ? VISIBLE : GONE
                vipInactiveVisibility = dbVipActive ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // a selected tag hides both markers
            if (tagSelected) {
                imgSelVisibility = android.view.View.GONE;
                mboundView5Visibility = android.view.View.GONE;
            }
            else {
                // imgSelVisibility already holds its value from the 0x200 block, so only
                // mboundView5 needs assigning here.
                mboundView5Visibility = vipInactiveVisibility;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both markers are written together whenever tag or bean changed, so at most one of
            // them is ever visible.
            this.imgSel.setVisibility(imgSelVisibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Reloads the icon on each bean change, passing a null logo when the bean is null.
            AppUtils.loadImage(this.ivNodeIcon, dbLogo, R.mipmap.ic_line_select, R.mipmap.ic_line_select, 0);
            this.mboundView3.setVisibility(dbRecommendViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dbName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the initial pass installs the row click listener.
            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Runs under the same 0x12 mask that computed textColorTag, so the key passed here is
            // always "1" or "2", never its null default.
            AppUtils.setTextColorByTheme(this.tvName, textColorTag, R.color.sd_white, R.color.accent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): tag
        flag 2 (0x4L): onClick
        flag 3 (0x8L): DB
        flag 4 (0x10L): null
    flag mapping end*/
}
