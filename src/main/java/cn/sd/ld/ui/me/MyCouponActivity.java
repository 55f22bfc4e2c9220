/*
 * Shows the user's coupons in a list split into two tabs: type '1' for the tv_vip_package tab,
 * which loads first, and type '0' for tv_svip_package. Each load goes through
 * MyCouponViewModel.fetchMyCoupons. The view model's start LiveData returns either the list or a
 * Throwable to onCouponResult, which fills the list or sets an empty, service or network state on
 * the notice view. The adapter's extra variable is set to the same type string as each fetch, and
 * a service change reloads type '1'.
 */
package cn.sd.ld.ui.me;

import app.nav.OnTopClickListener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.Logger;

import app.adapter.BottomDpSpaceDecoration;
import app.adapter.SimpleBindingAdapter;
import app.base.BaseActivity;
import app.dialog.TextDialog;

import cn.sd.ld.databinding.ActivityMyCouponLayoutBinding;
import cn.sd.ld.databinding.ItemMyCouponLayoutBinding;
import cn.sd.ld.ui.bean.MyCouponBean;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.helper.Utils;
import cn.sd.ld.ui.me.viewmodel.MyCouponViewModel;
import cn.sd.seven.R;

import java.util.List;

import state.ViewBinderFactory;

import event.Event;

import http.ApiException;

public class MyCouponActivity extends BaseActivity<ActivityMyCouponLayoutBinding, MyCouponViewModel> implements OnTopClickListener {

    public TextDialog loadingDialog;
    /**
     * Built in initView; its item list is replaced on each successful load.
     */
    public SimpleBindingAdapter<MyCouponBean> couponAdapter;

    @Override
    public int getLayoutId() {

        return R.layout.activity_my_coupon_layout;
    }

    /**
     * Uses loadingDialog and couponAdapter, both created in initView, so it must run after
     * initView.
     */
    @Override
    public void initData() {

        loadingDialog.show(getSupportFragmentManager(),this.getClass().getSimpleName());
        viewModel.fetchMyCoupons("1");
        couponAdapter.setExtraVariable("1");
    }

    @Override
    public void initListener() {

        viewModel.getStartLiveData().observe(this,this::onCouponResult);

        binding.setOnTopClick(this);
    }

    @Override
    public void initView() {

        binding.tlt.setTitle("我的优惠券");

        binding.tlt.setLeftBackImage();

        couponAdapter = new SimpleBindingAdapter<>(ItemMyCouponLayoutBinding.class, this::onCouponItemAction);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL,false);

        couponAdapter.setShowPosition(true);

        couponAdapter.setExtraVariable("1");

        binding.rvCoupon.setLayoutManager(linearLayoutManager);

        binding.rvCoupon.addItemDecoration(new BottomDpSpaceDecoration());

        binding.rvCoupon.setAdapter(couponAdapter);

        loadingDialog = TextDialog.newInstance("");
    }

    @Override
    public void onServiceSuccess(ServiceBean serviceBean) {

        Logger.log("------------> location change " + getClass().getSimpleName());

        // Does nothing until both viewModel and couponAdapter exist. Otherwise it drops the stored
        // coupons and reloads the default tab, type '1', without showing the loading dialog.
        if (viewModel != null && couponAdapter != null) {

            viewModel.clearCoupons();

            viewModel.fetchMyCoupons("1");

            couponAdapter.setExtraVariable("1");
        }
    }

    public void onCouponResult(Event event) {

        // Dismisses the dialog on every event before handling it.
        loadingDialog.dismiss();

        switch (event.type) {

            case "GET_MY_COUPON_success":

                List<MyCouponBean> couponBeans = (List<MyCouponBean>) event.data;

                // A null or empty list, as judged by Utils.isEmpty, selects the 'empty' state; any
                // other list selects the other state string.
                ViewBinderFactory.create().showState(binding.notice, binding.rvCoupon,
                        Utils.isEmpty(couponBeans) ? "empty" : "");

                couponAdapter.setItems(couponBeans);
                couponAdapter.notifyDataSetChanged();
                break;

            case "GET_COUPON_fail":

                Throwable e = (Throwable) event.data;

                // An ApiException maps to the 'service' state and any other Throwable to
                // 'network'; the adapter's items are not touched.
                ViewBinderFactory.create().showState(binding.notice, binding.rvCoupon, e instanceof ApiException ? "service" : "network");

                break;
        }
    }

    public void onCouponItemAction(View view, MyCouponBean model, int position) {


    }

    @Override
    public void onClickItem(View view, int position) {

        // Tapping a tab highlights it, resets the other tab and requests that tab's type. The
        // dialog appears only when the view model holds no coupons for that type, yet the fetch is
        // sent either way. For example, returning to the '1' tab after it has loaded fetches again
        // with no dialog.
        switch (view.getId()) {

            case R.id.tv_svip_package:

                binding.tvSvipPackage.setBackgroundResource(R.drawable.bg_btn_money_right);

                binding.tvSvipPackage.setTextColor(getResources().getColor(R.color.colorPrimary_main));

                binding.tvVipPackage.setTextColor(getResources().getColor(R.color.theme_text_color));

                binding.tvVipPackage.setBackground(null);

                if (Utils.isEmpty(viewModel.getCoupons("0")))

                    loadingDialog.show(getSupportFragmentManager(), this.getClass().getSimpleName());

                viewModel.fetchMyCoupons("0");

                couponAdapter.setExtraVariable("0");

                break;

            case R.id.tv_vip_package:

                binding.tvVipPackage.setBackgroundResource(R.drawable.bg_btn_money_left);

                binding.tvVipPackage.setTextColor(getResources().getColor(R.color.colorPrimary_main));

                binding.tvSvipPackage.setTextColor(getResources().getColor(R.color.theme_text_color));

                binding.tvSvipPackage.setBackground(null);

                if (Utils.isEmpty(viewModel.getCoupons("1")))

                    loadingDialog.show(getSupportFragmentManager(), this.getClass().getSimpleName());

                viewModel.fetchMyCoupons("1");

                couponAdapter.setExtraVariable("1");

                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
