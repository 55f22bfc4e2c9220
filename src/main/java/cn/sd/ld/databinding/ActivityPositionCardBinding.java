/*
 * Gives typed access to six views of activity_position_card: a Button, an EditText, two
 * ImageViews, a ConstraintLayout named m and a TitleBarView. Instances are created by inflating
 * the layout or by binding an already inflated view. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated forms. Those forms pass
 * R.layout.activity_position_card to ViewDataBinding.inflateInternal or bind and cast the result
 * to this type.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;

public abstract class ActivityPositionCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDetermine;

  @NonNull
  public final EditText etAgainPassword;

  @NonNull
  public final ImageView ivEmnpt;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final ConstraintLayout m;

  @NonNull
  public final TitleBarView tlt;

  /**
   * Parameters follow alphabetical field order, not layout order. ActivityPositionCardBindingImpl
   * picks slots to match, so adding a view means changing both signatures together.
   */
  public ActivityPositionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDetermine, EditText etAgainPassword, ImageView ivEmnpt, ImageView ivTopImage,
      ConstraintLayout m, TitleBarView tlt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetermine = btnDetermine;
    this.etAgainPassword = etAgainPassword;
    this.ivEmnpt = ivEmnpt;
    this.ivTopImage = ivTopImage;
    this.m = m;
    this.tlt = tlt;
  }

  @NonNull
  public static ActivityPositionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPositionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPositionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments go straight through, so the inflater decides the parent
    // and layout params.
    return ViewDataBinding.<ActivityPositionCardBinding>inflateInternal(inflater, R.layout.activity_position_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPositionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the returned root is not yet in any
    // container.
    return ViewDataBinding.<ActivityPositionCardBinding>inflateInternal(inflater, R.layout.activity_position_card, null, false, component);
  }

  public static ActivityPositionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPositionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up through ViewDataBinding.bind using this layout id, then casts it to
    // this type.
    return (ActivityPositionCardBinding)bind(component, view, R.layout.activity_position_card);
  }
}
