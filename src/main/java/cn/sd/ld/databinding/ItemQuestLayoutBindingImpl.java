/*
 * Binds one question to item_quest_layout. ivPosition shows the position plus one with a fixed
 * separator, tvName shows the bean's question, and clicks on the root are reported with the
 * position, bean and listener read at click time. The setters for position, listener and bean set
 * bits 0x1, 0x4 and 0x8 and request a rebind. executeBindings then updates only the views whose
 * mask (0x11, 0x18 or 0x10) matches.
 */
package cn.sd.ld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ItemClickListener;
import util.AppUtils;
import cn.sd.ld.ui.bean.QuestionBean;
import cn.sd.seven.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickCallback;

public class ItemQuestLayoutBindingImpl extends ItemQuestLayoutBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    // requirement flags from variables
    private long mDirtyFlags = -1L;
    public ItemQuestLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views: index 0 is the root, 1 ivPosition and 2 tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemQuestLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivPosition.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested later (0x11, 0x18 and 0x10) includes this bit, so the first
                // pass sets each view and the click listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. The tag id expects a Boolean, so passing an Integer there
        // fails the cast.
        if (14 == variableId) {
            setPosition((Integer) variable);
        }
        else if (15 == variableId) {
            setTag((Boolean) variable);
        }
        else if (11 == variableId) {
            setOnClick((ItemClickListener) variable);
        }
        else if (1 == variableId) {
            setDB((QuestionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setTag(@Nullable Boolean Tag) {
        this.mTag = Tag;
    }
    public void setOnClick(@Nullable ItemClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // A listener change needs no view update, because the click callback reads this field
            // when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setDB(@Nullable QuestionBean DB) {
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
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Position
        java.lang.Integer Position = mPosition;
        // OnClick != null
        boolean OnClickJavaLangObjectNull = false;
        // OnClick
        ItemClickListener OnClick = mOnClick;
        // DB
        QuestionBean DB = mDB;



        OnClickJavaLangObjectNull = (OnClick) != (null);
        // A null listener drops the click, while a null position or bean is passed on unchanged.
        if (OnClickJavaLangObjectNull) {




            OnClick.onItemClick(callbackArg_0, DB, Position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step, so setter calls made during
            // this pass queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // DB
        QuestionBean DB = mDB;
        // Position
        java.lang.Integer Position = mPosition;
        // DB != null ? DB.Question
        java.lang.String DBQuestion = null;
        // (Position + 1) + "、"
        java.lang.String PositionInteger1 = null;
        // Position + 1
        int Position1 = 0;

        if ((dirtyFlags & 0x18L) != 0) {



                // A null bean leaves the question null, and tvName then receives null.
                if (DB != null) {
                    // read DB.Question
                    DBQuestion = DB.getQuestion();
                }
        }
        // safeUnbox turns a null position into 0. Position 2 gives 3 followed by the separator;
        // null or 0 gives 1.
        if ((dirtyFlags & 0x11L) != 0) {



                // read Position + 1
                Position1 = ViewDataBinding.safeUnbox(Position) + 1;
                // read (Position + 1) + "、"
                PositionInteger1 = Position1 + "、";
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.ivPosition, PositionInteger1);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener and the corner radius from R.dimen.ui_8_dp do not depend on any input,
            // so they are applied only on a full refresh.
            this.layoutRoot.setOnClickListener(clickCallback);
            AppUtils.setCornerRadius(this.layoutRoot, R.dimen.ui_8_dp);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs on a bean change or a full refresh, but not when only the position changed.
            TextViewBindingAdapter.setText(this.tvName, DBQuestion);
        }
    }
}
