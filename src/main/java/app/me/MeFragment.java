/*
 * Drives the account screen: a header with account id, sign-in state and VIP buttons, a
 * four-column grid menu, a global-proxy switch and several dialogs. initView builds the menu list
 * and the dialogs, and initListener then wires clicks and LiveData observers, relying on the
 * networkDialog created in initView. User info that arrives through onChanged refreshes the header
 * and adds or removes the invite, partner and toolbox menu entries, all located by title. Menu
 * taps either start an activity directly or request a URL from the view model, whose result comes
 * back through openShareLink to open a web page.
 */
package app.me;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import model.ItemMeBean;
import model.SignInResult;

import util.AppUtils;
import util.ClickGuard;
import util.Logger;

import cn.sd.ld.databinding.FragmentMyWzLayoutBinding;
import cn.sd.ld.databinding.ItemMeWzLayoutBinding;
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
import java.util.LinkedList;

import state.ViewBinder;
import state.ViewBinderFactory;

import app.adapter.SimpleBindingAdapter;

import app.dialog.MessageDialog;
import app.dialog.TextDialog;

import app.base.BaseFragment;
import app.base.ValueCallback;

import event.Event;

import app.network.NetworkCheckDialog;

import result.ActionResult;

public class MeFragment<T, K> extends BaseFragment<FragmentMyWzLayoutBinding, MeViewModel> implements ValueCallback, NetworkCheckDialog.DialogListener {
    public ViewBinder infoBinder;
    public SimpleBindingAdapter<ItemMeBean> adapter;
    public LinkedList<ItemMeBean> menuItems;
    public FragmentManager fragmentManager;

    public NetworkCheckDialog networkDialog;
    /**
     * Title of the toolbox entry last written by updateServiceItem; used to find and remove that
     * entry on the next update and to route its taps in onMenuClick.
     */
    public String previousTitle;
    /**
     * Shown while a menu action waits on the view model; dismissed by openShareLink or by the
     * check_user events.
     */
    public TextDialog progressDialog;
    public MessageDialog messageDialog;



    /**
     * Runs one second after a successful sign-in, as scheduled by handleEvent5, so the header
     * picks up the new user info.
     */
    private void resetViewModelFlag(){
        viewModel.fetchUserInfo(false);
    }

