/*
 * Binds the question-description screen to a QuestionBean. The root, a LinearLayout and two
 * TextViews are tagged views in slots 0 to 3, and the title bar comes from the id table. setDB or
 * setVariable(1, ...) stores the bean, sets bit 0x1 of mDirtyFlags and requests a rebind, while
 * invalidateAll, which the constructor calls, sets bit 0x2. executeBindings takes and clears the
 * flags under the object lock, then writes the question and answer text whenever either bit is
 * set. It rounds the LinearLayout's corners only when bit 0x2 is set.
 */
package cn.sd.ld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.sd.ld.ui.bean.QuestionBean;
import cn.sd.seven.R;

import util.AppUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityQuestionDesLayoutBindingImpl extends ActivityQuestionDesLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title bar is found by id; slot 4 puts it after the four tagged views in slots 0
        // to 3, which is why mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.tlt, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityQuestionDesLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionDesLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.sd.ld.ui.widget.TitleBarView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to place the view in
        // the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing drops any pending 0x1 bit, which does no harm
                // because 0x2 alone already passes the 0x3 test that refreshes both texts.
                mDirtyFlags = 0x2L;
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
        if (1 == variableId) {
            setDB((QuestionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDB(@Nullable QuestionBean DB) {
        this.mDB = DB;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Copying and zeroing under one lock means a setDB that arrives after this point sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dBQuestion = null;
        cn.sd.ld.ui.bean.QuestionBean dB = mDB;
        java.lang.String dBAnswer = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean both strings stay null, so setText receives null for both
                // TextViews.
                if (dB != null) {
                    // read db.question
                    dBQuestion = dB.getQuestion();
                    // read db.answer
                    dBAnswer = dB.getAnswer();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only a full invalidation styles the corners; a later setDB sets just 0x1, so the
            // radius is applied at construction and on each invalidateAll.
            AppUtils.setCornerRadius(this.mboundView1, R.dimen.ui_8_dp);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dBQuestion);
            TextViewBindingAdapter.setText(this.mboundView3, dBAnswer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dB
        flag 1 (0x2L): null
    flag mapping end*/
}
