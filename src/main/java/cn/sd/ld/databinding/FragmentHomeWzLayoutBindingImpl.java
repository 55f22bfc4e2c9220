/*
 * Binds a NodeInfoBean to the home layout by writing its name into tvName and loading its logo
 * into imgLogo; every other view is only handed to the base class as a reference. The constructor
 * uses the static id table to map the inflated tree into a 13-slot array, passes the slots to the
 * base constructor and calls invalidateAll so a first binding pass is queued. setNodeInfo, or
 * setVariable with id 9, stores the bean, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then snapshots and clears the dirty bits under the lock, and it writes the name
 * and logo when bit 0x1 or bit 0x2 is set.
 */
package cn.sd.ld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.sd.ld.ui.bean.NodeInfoBean;
import cn.sd.ld.ui.widget.ConnectionXZGView;
import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;
import util.AppUtils;

public class FragmentHomeWzLayoutBindingImpl extends FragmentHomeWzLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 do not appear here: they hold
        // the root, imgLogo and tvName, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tlt, 3);
        sViewsWithIds.put(R.id.ll_node, 4);
        sViewsWithIds.put(R.id.img_go, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.img_speed, 7);
        sViewsWithIds.put(R.id.img_activitys, 8);
        sViewsWithIds.put(R.id.tv_slogan, 9);
        sViewsWithIds.put(R.id.iv_load_a, 10);
        sViewsWithIds.put(R.id.conn, 11);
        sViewsWithIds.put(R.id.tv_wz, 12);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentHomeWzLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each of indexes 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeWzLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, and each index must match the table
        // above; for example tlt comes from R.id.tlt, which maps to slot 3.
        super(bindingComponent, root, 0
            , (ConnectionXZGView) bindings[11]
            , (ImageView) bindings[8]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[4]
            , (TitleBarView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            );
        this.imgLogo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Queues the first pass even when no bean has been set; in that case the name and logo are
        // both null and the views receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any earlier bits, including 0x1, but the 0x3 mask in
                // executeBindings still matches, so a pending bean is not lost.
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
        // 9 is the id of the nodeInfo variable; for any other id this returns false, so the caller
        // can tell the variable was not taken.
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
            // The flag is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change can ever trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it in one locked step means a setter call during the
            // pass sets a fresh bit and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NodeInfoBean nodeInfo = mNodeInfo;
        String nodeInfoName = null;
        String nodeInfoLogo = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves both the name and the logo null, which blanks the views.
                if (nodeInfo != null) {
                    nodeInfoName = nodeInfo.getName();
                    nodeInfoLogo = nodeInfo.getLogo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same mipmap is passed for both resource arguments to AppUtils.loadImage.
            AppUtils.loadImage(this.imgLogo, nodeInfoLogo, R.mipmap.ic_line_select, R.mipmap.ic_line_select, 0);
            TextViewBindingAdapter.setText(this.tvName, nodeInfoName);
        }
    }
    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NodeInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
