/*
 * Holds typed references to the second feedback layout's send button, message text view, photo
 * image, send row, feedback list and title bar. It also provides static factories that inflate
 * activity_feedback_two_layout or bind an already inflated view. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and call the deprecated overloads, which
 * pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Those helpers
 * return the concrete subclass, which passes each view into the constructor, and the six fields
 * stay fixed afterwards.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.sd.ld.ui.widget.TitleBarView;

public abstract class ActivityFeedbackTwoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSend;
    /**
     * edMessage is typed as TextView, so only TextView methods are reachable through this field
     * without a cast.
     */
    @NonNull
    public final TextView edMessage;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final RelativeLayout rlSend;
    @NonNull
    public final RecyclerView rvFeed;
    @NonNull
    public final TitleBarView tltBar;

    /**
     * Assigns the six views in parameter order. The subclass supplies them in this order from its
     * bindings array, so both sides must change together when the layout gains or loses a view.
     */
    public ActivityFeedbackTwoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSend, TextView edMessage, ImageView ivPhoto, RelativeLayout rlSend
        , RecyclerView rvFeed, TitleBarView tltBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.edMessage = edMessage;
        this.ivPhoto = ivPhoto;
        this.rlSend = rlSend;
        this.rvFeed = rvFeed;
        this.tltBar = tltBar;
    }
    @NonNull
    public static ActivityFeedbackTwoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedbackTwoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the tree to root only when attachToRoot is true; otherwise root only shapes
        // layout parameters.
        return ViewDataBinding.<ActivityFeedbackTwoLayoutBinding>inflateInternal(inflater, cn.sd.seven.R.layout.activity_feedback_two_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFeedbackTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedbackTwoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root has no parent, so the caller must place it in a view hierarchy.
        return ViewDataBinding.<ActivityFeedbackTwoLayoutBinding>inflateInternal(inflater, cn.sd.seven.R.layout.activity_feedback_two_layout, null, false, component);
    }
    public static ActivityFeedbackTwoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFeedbackTwoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from activity_feedback_two_layout.
        return (ActivityFeedbackTwoLayoutBinding)bind(component, view, cn.sd.seven.R.layout.activity_feedback_two_layout);
    }
}
