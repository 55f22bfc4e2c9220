/*
 * Runs the personal-center screen: a header bound to the view model's user info, a RecyclerView
 * menu backed by a LinkedList, sign-in and VIP buttons, and a switch that stores a proxy-all flag.
 * initView creates the adapter, menu list, dialogs and binder, and initListener wires clicks and
 * LiveData observers; it uses vpnHelper, so it needs initView to have run first. A saved
 * UserInfoBean arriving in onChanged rebinds the header and edits the menu list in place before
 * one adapter refresh. Menu clicks either start an activity or call fetchResource/checkUser, whose
 * results return through onWebResult and handleEvent, which close the loading dialog.
 */
package app.me;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SimpleBindingAdapter;
import app.base.BaseFragment;
import app.base.ValueCallback;
import app.dialog.MessageDialog;
import app.dialog.TextDialog;
import app.network.NetworkCheckDialog;
import event.Event;
import model.ItemMeBean;
import model.SignInResult;
import result.ActionResult;
import state.ViewBinder;
import state.ViewBinderFactory;
import util.AppUtils;
import util.ClickGuard;
import util.Logger;

import cn.sd.ld.databinding.FragmentMyLayoutBinding;
import cn.sd.ld.databinding.ItemMeLayoutBinding;
import cn.sd.ld.ui.ChangeAccountActivity;
import cn.sd.ld.ui.WebActivity;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.bean.UserInfoBean;
import cn.sd.ld.ui.helper.Utils;
import cn.sd.ld.ui.home.NoticeActivity;
import cn.sd.ld.ui.me.AutoRepairToolsActivity;
import cn.sd.ld.ui.me.BindingEmailActivity;
import cn.sd.ld.ui.me.BusinessCooperationActivity;
import cn.sd.ld.ui.me.Feedback2Activity;
import cn.sd.ld.ui.me.JoinInvActivity;
import cn.sd.ld.ui.me.MyCouponActivity;
import cn.sd.ld.ui.me.UpdatePwdActivity;
import cn.sd.ld.ui.me.viewmodel.MeViewModel;
import cn.sd.seven.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * 个人中心
 */
public class MeFragment2<T, K> extends BaseFragment<FragmentMyLayoutBinding, MeViewModel> implements ValueCallback, NetworkCheckDialog.DialogListener {
    /**
     * Rebound with the current user info in initView and again after each successful save in
     * onChanged.
     */
    public ViewBinder userInfoBinder;
    public SimpleBindingAdapter<ItemMeBean> menuAdapter;
    /**
     * Handed to the adapter in initView; updateAgentMenu and updateServiceMenu add and remove
     * entries here, and callers then call notifyDataSetChanged.
     */
    public LinkedList<ItemMeBean> menuItems; //菜单
    /**
     * Title from the previous updateServiceMenu call, used to find and remove the toolbox entry it
     * added and to route clicks on it in onMenuItemClick.
     */
    public String lastTitle;

    /**
     * Shown while fetchResource or checkUser is pending, closed by onWebResult and the check_user
     * events.
     */
    public TextDialog loadingDialog;
    /**
     * Shown by onSignInClick; receives the signed dates from the "success" event and reports back
     * to this fragment as its listener.
     */
    public NetworkCheckDialog vpnHelper;
    /**
     * Child fragment manager cached in initView for showing vpnHelper.
     */
    public FragmentManager fragmentManager;

    /**
     * Shown each time the proxy-all switch is turned on.
     */
    public MessageDialog tipDialog;

    @Override
    public void onServiceSuccess(ServiceBean serviceBean) {
        Logger.log("------------> location change " + this.getClass().getSimpleName());
    }

    @Override
    public void onChanged(Object entity, int key, boolean success) {
        Logger.log(" me state ==" + key);
        // Acts only when entity is a UserInfoBean and key is 0; any other entity or key just logs.
        boolean saveSuccess = entity instanceof UserInfoBean && key == 0;
        if (viewModel != null && saveSuccess) {
            UserInfoBean userInfoBean = (UserInfoBean) entity;
            Logger.log(" me userInfoBean == 用户信息保存成功");
            viewModel.setUserInfo(userInfoBean);
        }
        if (viewModel != null && binding != null && saveSuccess) {
            UserInfoBean updateInfo = (UserInfoBean) entity;
            //账号
            binding.tvId.setText("账号:".concat(updateInfo.getAccount()));
            Logger.log("---->获取用户信息了：" + updateInfo.name);
            binding.setHasSignin(viewModel.getUserInfo().getHasSignin());
            userInfoBinder.bind(binding, viewModel.getUserInfo());
            // The hint flag, agent entry and toolbox entry are all updated before the single
            // adapter refresh below.
            updateSigninState();
            updateAgentMenu();
            updateServiceMenu();
            if (menuAdapter != null) {
                menuAdapter.notifyDataSetChanged();
            }
        }
    }

