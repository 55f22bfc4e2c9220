/*
 * Lists coupons passed in through the coupon intent extra and claims one when it is tapped. A tap
 * shows the loading dialog and asks MainViewModel.fetchCoupon for that coupon's id. The next event
 * on the start LiveData closes the dialog, and only GET_COUPON_success opens the notice dialog.
 */
package cn.sd.ld.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BottomDpSpaceDecoration;
import app.adapter.SimpleBindingAdapter;
import app.base.BaseActivity;
import app.dialog.MessageDialog;
import app.dialog.TextDialog;

import event.Event;

import util.Logger;

import cn.sd.ld.databinding.ActivityCouponListLayoutBinding;
import cn.sd.ld.databinding.ItemCouponListLayoutBinding;
import cn.sd.ld.ui.bean.CouponBean;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.model.MainViewModel;
import cn.sd.seven.R;

public class CouponListActivity extends BaseActivity<ActivityCouponListLayoutBinding, MainViewModel> {

    public SimpleBindingAdapter<CouponBean> couponAdapter;
    public TextDialog loadingDialog;
    public MessageDialog tipDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_list_layout;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // couponAdapter is built in initView, so initView has to run first; with no coupon extra
        // the list stays empty.
        if(intent.hasExtra("coupon")){
            couponAdapter.addItems(intent.getParcelableArrayListExtra("coupon"));
        }
    }

    @Override
    public void initListener() {
        viewModel.getStartLiveData().observe(this, this::onCouponResult);
    }

    @Override
    public void initView() {
        Logger.log("------>跳转过来了。。");
        binding.tlt.setTitle("优惠券");
        binding.tlt.setLeftBackImage();

        // Item clicks reach onCouponItemClick with the bound CouponBean and its position.
        couponAdapter = new SimpleBindingAdapter<>(ItemCouponListLayoutBinding.class, this::onCouponItemClick);
        couponAdapter.setShowPosition(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rvCoupon.addItemDecoration(new BottomDpSpaceDecoration());
        binding.rvCoupon.setLayoutManager(manager);
        binding.rvCoupon.setAdapter(couponAdapter);
        loadingDialog = TextDialog.newInstance("");
        tipDialog = MessageDialog.newEmptyInstance();
    }

    @Override
    public void onServiceSuccess(ServiceBean serviceBean) {
        Logger.log("------------> location change " + getClass().getSimpleName());
    }

    public void onCouponResult(Event event){
        // Closed for every event, so any other event type ends the loading state with no message
        // shown.
        loadingDialog.dismiss();
        switch (event.type){
            case "GET_COUPON_success":
                tipDialog.setMessage("优惠券领取成功\n\n您可以前往我的优惠券进行查询，也可以在充值消费时进行抵扣！")
                        .setTitle("提示").show(getSupportFragmentManager(), getClass().getSimpleName()+"Coupon");
                break;
        }
    }

    public void onCouponItemClick(View view, CouponBean data, int position){
        loadingDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
        // The position argument is unused; the request depends only on the coupon id.
        viewModel.fetchCoupon(data.getId());
    }
}
