/*
 * Concrete binding for fragment_home_layout that maps ten views from the inflated tree and keeps
 * two of them in step with a NodeInfoBean. mapBindings fills slots 3 to 9 from sViewsWithIds,
 * while slots 0 to 2 (root, logo and name) are located without an id entry. Two dirty bits drive
 * updates: 0x1 when setNodeInfo runs and 0x2 from invalidateAll. executeBindings loads the logo
 * and sets the name text whenever either bit is set. Flags are read and cleared under the instance
 * lock before mNodeInfo is read.
 */
package cn.sd.ld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.sd.ld.ui.bean.NodeInfoBean;
import cn.sd.ld.ui.widget.ConnectionView;
import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;
import util.AppUtils;

public class FragmentHomeLayoutBindingImpl extends FragmentHomeLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view resource ids and values are slots in the bindings array; all seven map to
        // views without binding expressions.
        sViewsWithIds.put(R.id.tlt, 3);
        sViewsWithIds.put(R.id.img_speed, 4);
        sViewsWithIds.put(R.id.img_activitys, 5);
        sViewsWithIds.put(R.id.conn, 6);
        sViewsWithIds.put(R.id.ll_node, 7);
        sViewsWithIds.put(R.id.img_go, 8);
        sViewsWithIds.put(R.id.tv_wz, 9);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count: root, imgLogo and tvName in 0–2, and the seven id-mapped views in
        // 3–9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, for example conn takes slot 6,
        // imgLogo slot 1 and tvName slot 2.
        super(bindingComponent, root, 0
            , (cn.sd.ld.ui.widget.ConnectionView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (cn.sd.ld.ui.widget.TitleBarView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // imgLogo, the root and tvName were located without ids, so their tags are cleared after
        // mapping.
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
                // Sets only the invalidate-all bit; the 0x3 mask in executeBindings covers it
                // together with the nodeInfo bit 0x1.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 9 is the id that setNodeInfo passes to notifyPropertyChanged; any other id is reported
        // as not set.
        if (9 == variableId) {
            setNodeInfo((cn.sd.ld.ui.bean.NodeInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNodeInfo(cn.sd.ld.ui.bean.NodeInfoBean NodeInfo) {
        // The field is written before the dirty bit is set, so a rebind triggered by that bit
        // always reads the new value.
        this.mNodeInfo = NodeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets property-change listeners for id 9 react before the rebind runs.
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
            // Snapshot and clear happen together under the lock; a setNodeInfo call during
            // execution sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so a value set before the snapshot is the one bound.
        cn.sd.ld.ui.bean.NodeInfoBean nodeInfo = mNodeInfo;
        java.lang.String nodeInfoName = null;
        java.lang.String nodeInfoLogo = null;

        // With a null nodeInfo both strings stay null, so tvName gets null text and loadImage gets
        // a null logo.
        if ((dirtyFlags & 0x3L) != 0) {
                if (nodeInfo != null) {
                    nodeInfoName = nodeInfo.getName();
                    nodeInfoLogo = nodeInfo.getLogo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // ic_line_select is passed for both drawable arguments; the final 0 is passed through
            // to AppUtils.loadImage unchanged.
            AppUtils.loadImage(this.imgLogo, nodeInfoLogo, R.mipmap.ic_line_select, R.mipmap.ic_line_select, 0);
            TextViewBindingAdapter.setText(this.tvName, nodeInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