    private void copyAccountId(View view) {
        // The toast shows only when user info exists and the copy reports success.
        if (viewModel.getUserInfo() != null && Utils.copyText(viewModel.getUserInfo().getAccount())) {
            AppUtils.showToast("复制成功");
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses only when the dialog fragment currently holds a Dialog.
        if(networkDialog!=null&&networkDialog.getDialog()!=null){
            networkDialog.dismiss();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log("------me onResume");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_wz_layout;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // networkDialog is created in initView, so initView has to run before this method or this
        // line would throw NullPointerException.
        networkDialog.setListener( this);
        binding.btnChange.setOnClickListener(this::onChangeAccountClick);

        viewModel.getStartLiveData().observe(this, this::handleEvent5);
        binding.tvSvipGet.setOnClickListener(this::onSvipGetClick);
        binding.tvVipGet.setOnClickListener(this::onVipGetClick);
        viewModel.getLoadResultLive().observe(this, this::openShareLink);
        // Stores the choice in the view model; turning it on shows a notice that global mode takes
        // effect after the VPN is restarted, while turning it off stops the VPN service at once.
        binding.swAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.setProxyAll(isChecked);
                if (isChecked) {
                    messageDialog.show(getChildFragmentManager(), "messageDialog");
                } else {
                    com.v2ray.ang.util.Utils.INSTANCE.stopVService(getActivity());
                }
            }
        });
        binding.clTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), Feedback2Activity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        AppUtils.setupTitleBar(binding.tltBar,getContext());
        progressDialog = TextDialog.newInstance("");
        adapter = new SimpleBindingAdapter<>(ItemMeWzLayoutBinding.class, this::onMenuClick);

        adapter.setShowPosition(true);
        menuItems = new LinkedList<>();
        // buildMenu has to fill menuItems before setItems hands the list to the adapter.
        buildMenu();
        adapter.setItems(menuItems);

        GridLayoutManager meLayoutManager = new GridLayoutManager(getContext(), 4);
        binding.rvMe.setLayoutManager(meLayoutManager);
        binding.rvMe.setAdapter(adapter);

          binding.llQd.setOnClickListener(this::onSignInClick);

        fragmentManager = getChildFragmentManager();
        networkDialog = NetworkCheckDialog.newInstance();

        // Fills the header from cached user info, if any; the partner and toolbox entries are
        // added only later, in onChanged.
        if(viewModel.getUserInfo()!=null) {
            binding.tvId.setText("账号:".concat(viewModel.getUserInfo().getAccount()));
            binding.setHasSignin(viewModel.getUserInfo().getHasSignin());
            updateInviteItem(viewModel.getUserInfo());
        }

        infoBinder = ViewBinderFactory.create();
        infoBinder.bind(binding, viewModel.getUserInfo());
        binding.ivCopy.setOnClickListener((v)->copyAccountId(v));
        messageDialog = MessageDialog.newInstance("已为您开启全局模式，重新开启VPN后开始生效！", "提示", "确定");
        binding.swAll.setChecked(viewModel.isProxyAllStored());

    }

    @Override
    public void onServiceSuccess(ServiceBean bean) {
        Logger.log("------------> location change " + this.getClass().getSimpleName());
    }

    @Override
    public void onChanged(Object obj, int state, boolean isCx) {
        Logger.log(" me state ==" + state);
        // Only a UserInfoBean with state 0 is acted on; any other state or payload is only logged.
        boolean b = obj instanceof UserInfoBean && state == 0;
        if (viewModel != null && b) {
            UserInfoBean userInfoBean = (UserInfoBean) obj;
            Logger.log(" me userInfoBean == 用户信息保存成功");
            viewModel.setUserInfo(userInfoBean);
        }
        // Views are touched only while binding exists. The order matters: invite goes to the
        // front, then partner goes in front of it, and then the toolbox entry goes before the last
        // item. For example, with no custom items and all three URLs set, the list 绑邀请码, 绑定邮箱,
        // 修改密码, 修复工具, 关于我们 becomes 合伙人, 邀请好友, 绑邀请码, 绑定邮箱, 修改密码, 修复工具, toolbox, 关于我们.
        if (viewModel != null && binding != null && b) {
            UserInfoBean userInfoBean = (UserInfoBean) obj;
            binding.tvId.setText("账号:".concat(userInfoBean.getAccount()));
            Logger.log("---->获取用户信息了："+userInfoBean.getVipType());
            binding.setHasSignin(viewModel.getUserInfo().getHasSignin());
            infoBinder.bind(binding, viewModel.getUserInfo());
            updateInviteItem(userInfoBean);
            updateMassageState();
            updatePartnerItem();
            updateServiceItem();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Adds a partner entry at the front when the agent URL is non-empty and none exists yet,
     * removes the found entry when the URL is empty, and refreshes the adapter only when the list
     * changed.
     */
    public final void updatePartnerItem(){
        if(viewModel.getUserInfo()==null){
            return;
        }

        if(Utils.isEmpty(menuItems)){
            return;
        }

        ItemMeBean itemMeBean = null;
        // There is no break, so the last matching entry is the one used.
        for(ItemMeBean menu:menuItems){
            if("合伙人".equals(menu.title)){
                itemMeBean = menu;
            }
        }

        if(AppUtils.isNotEmpty(viewModel.getUserInfo().getAgentUrl())){
            if(itemMeBean!=null){
                return;
            }else{
                menuItems.addFirst(new ItemMeBean("合伙人",getAgentIcon(),false));
            }
        }else{
            if(itemMeBean==null){
              return;
            }else{
                menuItems.remove(itemMeBean);
            }
        }

        adapter.notifyDataSetChanged();
    }



    // Replaces the toolbox entry (inserted before the last item) and remembers its title.
    public final void updateServiceItem(){
        if(viewModel.getUserInfo()==null){
            return;
        }

        // This can be null or blank; in that case the default title below is used when an entry is
        // inserted.
        String toolboxName = viewModel.getUserInfo().getToolboxName();

        if(AppUtils.isNotEmpty(viewModel.getUserInfo().getToolboxUrl())){
            if(!Utils.isEmpty(menuItems)){
                if(TextUtils.isEmpty(toolboxName)){
                    toolboxName = "更多服务";
                }
                // Removing the entry stored under its old title keeps a renamed toolbox from
                // leaving a stale item, so each update leaves one toolbox entry; with no previous
                // title it is simply added.
                if(!TextUtils.isEmpty(previousTitle)){
                    for(ItemMeBean menu:menuItems){
                        if(menu.title.equals(previousTitle)){
                            menuItems.remove(menu);
                            // Breaking right after remove stops the for-each before its iterator
                            // advances over the changed list.
                            break;
                        }
                    }
                }
                // Inserts before the last entry, e.g. with 6 items it lands at index 5, just ahead
                // of the final one. This never calls adapter.notifyDataSetChanged(); onChanged refreshes afterward.
                menuItems.add(menuItems.size()-1,new ItemMeBean(toolboxName,getYgbhIcon(),false));
            }
        }else{
            // With no toolbox URL the old entry is removed, and previousTitle below then takes the
            // new, possibly null, name.
            if(!TextUtils.isEmpty(previousTitle) && !Utils.isEmpty(menuItems)){
                for(ItemMeBean menu:menuItems){
                    if(menu.title.equals(previousTitle)){
                        menuItems.remove(menu);
                        break;
                    }
                }
            }
        }
        // This runs even when the menu is empty, so a later tap or update matches against this
        // name.
        previousTitle=toolboxName;
    }

    public int getAgentIcon(){
       return R.mipmap.sys_agent;
    }

    @Override
    public void onRequestData() {
        viewModel.requestSing();
    }
    public int getYgbhIcon(){
        return R.mipmap.self_ygbh;
    }


    /**
     * Reacts to events from the start LiveData by their type string; unknown types are ignored.
     */
    public void handleEvent5(Event event) {
        switch (event.type) {
            case "SING_SUCCESS":
                try {
                    // A payload that is not a SignInResult throws ClassCastException here, which
                    // the empty catch swallows, so loadSingDates and the delayed refresh still
                    // run.
                    SignInResult signInResult = (SignInResult) event.data;
                  if(signInResult!=null){
                      AppUtils.showToast("签到成功, 赠送您"+viewModel.formatDuration(signInResult.getRewardTime())+"VIP时长");
                  }
                } catch (Exception e) {
                }
                viewModel.loadSingDates();
                // The user info is refreshed a second later.
                binding.llQd.postDelayed(()->resetViewModelFlag(),1000L);
                break;
            case "check_user_success":
                AppUtils.showToast("当前网络节点通畅，无需修复。");
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                break;
            // A failed user check dismisses the progress dialog and opens the repair tools screen
            // instead of showing a toast.
            case "check_user_fail":
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                Intent intent = new Intent();
                intent.setClass(getContext(), AutoRepairToolsActivity.class);
                startActivity(intent);
                break;
            case "success":
                // This event carries the signed dates (yyyy-MM-dd) for the sign-in calendar dialog.
                ArrayList ipList = (ArrayList) event.data;
                networkDialog.setData(ipList);
                break;

            default:
                break;
        }
    }

    /**
     * Custom items from AppUtils go between 修改密码 and 修复工具; 关于我们 stays last, so the toolbox entry,
     * inserted before the last item, lands just ahead of it.
     */
    public void buildMenu() {
        menuItems.add(new ItemMeBean("绑邀请码", R.mipmap.self_btn_one, false));
        menuItems.add(new ItemMeBean("绑定邮箱", R.mipmap.ic_me_email, false));
        menuItems.add(new ItemMeBean("修改密码", R.mipmap.self_xgma, false));
        AppUtils.addCustomMenuItems(menuItems);
        menuItems.add(new ItemMeBean("修复工具", R.mipmap.self_xf_btn, false));
        menuItems.add(new ItemMeBean("关于我们", R.mipmap.self_btn_gywm, false));
    }

    /**
     * Dispatches on the item title. The toolbox check comes before the switch, so a toolbox whose
     * title matches a built-in entry takes the toolbox path. Entries that fetch a URL show the
     * progress dialog and return early, and openShareLink later dismisses it. Titles with no case
     * do nothing.
     */
    public void onMenuClick(View v, ItemMeBean item, final int position) {
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }

        Intent intent = new Intent();
        if(!TextUtils.isEmpty(previousTitle)&&item.title.equals(previousTitle)){
            if (!progressDialog.isShowing()) {
                progressDialog.show(getChildFragmentManager(), getClass().getSimpleName());
            }
            // The toolbox title is sent as the tag, so openShareLink opens the page without the
            // share extras.
            viewModel.fetchResourceWithTag(viewModel.getUserInfo().getToolboxUrl(),previousTitle);
           return;
        }
        switch (item.title) {
            case "绑邀请码":
                intent.setClass(getContext(), JoinInvActivity.class);
                break;
            case "绑定邮箱":
                intent.setClass(getContext(), BindingEmailActivity.class);
                break;
            case "我的优惠券":
                intent.setClass(getContext(), MyCouponActivity.class);
                break;
            case "系统公告":
                intent.setClass(getContext(), NoticeActivity.class);
                break;
            case "合伙人":
                if (!progressDialog.isShowing()) {
                    progressDialog.show(getChildFragmentManager(), getClass().getSimpleName());
                }
                viewModel.fetchResource(viewModel.getUserInfo().getAgentUrl());
                return;
            case "邀请好友":
                if (!progressDialog.isShowing()) {
                    progressDialog.show(getChildFragmentManager(), getClass().getSimpleName());
                }
                viewModel.fetchResourceWithTag(viewModel.getUserInfo().getShareUrl(), "邀请好友");
                return;
            case "关于我们":
                intent.setClass(getContext(), BusinessCooperationActivity.class);
                break;
            case "修改密码":
                intent.setClass(getContext(), UpdatePwdActivity.class);
                break;
            // The repair check reports back through the check_user_success or check_user_fail
            // events in handleEvent5.
            case "修复工具":
                progressDialog.show(getChildFragmentManager(), getClass().getSimpleName());

                viewModel.checkUser();
                return;
            default:
                return;
        }
        startActivity(intent);
    }

    /**
     * Dismisses the progress dialog for any result, including null or failure, and opens
     * WebActivity only on success; results tagged 邀请好友 also get a title and the share type.
     */
    public void openShareLink(ActionResult actionResult){
        if(progressDialog.isShowing()){
            progressDialog.dismiss();
        }
       if(actionResult!=null&&actionResult.isSuccess()){
               Intent intent = new Intent(getContext(), WebActivity.class);
               intent.putExtra("url", actionResult.getUrl());
               if ("邀请好友".equals(actionResult.getTag())) {
                   String TITLE = "邀请好友";
                   intent.putExtra("title", TITLE);
                   intent.putExtra("type", "share");
               }

               startActivity(intent);
       }
    }

    /**
     * Asks the view model for sign-in dates and then opens the dialog that receives them through
     * the success event.
     */
    public void onSignInClick(View v) {
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }
        viewModel.loadSingDates();
        // While the sign-in dialog is still showing, a toast shows instead of a second dialog.
        if(!networkDialog.isShowing()){
            networkDialog.show(fragmentManager, networkDialog.getClass().getSimpleName());
        }else{
            AppUtils.showToast("网络环境较差，请稍等！");
        }

    }

    public void onSvipGetClick(View v) {
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }
        // The SVIP button passes 102 to openVipPage, while the VIP button below passes 101.
        AppUtils.openVipPage(getActivity(), 102);
    }

    public void onChangeAccountClick(View v) {
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }
        startActivity(new Intent(getContext(), ChangeAccountActivity.class));
    }

    public void onVipGetClick(View v) {
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }
        AppUtils.openVipPage(getActivity(), 101);
    }


    public final void updateMassageState() {
        if (viewModel.getUserInfo() == null) {
            return;
        }
        binding.setIsMassage(viewModel.getUserInfo().getHasNewMessage());
    }

    /**
     * Same add-or-remove logic as updatePartnerItem, but keyed on the share URL of the bean passed
     * in rather than on the view model's copy.
     */
    public final void updateInviteItem(UserInfoBean bean) {
        if (bean == null) {
            return;
        }

        if (Utils.isEmpty(menuItems)) {
            return;
        }

        ItemMeBean itemMeBean = null;

        for (ItemMeBean menu : menuItems) {
            if ("邀请好友".equals(menu.title)) {
                itemMeBean = menu;
            }
        }

        if (AppUtils.isNotEmpty(bean.getShareUrl())) {
            if (itemMeBean != null) {
                return;
            } else {
                menuItems.addFirst(new ItemMeBean("邀请好友", R.mipmap.me_inv_user, false));
            }
        } else {
            if (itemMeBean == null) {
                return;
            } else {
                menuItems.remove(itemMeBean);
            }
        }

        adapter.notifyDataSetChanged();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes only this fragment's observers of the start LiveData.
        viewModel.getStartLiveData().removeObservers(this);
    }



}
