/*
 * Shows a list of coupons in a dialog and passes the tapped coupon to a listener. Callers supply
 * the list with setCoupons or updateCoupons and the listener with setOnCouponClickListener. The
 * list can be given before the view exists, because onCreateView pushes any stored list into the
 * adapter once the binding is built. filterCoupons is a helper for the host screen: it keeps only
 * coupons whose minimum amount the price reaches, and orders them by the bean's own ordering.
 */
package vip.money;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import util.AppUtils;
import util.Logger;

import cn.sd.ld.databinding.FragmentMoneyCouponDialogLayoutBinding;
import cn.sd.ld.databinding.ItemMoneyCouponLayoutBinding;
import cn.sd.ld.ui.bean.MyCouponBean;
import cn.sd.ld.ui.helper.Utils;
import cn.sd.ld.ui.widget.NoLeakDialog;
import cn.sd.seven.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.adapter.BottomDpSpaceDecoration;
import app.adapter.SimpleBindingAdapter;

public class CouponDialog extends DialogFragment {
    public FragmentMoneyCouponDialogLayoutBinding binding;
    public SimpleBindingAdapter<MyCouponBean> adapter;

    /**
     * Latest list given to setCoupons or updateCoupons; it is null until one of them is called,
     * and onCreateView reads it to fill a freshly built view.
     */
    public List<MyCouponBean> coupons;
    public CouponClickListener clickListener;
    /**
     * Stays -1 until setSelectedAmount stores a value; that method also logs it.
     */
    public int selectedAmount = -1;
    /**
     * Becomes true the first time filterCoupons sorts a non-empty result, and nothing in this
     * class sets it back to false.
     */
    public boolean sorted;


    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new NoLeakDialog(getContext(), R.style.MyLoadingDialog, 16).setDialogFragment(this);
    }

    public static CouponDialog newInstance() {
        return new CouponDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.MyLoadingDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the dialog fragment adds the returned root view itself.
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_money_coupon_dialog_layout,
                container,
                false
        );
        adapter = new SimpleBindingAdapter<>(ItemMoneyCouponLayoutBinding.class, this::onItemClick);
        binding.rvCoupon.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter.setShowPosition(true);
        adapter.setExtraVariable("1");
        binding.rvCoupon.addItemDecoration(new BottomDpSpaceDecoration());
        binding.rvCoupon.setAdapter(adapter);
        // A list set before the view existed was only stored, so it is shown here; after this
        // point updateCoupons refreshes the list directly.
        if (coupons != null) {
            updateCoupons(coupons);
        }
        binding.imgClose.setOnClickListener(this::onCloseClick);
        return binding.getRoot();
    }

    private void onCloseClick(View onCloseClick) {
        dismiss();
    }

    /**
     * Adapter callback; the position is ignored and only the view and bean are passed on.
     */
    public void onItemClick(View onCouponClick, MyCouponBean bean, int position) {
        notifyCouponClick(onCouponClick, bean);
    }

    public void notifyCouponClick(View onCouponClick, MyCouponBean bean) {
        // dismiss runs before the listener, so the listener is called after it even when the listener
        // opens another dialog.
        dismiss();
        if (clickListener != null)
            clickListener.onCouponClick(onCouponClick, bean);
    }

    public interface CouponClickListener {
        void onCouponClick(View onClickListener, MyCouponBean bean);

    }

    public void setCoupons(List<MyCouponBean> coupons) {
        this.coupons = coupons;
    }

    public void setOnCouponClickListener(CouponClickListener outListener) {
        this.clickListener = outListener;
    }

    public void setSelectedAmount(int amount) {
        this.selectedAmount = amount;
        Logger.log("当前选中的金额是：" + selectedAmount+"元！");
    }

    /**
     * 根据购买金额过滤出满足使用门槛的优惠券，并排序
     *
     */
    public List<MyCouponBean> filterCoupons(List<MyCouponBean> coupons, int price) {
        // Always returns a new list, so null or empty input yields an empty list, not null.
        // Example: with price 3000 and coupons whose minimums are 2000 and 5000, only the first is
        // kept.
        List<MyCouponBean> beans = new ArrayList<>();
        if (!Utils.isEmpty(coupons)) {
            for (MyCouponBean c : coupons) {
                if (price >= c.getMinAmount()) { // 符合使用门槛的优惠券
                    beans.add(c);
                }
            }
            if (!Utils.isEmpty(beans)) {
                sorted = true;
                // Order comes from MyCouponBean's compareTo; the host screen applies element 0 of
                // the result.
                Collections.sort(beans);
            }
        }
        return beans;
    }

    public void updateCoupons(List<MyCouponBean> coupons) {
        this.coupons = coupons;
        // Without a binding the list is only stored, and onCreateView shows it later.
        if (binding != null) {
            if (!Utils.isEmpty(coupons)) {
                // More than three coupons fixes the list height at 280 dp; with three or fewer,
                // the current layout height is left as it is.
                if (this.coupons.size() > 3) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.rvCoupon.getLayoutParams();
                    params.height = AppUtils.dpToPx(280.0F);
                    binding.rvCoupon.setLayoutParams(params);
                }
            }
            adapter.setItems(this.coupons);
            adapter.notifyDataSetChanged();
        }
    }

}
