/*
 * Declares the typed binding for the notice row layout: four TextViews, the bean, click listener,
 * position and tag variables, plus static bind and inflate entry points. Concrete subclasses
 * implement the setters, which schedule a rebind, while the getters only return the last stored
 * value.
 */
package cn.sd.ld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.sd.ld.ui.bean.NoticeBean;
import cn.sd.seven.R;
import app.adapter.ItemClickListener;

public abstract class ItemNoticeLayoutBinding extends ViewDataBinding {
    public final TextView tvDes;
    public final TextView tvInfo;
    public final TextView tvName;
    public final TextView tvTime;
    /**
     * These fields are public so the implementation can read them during binding and on click.
     * Each stays null until its setter runs.
     */
    public NoticeBean mDB;
    public ItemClickListener mOnClick;
    public Integer mPosition;
    public Boolean mTag;

    /**
     * The int goes to ViewDataBinding as the count of observed fields.
     */
    public ItemNoticeLayoutBinding(Object obj, View view, int i, TextView tvDes, TextView tvInfo, TextView tvName, TextView tvTime) {
        super(obj, view, i);
        this.tvDes = tvDes;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    public static ItemNoticeLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNoticeLayoutBinding bind(View view, Object obj) {
        // The layout id tells the binding lookup which generated class to create for the view.
        return (ItemNoticeLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.item_notice_layout);
    }

    public static ItemNoticeLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z is attachToRoot. When it is true, the inflated row is added to viewGroup; otherwise
     * viewGroup only supplies layout parameters.
     */
    public static ItemNoticeLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNoticeLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemNoticeLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_notice_layout, viewGroup, z, obj);
    }

    @Deprecated
    public static ItemNoticeLayoutBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent is passed, so the root gets no layout parameters from a parent.
        return (ItemNoticeLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_notice_layout, null, false, obj);
    }

    public NoticeBean getDB() {
        return this.mDB;
    }

    public abstract void setDB(NoticeBean noticeBean);

    public ItemClickListener getOnClick() {
        return this.mOnClick;
    }

    public abstract void setOnClick(ItemClickListener itemClickListener);

    public Integer getPosition() {
        return this.mPosition;
    }

    public abstract void setPosition(Integer num);

    public Boolean getTag() {
        return this.mTag;
    }

    public abstract void setTag(Boolean bool);
}
