/*
 * Gives typed access to three views of activity_quest_layout: a NoticeView, a RecyclerView named
 * rvQuestion and a TitleBarView. Instances are built either by inflating the layout or by binding
 * a view tree that already exists. The overloads without a component supply DataBindingUtil's
 * default component and delegate to the deprecated forms. Those forms pass this layout id to
 * ViewDataBinding.inflateInternal or bind. Each view is fixed in a final field when the binding is
 * built.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.sd.ld.ui.widget.NoticeView;
import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;

public abstract class ActivityQuestLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NoticeView notice;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final TitleBarView tlt;

  /**
   * Passes the component, root and observed-field count up to ViewDataBinding and keeps the three
   * views unchanged.
   */
  public ActivityQuestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoticeView notice, RecyclerView rvQuestion, TitleBarView tlt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notice = notice;
    this.rvQuestion = rvQuestion;
    this.tlt = tlt;
  }

  @NonNull
  public static ActivityQuestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestLayoutBinding>inflateInternal(inflater, R.layout.activity_quest_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQuestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller is left to add the returned root to its
    // container.
    return ViewDataBinding.<ActivityQuestLayoutBinding>inflateInternal(inflater, R.layout.activity_quest_layout, null, false, component);
  }

  public static ActivityQuestLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view to this layout before the result is cast.
    return (ActivityQuestLayoutBinding)bind(component, view, R.layout.activity_quest_layout);
  }
}
