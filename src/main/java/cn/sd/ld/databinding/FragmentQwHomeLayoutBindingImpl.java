/*
 * Fills the QW home binding by mapping ten view slots of the inflated tree into the base class
 * fields. On each rebind it shows the logo and name from the current NodeInfoBean. In mDirtyFlags,
 * bit 0x1 marks a new node and 0x2 a full refresh. executeBindings takes and clears both bits
 * under the lock and reloads the node fields when either is set. It applies the imgActivitys
 * corner radius only on a full refresh.
 */
package cn.sd.ld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import util.AppUtils;
import cn.sd.ld.ui.bean.NodeInfoBean;
import cn.sd.seven.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentQwHomeLayoutBindingImpl extends FragmentQwHomeLayoutBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 9 are found by ID. Slot 0 is the root, and slots 1 to 3 hold the tagged views
        // imgActivitys, imgLogo and tvName, which are the only views the bindings write to.
        sViewsWithIds.put(R.id.ll_node, 4);
        sViewsWithIds.put(R.id.img_go, 5);
        sViewsWithIds.put(R.id.v_back, 6);
        sViewsWithIds.put(R.id.img_start, 7);
        sViewsWithIds.put(R.id.conn, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
    }

    public FragmentQwHomeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentQwHomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.sd.ld.ui.widget.ConnectionQwView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate the three bound views and the
        // root.
        this.imgActivitys.setTag(null);
        this.imgLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full refresh also reloads the logo and the
                // name.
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
        // Any other id returns false. A value for this id that is not a NodeInfoBean throws
        // ClassCastException.
        if (9 == variableId) {
            setNodeInfo((NodeInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNodeInfo(@Nullable NodeInfoBean NodeInfo) {
        this.mNodeInfo = NodeInfo;
        synchronized(this) {
            // Several setNodeInfo calls made before the rebind runs collapse into one pass, which
            // reads only the latest value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // The flags are taken and cleared atomically, so a setter racing this pass schedules
            // another pass rather than losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nodeInfoLogo = null;
        cn.sd.ld.ui.bean.NodeInfoBean nodeInfo = mNodeInfo;
        java.lang.String nodeInfoName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null node leaves both strings null, so the image load and the name text
                // receive null instead of keeping stale values. Example: setNodeInfo(null) sets
                // the flags to 0x1. Since 0x1 & 0x3 is nonzero, imgLogo and tvName are updated
                // with null, and since 0x1 & 0x2 is zero the corner radius is skipped.
                if (nodeInfo != null) {
                    // read nodeInfo.logo
                    nodeInfoLogo = nodeInfo.getLogo();
                    // read nodeInfo.name
                    nodeInfoName = nodeInfo.getName();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            AppUtils.setCornerRadius(this.imgActivitys, R.dimen.ui_12_dp);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            AppUtils.loadImage(this.imgLogo, nodeInfoLogo, R.mipmap.ic_line_select, R.mipmap.ic_line_select, 0);
            TextViewBindingAdapter.setText(this.tvName, nodeInfoName);
        }
    }
}
