/*
 * Binds one notice row: the title, content and creation date go to three TextViews, and tvInfo is
 * shown only when the notice has a link. The setters for bean, listener and position mark dirty
 * bits and request a rebind. executeBindings snapshots and clears those bits and rewrites the text
 * only on a bean change or a full refresh. A click on the root card calls the ItemClickListener
 * with the current bean and position.
 */
package cn.sd.ld.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickCallback;
import cn.sd.ld.ui.bean.NoticeBean;
import cn.sd.seven.R;
import app.adapter.ItemClickListener;
import util.AppUtils;

public class ItemNoticeLayoutBindingImpl extends ItemNoticeLayoutBinding implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    /**
     * This is the click listener with callback id 1, attached to the root card.
     */
    private final View.OnClickListener mCallback20;
    /**
     * Bits 1, 4 and 8 mark position, listener and bean changes, and 16 marks a full refresh.
     */
    private long mDirtyFlags;

    public ItemNoticeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are five views: the root at index 0 and text views at indexes 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemNoticeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is tvDes, 4 is tvInfo, 1 is tvName and 3 is tvTime.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tvDes.setTag((Object) null);
        this.tvInfo.setTag((Object) null);
        this.tvName.setTag((Object) null);
        this.tvTime.setTag((Object) null);
        setRootTag(root);
        this.mCallback20 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is in both masks that executeBindings tests, so the next pass reattaches the
            // listener and rebinds all text.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setPosition((Integer) variable);
        } else if (15 == variableId) {
            setTag((Boolean) variable);
        } else if (11 == variableId) {
            setOnClick((ItemClickListener) variable);
        } else if (1 == variableId) {
            setDB((NoticeBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setTag(Boolean Tag) {
        this.mTag = Tag;
    }

    @Override
    public void setOnClick(ItemClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setDB(NoticeBean DB) {
        this.mDB = DB;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        Integer value = this.mPosition;
        ItemClickListener presenter = this.mOnClick;
        boolean value2 = presenter != null;
        NoticeBean obj0 = this.mDB;
        if (value2) {
            presenter.onItemClick(callbackArg_0, obj0, value);
        }
    }

    @Override
    public void executeBindings() {
        String time;
        int linkNue;
        String str;
        String title;
        String desRes;
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setter that runs during
        // binding leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NoticeBean DB = this.mDB;
        // Mask 24 covers a bean change or a full refresh. A null bean yields null texts and an
        // empty link.
        if ((dirtyFlags & 24) != 0) {
            String qwTag;
            if (DB != null) {
                desRes = DB.getLink();
                qwTag = DB.getContent();
                title = DB.getTitle();
                time = DB.getCreateDate();
            } else {
                qwTag = null;
                title = null;
                time = null;
                desRes = null;
            }
            // TextUtils.isEmpty is true for both null and "", so either one hides tvInfo.
            boolean empty = TextUtils.isEmpty(desRes);
            if ((dirtyFlags & 24) != 0) {
                if (empty) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE. For example, a link of "" gives 8 and tvInfo
            // disappears, while any non-empty link gives 0.
            if (empty) {
                linkNue = 8;
            } else {
                linkNue = 0;
            }
            str = qwTag;
        } else {
            title = null;
            time = null;
            linkNue = 0;
            str = null;
        }
        // The click listener and corner radius are set once per full invalidate, not on each bean
        // change.
        if ((dirtyFlags & 16) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback20);
            AppUtils.setCornerRadius(this.mboundView0, R.dimen.ui_8_dp);
        }
        // The bean-driven views are touched only when bit 8 or 16 is set, so a change to position
        // or listener leaves the text alone.
        if ((dirtyFlags & 24) != 0) {
            TextViewBindingAdapter.setText(this.tvDes, str);
            this.tvInfo.setVisibility(linkNue);
            TextViewBindingAdapter.setText(this.tvName, title);
            TextViewBindingAdapter.setText(this.tvTime, time);
        }
    }
}
