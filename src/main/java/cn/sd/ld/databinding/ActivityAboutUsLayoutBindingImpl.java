/*
 * Concrete binding for the about-us layout that maps inflated views into the base-class fields and
 * pushes the version string into the version TextView. Pending work is kept as bits in mDirtyFlags
 * under the object lock: invalidateAll sets 0x2, setVersion ORs in 0x1, and both then request a
 * rebind. executeBindings takes and clears the flags in one locked step and applies only the
 * updates those bits call for.
 */
package cn.sd.ld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import util.AppUtils;
import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityAboutUsLayoutBindingImpl extends ActivityAboutUsLayoutBinding  {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 7 of the eight-slot bindings array. Slots 0, 1 and 2 hold the
     * root, the logo and the version text, which the constructor reads directly and whose tags it
     * clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tlt, 3);
        sViewsWithIds.put(R.id.tv_app_name, 4);
        sViewsWithIds.put(R.id.tv_xieyi, 5);
        sViewsWithIds.put(R.id.tv_zhengce, 6);
        sViewsWithIds.put(R.id.tv_tag, 7);
    }
    private final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, and the constructor's invalidateAll then narrows it to 0x2 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;
    
    public ActivityAboutUsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TitleBarView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.ivLogo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is accepted. Any other id returns false, so the caller can tell the
        // variable was not handled here.
        if (18 == variableId) {
            setVersion((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVersion(String version) {
        this.mVersion = version;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String version = mVersion;
        // Bit 0x2 comes only from invalidateAll. The corner radius is therefore applied after
        // construction or a full invalidation, not on a plain version change.
        if ((dirtyFlags & 0x2L) != 0) {
            AppUtils.setCornerRadius(this.ivLogo, R.dimen.ui_10_dp);
        }
        // Mask 0x3 covers both bits. After construction the flags are 0x2 and the text is set;
        // after setVersion alone they are 0x1 and only the text is updated.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvV, version);
        }
    }

}
