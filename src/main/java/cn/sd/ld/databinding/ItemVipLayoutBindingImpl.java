/*
 * Implements the VIP plan row binding. The constructor collects six views, clears their tags,
 * creates one click callback and calls invalidateAll. Each setter stores its value, ORs in its own
 * bit (position 0x1, tag 0x2, listener 0x4, data 0x8) and requests a rebind; invalidateAll sets
 * 0x10. executeBindings takes and clears the bits under the lock and applies only the groups whose
 * mask matches. Clicks on the root reach _internalCallbackOnClick, which passes the current item
 * and position to the listener.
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

public class ItemVipLayoutBindingImpl extends ItemVipLayoutBinding implements callback.ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no binding expression get fixed indices after the bound ones:
    // ll_mmm at 4 and tv_money_one at 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_mmm, 4);
    sViewsWithIds.put(R.id.tv_money_one, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback12;

  public ItemVipLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The bindings array has 6 entries: 0 is the root, 1 the package name, 2 the price, 3 the
    // original price, and 4 and 5 the id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemVipLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvMoney.setTag(null);
    this.tvOriginalPrice.setTag(null);
    this.tvPackage.setTag(null);
    setRootTag(root);
    // listeners
    mCallback12 = new callback.ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone passes the 0x18, 0x10 and 0x12 masks, so a full bind refreshes selection,
        // prices, name, the click listener and the width.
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
      // Bit 0x1 appears in no mask in executeBindings; position takes effect only when
      // _internalCallbackOnClick reads it at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setTag(@Nullable Integer Tag) {
    this.mTag = Tag;
    synchronized(this) {
      // Bit 0x2 feeds the 0x12 mask, so a new tag refreshes only the root width.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setOnClick(@Nullable ItemClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      // Like 0x1, bit 0x4 matches no mask; the listener is read when a click happens, not bound to
      // a view.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setDB(@Nullable VipItemBean DB) {
    this.mDB = DB;
    synchronized(this) {
      // Example: 0x8 & 0x18 is non-zero, so selection, prices and name are rebound; 0x8 & 0x12 and
      // 0x8 & 0x10 are zero, so the width and the click listener stay as they are.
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
      mDirtyFlags = 0;
    }
    // The fields are read after the flags are cleared. A setter that runs during this pass marks a
    // new bit, and its value is applied on the next pass.
    java.lang.Integer tag = mTag;
    cn.sd.ld.ui.bean.VipItemBean dB = mDB;
    int tagBgByIndexTagInteger0Position = 0;
    java.lang.String dBNameJavaLangObjectNull = null;
    boolean dBIsSelJavaLangObjectNull = false;

    if ((dirtyFlags & 0x12L) != 0) {
      // A null tag unboxes to 0, so the root width is set to 0.
      tagBgByIndexTagInteger0Position = androidx.databinding.ViewDataBinding.safeUnbox(tag);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // A null dB leaves false for selection and null for the name, and AppUtils still receives
        // the null dB for both price views.
        if (dB != null) {
          // read DB.isSel
          dBIsSelJavaLangObjectNull = dB.getIsSel();
          // read DB.name
          dBNameJavaLangObjectNull = dB.getName();
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {
      AppUtils.setSelectedState(this.mboundView0, dBIsSelJavaLangObjectNull);
      AppUtils.setPrices(this.tvMoney, dB);
      AppUtils.setOriginalPrices(this.tvOriginalPrice, dB);
      TextViewBindingAdapter.setText(this.tvPackage, dBNameJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // The listener is set only on a full bind. The callback reads mOnClick, mDB and mPosition at
      // click time, so later setter calls do not need it to be attached again.
      this.mboundView0.setOnClickListener(mCallback12);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      AppUtils.setWidth(this.mboundView0, tagBgByIndexTagInteger0Position);
    }
  }
  /**
   * Invoked through the ClickCallback created in the constructor; sourceId is not consulted
   * because the root is the only click source.
   */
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

    onClickJavaLangObjectNull = (onClick) != (null);
    // A null listener makes the click do nothing; dB and position are passed on as they are and
    // may be null.
    if (onClickJavaLangObjectNull) {
      onClick.onItemClick(callbackArg_0, dB, position);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
