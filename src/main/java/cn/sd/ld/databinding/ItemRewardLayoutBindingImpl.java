/*
 * Implements the reward row binding. The constructor collects three views from the inflated tree,
 * clears their binding tags and calls invalidateAll; executeBindings later writes the account and
 * description texts and the row's corner radius. Dirty bits record what needs refreshing: setDB
 * sets 0x8 and invalidateAll sets 0x10, and executeBindings takes and clears them under the object
 * lock before it touches any view. Position, tag and click listener are stored without setting a
 * bit, so the display changes only for a new RewardInfo or a full invalidate.
 */
package cn.sd.ld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import b2.RewardInfo;

import cn.sd.seven.R;

import app.adapter.ItemClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import util.AppUtils;

public class ItemRewardLayoutBindingImpl extends ItemRewardLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null because every view this binding keeps is reached through a binding tag, so no
    // id-to-index table is needed.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemRewardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The bindings array has 3 entries: index 0 is the root RelativeLayout, 1 is the account text
    // and 2 is the description text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemRewardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView2 = (android.widget.TextView) bindings[2];
    // The binding tags were only needed so mapBindings could find the views, so they are cleared
    // once the views are located.
    this.mboundView2.setTag(null);
    this.rlBuy.setTag(null);
    this.tvAccount.setTag(null);
    setRootTag(root);
    // This first full bind is the only point at which the corner radius is applied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value is replaced, not ORed. 0x10 alone passes both the 0x18 and 0x10 masks in
        // executeBindings, so every view is refreshed.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including 0x8 from setDB.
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
      setDB((RewardInfo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    // No dirty bit and no rebind here, because executeBindings never reads position, tag or
    // onClick; storing them changes nothing on screen.
    this.mPosition = Position;
  }
  @Override
  public void setTag(@Nullable Integer Tag) {
    this.mTag = Tag;
  }
  @Override
  public void setOnClick(@Nullable ItemClickListener OnClick) {
    this.mOnClick = OnClick;
  }
  @Override
  public void setDB(@Nullable RewardInfo DB) {
    // Example: setDB(info) sets 0x8, and 0x8 & 0x18 is non-zero, so the next pass rewrites both
    // texts; 0x8 & 0x10 is zero, so the corner radius is skipped.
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
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared inside the lock. A setDB that arrives while the views are
      // being updated then sets a fresh bit and triggers another pass, so its value is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dBAccountJavaLangObjectNullDBRewardDescJavaLangObjectNull = null;
    RewardInfo dB = mDB;
    java.lang.String tvAccountAndroidStringRewardAccountJaDBTag = null;
    java.lang.String dBAccount = null;
    java.lang.String dBRewardDesc = null;

    if ((dirtyFlags & 0x18L) != 0) {
      // With a null dB both reads are skipped, and string concatenation turns each null into the
      // text "null" after its label.
      if (dB != null) {
        // read DB.account
        dBAccount = dB.getAccount();
        // read DB.rewardDesc
        dBRewardDesc = dB.getRewardDesc();
      }

      tvAccountAndroidStringRewardAccountJaDBTag = "受邀账号: " + dBAccount;
      dBAccountJavaLangObjectNullDBRewardDescJavaLangObjectNull = "奖励说明: " + dBRewardDesc;
    }
    if ((dirtyFlags & 0x18L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, dBAccountJavaLangObjectNullDBRewardDescJavaLangObjectNull);
      TextViewBindingAdapter.setText(this.tvAccount, tvAccountAndroidStringRewardAccountJaDBTag);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Runs only on a full bind after invalidateAll, not on each setDB.
      AppUtils.setCornerRadius(this.rlBuy, R.dimen.ui_8_dp);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