    private void copyAccountId(View v) {
        // Does nothing without user info; the toast shows only when Utils.copyText returns true.
        if (viewModel.getUserInfo() == null) {
            return;
        }
        if (Utils.copyText(viewModel.getUserInfo().getAccount())) {
            AppUtils.showToast("复制成功");
        }
    }

    /**
     * Keeps a "合伙人" entry at index 0 exactly while the agent URL is non-empty. Checking the first
     * title makes repeated calls idempotent: with [绑邀请码, ...] and a URL set, the first call gives
     * [合伙人, 绑邀请码, ...] and the second sees 合伙人 already first and adds nothing. When Utils.isEmpty
     * reports the list empty, nothing changes.
     */
    public final void updateAgentMenu() {
        if (viewModel.getUserInfo() == null) {
            return;
        }
        boolean isAgentNotEmpty = AppUtils.isNotEmpty(viewModel.getUserInfo().getAgentUrl());
        if (isAgentNotEmpty) {
            if (!Utils.isEmpty(menuItems) && !("合伙人".equals(menuItems.getFirst().title))) {
                ItemMeBean agentBean = new ItemMeBean("合伙人", getAgentIcon(), false);
                menuItems.addFirst(agentBean);
            }
        } else {
            if (!Utils.isEmpty(menuItems) && "合伙人".equals(menuItems.getFirst().title)) {
                menuItems.removeFirst();
            }
        }
    }

    /**
     * 根据用户的工具箱地址添加、替换或移除对应的菜单项
     */
    public final void updateServiceMenu() {
        if (viewModel.getUserInfo() == null) {
            return;
        }
        String newMenuTitle = viewModel.getUserInfo().getToolboxName();
        boolean isServiceNotEmpty = AppUtils.isNotEmpty(viewModel.getUserInfo().getToolboxUrl());
        if (isServiceNotEmpty) {
            if (!Utils.isEmpty(menuItems)) {
                // A toolbox URL with no name still gets an entry, titled "更多服务".
                if (TextUtils.isEmpty(newMenuTitle)) {
                    newMenuTitle = "更多服务";
                }
                // The previous entry is removed by title before the new one goes in, so a renamed
                // toolbox replaces its old entry rather than adding a second one.
                if (!TextUtils.isEmpty(lastTitle)) {
                    Iterator<ItemMeBean> iterator = menuItems.iterator();
                    while (iterator.hasNext()) {
                        ItemMeBean itemMeBean = iterator.next();
                        if (itemMeBean.title.equals(lastTitle)) {
                            // The loop breaks right after removing, so the iterator is never
                            // advanced past a structural change and no
                            // ConcurrentModificationException is thrown.
                            menuItems.remove(itemMeBean);
                            break;
                        }
                    }
                    // Inserts before the last item, which the isEmpty check guarantees exists;
                    // with the base menu ending in 关于我们, the entry lands just above it.
                    menuItems.add(menuItems.size() - 1, new ItemMeBean(newMenuTitle, getBoxIcon(), false));
                } else {
                    menuItems.add(menuItems.size() - 1, new ItemMeBean(newMenuTitle, getBoxIcon(), false));
                }
            }
        } else {
            //没有服务之后, 移除上次的
            if (TextUtils.isEmpty(lastTitle)) {
                //没有上一次
            } else {
                if (!Utils.isEmpty(menuItems)) {
                    for (ItemMeBean item : menuItems) {
                        if (item.title.equals(lastTitle)) {
                            // Same remove-then-break pattern as above, needed because a for-each
                            // loop also iterates with the list's iterator.
                            menuItems.remove(item);
                            break;
                        }
                    }
                }
            }
        }
        // Updated on every path past the null check, including when no entry was added.
        lastTitle = newMenuTitle;
    }

