/*
 * Binds one row of a node list: a NodeInfoBean supplies the logo, name and recommended flag, and a
 * Boolean tag together with the bean's VIP-active flag decides which of two image views is shown.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose inputs
 * changed, with bit 16 standing for the full refresh set by invalidateAll. Clicks on the root go
 * through a ClickCallback to _internalCallbackOnClick, which hands the current bean and position
 * to the ItemClickListener.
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
import callback.ClickCallback;
import cn.sd.ld.ui.bean.NodeInfoBean;
import cn.sd.seven.R;
import app.adapter.ItemClickListener;
import util.AppUtils;

public class ItemNodesQwLayoutBindingImpl extends ItemNodesQwLayoutBinding implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * These are the views at binding indexes 0, 3 and 5 that the base class does not expose as
     * public fields.
     */
    private final ConstraintLayout mboundView0;
    private final TextView mboundView3;
    private final AppCompatImageView mboundView5;
    /**
     * This is the click listener with callback id 1. It is attached to the root only during a full
     * refresh.
     */
    private final View.OnClickListener mCallback6;
    /**
     * Bits 1, 2, 4 and 8 mark position, tag, listener and bean changes, and 16 marks a full
     * refresh. Higher bits are set only inside executeBindings, on a local copy, to record which
     * branch each derived value took.
     */
    private long mDirtyFlags;

    public ItemNodesQwLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the six views of the inflated layout into an array indexed by their
        // binding number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemNodesQwLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 4, 1 and 2 become imgSel, ivNodeIcon and tvName in the base class. The 0 is the
        // count of observed fields, which fits onFieldChange never reacting.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        // Clearing the tags removes the markers the layout used so mapBindings could find each
        // view.
        this.imgSel.setTag((Object) null);
        this.ivNodeIcon.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.tvName.setTag((Object) null);
        setRootTag(root);
        this.mCallback6 = new ClickCallback(this, 1);
        // This runs last so that the first pass binds every view after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The setters and executeBindings touch mDirtyFlags under the same lock, so a change made
        // during a binding pass stays queued for the next one.
        synchronized (this) {
            // This replaces all bits with 16. Every mask tested in executeBindings includes 16, so
            // the next pass refreshes everything.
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
            setDB((NodeInfoBean) variable);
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
        // Position is read only when a click happens, so the rebind from bit 1 updates no view.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setTag(Boolean Tag) {
        this.mTag = Tag;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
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
    public void setDB(NodeInfoBean DB) {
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
        NodeInfoBean obj0 = this.mDB;
        if (value2) {
            presenter.onItemClick(callbackArg_0, obj0, value);
        }
    }

    @Override
    public void executeBindings() {
        boolean vip;
        boolean dbIsRecommend;
        String nodeNameRes;
        String nodeLogoRes;
        String vipStr;
        boolean vip2;
        int qwTag;
        String level;
        int vip3;
        int vip4;
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. The local copy then gains branch
        // bits without touching the shared field.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean Tag = this.mTag;
        NodeInfoBean DB = this.mDB;
        // Mask 26 covers a tag change, a bean change or a full refresh. A null Tag unboxes to
        // false.
        if ((dirtyFlags & 26) != 0) {
            vip = safeUnbox(Tag);
            if ((dirtyFlags & 18) != 0) {
                if (vip) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if ((dirtyFlags & 26) != 0) {
                if (vip) {
                    dirtyFlags |= 1024;
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 512;
                    dirtyFlags |= 8192;
                }
            }
            // Mask 18 (tag change or full refresh) is the only case that computes the color level.
            // Otherwise vipStr stays null and the color call at the end is skipped.
            if ((dirtyFlags & 18) != 0) {
                if (vip) {
                    level = "2";
                } else {
                    level = "1";
                }
            } else {
                level = null;
            }
            vipStr = level;
        } else {
            vip = false;
            vipStr = null;
        }
        // Mask 24 covers a bean change or a full refresh. A null bean reads as not recommended,
        // with no name and no logo.
        if ((dirtyFlags & 24) != 0) {
            if (DB != null) {
                dbIsRecommend = DB.getRecommend();
                nodeNameRes = DB.getName();
                nodeLogoRes = DB.getLogo();
            } else {
                dbIsRecommend = false;
                nodeNameRes = null;
                nodeLogoRes = null;
            }
            if ((dirtyFlags & 24) != 0) {
                if (dbIsRecommend) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so the recommend label appears only for
            // recommended beans.
            if (dbIsRecommend) {
                vip3 = 0;
            } else {
                vip3 = 8;
            }
        } else {
            vip3 = 0;
            nodeLogoRes = null;
            nodeNameRes = null;
        }
        // 8704 is 512 plus 8192. Both bits are set only when the tag is false, so the VIP-active
        // flag is read only in that case.
        if ((dirtyFlags & 8704) != 0) {
            if (DB != null) {
                vip2 = DB.getVipActive();
            } else {
                vip2 = false;
            }
            if ((dirtyFlags & 512) != 0) {
                if (vip2) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if ((dirtyFlags & 8192) != 0) {
                if (vip2) {
                    dirtyFlags |= 65536;
                } else {
                    dirtyFlags |= 32768;
                }
            }
            // With the tag false, imgSel and mboundView5 get opposite visibilities: an active VIP
            // hides imgSel and shows mboundView5, and an inactive one does the reverse.
            if ((dirtyFlags & 512) != 0) {
                if (vip2) {
                    qwTag = 8;
                } else {
                    qwTag = 0;
                }
            } else {
                qwTag = 0;
            }
            if ((dirtyFlags & 8192) != 0) {
                if (vip2) {
                    vip4 = 0;
                } else {
                    vip4 = 8;
                }
            } else {
                vip4 = 0;
            }
        } else {
            vip4 = 0;
            qwTag = 0;
        }
        // A true tag forces both views to GONE. For example, tag false, vipActive true and
        // recommend false give imgSel 8, mboundView5 0 and mboundView3 8.
        if ((dirtyFlags & 26) != 0) {
            if (vip) {
                qwTag = 8;
            }
            if (vip) {
                vip4 = 8;
            }
        }
        if ((dirtyFlags & 26) != 0) {
            this.imgSel.setVisibility(qwTag);
            this.mboundView5.setVisibility(vip4);
        }
        if ((dirtyFlags & 24) != 0) {
            // The logo URL is loaded with the same mipmap resource passed for both drawable
            // arguments.
            AppUtils.loadImage(this.ivNodeIcon, nodeLogoRes, R.mipmap.ic_line_select, R.mipmap.ic_line_select, 0);
            this.mboundView3.setVisibility(vip3);
            TextViewBindingAdapter.setText(this.tvName, nodeNameRes);
        }
        if ((dirtyFlags & 16) != 0) {
            // The root listener is attached only on a full refresh because mCallback6 never
            // changes.
            this.mboundView0.setOnClickListener(this.mCallback6);
        }
        if ((dirtyFlags & 18) != 0) {
            // The level, "2" for a true tag and "1" otherwise, is passed along with two color
            // resources.
            AppUtils.setTextColorByTheme(this.tvName, vipStr, R.color.sd_white, R.color.accent);
        }
    }
}
