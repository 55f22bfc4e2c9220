/*
 * Shows the user's paged order list. initView builds the title bar, the loading dialog and the
 * adapter, and initData shows the dialog and requests the first page. initListener routes
 * view-model results, row clicks, the title's right action and a bottom-of-list trigger. Every
 * result lands in onOrdersLoaded, which closes the dialog and then either appends rows or shows a
 * notice state. The adapter and the dialog are created only in initView, so initListener and
 * initData depend on it having run first.
 */
package cn.sd.ld.ui.pay;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;
import util.Logger;

import cn.sd.ld.databinding.ActivityMeOrderLayoutBinding;
import cn.sd.ld.databinding.ItemPayOrderLayoutBinding;
import cn.sd.ld.ui.bean.OrderBean;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.helper.Utils;
import cn.sd.ld.ui.me.Feedback2Activity;
import cn.sd.ld.ui.pay.model.MyOrderViewModel;
import cn.sd.seven.R;

import java.util.List;

import app.adapter.BottomDpSpaceDecoration;
import app.adapter.SimpleBindingAdapter;
import app.base.BaseActivity;
import app.dialog.TextDialog;

import state.ViewBinder;
import state.ViewBinderFactory;

import event.Event;

import http.ApiException;

public class PayOrderActivity extends BaseActivity<ActivityMeOrderLayoutBinding, MyOrderViewModel> {

    /**
     * Each loaded page is appended here with addItems, so rows accumulate across pages.
     */
    public SimpleBindingAdapter<OrderBean> orderAdapter;

    public TextDialog loader;

    @Override
    public int getLayoutId() {
        return R.layout.activity_me_order_layout;
    }

    @Override
    public void initData() {
        loader.show(getSupportFragmentManager(), getClass().getSimpleName());
        viewModel.loadOrders();
    }

    @Override
    public void initListener() {

        viewModel.getResultLiveData().observe(this, this::onOrdersLoaded);
        orderAdapter.setItemClickListener(this::onItemCopyClick);
        binding.tlt.setRightOnClick(this::onRightClick);
        binding.rvOrder.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 滑到底部时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1) && !viewModel.loading) {
                    viewModel.loadOrders();
                }
            }
        });
    }

    @Override
    public void initView() {

        binding.tlt.setTitle("我的订单");
        binding.tlt.setLeftBackImage();
        binding.tlt.setRightText("投诉");

        loader = TextDialog.newInstance("");
        orderAdapter = new SimpleBindingAdapter<>(ItemPayOrderLayoutBinding.class);
        orderAdapter.setShowPosition(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvOrder.setLayoutManager(layoutManager);
        binding.rvOrder.addItemDecoration(new BottomDpSpaceDecoration());
        binding.rvOrder.setAdapter(orderAdapter);
    }

    @Override
    public void onServiceSuccess(ServiceBean event) {
       Logger.log("------------> location change " + getClass().getSimpleName());
       // Each call requests the page after the last one the view model counted.
       if (viewModel != null) {
           viewModel.loadOrders();
       }
    }

    public void onOrdersLoaded(Event event) {

        if (loader.isShowing()) {
            loader.dismiss();
        }

        List<OrderBean> data;
        ViewBinder binder = ViewBinderFactory.create();

        // Any type other than "success" is handled as a failure whose data is a Throwable.
        switch (event.type) {

            case "success":

                data = (List<OrderBean>) event.data;
                // An empty first page shows the "empty" notice; otherwise an empty type shows the
                // list.
                binder.showState(binding.notice, binding.rvOrder, Utils.isEmpty(data) && viewModel.page == 1 ? "empty" : "");
                orderAdapter.addItems(data);
                break;

            default:

                Throwable thr = (Throwable) event.data;
                // An ApiException selects the "service" notice. Any other throwable, such as a
                // connection error, selects "network".
                String type = thr instanceof ApiException ? "service" : "network";
                binder.showState(binding.notice, binding.rvOrder, type);
                break;
        }
    }

    public void onItemCopyClick(View v, OrderBean bean, int position) {
        // The toast reflects whatever Utils.copyText returns for the row's order number.
        AppUtils.showToast(Utils.copyText(bean.getOrderNo()) ? "复制成功" : "复制失败！");
    }

    public void onRightClick(View v) {
        startActivity(new Intent(this, Feedback2Activity.class));
    }
}
