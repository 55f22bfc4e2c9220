/*
 * Shows VIP and SVIP membership packages, prices the selected package with the best-fitting
 * coupon, and starts payment. Tab clicks style the tabs, show privileges and load items; the view
 * model answers through live-data Events handled in onEventMessage, which fills the list, stores
 * coupons, recomputes the price text or opens the payment page. The coupons and selectedCoupon
 * fields are shared: onResume clears them and refetches, updatePriceText picks the coupon, and
 * submit orders with it. couponHelper and loadingDialog are created in initView, so initListener
 * and the event handlers rely on initView having run first.
 */
package vip.money;

import app.nav.OnTopClickListener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import util.Logger;

import cn.sd.ld.databinding.FragmentMoneyWzLayoutBinding;
import cn.sd.ld.databinding.ItemVipWzLayoutBinding;
import cn.sd.ld.ui.WebActivity;
import cn.sd.ld.ui.bean.MyCouponBean;
import cn.sd.ld.ui.bean.PayBean;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.bean.UserInfoBean;
import cn.sd.ld.ui.bean.VipItemBean;
import cn.sd.ld.ui.helper.Utils;
import cn.sd.ld.ui.pay.PayOrderActivity;
import cn.sd.ld.ui.pay.model.MoneyFragmentViewModel;
import cn.sd.seven.R;

import app.home.AppConstants;

import java.util.List;

import app.adapter.BottomDpSpaceDecoration;
import app.adapter.SimpleBindingAdapter;

import app.dialog.TextDialog;

import app.base.BaseFragment;
import app.base.ValueCallback;

import event.Event;

import util.AppUtils;
import util.ClickGuard;

public class MoneyFragment2 extends BaseFragment<FragmentMoneyWzLayoutBinding, MoneyFragmentViewModel> implements

        OnTopClickListener, ValueCallback

