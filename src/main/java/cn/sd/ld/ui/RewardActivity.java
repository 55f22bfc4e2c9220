/*
 * Shows two lists that share one RecyclerView: promotions and reward details. Tapping either
 * title-bar item shows a loading dialog and asks the view model for the matching list. Every
 * result comes back as an Event on the view model's start live data. handleRewardResult then hides
 * the dialog, attaches the matching adapter, toggles the buy area and picks the content, empty or
 * network state. initView creates the dialog and both adapters, and the listeners and handler rely
 * on them.
 */
package cn.sd.ld.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import model.InviteInfo;
import b2.RewardInfo;

import cn.sd.ld.databinding.ActivityRewardLayoutBinding;
import cn.sd.ld.databinding.ItemPromoteLayoutBinding;
import cn.sd.ld.databinding.ItemRewardLayoutBinding;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.helper.Utils;
import cn.sd.ld.ui.me.viewmodel.UserViewModel;
import cn.sd.ld.ui.widget.TitleBar2View;
import cn.sd.seven.R;

import java.util.List;

import state.ViewBinderFactory;

import app.adapter.BottomDpSpaceDecoration;
import app.adapter.SimpleBindingAdapter;

import app.dialog.TextDialog;

import app.base.BaseActivity;

import event.Event;

public class RewardActivity extends BaseActivity<ActivityRewardLayoutBinding, UserViewModel> {

    /**
     * Both adapters target the same RecyclerView, and handleRewardResult reattaches whichever one
     * matches each event.
     */
    public SimpleBindingAdapter<InviteInfo.InviteBean> promoteAdapter;
    public SimpleBindingAdapter<RewardInfo> rewardAdapter;
    /**
     * Each show and dismiss first checks the isShowing state, so a dialog that is already showing
     * is not shown again and a hidden one is not dismissed.
     */
    public TextDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reward_layout;
    }

    @Override
    public void initData() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
        }
        // Promotions load first because they belong to the left title item.
        viewModel.loadPromotes();
    }

    @Override
    public void initListener() {
        // One observer receives the success and failure results for both tabs.
        viewModel.getStartLiveData().observe(this, this::handleRewardResult);

        binding.tlt.setOnTitleChangeListener(new TitleBar2View.OnTitleChangeListener() {
            @Override
            public void onTitleChange(int position) {
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
                }
                // Position 0 is the left item and loads promotions; any other position loads
                // rewards.
                if (position == 0) {
                    viewModel.loadPromotes();
                } else {
                    viewModel.loadRewards();
                }
            }
        });
    }

    @Override
    public void initView() {
        binding.tlt.setLeftItem("我的推广").setRightItem("奖励明细");
        loadingDialog = TextDialog.newInstance("");

        promoteAdapter = new SimpleBindingAdapter<>(ItemPromoteLayoutBinding.class);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvView.setLayoutManager(layoutManager);
        binding.rvView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        binding.rvView.addItemDecoration(new BottomDpSpaceDecoration());

        rewardAdapter = new SimpleBindingAdapter<>(ItemRewardLayoutBinding.class);

        // A caller can open the screen on the reward tab by passing position 1; any other value
        // keeps promotions.
        int position = getIntent().getIntExtra("position", 0);
        if (position == 1) {
            // The tab switch is posted to the title bar and delayed 500 ms, then faked as a click
            // with a null view at that position.
            binding.tlt.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.tlt.onClickItem(null, position);
                }
            }, 500);
        }
    }

    @Override
    public void onServiceSuccess(ServiceBean serviceBean) {

    }

    public void handleRewardResult(Event event) {
        // The dialog is dismissed before the null check, so even a null event clears it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (event == null) {
            return;
        }
        // Event types not listed here are ignored, leaving the list as it was.
        switch (event.type) {
            case "reward_success": {
                // The buy area is hidden on the reward tab and shown only with promotions.
                binding.rlBuy.setVisibility(View.GONE);
                // The cast is unchecked; it assumes this event type always carries a list of
                // RewardInfo.
                List<RewardInfo> rewardInfos = (List<RewardInfo>) event.data;
                // An empty string selects the list, while "empty" selects the empty notice; a
                // zero-length reward list therefore shows the notice.
                ViewBinderFactory.create().showState(
                        binding.notice, binding.rvView, !Utils.isEmpty(rewardInfos) ? "" : "empty"
                );
                binding.rvView.setAdapter(rewardAdapter);
                rewardAdapter.setItems(rewardInfos);
                rewardAdapter.notifyDataSetChanged();
                break;
            }
            case "promotes_success": {
                binding.rlBuy.setVisibility(View.VISIBLE);
                InviteInfo inviteInfo = (InviteInfo) event.data;

                ViewBinderFactory.create().showState(
                        binding.notice,
                        binding.rvView,
                        !Utils.isEmpty(inviteInfo.getInviteList())?"":"empty"
                );

                // The whole InviteInfo is bound to the layout's bean, so fields beyond the invite
                // list can display too.
                binding.setBean(inviteInfo);

                binding.rvView.setAdapter(promoteAdapter);
                promoteAdapter.setItems(inviteInfo.getInviteList());
                promoteAdapter.notifyDataSetChanged();
                break;
            }
            case "promotes_fail":
            case "reward_fail": {
                // Both failure types show the network state and leave the current adapter and
                // items untouched.
                ViewBinderFactory.create().showState(
                        binding.notice, binding.rvView, "network"
                );
                break;
            }
        }
    }
}
