/*
 * Concrete binding for the join-invite layout. It maps the views into nine slots, passes seven of
 * them to the parent, and keeps the root and one TextView privately. Construction sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the mask under a lock and, when bit 0x1 was
 * set, writes a fixed note string into that TextView. As a result, the note is written on the
 * first bind and again after each invalidateAll.
 */
package cn.sd.ld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.sd.seven.R;

public class ActivityJoinInvLayoutBindingImpl extends ActivityJoinInvLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 2 to 8. Slot 0 is the root, and slot 1 is a TextView that has no id
        // entry here but gets its text in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tlt, 2);
        sViewsWithIds.put(R.id.et_again_password, 3);
        sViewsWithIds.put(R.id.btn_determine, 4);
        sViewsWithIds.put(R.id.img_share, 5);
        sViewsWithIds.put(R.id.ll_yaoqing, 6);
        sViewsWithIds.put(R.id.ll_tuiguang, 7);
        sViewsWithIds.put(R.id.ll_jiangli, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityJoinInvLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots cover the root, the note TextView and the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityJoinInvLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers from the static block. For example, btnDetermine comes
        // from slot 4 and tlt from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (cn.sd.ld.ui.widget.TitleBarView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Keeps the note TextView, which has no public field, so that executeBindings can set its
        // text.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit that executeBindings checks, so the note is written again on
                // the next pass.
                mDirtyFlags = 0x1L;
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
        // No variables are declared for this layout. The value is ignored and true is returned for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the mask and then clears it inside the lock. An invalidateAll that arrives
            // during the text update therefore sets a fresh bit for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after construction the mask is 0x1, so the text is set. A second
        // executeBindings with no invalidateAll in between finds 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, "备注：\n即日起邀请好友使用七号有丰富奖励赠送，好友首单支付更有好礼相送，具体活动详情请点开“我要邀请”！");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
