/*
 * Declares the abstract binding for item_quest_layout. It exposes two text views and four bindable
 * values, with a Boolean tag and a QuestionBean as the bean, and offers static factories that
 * inflate the layout or wrap an existing view. Subclasses implement the setters, and the getters
 * return whatever was last stored.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.adapter.ItemClickListener;
import cn.sd.ld.ui.bean.QuestionBean;
import cn.sd.seven.R;

public abstract class ItemQuestLayoutBinding extends ViewDataBinding {
  /**
   * Receives the one-based item number that the subclass builds from the position.
   */
  @NonNull
  public final TextView ivPosition;

  /**
   * Receives the question text that the subclass reads from the bean.
   */
  @NonNull
  public final TextView tvName;

  /**
   * The bindable fields are public, but assigning them directly skips the setters and so schedules
   * no rebind.
   */
  @Bindable
  public Integer mPosition;

  /**
   * This tag is a Boolean, unlike the Integer tag of the other item bindings. The subclass stores
   * it without scheduling a rebind.
   */
  @Bindable
  public Boolean mTag;

  @Bindable
  public ItemClickListener mOnClick;

  @Bindable
  public QuestionBean mDB;

  public ItemQuestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivPosition, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPosition = ivPosition;
    this.tvName = tvName;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setTag(@Nullable Boolean tag);

  @Nullable
  public Boolean getTag() {
    return mTag;
  }

  public abstract void setOnClick(@Nullable ItemClickListener onClick);

  @Nullable
  public ItemClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setDB(@Nullable QuestionBean dB);

  @Nullable
  public QuestionBean getDB() {
    return mDB;
  }

  @NonNull
  public static ItemQuestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent lets the root's layout attributes resolve against it; attachToRoot decides
   * whether the view is also added to it.
   */
  @NonNull
  public static ItemQuestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestLayoutBinding>inflateInternal(inflater, R.layout.item_quest_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemQuestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestLayoutBinding>inflateInternal(inflater, R.layout.item_quest_layout, null, false, component);
  }

  /**
   * The view must be the root of an item_quest_layout inflation for the cast to succeed.
   */
  public static ItemQuestLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestLayoutBinding)bind(component, view, R.layout.item_quest_layout);
  }
}
