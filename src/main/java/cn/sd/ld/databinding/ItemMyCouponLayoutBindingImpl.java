/*
 * Binds a coupon bean to the coupon row and forwards taps on the row to an ItemClickListener. Each
 * setter stores its variable, sets one dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the lock and updates only the views whose inputs changed: the
 * bean drives the texts, the tag drives text colours, and the 0x10 bit from invalidateAll installs
 * the click listener and corner radius. Position and listener affect no view; the click handler
 * reads them when a tap arrives.
 */
package cn.sd.ld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapter.ItemClickListener;
import callback.ClickCallback;
import cn.sd.seven.R;
import util.AppUtils;

public class ItemMyCouponLayoutBindingImpl extends ItemMyCouponLayoutBinding implements ClickCallback.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the line view, found by its id, to slot 6 of the bindings array; the other views fill
     * slots 0 to 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback14;

    /**
     * Collects the layout's views into a seven-slot array and hands it to the private constructor.
     */
    public ItemMyCouponLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMyCouponLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 clMyCoupon, 1 tvName, 2 tvTime, 3 mboundView3, 4 moneySymbol, 5 money, 6
        // line.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the view tags that mapBindings matched on; setRootTag then ties this binding to
        // the root view.
        this.clMyCoupon.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.money.setTag(null);
        this.moneySymbol.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new ClickCallback(this, 1);
        // Must come after mCallback14 is assigned, because the pass it schedules installs that
        // listener on clMyCoupon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just the 0x10 bit; every view mask in
                // executeBindings includes 0x10, so the first pass runs all blocks, filling texts
                // from a null bean.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears it, including position or
            // listener bits that update no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 14 position, 15 tag, 11 onClick, 1 DB
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller setting variables
        // generically can tell the value was ignored; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (14 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (15 == variableId) {
            setTag((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setOnClick((ItemClickListener) variable);
        }
        else if (1 == variableId) {
            setDB((cn.sd.ld.ui.bean.MyCouponBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 appears in no mask in executeBindings, so a new position only changes what the next
     * tap reports.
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
     * Bit 0x2 feeds mask 0x12, which recolours every text view.
     */
    @Override
    public void setTag(@Nullable java.lang.String Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Like position, the listener updates no view; _internalCallbackOnClick reads it at tap time.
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
     * Bit 0x8 feeds mask 0x18, which refreshes all four bound texts.
     */
    @Override
    public void setDB(@Nullable cn.sd.ld.ui.bean.MyCouponBean DB) {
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
        cn.sd.ld.ui.bean.MyCouponBean DB = mDB;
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
        // Takes and clears the bits under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tag = mTag;
        cn.sd.ld.ui.bean.MyCouponBean db = mDB;
        java.lang.String dbName = null;
        int dbValue = 0;
        java.lang.String dbExpiresTime = null;
        java.lang.String dbFormatCouponDB = null;
        java.lang.String dbFormatExpiresTimeDbExpiresTime = null;
        java.lang.String dbFormatCouponValueDbValue = null;

        // Mask 0x18 is DB or the initial pass. With a null bean the name and expiry stay null and
        // the value stays 0, and these defaults still go through the AppUtils formatters.
        if ((dirtyFlags & 0x18L) != 0) {


            if (db != null) {
                // read DB.name
                dbName = db.getName();
                // read DB.value
                dbValue = db.getValue();
                // read DB.expiresTime
                dbExpiresTime = db.getExpiresTime();
            }


            // read AppUtils.formatCouponContent(DB)
            dbFormatCouponDB = AppUtils.formatCouponContent(db);
            // read AppUtils.formatExpiresTime(DB.expiresTime)
            dbFormatExpiresTimeDbExpiresTime = AppUtils.formatExpiresTime(dbExpiresTime);
            // read AppUtils.formatPrice(DB.value)
            dbFormatCouponValueDbValue = AppUtils.formatPrice(dbValue);
        }
        // Only the 0x10 bit, raised by invalidateAll, sets the click listener and corner radius;
        // no variable setter raises it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.clMyCoupon.setOnClickListener(mCallback14);
            AppUtils.setCornerRadius(this.clMyCoupon, R.dimen.ui_8_dp);
        }
        // Uses the values computed above under the same 0x18 mask; moneySymbol gets no text here
        // and keeps what the layout gives it.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dbFormatCouponDB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.money, dbFormatCouponValueDbValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dbName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dbFormatExpiresTimeDbExpiresTime);
        }
        // Mask 0x12 is tag or the initial pass; each text view, moneySymbol included, gets its
        // colour from the tag and a pair of colour resources.
        if ((dirtyFlags & 0x12L) != 0) {

            AppUtils.setTextColorByTheme(this.mboundView3, tag, R.color.white, R.color.accent);
            AppUtils.setTextColorByTheme(this.money, tag, R.color.theme_text_color, R.color.accent);
            AppUtils.setTextColorByTheme(this.moneySymbol, tag, R.color.theme_text_color, R.color.accent);
            AppUtils.setTextColorByTheme(this.tvName, tag, R.color.white, R.color.accent);
            AppUtils.setTextColorByTheme(this.tvTime, tag, R.color.sd_white, R.color.accent);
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