    /**
     * Sets showHint on the first "联系客服" entry and refreshes the adapter, so menuAdapter must
     * already exist from initView.
     */
    public final void setServiceItemChecked(boolean isCheck) {
        if (!Utils.isEmpty((menuItems))) {
            for (ItemMeBean item : menuItems) {
                if ("联系客服".equals(item.title)) {
                    item.showHint = isCheck;
                    menuAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void onRequestData() {
        viewModel.requestSing();
    }

    /**
     * Called one second after a sign-in succeeds, from handleEvent.
     */
    private void refreshUser() {
        viewModel.fetchUserInfo(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_layout;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (vpnHelper != null) {
            // Dismisses only when the dialog has a live Dialog, that is, after it has been shown.
            if (vpnHelper.getDialog() != null) {
                vpnHelper.dismiss();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log("------me onResume");
    }

    @Override
    public void initListener() {
        vpnHelper.setListener(this);
        binding.btnChange.setOnClickListener(this::onChangeAccountClick);
        // This observer is removed again in onDestroy.
        viewModel.getStartLiveData().observe(this, this::handleEvent);
        binding.tvSvipGet.setOnClickListener(this::onSvipClick);
        binding.tvVipGet.setOnClickListener(this::onVipClick);
        viewModel.getLoadResultLive().observe(this, this::onWebResult);
        binding.swAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is stored in both branches; turning it on shows a tip that it takes
                // effect after the VPN restarts, turning it off stops the V2Ray service on the
                // host activity.
                viewModel.setProxyAll(isChecked);
                if (isChecked) {
                    tipDialog.show(getChildFragmentManager(), "messageDialog");
                } else {
                    com.v2ray.ang.util.Utils.INSTANCE.stopVService(getActivity());
                }
            }
        });
    }

    @Override
    public void initView() {
        binding.tltBar.setTitle("个人中心");
        loadingDialog = TextDialog.newInstance("");

        menuAdapter = new SimpleBindingAdapter<>(ItemMeLayoutBinding.class, this::onMenuItemClick);
        menuAdapter.setShowPosition(true);
        menuItems = new LinkedList<>();
        // menuItems must exist before this call; subclasses override initMenuItems to supply their
        // own list.
        initMenuItems();
        menuAdapter.setItems(menuItems);

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.rvMe.setLayoutManager(manager);
        binding.rvMe.setAdapter(menuAdapter);

        binding.llQd.setOnClickListener(this::onSignInClick);
        fragmentManager = getChildFragmentManager();
        vpnHelper = NetworkCheckDialog.newInstance();

        // Header text and sign-in flag are set only when user info is already loaded; otherwise
        // they wait for onChanged.
        if (viewModel.getUserInfo() != null) {
            binding.tvId.setText("账号:".concat(viewModel.getUserInfo().getAccount()));
            binding.setHasSignin(viewModel.getUserInfo().getHasSignin());
        }
        userInfoBinder = ViewBinderFactory.create();
        userInfoBinder.bind(binding, viewModel.getUserInfo());
        binding.ivCopy.setOnClickListener(this::copyAccountId);

        tipDialog = MessageDialog.newInstance("已为您开启全局模式，重新开启VPN后开始生效！", "提示", "确定");

        // If initListener runs after initView, the listener is not attached yet, so restoring the
        // stored state neither shows the tip dialog nor stops the service.
        binding.swAll.setChecked(viewModel.isProxyAllStored());
    }

    /**
     * Icon hooks used when updateAgentMenu and updateServiceMenu create entries; PartnerMeFragment
     * overrides both.
     */
    public int getAgentIcon() {
        return R.mipmap.sys_agent;
    }

    public int getBoxIcon() {
        return R.mipmap.self_ygbh;
    }

    public final void updateSigninState() {
        if (viewModel.getUserInfo() == null) {
            return;
        }
        // Mirrors the new-message flag onto the contact entry's hint.
        boolean haveNewInform = viewModel.getUserInfo().getHasNewMessage();
        setServiceItemChecked(haveNewInform);
    }

    public void handleEvent(Event event) {
        // Dispatches on the event type string; types not listed are ignored.
        switch (event.type) {
            case "success":
                // Unchecked cast: the "success" event carries the signed dates (yyyy-MM-dd).
                ArrayList<String> signDates = (ArrayList<String>) event.data;
                vpnHelper.setData(signDates);
                break;
            case "SING_SUCCESS":
                try {
                    // A failed cast is swallowed, so the toast is skipped but the date reload and
                    // delayed refresh below still run.
                    SignInResult result = (SignInResult) event.data;
                    if (result != null) {
                        AppUtils.showToast("签到成功, 赠送您" + viewModel.formatDuration(result.getRewardTime()) + "VIP时长");
                    }
                } catch (Exception e) {

                }
                viewModel.loadSingDates();
                //延迟刷新用户信息
                binding.llQd.postDelayed(() -> {
                    refreshUser();
                }, 1000);
                break;
            case "check_user_success":
                AppUtils.showToast("当前网络节点通畅，无需修复。");
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                break;
            case "check_user_fail":
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Intent intent = new Intent();
                intent.setClass(getContext(), AutoRepairToolsActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Custom entries from AppUtils.addCustomMenuItems go between 修改密码 and 联系客服; the last fixed
     * entry is 关于我们, which updateServiceMenu inserts before.
     */
    public void initMenuItems() {
        menuItems.add(new ItemMeBean("绑邀请码", R.mipmap.self_btn_one, false));
        menuItems.add(new ItemMeBean("绑定邮箱", R.mipmap.ic_me_email, false));
        menuItems.add(new ItemMeBean("修改密码", R.mipmap.self_xgma, false));
        AppUtils.addCustomMenuItems(this.menuItems);
        menuItems.add(new ItemMeBean("联系客服", R.mipmap.self_btn_lxkf, false));
        menuItems.add(new ItemMeBean("修复工具", R.mipmap.self_xf_btn, false));
        menuItems.add(new ItemMeBean("关于我们", R.mipmap.self_btn_gywm, false));
    }

    public void onMenuItemClick(View view, ItemMeBean data, int position) {
        // Clicks are throttled per view id by ClickGuard.
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        Intent intent = new Intent();
        //先处理第三方
        if (!TextUtils.isEmpty(lastTitle) && data.title.equals(lastTitle)) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show(getChildFragmentManager(), getClass().getSimpleName());
            }
            viewModel.fetchResource(viewModel.getUserInfo().getToolboxUrl());
            return;
        }
        switch (data.title) {
            case "关于我们":
                intent.setClass(getContext(), BusinessCooperationActivity.class);
                break;
            case "修改密码":
                intent.setClass(getContext(), UpdatePwdActivity.class);
                break;
            case "合伙人":
                // Agent and toolbox entries open a web page only after fetchResource returns, in
                // onWebResult, so they return here without starting an activity.
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show(getChildFragmentManager(), getClass().getSimpleName());
                }
                viewModel.fetchResource(viewModel.getUserInfo().getAgentUrl());
                return;
            case "联系客服":

                intent.setClass(getContext(), Feedback2Activity.class);
                break;
            case "我的优惠券":
                intent.setClass(getContext(), MyCouponActivity.class);
                break;
            case "系统公告":
                intent.setClass(getContext(), NoticeActivity.class);
                break;
            case "绑邀请码":
                intent.setClass(getContext(), JoinInvActivity.class);
                break;
            case "绑定邮箱":
                intent.setClass(getContext(), BindingEmailActivity.class);
                break;
            case "修复工具":
                loadingDialog.show(getChildFragmentManager(), getClass().getSimpleName());
                viewModel.checkUser();
                return;
            default:
                // Titles with no case, such as unknown custom entries, do nothing.
                return;
        }
        startActivity(intent);
    }

    public void onWebResult(ActionResult r) {
        // The loading dialog is closed for every result; WebActivity opens with the "url" extra
        // only on a non-null success.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (r != null) {
            if (r.isSuccess()) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("url", r.getUrl());
                startActivity(intent);
            }
        }

    }

    public void onSignInClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        // Dates are reloaded before the dialog shows; they arrive later through the "success"
        // event. A second tap while it is open only shows a toast.
        viewModel.loadSingDates();
        if (vpnHelper.isShowing()) {
            AppUtils.showToast("网络环境较差，请稍等！");
        } else {
            vpnHelper.show(fragmentManager, vpnHelper.getClass().getSimpleName());
        }
    }


    /**
     * The SVIP and VIP buttons differ only in the code passed to openVipPage.
     */
    public void onSvipClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        AppUtils.openVipPage(getActivity(), 102);
    }

    public void onChangeAccountClick(View v) {
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }
        Intent intent = new Intent(getContext(), ChangeAccountActivity.class);
        startActivity(intent);
    }

    public void onVipClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        AppUtils.openVipPage(getActivity(), 101);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.getStartLiveData().removeObservers(this);
    }
}
