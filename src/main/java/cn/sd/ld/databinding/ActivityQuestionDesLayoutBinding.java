/*
 * Gives typed access to the title bar of activity_question_des_layout and holds one layout
 * variable, a QuestionBean stored in mDB. setDB is abstract, so a subclass decides how a new bean
 * is stored and applied. getDB just returns whatever mDB currently holds. The inflate and bind
 * overloads follow the usual pattern: the forms without a component supply DataBindingUtil's
 * default component and delegate to the deprecated forms, which pass the layout id to
 * ViewDataBinding.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.sd.ld.ui.bean.QuestionBean;
import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;

public abstract class ActivityQuestionDesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarView tlt;

  /**
   * Starts as null, and getDB returns it unchanged.
   */
  public QuestionBean mDB;

  public ActivityQuestionDesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarView tlt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlt = tlt;
  }

  /**
   * The parameter is nullable, so clearing the variable with null is permitted.
   */
  public abstract void setDB(@Nullable QuestionBean dB);

  @Nullable
  public QuestionBean getDB() {
    return mDB;
  }

  @NonNull
  public static ActivityQuestionDesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuestionDesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionDesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionDesLayoutBinding>inflateInternal(inflater, R.layout.activity_question_des_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionDesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the returned root still has to be placed by
    // the caller.
    return ViewDataBinding.<ActivityQuestionDesLayoutBinding>inflateInternal(inflater, R.layout.activity_question_des_layout, null, false, component);
  }

  public static ActivityQuestionDesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionDesLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type.
    return (ActivityQuestionDesLayoutBinding)bind(component, view, R.layout.activity_question_des_layout);
  }
}
