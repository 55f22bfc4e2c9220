/*
 * Implements the discounted VIP row binding. The constructor collects seven views, clears their
 * tags, creates the click callback and schedules a full bind. setPosition, setOnClick and setDB
 * each OR in a bit and request a rebind, and invalidateAll sets 0x10; the tag is stored without
 * any bit. executeBindings clears the bits under the lock, then writes selection, discount text,
 * prices and name on a data or full change, and attaches the click listener only on a full change.
 * A click calls the listener with the current item and position.
 */
package cn.sd.ld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.sd.ld.ui.bean.VipItemBean;
import cn.sd.seven.R;

import app.adapter.ItemClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import util.AppUtils;

public class ItemVipWzLayoutBindingImpl extends ItemVipWzLayoutBinding implements callback.ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The id-only views sit after the five bound ones, at indices 5 and 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_mmm, 5);
    sViewsWithIds.put(R.id.tv_money_one, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback13;

  public ItemVipWzLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The bindings array has 7 entries: 0 is the root, 1 the package name, 2 the discount, 3 the
    // price, 4 the original price, and 5 and 6 the id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemVipWzLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDiscount.setTag(null);
    this.tvMoney.setTag(null);
    this.tvOriginalPrice.setTag(null);
    this.tvPackage.setTag(null);
    setRootTag(root);
    // listeners
    mCallback13 = new callback.ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 passes both the 0x18 and 0x10 masks, so a full bind writes every text and the click
        // listener.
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

  // variable ids: 14 position, 15 tag, 11 onClick, 1 DB
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
      setDB((VipItemBean) variable);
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
      // No mask in executeBindings includes 0x1, so this pass redraws nothing; the position is
      // used when a click reads mPosition.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setTag(@Nullable Integer Tag) {
    // No dirty bit and no rebind, because neither executeBindings nor the click callback reads
    // mTag.
    this.mTag = Tag;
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
  public void setDB(@Nullable VipItemBean DB) {
    this.mDB = DB;
    synchronized(this) {
      // Example: 0x8 & 0x18 is non-zero, so the next pass rewrites selection, discount, prices and
      // name, while 0x8 & 0x10 is zero and the listener is left as it is.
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
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are cleared under the lock before any view work, so a setter that runs
      // concurrently marks a fresh bit for the next pass.
      mDirtyFlags = 0;
    }
    float dBDiscount = 0f;
    boolean dBIsSelJavaLangObjectNull = false;
    cn.sd.ld.ui.bean.VipItemBean dB = mDB;
    java.lang.String tvDiscountAndroidStringLimitedDBDiscountZhe = null;
    java.lang.String dBNameJavaLangObjectNull = null;

    if ((dirtyFlags & 0x18L) != 0) {
        // With a null dB the discount stays 0f, so the text becomes the prefix, then "0.0", then
        // the suffix; name and selection fall back to null and false.
        if (dB != null) {
          // read DB.isSel
          dBIsSelJavaLangObjectNull = dB.getIsSel();
          // read DB.discount
          dBDiscount = dB.getDiscount();
          // read DB.name
          dBNameJavaLangObjectNull = dB.getName();
        }

        // The float is concatenated in its decimal form: a discount of 8.5 gives "8.5" and 8 gives
        // "8.0" between the prefix and the suffix.
        tvDiscountAndroidStringLimitedDBDiscountZhe = "限时" + dBDiscount;
        tvDiscountAndroidStringLimitedDBDiscountZhe = tvDiscountAndroidStringLimitedDBDiscountZhe + "折";
    }
    if ((dirtyFlags & 0x18L) != 0) {
      AppUtils.setSelectedState(this.mboundView0, dBIsSelJavaLangObjectNull);
      TextViewBindingAdapter.setText(this.tvDiscount, tvDiscountAndroidStringLimitedDBDiscountZhe);
      AppUtils.setPrices(this.tvMoney, dB);
      AppUtils.setOriginalPrices(this.tvOriginalPrice, dB);
      TextViewBindingAdapter.setText(this.tvPackage, dBNameJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // The listener is attached only on a full bind; the callback reads the current fields at
      // click time.
      this.mboundView0.setOnClickListener(mCallback13);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // position
    java.lang.Integer position = mPosition;
    // onClick != null
    boolean onClickJavaLangObjectNull = false;
    // onClick
    ItemClickListener onClick = mOnClick;
    // DB
    cn.sd.ld.ui.bean.VipItemBean dB = mDB;

    // Without a listener the click is ignored; otherwise dB and position are passed through
    // unchanged, null included.
    onClickJavaLangObjectNull = (onClick) != (null);
    if (onClickJavaLangObjectNull) {
      onClick.onItemClick(callbackArg_0, dB, position);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