{

    /**
     * Created in initView; its item list is changed in place when the selection moves and then
     * cached in the view model.
     */
    public SimpleBindingAdapter<VipItemBean> vipAdapter;

    /**
     * Coupon dialog; a coupon clicked in it creates an order at once with that coupon.
     */
    public CouponDialog couponHelper;

    /**
     * Shown while an order is being created and dismissed on order success or failure events.
     */
    public TextDialog loadingDialog;

    /**
     * First coupon that fits the selected item, set by updatePriceText; null means ordering
     * without a coupon.
     */
    public MyCouponBean selectedCoupon;

    /**
     * Latest coupon list; null from onResume until GET_MY_COUPON_success arrives.
     */
    public List<MyCouponBean> coupons;

    @Override

    public int getLayoutId() {

        return R.layout.fragment_money_wz_layout;

    }

    @Override

    public void initData() {

        // Results come back as a "success" event and fill the list.
        viewModel.loadVipItems(AppConstants.VIP_TYPE);

    }

    @Override

    public void initListener() {

        // The observer is removed again in onDestroy.
        viewModel.getStartLiveData().observe(this, this::onEventMessage);

        binding.btnSub.setOnClickListener(this::onSubmitClick);

        couponHelper.setOnCouponClickListener(this::onCouponClick);

        // The title bar's right text opens the order list.
        binding.tlt.findViewById(R.id.tv_right).setOnClickListener(this::onOrderClick);

        binding.tvPt.setOnClickListener(v -> {

            // The coupon dialog opens only once coupons have loaded and an item is selected, and it
            // lists just those that fit the selected item's price.
            if (!Utils.isEmpty(coupons)) {

                VipItemBean item = viewModel.findSelectedItem();

                if (item == null) return;

                List<MyCouponBean> datas = couponHelper.filterCoupons(coupons, item.getPrice());

                couponHelper.updateCoupons(datas);

                couponHelper.show(getChildFragmentManager(), couponHelper.getClass().getSimpleName());

            }

        });

        // Clips the submit button to a pill shape: the radius is half the height, so a 48px-tall
        // button gets 24px corners.
        binding.btnSub.setClipToOutline(true);

        binding.btnSub.setOutlineProvider(new android.view.ViewOutlineProvider() {

            @Override

            public void getOutline(View view, android.graphics.Outline outline) {

                int radius = view.getHeight() / 2;

                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);

            }

        });

    }

    @Override

    public void initView() {

        vipAdapter = new SimpleBindingAdapter<>(ItemVipWzLayoutBinding.class, this::onVipItemClick);

        AppUtils.setupTitleBar(binding.tlt, getContext());

        binding.tlt.setRightText("我的订单");

        binding.setOnTopClick(this);

        LinearLayoutManager linerLayoutManager = new LinearLayoutManager(getContext());

        linerLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        vipAdapter.setShowPosition(true);

        binding.rvItem.addItemDecoration(new BottomDpSpaceDecoration());

        binding.rvItem.setLayoutManager(linerLayoutManager);

        binding.rvItem.setAdapter(vipAdapter);

        couponHelper = CouponDialog.newInstance();

        loadingDialog = TextDialog.newInstance("");

        // Selecting the default tab by simulating a click runs the same path as a user tap:
        // styling, privileges and item loading.
        binding.tvVipPackage.post(this::postSelectVipTab);

        binding.tvDes.setVisibility(View.VISIBLE);

        // The format call puts the app name in front of the fixed notice.
        String des = String.format("%s在中国大陆境内仅支持境内（特指中国大陆地区）能访问的境外网络加速，请勿做非法用途。", "示例应用");

        binding.tvDes.setText(des);

    }

    @Override

    public void onServiceSuccess(ServiceBean serviceBean) {

        Logger.log("------------> location change " + getClass().getSimpleName());

        if (binding != null && viewModel != null) {

            // Clearing the cache before re-clicking the VIP tab makes the items load again for the
            // new service.
            viewModel.clearCache();

            binding.tvVipPackage.post(this::reselectVipTab);

        }

    }

    @Override

    public void onChanged(Object o, int type, boolean isChange) {

        Logger.log(" money state ==" + type);

        // User info is stored even when the view is gone, because the binding check comes after
        // it.
        if (o instanceof UserInfoBean && type == 0 && viewModel != null) {

            viewModel.setUserInfo((UserInfoBean) o);

        }

        if (binding == null) return;

        switch (type) {

            // Type 101 selects the VIP tab and 102 the SVIP tab after 200 ms; other types change
            // nothing here.
            case 101 -> binding.tvVipPackage.postDelayed(this::selectVipTab, 200);

            case 102 -> binding.tvSvipPackage.postDelayed(this::selectSvipTab, 200);

        }

    }

    /**
     * The four tab helpers below simulate a tab click so they go through onClickItem.
     */
    private void postSelectVipTab() {

        binding.tvVipPackage.performClick();

    }

    private void reselectVipTab() {

        binding.tvVipPackage.performClick();

    }

    private void selectVipTab() {

        binding.tvVipPackage.performClick();

    }

    private void selectSvipTab() {

        binding.tvSvipPackage.performClick();

    }

    // Clears the coupon state and requests my coupons again
    @Override
    public void onResume() {
        super.onResume();
        Logger.log("=========> 请求我的优惠券");
        coupons = null;
        selectedCoupon = null;
        viewModel.fetchMyCoupons("1");
    }

    /**
     * Parsed items are shown at once only when the view model holds none for this type; the server
     * reply later replaces them through the "success" event.
     */
    public final void loadVipItemsByType(String type) {

        if (Utils.isEmpty(viewModel.getVipItems(type))) {

            updateVipItems(viewModel.parseVipItems(type));

        }

    }

    /**
     * The data cast in each case must match the event type, or a ClassCastException is thrown.
     */
    public void onEventMessage(Event event) {

        switch (event.type) {

            case "success":

                updateVipItems((List<VipItemBean>) event.data);

                updatePriceText();

                break;

            case "GET_MY_COUPON_success":

                // Coupon results are kept even while no item is selected. The price text is then
                // updated once an item is selected.
                coupons = (List<MyCouponBean>) event.data;

                if (viewModel.findSelectedItem() == null) {

                    return;

                }

                updatePriceText();

                break;

            // On order or coupon failure only the loader is dismissed; no message is shown.
            case "GET_COUPON_fail", "orderfail":

                if (loadingDialog.isShowing()) {

                    loadingDialog.dismiss();

                }

                break;

            case "fail":

                AppUtils.showError(getContext(), (Throwable) event.data);

                break;

            case "ordersuccess":

                if (loadingDialog.isShowing()) {

                    loadingDialog.dismiss();

                }

                PayBean pay = (PayBean) event.data;

                Logger.log("订单链接：" + pay.getUrl());

                Intent payIntent;

                // When outOpen is set, the URL goes to whatever app handles ACTION_VIEW; otherwise
                // it opens in WebActivity with a fixed title.
                if (pay.getOutOpen()) {

                    Uri uri = Uri.parse(pay.getUrl());

                    payIntent = new Intent(Intent.ACTION_VIEW, uri);

                } else {

                    payIntent = new Intent(getContext(), WebActivity.class);

                    payIntent.putExtra("url", pay.getUrl());

                    payIntent.putExtra("title", "安全支付");

                }

                startActivity(payIntent);

                break;

        }

    }

    /**
     * Moves the single selection to the clicked item by id. Example: A is selected and C is tapped
     * at position 2; current is 0, so A is cleared and C is marked.
     */
    public void onVipItemClick(View view, VipItemBean bean, int position) {

        int current = viewModel.findSelectedIndex();

        // Tapping the already-selected item does nothing.
        if (position == current) {

            return;

        }

        List<VipItemBean> datas = vipAdapter.getItems();

        if (Utils.isEmpty(datas)) return;

        for (int index = 0; index < datas.size(); index++) {

            VipItemBean item = datas.get(index);

            // Because of the else-if, an item that was selected is only cleared, never re-marked;
            // the early return keeps the clicked one from being that item.
            if (item.getIsSel()) {

                item.setIsSel(false);

            } else if (item.getId().equals(bean.getId())) {

                item.setIsSel(true);

                // The dialog amount uses the original price here, whereas updateVipItems uses the
                // price.
                couponHelper.setSelectedAmount(bean.getOriginalPrice());

            }

        }

        vipAdapter.notifyDataSetChanged();

        // The changed list is cached so a later tab switch can show it without parsing again.
        viewModel.cacheVipItems(datas);

        updatePriceText();

    }

    public final void updateVipItems(List<VipItemBean> list) {

        vipAdapter.setItems(list);

        vipAdapter.notifyDataSetChanged();

        // With an empty list the dialog amount keeps its old value; otherwise it becomes the
        // selected item's price, or 0 with no selection.
        if (!Utils.isEmpty(list)) {

            VipItemBean item = viewModel.findSelectedItem();

            couponHelper.setSelectedAmount(item == null ? 0 : item.getPrice());

        }

    }

    /**
     * Creates an order for the selected item, with the given coupon or, when bean is null, an
     * empty coupon id.
     */
    public void onCouponClick(View view, MyCouponBean bean) {

        // Without a selected item no loader is shown and no order is sent.
        if (viewModel.findSelectedItem() == null) {

            return;

        }

        if (!loadingDialog.isShowing()) {

            loadingDialog.show(getChildFragmentManager(), loadingDialog.getClass().getSimpleName());

        }

        if (bean == null) {

            viewModel.createOrder(viewModel.findSelectedItem().getId(), "");

        } else {

            viewModel.createOrder(viewModel.findSelectedItem().getId(), bean.getId());

        }

    }

    public void onOrderClick(View view) {

        // ClickGuard drops repeated taps on the same view id.
        if (ClickGuard.isFastClick(view.getId())) return;

        startActivity(new Intent(getContext(), PayOrderActivity.class));

    }

    public void onSubmitClick(View view) {

        if (ClickGuard.isFastClick(view.getId())) return;

        // Submitting uses the coupon chosen by updatePriceText, so the order matches the price
        // shown.
        onCouponClick(null, selectedCoupon);

    }

    @Override

    public void onClickItem(View v, int id) {

        // Each case highlights one tab, clears the other, shows its privileges, then shows any
        // local items before requesting fresh ones.
        switch (v.getId()) {

            case R.id.tv_vip_package:

                binding.tvVipPackage.setBackgroundResource(R.drawable.bg_btn_money_left);

                binding.tvVipPackage.setTextColor(getResources().getColor(R.color.colorPrimary_main));

                binding.tvSvipPackage.setTextColor(getResources().getColor(R.color.theme_text_color));

                binding.tvSvipPackage.setBackground(null);

                showVipPrivileges();

                loadVipItemsByType(AppConstants.VIP_TYPE);

                viewModel.loadVipItems(AppConstants.VIP_TYPE);

                break;

            case R.id.tv_svip_package:

                binding.tvSvipPackage.setBackgroundResource(R.drawable.bg_btn_money_right);

                binding.tvSvipPackage.setTextColor(getResources().getColor(R.color.colorPrimary_main));

                binding.tvVipPackage.setTextColor(getResources().getColor(R.color.theme_text_color));

                binding.tvVipPackage.setBackground(null);

                showSvipPrivileges();

                loadVipItemsByType(AppConstants.SVIP_TYPE);

                viewModel.loadVipItems(AppConstants.SVIP_TYPE);

                break;

        }

    }

    /**
     * Picks the first coupon that fits the selected item's price and shows the total after
     * discount. Example: price 3000 and coupon value 500 give "总价: ¥" plus formatPrice(2500), and
     * the discount text shows formatPrice(500).
     */
    public void updatePriceText() {

        List<MyCouponBean> list = coupons;

        // Resetting first keeps a stale coupon from being ordered when no coupon fits any more.
        selectedCoupon = null;

        // The price texts are blanked when there are no coupons, no selected item, or no coupon
        // that fits.
        if (Utils.isEmpty(list) || (viewModel.findSelectedItem() == null)) {

            binding.tvMoneyCount.setText("");

            binding.tvPt.setText("");

            return;

        }

        list = couponHelper.filterCoupons(list, viewModel.findSelectedItem().getPrice());

        if (Utils.isEmpty(list)) {

            binding.tvMoneyCount.setText("");

            binding.tvPt.setText("");

            return;

        }

        selectedCoupon = list.get(0);

        if (selectedCoupon == null) {

            binding.tvMoneyCount.setText("");

            binding.tvPt.setText("");

            return;

        }

        // The total is price minus the coupon value.
        int price = viewModel.findSelectedItem().getPrice() - selectedCoupon.getValue();

        binding.tvMoneyCount.setText("总价: ¥" + AppUtils.formatPrice(price));

        binding.tvPt.setText("已优惠:-¥" + AppUtils.formatPrice(selectedCoupon.getValue()));

    }

    public final void showSvipPrivileges() {

        binding.tvVip.setText("SVIP 特权");

        // The supported client count is formatted with type code "2" for SVIP.
        binding.tvOnline

                .setText(viewModel.formatCountWithUnit("2", viewModel.getServiceBean().getSvipSupportClient()));

        binding.tvFluency.setText("极速音频图片");

        binding.ivFluency.setImageResource(R.mipmap.ic_flash);

        binding.tvVideo.setText("4K");

    }

    public final void showVipPrivileges() {

        binding.tvVip.setText("VIP 特权");

        binding.tvOnline

                .setText(viewModel.formatCountWithUnit("1", viewModel.getServiceBean().getVipSupportClient()));

        binding.tvFluency.setText("流畅音频图片");

        binding.ivFluency.setImageResource(R.mipmap.money_fluent);

        binding.tvVideo.setText("2K");

    }

    @Override

    public void onDestroy() {

        super.onDestroy();

        // Stops event delivery to this fragment once it is destroyed.
        viewModel.getStartLiveData().removeObservers(this);

    }

}
