/*
 * Gives typed access to three views of the activity_notice_layout resource: a NoticeView, a
 * RecyclerView and a TitleBarView. Instances are made in one of two ways: by inflating that
 * layout, or by wrapping a view tree that is already inflated. The public inflate and bind
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated forms.
 * Those forms pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * views arrive through the constructor and are held in final fields, so they cannot be swapped
 * after creation.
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

public abstract class ActivityNoticeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NoticeView notice;

  @NonNull
  public final RecyclerView rvNotice;

  @NonNull
  public final TitleBarView tlt;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then stores the three
   * views exactly as given; it does no lookup of its own.
   */
  public ActivityNoticeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoticeView notice, RecyclerView rvNotice, TitleBarView tlt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notice = notice;
    this.rvNotice = rvNotice;
    this.tlt = tlt;
  }

  @NonNull
  public static ActivityNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeLayoutBinding>inflateInternal(inflater, R.layout.activity_notice_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated on its own and the caller
    // must add the returned root to a container.
    return ViewDataBinding.<ActivityNoticeLayoutBinding>inflateInternal(inflater, R.layout.activity_notice_layout, null, false, component);
  }

  public static ActivityNoticeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library resolves the binding for this layout before the result
    // is cast to this type.
    return (ActivityNoticeLayoutBinding)bind(component, view, R.layout.activity_notice_layout);
  }
}
