/*
 * Binds one invite record to item_promote_layout and maps its four views. Only a new bean (bit
 * 0x8) or a full refresh (bit 0x10) makes executeBindings rewrite the account text, the
 * invite-time text and the status view's visibility. The root's corner radius is applied only on a
 * full refresh. Position, tag and listener are stored but reach neither a view nor a click handler
 * here.
 */
package cn.sd.ld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ItemClickListener;
import model.InviteInfo;
import util.AppUtils;
import cn.sd.seven.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemPromoteLayoutBindingImpl extends ItemPromoteLayoutBinding {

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
    private final android.widget.TextView inviteTimeView;
    @NonNull
    private final android.widget.TextView statusView;

    // requirement flags from variables
    private long mDirtyFlags = -1L;
    public ItemPromoteLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views: index 0 is the root rlBuy, 1 tvAccount, 2 the invite-time text and 3
        // the status view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPromoteLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.inviteTimeView = (android.widget.TextView) bindings[2];
        // Clears each tag once its view has been found; setRootTag then ties this binding to the
        // root so bind(view) can retrieve it.
        this.inviteTimeView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[3];
        this.statusView.setTag(null);
        this.rlBuy.setTag(null);
        this.tvAccount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because both masks tested later (0x18 and 0x10) include
                // it.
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
        // An unknown id returns false, and a value of the wrong type fails its cast with
        // ClassCastException.
        if (14 == variableId) {
            setPosition((Integer) variable);
        }
        else if (15 == variableId) {
            setTag((Integer) variable);
        }
        else if (11 == variableId) {
            setOnClick((ItemClickListener) variable);
        }
        else if (1 == variableId) {
            setDB((InviteInfo.InviteBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value, with no dirty bit, notification or rebind; executeBindings never
     * reads it. The same holds for setTag and setOnClick.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }
    public void setTag(@Nullable Integer Tag) {
        this.mTag = Tag;
    }
    public void setOnClick(@Nullable ItemClickListener OnClick) {
        this.mOnClick = OnClick;
    }
    public void setDB(@Nullable InviteInfo.InviteBean DB) {
        this.mDB = DB;
        synchronized(this) {
            // 0x8 is the only input bit this binding ever sets.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the pending bits under the lock, so updates made during this
            // pass schedule a new one instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // DB
        InviteInfo.InviteBean DB = mDB;
        // DB.InviteAccount
        java.lang.String DBInviteAccount = null;
        // DB.Status
        boolean DBStatus = false;
        // DB.InviteTime
        java.lang.String DBInviteTime = null;
        // "受邀账号: " + DB.InviteAccount
        java.lang.String accountText = null;
        // "邀请时间: " + DB.InviteTime
        java.lang.String inviteTimeText = null;
        // DB.Status ? View.VISIBLE : View.GONE
        int statusVisibility = 0;

        if ((dirtyFlags & 0x18L) != 0) {



                // A null bean leaves the account and time null and the status false.
                if (DB != null) {
                    // read DB.InviteAccount
                    DBInviteAccount = DB.getInviteAccount();
                    // read DB.Status
                    DBStatus = DB.getStatus();
                    // read DB.InviteTime
                    DBInviteTime = DB.getInviteTime();
                }
            // Bits 0x20 and 0x40 are set only on the local copy, to note which status branch was
            // taken; nothing reads them afterwards.
            if((dirtyFlags & 0x18L) != 0) {
                if(DBStatus) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read "受邀账号: " + DB.InviteAccount
                accountText = "\u53d7\u9080\u8d26\u53f7: " + DBInviteAccount;
                // read DB.Status ? View.VISIBLE : View.GONE
                statusVisibility = ((DBStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read "邀请时间: " + DB.InviteTime
                inviteTimeText = "\u9080\u8bf7\u65f6\u95f4: " + DBInviteTime;
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Each text is a fixed prefix joined to a bean value. Java string concatenation turns
            // a null value into the word null, so a missing bean or field shows the prefix
            // followed by null.
            TextViewBindingAdapter.setText(this.inviteTimeView, inviteTimeText);
            // A true status shows the view; a false status, or a null bean, makes it GONE so it
            // takes no space.
            this.statusView.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.tvAccount, accountText);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full refresh, so a later bean change does not reapply the corner
            // radius.
            AppUtils.setCornerRadius(this.rlBuy, R.dimen.ui_8_dp);
        }
    }
}
