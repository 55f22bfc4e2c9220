/*
 * Runs the VIP purchase screen: it shows VIP or SVIP packages in a horizontal list, keeps the
 * user's coupons, shows the price after the best coupon for the selected package, and creates
 * orders. Results come back as Event objects on the view model's start live data, and onEvent
 * routes them to the package list, the price text, the loading dialog or the payment page. The
 * selected package is looked up through the view model, while coupons and selectedCoupon live
 * here. updatePriceText has to run after either of these changes, so that the shown price and the
 * coupon sent with an order agree. Location changes and outside state changes are turned into
 * simulated taps on a tab view.
 */
package vip.money;

import app.nav.OnTopClickListener;

import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import util.AppUtils;
import util.ClickGuard;
import util.Logger;

import cn.sd.ld.databinding.FragmentMoneyLayoutBinding;
import cn.sd.ld.databinding.ItemVipLayoutBinding;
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

import app.adapter.RightOffsetDecoration;
import app.adapter.SimpleBindingAdapter;

import app.base.BaseFragment;
import app.base.ValueCallback;

import app.dialog.TextDialog;

import event.Event;

public class MoneyFragment
        extends BaseFragment<FragmentMoneyLayoutBinding, MoneyFragmentViewModel>
        implements OnTopClickListener, ValueCallback {
    public SimpleBindingAdapter<VipItemBean> vipAdapter;
    public CouponDialog couponDialog;
    public TextDialog loadingDialog;
    /**
     * Coupon used by the next order from the pay button. updatePriceText sets it from the first
     * qualifying coupon, and it is cleared on resume or when no coupon qualifies.
     */
    public MyCouponBean selectedCoupon;
    /**
     * Coupons from the last GET_MY_COUPON_success event; null after each resume until that event
     * arrives.
     */
    public List<MyCouponBean> coupons;

    @Override
    public void onResume() {
        super.onResume();
        Logger.log("=========> 请求我的优惠券");
        // Clearing both before the request means an order placed before the reply goes out with no
        // coupon. The price text is recomputed when the coupons arrive, if a package is selected.
        coupons = null;
        selectedCoupon = null;
        viewModel.fetchMyCoupons("1");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_money_layout;
    }

    @Override
    public void initData() {
        viewModel.loadVipItems(AppConstants.VIP_TYPE); // VIP页签
    }

    @Override
    public void initListener() {
        viewModel.getStartLiveData().observe(this, this::onEvent);
        binding.btnSub.setOnClickListener(this::onPayClick);
        // couponDialog is created in initView, so initView must have run before this line; a
        // tapped coupon goes straight to payOrder.
        couponDialog.setOnCouponClickListener(this::payOrder);
        binding.tlt.findViewById(R.id.tv_right).setOnClickListener(this::onOrderHistoryClick);
        binding.tvPt.setOnClickListener(this::showCouponDialog);
    }


    @Override
    public void initView() {
        vipAdapter = new SimpleBindingAdapter<>(ItemVipLayoutBinding.class, this::onVipItemClick);
        binding.tlt.setTitle("购买VIP");
        binding.tlt.setRightText("我的订单");
        binding.setOnTopClick(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        vipAdapter.setShowPosition(true);
        int space = getContext().getResources().getDimensionPixelSize(R.dimen.ui_6_dp);
        binding.rvItem.addItemDecoration(new RightOffsetDecoration(space));
        binding.rvItem.setLayoutManager(mLayoutManager);
        binding.rvItem.setAdapter(vipAdapter);
        couponDialog = CouponDialog.newInstance();
        WindowManager wm = getActivity().getWindowManager();
        final DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        // Horizontal padding is two item gaps plus two ui_36_dp margins, all in pixels.
        int paddings = space * 2 + getContext().getResources().getDimensionPixelSize(R.dimen.ui_36_dp) * 2;
        Logger.log("money width=" + width);
        // 一屏显示三个套餐项
        Integer widths = (width - paddings) / 3;
        vipAdapter.setExtraVariable(widths);
        Logger.log("money widths=" + widths);
        loadingDialog = TextDialog.newInstance("");
        // Posted, so the simulated tap on the VIP tab runs after initView and the current
        // main-thread work finish.
        binding.tvVipPackage.post(this::clickVipTab);
        binding.tvDes.setVisibility(View.GONE);
        String des = String.format("%s在中国大陆境内仅支持境内（特指中国大陆地区）能访问的境外网络加速，请勿做非法用途。", "蓝鲸助手");
        binding.tvDes.setText(des);
    }

    private void clickVipTab() {
        binding.tvVipPackage.performClick();
    }

    @Override
    public void onServiceSuccess(ServiceBean serviceBean) {
        Logger.log("------------> location change " + this.getClass().getSimpleName());
        if (binding != null && viewModel != null) {
            // Runs only while both the binding and the view model exist; the cache is cleared
            // before the posted VIP tab tap.
            viewModel.clearCache();
            binding.tvVipPackage.post(this::reselectVipTab);
        }
    }

    private void reselectVipTab() {
        binding.tvVipPackage.performClick();
    }

    @Override
    public void onChanged(Object ob, int state, boolean isEnable) {
        Logger.log(" money state ==" + state);
        // User info is applied only for state 0, and it is stored even when the binding is gone,
        // because the binding check comes after.
        boolean isUserInfo = ob instanceof UserInfoBean && state == 0;
        if (viewModel != null && isUserInfo) {
            viewModel.setUserInfo((UserInfoBean) ob);
        }
        if (binding == null) return;
        switch (state) {
            case 101: // 选中VIP
                // Both tab cases wait 200 ms before tapping.
                binding.tvVipPackage.postDelayed(this::refreshVipTab, 200);
                break;
            case 102: // 选中SVIP
                binding.tvSvipPackage.postDelayed(this::clickSvipTab, 200);
                break;
            default:
                break;

        }
    }

    private void clickSvipTab() {
        binding.tvSvipPackage.performClick();
    }

    private void refreshVipTab() {
        binding.tvVipPackage.performClick();
    }

    public final void loadVipItems(String type) {
        // Shows packages from parseVipItems only when the view model holds none for this type.
        if (Utils.isEmpty(viewModel.getVipItems(type))) {
            showVipItems(viewModel.parseVipItems(type));
        }
    }

    @SuppressWarnings("unchecked")
    public void onEvent(Event event) {
        String tag = event.type;
        switch (tag) {
            // Coupons that arrive while no package is selected are stored, and the price text is
            // left unchanged.
            case "GET_MY_COUPON_success": { // 我的优惠券
                this.coupons = (List<MyCouponBean>) event.data;
                VipItemBean item = viewModel.findSelectedItem();
                if (item == null) return;
                // With a package selected, control leaves the switch and reaches updatePriceText,
                // so the coupon and the price follow the new list.
                break;
            }
            case "success": // VIP项
                // The new list then reaches updatePriceText after the switch.
                showVipItems((List<VipItemBean>) event.data);
                break;
            case "fail":
                // Returns without touching the loading dialog or the price text.
                AppUtils.showError(getContext(), (Throwable) event.data);
                return;
            case "ordersuccess": {
                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();
                PayBean payBean = (PayBean) event.data;
                Logger.log("订单链接：" + payBean.getUrl());
                Intent intent;
                // External links get FLAG_ACTIVITY_NEW_TASK and open in whatever app handles
                // ACTION_VIEW; otherwise WebActivity gets the URL and a title as extras.
                if (payBean.getOutOpen()) { // 外部浏览器打开支付链接
                    Uri uri = Uri.parse(payBean.getUrl());
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {
                    intent = new Intent(getContext(), WebActivity.class);
                    intent.putExtra("url", payBean.getUrl());
                    intent.putExtra("title", "安全支付");
                }
                startActivity(intent);
                return;
            }
            case "orderfail":
            // Both failures only close the loading dialog, and only if it is showing.
            case "GET_COUPON_fail":
                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();
                return;
            default:
                return;
        }
        updatePriceText();
    }

    public void onVipItemClick(View view, VipItemBean vipBean, int position) {
        // Tapping the package that is already selected does nothing, so the list is not redrawn.
        if (position == viewModel.findSelectedIndex()) return;
        List<VipItemBean> items = vipAdapter.getItems();
        if (Utils.isEmpty(items)) return;
        // One pass clears the old selection and marks the bean whose id matches the tapped one.
        // The dialog gets that bean's original price, while coupon filtering uses getPrice.
        for (int i = 0; i < items.size(); i++) {
            VipItemBean bean = items.get(i);
            if (bean.getIsSel()) { // 处理已经选中的Vip项
                bean.setIsSel(false);
            } else if (bean.getId().equals(vipBean.getId())) {
                bean.setIsSel(true);
                couponDialog.setSelectedAmount(vipBean.getOriginalPrice());
            }
        }
        vipAdapter.notifyDataSetChanged();
        // Cached before updatePriceText, which looks up the selection through the view model.
        viewModel.cacheVipItems(items);
        updatePriceText();
    }

    public void updatePriceText() {
        List<MyCouponBean> coupons = this.coupons;
        // This return and the next clear the text but leave selectedCoupon unchanged.
        if (Utils.isEmpty(coupons)) {
            binding.tvMoneyCount.setText("");
            binding.tvPt.setText("");
            return;
        }
        VipItemBean selectedItem = viewModel.findSelectedItem();
        if (selectedItem == null) {
            binding.tvMoneyCount.setText("");
            binding.tvPt.setText("");
            return;
        }
        // Picks the first coupon after sorting. For example, a price of 3000 with a coupon value
        // of 500 shows a total of 2500 and a discount of 500, both passed through formatPrice.
        List<MyCouponBean> beans = couponDialog.filterCoupons(coupons, viewModel.findSelectedItem().getPrice());
        if (!Utils.isEmpty(beans)) {
            // Only element 0 of the sorted list is applied here; a coupon tapped in the dialog
            // goes to payOrder directly and does not change this field.
            selectedCoupon = beans.get(0);
            if (selectedCoupon != null) {
                int countAmount = viewModel.findSelectedItem().getPrice() - selectedCoupon.getValue();
                binding.tvMoneyCount.setText("总价: ¥" + AppUtils.formatPrice(countAmount));
                binding.tvPt.setText("已优惠:-¥" + AppUtils.formatPrice(selectedCoupon.getValue()));
                return;
            }
        } else {
            // 当前套餐没有可用的优惠券
            selectedCoupon = null;
        }
        binding.tvMoneyCount.setText("");
        binding.tvPt.setText("");
    }

    private void showCouponDialog(View view) {
        // Nothing opens while coupons are missing or no package is selected.
        if (!Utils.isEmpty(coupons)) {
            VipItemBean item = viewModel.findSelectedItem();
            if (item == null) return;
            List<MyCouponBean> beans = couponDialog.filterCoupons(coupons, item.getPrice());
            // Only coupons whose minimum the selected price meets are offered; the dialog's
            // onCreateView puts them into its list when show builds the view.
            couponDialog.setCoupons(beans); // 更新优惠券
            couponDialog.show(getChildFragmentManager(), couponDialog.getClass().getSimpleName());
        }
    }

    private void payWithSelectedCoupon() {
        // Reads selectedCoupon when it runs, so a change made during onPayClick's one-second wait
        // is used.
        payOrder(null, selectedCoupon);
    }

    /**
     * Also the coupon dialog's click listener, which passes the tapped view and the coupon.
     */
    public void payOrder(View view, MyCouponBean coupon) {
        if (viewModel.findSelectedItem() == null) {
            return;
        }
        if (!loadingDialog.isShowing())
            loadingDialog.show(getChildFragmentManager(), loadingDialog.getClass().getSimpleName());
        // With no coupon, an empty coupon id is sent.
        if (coupon == null) {
            viewModel.createOrder(viewModel.findSelectedItem().getId(), "");
        } else {
            viewModel.createOrder(viewModel.findSelectedItem().getId(), coupon.getId());
        }
    }

    public void onOrderHistoryClick(View view) {
        // Repeated fast taps on the same view id are ignored.
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        startActivity(new Intent(getContext(), PayOrderActivity.class));
    }

    @Override
    public void onClickItem(View v, int index) {
        switch (v.getId()) {
            case R.id.tv_vip_package:
                binding.tvVipPackage.setBackgroundResource(R.drawable.bg_btn_money_left);
                binding.tvVipPackage.setTextColor(getResources().getColor(R.color.colorPrimary_main));
                binding.tvSvipPackage.setTextColor(getResources().getColor(R.color.theme_text_color));
                binding.tvSvipPackage.setBackground(null);
                showVipDetails();
                // The local method fills the list from parsed packages when none are held, and a
                // view model load for VIP is then requested as well.
                loadVipItems(AppConstants.VIP_TYPE);
                viewModel.loadVipItems(AppConstants.VIP_TYPE); // VIP页签
                break;
            case R.id.tv_svip_package:
                binding.tvSvipPackage.setBackgroundResource(R.drawable.bg_btn_money_right);
                binding.tvSvipPackage.setTextColor(getResources().getColor(R.color.colorPrimary_main));
                binding.tvVipPackage.setTextColor(getResources().getColor(R.color.theme_text_color));
                binding.tvVipPackage.setBackground(null);
                showSvipDetails();
                loadVipItems(AppConstants.SVIP_TYPE); // SVIP页签
                viewModel.loadVipItems(AppConstants.SVIP_TYPE); // SVIP页签
                break;
        }
    }

    public void onPayClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        // With routing enabled, the service is stopped first and the order is created one second
        // later by payWithSelectedCoupon. The loading dialog shows during the wait, so payOrder
        // finds it already showing and does not show it again.
        if (viewModel.isRoutingEnabled()) { // 点击购买时，暂时关闭加速
            com.v2ray.ang.util.Utils.INSTANCE.stopVService(getActivity());
            Toast.makeText(getContext(), "订单支付中已为您临时关闭VPN服务!", Toast.LENGTH_LONG).show();
            if (!loadingDialog.isShowing())
                loadingDialog.show(getChildFragmentManager(), loadingDialog.getClass().getSimpleName());
            view.postDelayed(this::payWithSelectedCoupon, 1000);
        } else {
            payOrder(null, selectedCoupon);
        }
    }

    public final void showVipItems(List<VipItemBean> list) {
        // Replaces and redraws the list. A non-empty list then gives the dialog the selected
        // package's price, or 0 when nothing is selected; an empty list leaves the dialog's amount
        // unchanged.
        vipAdapter.setItems(list);
        vipAdapter.notifyDataSetChanged();
        if (!Utils.isEmpty(list)) {
            VipItemBean item = viewModel.findSelectedItem();
            couponDialog.setSelectedAmount(item == null ? 0 : item.getPrice());
        }
    }

    public final void showSvipDetails() {
        binding.tvVip.setText("SVIP 特权");
        // The client count for SVIP comes from the service bean held by the view model.
        binding.tvOnline.setText(viewModel.formatCountWithUnit("2", viewModel.getServiceBean().getSvipSupportClient()));
        binding.tvFluency.setText("极速音频图片");
        binding.ivFluency.setImageResource(R.mipmap.ic_flash);
        binding.tvVideo.setText("4K");
    }

    public final void showVipDetails() {
        binding.tvVip.setText("VIP 特权");
        binding.tvOnline.setText(viewModel.formatCountWithUnit("1", viewModel.getServiceBean().getVipSupportClient()));
        binding.tvFluency.setText("流畅音频图片");
        binding.ivFluency.setImageResource(R.mipmap.money_fluent);
        binding.tvVideo.setText("2K");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this fragment's observer from the event data, pairing the observe call in
        // initListener.
        viewModel.getStartLiveData().removeObservers(this);
    }


}
