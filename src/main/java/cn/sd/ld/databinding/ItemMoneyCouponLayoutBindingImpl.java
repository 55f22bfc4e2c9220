/*
 * Renders a coupon card from a MyCouponBean and a String tag. The bean supplies the name, content,
 * expiry and price text, while the tag alone picks text colours. Setters store a value, OR a bit
 * into mDirtyFlags and request a rebind: 0x1 position, 0x2 tag, 0x4 listener, 0x8 bean, 0x10 full
 * invalidation. executeBindings consumes the bits under the object lock and runs guarded blocks:
 * bean text on 0x18, one-time setup on 0x10, colours on 0x12. That way a tag change recolours
 * without reformatting. Taps on the use button reach _internalCallbackOnClick.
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

import cn.sd.ld.ui.bean.MyCouponBean;
import cn.sd.seven.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickCallback;

public class ItemMoneyCouponLayoutBindingImpl extends ItemMoneyCouponLayoutBinding implements ClickCallback.Listener {

    @SuppressWarnings("unchecked")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unchecked")
    private static final SparseIntArray sViewsWithIds;
    static {
        // line has an id but no bound value, so it is located by id and stored at index 7, after
        // the seven tagged views 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 7);
    }

    /**
     * All bits are set until the constructor's invalidateAll leaves only 0x10.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback23;

    public ItemMoneyCouponLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the seven tagged views plus line.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMoneyCouponLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each tagged view's tag is reset once found; line is absent from this list because it was
        // found by its id.
        this.btnUse.setTag(null);
        this.clMyCoupon.setTag(null);
        this.money.setTag(null);
        this.moneySymbol.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x10, which satisfies all three masks in
                // executeBindings, so text, setup and colours are all redone.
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
        // Ids match the notifyPropertyChanged calls: 14 position, 15 tag, 11 listener, 1 bean. The
        // tag cast is to String, so an Integer given for id 15 fails with ClassCastException.
        // Unknown ids return false.
        if (14 == variableId) {
            setPosition((Integer) variable);
        }
        else if (15 == variableId) {
            setTag((String) variable);
        }
        else if (11 == variableId) {
            setOnClick((ItemClickListener) variable);
        }
        else if (1 == variableId) {
            setDB((MyCouponBean) variable);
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
    public void setDB(@Nullable MyCouponBean DB) {
        this.mDB = DB;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTag(@Nullable String Tag) {
        this.mTag = Tag;
        synchronized(this) {
            // Unlike the item_me bindings, the tag sets bit 0x2 and requests a rebind, because the
            // colour block depends on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock keeps bits from setters that run
            // mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        int dbAmount = 0;
        java.lang.String Tag = mTag;
        MyCouponBean DB = mDB;
        java.lang.String dbExpiresTime = null;
        java.lang.String moneyText = null;
        java.lang.String contentText = null;
        java.lang.String tvNameDBA = null;
        java.lang.String timeText = null;

        // With a null bean, expiry stays null, amount 0 and name null. The three format calls run
        // either way, and formatCouponContent receives the null bean itself.
        if ((dirtyFlags & 0x18L) != 0) {

                if (DB != null) {
                    // read DB.getExpiresTime()
                    dbExpiresTime = DB.getExpiresTime();
                    // read DB.getValue()
                    dbAmount = DB.getValue();
                    // read DB.getName()
                    tvNameDBA = DB.getName();
                }

                contentText = AppUtils.formatCouponContent(DB);
                timeText = AppUtils.formatExpiresTime(dbExpiresTime);
                // formatPrice gets the int from getValue, which is 0 when the bean is null.
                moneyText = AppUtils.formatPrice(dbAmount);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The callback goes on btnUse, so only the button reports taps. This listener and the
            // ui_8_dp corner radius are applied only on the first pass or after invalidateAll.
            this.btnUse.setOnClickListener(mCallback23);
            AppUtils.setCornerRadius(this.clMyCoupon, R.dimen.ui_8_dp);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // money gets text here, but moneySymbol has no text binding and is only recoloured
            // below.
            TextViewBindingAdapter.setText(this.money, moneyText);
            TextViewBindingAdapter.setText(this.tvContent, contentText);
            TextViewBindingAdapter.setText(this.tvName, tvNameDBA);
            TextViewBindingAdapter.setText(this.tvTime, timeText);
        }
        // text colors depend on the tag only
        if ((dirtyFlags & 0x12L) != 0) {

            // Example: setTag alone leaves the flags at 0x2. Since 0x2 & 0x18 is 0 the texts are
            // kept, while 0x2 & 0x12 is 0x2, so all five views are recoloured. A bean change (0x8)
            // fails this mask and leaves colours alone.
            AppUtils.setTextColorByTheme(this.money, Tag, R.color.theme_text_color, R.color.accent);
            AppUtils.setTextColorByTheme(this.moneySymbol, Tag, R.color.theme_text_color, R.color.accent);
            AppUtils.setTextColorByTheme(this.tvContent, Tag, R.color.white, R.color.accent);
            AppUtils.setTextColorByTheme(this.tvName, Tag, R.color.white, R.color.accent);
            // tvTime passes sd_white as its first colour where tvContent and tvName pass white;
            // all five views pass accent as the second.
            AppUtils.setTextColorByTheme(this.tvTime, Tag, R.color.sd_white, R.color.accent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // DB
        MyCouponBean DB = mDB;
        // OnClick
        ItemClickListener OnClick = mOnClick;
        // Position
        java.lang.Integer Position = mPosition;



        // Without a listener the tap is dropped; otherwise the listener receives the button view,
        // the bean and the position, either of which may be null.
        if((OnClick) != (null)) {
                OnClick.onItemClick(callbackArg_0, (MyCouponBean)(DB), (java.lang.Integer)(Position));
        }
    }
}
