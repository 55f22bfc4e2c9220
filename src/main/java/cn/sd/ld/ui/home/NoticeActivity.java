/*
 * Lists notices in a RecyclerView, first from the list the view model cached and then from a
 * network load started in initData, with a waiting dialog shown while it runs. Load results arrive
 * as Event objects typed "success" or "fail". On success the list is replaced and an empty state
 * is toggled, while on fail a service or network error state is shown only if the adapter has no
 * items. Tapping an item that has a link asks the view model to fetch it, and a successful
 * ActionResult opens its URL in WebActivity.
 */
package cn.sd.ld.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import util.Logger;

import cn.sd.ld.databinding.ActivityNoticeLayoutBinding;
import cn.sd.ld.databinding.ItemNoticeLayoutBinding;
import cn.sd.ld.ui.WebActivity;
import cn.sd.ld.ui.bean.NoticeBean;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.helper.Utils;
import cn.sd.ld.ui.home.viewmodel.NoticeViewModel;
import cn.sd.seven.R;

import app.adapter.BottomDpSpaceDecoration;
import app.adapter.SimpleBindingAdapter;
import app.base.BaseActivity;
import app.dialog.TextDialog;

import result.ActionResult;
import state.ViewBinderFactory;
import event.Event;
import http.ApiException;

import java.util.List;

public class NoticeActivity extends BaseActivity<ActivityNoticeLayoutBinding, NoticeViewModel> {

    public SimpleBindingAdapter<NoticeBean> adapter;
    /**
     * One dialog serves both the list load and item link fetches, and each result handler
     * dismisses it.
     */
    public TextDialog loader; //加载等待dialog

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_layout;
    }

    @Override
    public void initView() {
        binding.tlt.setTitle("系统消息");
        binding.tlt.setLeftBackImage();
        loader = TextDialog.newInstance("");
        adapter = new SimpleBindingAdapter<>(ItemNoticeLayoutBinding.class, this::onItemClick);
        adapter.setShowPosition(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvNotice.setLayoutManager(layoutManager);
        binding.rvNotice.addItemDecoration(new BottomDpSpaceDecoration());

        // Showing the cached list at once keeps the screen filled during the load; null means
        // either nothing is cached or the cached JSON could not be parsed.
        List<NoticeBean> cacheNotices = viewModel.getCachedNotices();

        if (cacheNotices != null) {
            adapter.setItems(cacheNotices);
        }

        binding.rvNotice.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The dialog is shown before the request so that onNoticesLoaded has something to dismiss.
        loader.show(getSupportFragmentManager(), getClass().getSimpleName());
        viewModel.loadNotices();
    }

    @Override
    public void initListener() {
       viewModel.getNoticeLiveData().observe(this, this::onNoticesLoaded);
       // Link fetch results from fetchResource come back here and go to onNoticeDetail.
       viewModel.getLoadResultLive().observe(this, this::onNoticeDetail);
    }

    @Override
    public void onServiceSuccess(ServiceBean data) {
        Logger.log("------------> location change " + getClass().getSimpleName());
    }

    //加载公告数据
    public void onNoticesLoaded(Event event) {
        // getDialog() stays null until the dialog has actually been created, so dismiss is only
        // called once it exists.
        if (loader.getDialog() != null) {
            loader.dismiss();
        }

        switch (event.type) {
            case "success":
                final List<NoticeBean> noticeList = (List<NoticeBean>) event.data;
                // A null or empty list selects the "empty" state, and any other list passes an
                // empty state name to showState.
                ViewBinderFactory.create().showState(binding.notice,
                        binding.rvNotice, Utils.isEmpty(noticeList) ? "empty" : "");
                adapter.setItems(noticeList);
                adapter.notifyDataSetChanged();
                break;
            case "fail":
                // If the adapter already holds a list, such as the cached one, a failed load
                // leaves it in place instead of covering it with an error state.
                if (adapter.getItems() == null) {
                    final Throwable throwable = (Throwable) event.data;
                    // An ApiException shows the "service" state; any other Throwable shows the
                    // "network" state.
                    final String type = throwable instanceof ApiException ? "service" : "network";
                    ViewBinderFactory.create().showState(binding.notice, binding.rvNotice, type);
                }
                break;
        }
    }

    // 公告详情通知
    public void onItemClick(View v, NoticeBean t, int pos) {
        // Items without a link do nothing when tapped.
        if (!TextUtils.isEmpty(t.getLink())) {
            // A check before showing keeps a second tap during a fetch from showing the dialog
            // twice.
            if (!loader.isShowing()) {
                loader.show(getSupportFragmentManager(), getClass().getSimpleName());
            }

           viewModel.fetchResource(t.getLink());
        }
    }

    //公告详情链接
    public void onNoticeDetail(ActionResult result) {
        if (loader.isShowing()) {
            loader.dismiss();
        }

        // A null or failed result only closes the dialog, and no page is opened.
        if (result != null && result.isSuccess()) {
            final Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", result.getUrl());
            intent.putExtra("title", "系统消息");
            startActivity(intent);
        }
    }
}
