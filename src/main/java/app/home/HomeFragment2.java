/*
 * Drives the home screen of a V2Ray-based VPN client: a connect button, a node picker, notices, a
 * coupon banner and a QR scanner. Clicks and activity results call into HomeFragmentViewModel. Its
 * LiveData events come back through onEvent, onCouponEvent and onAppUpdate, which update the
 * button state, dialogs and banner. The chosen server config is written to the shared "MAIN" MMKV
 * store before V2RayServiceManager starts, and startV2RayService reads it back from there. After a
 * connection succeeds, a ConnectTimeService binding is made or reused to schedule a delayed stop
 * for the current node, and it is released in onDestroyView.
 */
package app.home;

import app.nav.EventBus;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Outline;
import android.net.Uri;
import android.net.VpnService;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.Toast;

import util.AppUtils;
import util.ClickGuard;
import util.Logger;
import app.request.QrCodeHelper;

import cn.sd.ld.databinding.FragmentHomeLayoutBinding;
import cn.sd.ld.ui.ConnectTimeService;
import cn.sd.ld.ui.MyCaptureActivity;
import cn.sd.ld.ui.ScanLoginActivity;
import cn.sd.ld.ui.bean.CouponV2Bean;
import cn.sd.ld.ui.bean.NodeInfoBean;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.bean.TargetBean;
import cn.sd.ld.ui.bean.UserInfoBean;
import cn.sd.ld.ui.home.NodesActivity;
import cn.sd.ld.ui.home.NoticeActivity;
import cn.sd.ld.ui.home.viewmodel.HomeFragmentViewModel;
import cn.sd.seven.R;

import com.bumptech.glide.Glide;
import com.tencent.mmkv.MMKV;
import com.v2ray.ang.AngApplication;
import com.v2ray.ang.service.V2RayServiceManager;
import com.v2ray.ang.util.Utils;

import app.dialog.MessageDialog;
import app.dialog.TextDialog;

import app.base.BaseFragment;
import app.base.ValueCallback;

import result.ActionResult;

import event.Event;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

/**
 * Acts as the ValueCallback for user info (onChanged) and as an EventBus listener, registered in
 * initView and removed in onDestroyView. The handlers below use the MMKV stores and dialogs that
 * initView creates.
 */
public class HomeFragment2 extends BaseFragment<FragmentHomeLayoutBinding, HomeFragmentViewModel> implements ValueCallback<UserInfoBean>, EventBus.EventListener {

    /**
     * One dialog instance is reused for every recharge prompt raised by the "dis-time" event.
     */
    public MessageDialog dialog;
    /**
     * Reassigned on each "dis-time" event, so only the listener for the latest prompt is kept
     * alive.
     */
    public MessageDialog.YesClickListener buyListener;//弹窗只弱引用监听，这里保持强引用
    /**
     * Created with empty text and used as a busy overlay while coupon or resource requests run.
     * Coupon results and onAppUpdate dismiss it.
     */
    public TextDialog popupHelper;
    public MessageDialog noticeDialog;
    /**
     * Only read in initView, where it is passed to setNoticeEnabled, so setAutoStart must be
     * called before initView for it to matter.
     */
    public boolean autoStart;
    /**
     * Stays null until onServiceConnected runs. A non-null value means the service is bound, which
     * onDestroyView relies on when deciding whether to unbind.
     */
    public ConnectTimeService.LocalBinder timeBinder;
    /**
     * Both stores are opened in MMKV multi-process mode, so other processes opening the same IDs
     * see the same values.
     */
    public MMKV settingKv, mainKv;

    /** 服务连接 */
    public ServiceConnection timeConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // 服务连接时的逻辑
            timeBinder = (ConnectTimeService.LocalBinder) service;
            // This runs on the first successful connection, because onEvent only binds while
            // timeBinder is null. Later successes call postDelayedStop directly.
            timeBinder.getService().postDelayedStop(viewModel.getNodeId());
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_layout;
    }

    @Override
    public void initData() {
        viewModel.loadNotices();
    }

    @Override
    public void initListener() {
        binding.conn.setOnClickListener(this::onConnClick);
        binding.llNode.setOnClickListener(this::onNodeClick);
        // All three observers use the fragment as lifecycle owner, so events stop arriving once it
        // is destroyed.
        viewModel.getResultLiveData().observe(this, this::onEvent);
        viewModel.getLoadResultLive().observe(this, this::onAppUpdate);
        viewModel.getStartLiveData().observe(this, this::onCouponEvent);
        // Starts VPN state monitoring, whose results are expected to reach onEvent through the
        // result LiveData.
        viewModel.listenVpnState();
    }

    @Override
    public void onDestroyView() {
        // 注销事件监听
        EventBus.removeListener(this);
        super.onDestroyView();
        viewModel.getStartLiveData().removeObservers(this);
        viewModel.getResultLiveData().removeObservers(this);
        // Unbinds through the application object, because that is the context the bind in onEvent
        // was made on. Clearing the field lets a recreated view bind again.
        if (timeBinder != null) {
            AngApplication.Companion.get().unbindService(timeConnection);
            timeBinder = null;
        }
    }

    /** 重新连接vpn（保存服务器 → 停旧服务 → 用新配置启动新服务） */
    public final void reconnectVpn() {

        // Must be written first, since startV2RayService refuses to start when "SELECTED_SERVER"
        // is empty.
        mainKv.encode("SELECTED_SERVER", viewModel.selectedConfig);

        if (viewModel.isRoutingEnabled()) {
            // VPN正在运行，需要重新启动
            Utils.INSTANCE.stopVService(getActivity());
            // The 500 ms delay gives the old service time to stop before prepareVpn starts the new
            // one.
            binding.conn.postDelayed(() -> prepareVpn(), 500L);
        } else {
            // VPN未运行，检查权限然后启动
            prepareVpn();
        }
    }

    /** 准备VPN连接（权限检查 → 启动服务） */
    public final void prepareVpn() {
        // VpnService.prepare returns null when consent is already granted. Otherwise it returns
        // the system consent intent, whose result comes back to onActivityResult with request code
        // 0.
        Intent intent = VpnService.prepare(getActivity());
        if (intent == null) {
            startV2RayService();
        } else {
            startActivityForResult(intent, 0);
        }
    }

    /** 启动V2Ray服务 */
    public void startV2RayService() {
        // With no stored server this returns silently, and the connect button state is left
        // unchanged.
        if (TextUtils.isEmpty(mainKv.decodeString("SELECTED_SERVER"))) return;
        V2RayServiceManager.INSTANCE.startV2Ray(getActivity());
    }

    @Override
    public void initView() {
        EventBus.addListener(this);
        settingKv = MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE);
        popupHelper = TextDialog.newInstance("");
        mainKv = MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE);
        AppUtils.setupTitleBar(binding.tlt, getActivity());
        // autoStart decides whether notices may pop up automatically when the "SHOW_RED" event
        // arrives.
        viewModel.setNoticeEnabled(autoStart);
        binding.tlt.setRightImage(R.drawable.ic_notice, this::onNoticeClick);
        // The scan result comes back through onActivityResult, where
        // IntentIntegrator.parseActivityResult recognises it.
        binding.tlt.setLeftImage(R.mipmap.scan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //扫一扫
                IntentIntegrator.forSupportFragment(HomeFragment2.this)
                        .setCaptureActivity(MyCaptureActivity.class)
                        .setDesiredBarcodeFormats("QR_CODE")
                        .setPrompt("请对准二维码")
                        .setCameraId(0)
                        .setBeepEnabled(false)
                        .setBarcodeImageEnabled(false)
                        .initiateScan();
            }
        });
        dialog = MessageDialog.newEmptyInstance();
        //VPN已在运行时显示已连接
        if (viewModel != null && viewModel.isRoutingEnabled()) {
            binding.conn.setState(1);
        }
        // A node chosen earlier wins. Otherwise the default node saved from user info is shown,
        // and the flag records which one is in use.
        if (viewModel.selectedNode != null) {
            viewModel.setUseDefaultNode(false);
            binding.setNodeInfo(viewModel.selectedNode);
        } else {
            viewModel.setUseDefaultNode(true);
            binding.setNodeInfo(viewModel.getDefaultNode());
        }
        // Rounds the banner corners with a 16 dp radius. setClipToOutline below is what makes the
        // image content follow that outline.
        binding.imgActivitys.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                        AppUtils.dpToPx(16.0F));
            }
        });
        binding.imgActivitys.setClipToOutline(true);
        binding.imgActivitys.setOnClickListener(this::onCouponClick);
    }

    @Override
    public void onServiceSuccess(ServiceBean serviceinfo) {
        // A null bean is ignored, keeping the previous service info.
        if (serviceinfo != null)
            viewModel.setServiceBean(serviceinfo);
        Logger.log("------------> location change " + getClass().getSimpleName());
    }

    @Override
    public void onTargetClick(TargetBean changeBean) {
        // 结果未被使用
        TextUtils.equals("toOpenVpn", changeBean.getTarget());
    }

    /** 连接事件 */
    public void onEvent(Event event) {
        // Event types come from the view model's result LiveData. Unknown types only matter when
        // they carry a Throwable.
        switch (event.type) {
            case "empty":
                //没有选择服务器
                Toast.makeText(getContext(), "请选择服务节点！", Toast.LENGTH_LONG).show();
                break;
            case "start":
                binding.conn.setState(2);
                break;
            case "success":
                //vpn连接成功
                Logger.log("------>" + binding.conn.getState());
                // Guards against repeated success events, so the stop timer is not rescheduled and
                // the service is not bound twice while the button is already at state 1.
                if (binding.conn.getState() != 1) {
                    binding.conn.setState(1);
                    if (timeBinder != null) {
                        timeBinder.getService().postDelayedStop(viewModel.getNodeId());
                    } else {
                        // Binding is asynchronous. postDelayedStop then runs in onServiceConnected
                        // once the binder arrives.
                        AngApplication.Companion.get().bindService(new Intent(getContext(), ConnectTimeService.class), timeConnection, Context.BIND_AUTO_CREATE);
                    }
                }
                break;
            case "dis":
                //vpn断开
                Utils.INSTANCE.stopVService(getActivity());
                binding.conn.setState(0);
                break;
            case "start_vpn":
                //先标记为已连接，再延时重新连接
                Event event1 = new Event();
                event1.type = "success";
                onEvent(event1);
                binding.conn.postDelayed(() -> reconnectVpn(), 1000L);
                break;
            case "dis-time":
                //时间到了，停止连接
                Utils.INSTANCE.stopVService(getActivity());
                binding.conn.setState(0);
                // event.data must be a String here. "user" gives a generic prompt whose button
                // opens page 101. For any other value the title says VIP when it equals
                // AppConstants.VIP_TYPE and SVIP otherwise, and openRechargeForType picks 101 or
                // 102 to match.
                String type = (String) event.data;
                if ("user".equals(type)) {
                    dialog.setMessage("您无法使用该线路，请充值后使用！").setTitle("提示")
                            .setButtonText("去购买").show(getChildFragmentManager(), getClass().getSimpleName());
                    dialog.setListener(buyListener = this::openRechargePage);
                } else {
                    dialog.setMessage((AppConstants.VIP_TYPE.equals(type) ? "VIP" : "SVIP") + " 已到期，无法使用该\n线路,请充值").setTitle("提示")
                            .setButtonText("去购买").show(getChildFragmentManager(), getClass().getSimpleName());
                    dialog.setListener(buyListener = v -> openRechargeForType(type, v));
                }
                break;
            default:
                // Errors reset the button to state 0 and stop the service. Any other unlisted
                // event type is ignored.
                if (event.data instanceof Throwable) {
                    // 异常
                    binding.conn.setState(0);
                    Utils.INSTANCE.stopVService(getActivity());
                }
                break;
        }
    }

    public void onCouponEvent(Event event) {
        Logger.log("GJB---=" + event.type);
        switch (event.type) {
            case "SHOW_RED":
                //显示红点
                binding.tlt.setRedShow(View.VISIBLE);
                if (!viewModel.isShowingNotice() || viewModel.getLatestNotice() == null)
                    return;
                noticeDialog = MessageDialog.newInstanceWithGift(viewModel.getLatestNotice().getContent(), "公告", "好 的", R.mipmap.sys_notice);
                noticeDialog.show(getChildFragmentManager(), getClass().getSimpleName());
                break;
            case "HIDE_RED":
                binding.tlt.setRedShow(View.GONE);
                break;
            // Result code for a coupon that was already claimed. It takes the same dismiss, toast
            // and delayed-open path as a successful claim.
            case "50002": {
                // 已经领取过优惠券
                showToastAndOpen("您已领取过优惠券了，可以在充值页面使用！");
                break;
            }
            case "GET_COUPON_success":
                //领取优惠券成功,弹窗关闭
                showToastAndOpen("优惠券领取成功！");
                break;
            case "GET_COUPON_fail":
                // A failed claim only removes the overlay, with no message to the user.
                if (popupHelper.isShowing()) {
                    popupHelper.dismiss();
                }
                break;
            case "COUPON_V2_success":
                Logger.log("gjb--" + event.data);
                // The coupon result can arrive after the view is gone, so the binding is checked
                // before use.
                if (binding == null) return;
                CouponV2Bean bean = (CouponV2Bean) event.data;
                if (bean == null || TextUtils.isEmpty(bean.getImage())) {
                    binding.imgActivitys.setVisibility(View.GONE);
                } else {
                    // The bean is kept in the view tag so onCouponClick knows which coupon id to
                    // claim.
                    binding.imgActivitys.setTag(bean);
                    binding.imgActivitys.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(bean.getImage()).into(binding.imgActivitys);
                }
                break;
            case "COUPON_LIST_success":

                break;
        }
    }

    /**
     * 关闭popup并延迟跳转
     *
     * @param message 提示信息
     */
    public final void showToastAndOpen(String message) {
        if (popupHelper.isShowing()) {
            popupHelper.dismiss();
        }
        AppUtils.showToast(message);
        // 跳转到充值页面
        binding.tlt.postDelayed(this::openPageIfAlive, 1000L);
    }

    /**
     * 如果页面仍然存活则跳转到充值页面
     */
    private void openPageIfAlive() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            openPage(101);
        }
    }

    private void openRechargeForType(String type, View v) {
        openPage(AppConstants.VIP_TYPE.equals(type) ? 101 : 102);
    }

    private void openRechargePage(View v) {
        openPage(101);
    }

    public void onCouponClick(View view) {
        // ClickGuard debounces by view id, so rapid repeat taps on the banner are dropped.
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        Object tag = view.getTag();
        // The tag is only set when a coupon with an image was loaded. The overlay is shown before
        // the request, and the coupon cases in onCouponEvent dismiss it.
        if (tag != null && tag instanceof CouponV2Bean) {
            CouponV2Bean bean = (CouponV2Bean) tag;
            if (!popupHelper.isShowing()) {
                popupHelper.show(getChildFragmentManager(), "HomeFragment");
                viewModel.fetchCoupon(bean.getId());
            }
        }
    }

    /**
     * 跳到对应页面
     */
    public final void openPage(int id) {
        AppUtils.openVipPage(getActivity(), id);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log("gjb---home onResume");
        // Coupons are reloaded on every resume, so the banner refreshes after returning from other
        // pages.
        if (viewModel != null)
            viewModel.loadCoupons();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns non-null only for scan results. That branch always returns,
        // so scan results never reach the connect logic below.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            String code = result.getContents();
            if (TextUtils.isEmpty(code)) {
                // 扫码失败时不执行后续操作
                return;
            }
            // An http URL opens directly. An fn link is decoded and must split on "|" into exactly
            // four fields: token, duration, timeStamp and type. For example "t|30|1700|vip" yields
            // four fields. Codes of any other kind are ignored.
            if (QrCodeHelper.isHttpUrl(code)) {
                QrCodeHelper.openUrl(getActivity(), code);
            } else if (QrCodeHelper.isFnLink(code)) {
                String loginData = QrCodeHelper.decryptSecondary(code);
                if (!TextUtils.isEmpty(loginData)) {
                    String[] split = loginData.split("\\|");
                    if (split != null && split.length == 4) {
                        Intent intent = new Intent(getContext(), ScanLoginActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("token", split[0]);
                        bundle.putString("duration", split[1]);
                        bundle.putString("timeStamp", split[2]);
                        bundle.putString("type", split[3]);
                        intent.putExtra("data", bundle);
                        startActivity(intent);
                    } else {
                        AppUtils.showToast("无法识别当前二维码");
                    }
                }
            }
            return;
        }
        // 非节点页返回且成功时（如VPN权限授予）进行连接
        if (resultCode == -1 && requestCode != 1000) {
            viewModel.connectNode(binding.conn.getState());
        }
        // Request 1000 is the node picker. -1 carries a chosen node, and -2 carries a page type to
        // open.
        if (requestCode == 1000 && resultCode == -1) {
            // 处理节点页返回
            handleNodeResult(data);
        } else if (requestCode == 1000 && resultCode == -2) {
            // 处理类型跳转返回
            handleTypeIntent(data);
        }
    }

    /**
     * 处理类型跳转返回
     *
     * @param data 包含类型信息的Intent
     */
    public final void handleTypeIntent(Intent data) {
        // A missing or empty type does nothing. Otherwise VIP_TYPE opens page 101 and any other
        // type opens page 102.
        String type = data.getStringExtra("type");
        if (!TextUtils.isEmpty(type)) {
            openPage(type.equals(AppConstants.VIP_TYPE) ? 101 : 102);
        }
    }

    /**
     * 处理节点页返回
     *
     * @param data 包含节点信息的Intent
     */
    public final void handleNodeResult(Intent data) {
        // Returning without a "node" extra leaves the current selection untouched.
        NodeInfoBean selectedNode = data.getParcelableExtra("node");
        if (selectedNode != null) {
            // 处理从NodesActivity返回的节点信息
            viewModel.setUseDefaultNode(false);
            viewModel.selectedNode = selectedNode;
            viewModel.saveSelectedNode(selectedNode);
            binding.setNodeInfo(selectedNode);
            if (viewModel.isRoutingEnabled()) {
                // VPN已连接，需要重启VPN使新配置生效
                binding.conn.setState(4);
                viewModel.setConnecting(true);
                Utils.INSTANCE.stopVService(getContext());
                binding.conn.postDelayed(() -> updateVpnState(), 1500L);
            }
        }
    }

    /** 切换节点后更新VPN状态 重新连接 */
    private void updateVpnState() {
        viewModel.connectNode(binding.conn.getState());
    }

    @Override
    public void onChanged(UserInfoBean bean, int type, boolean b) {
        Logger.log(" home state ==" + type);
        if (viewModel != null) {
            viewModel.setUserInfo(bean);
            refreshWebsiteVisibility();
            if (viewModel.selectedNode == null && bean != null && type == 0) {
                viewModel.setUseDefaultNode(true);
                NodeInfoBean infoBean = new NodeInfoBean();
                infoBean.setId(bean.getDefaultServerId());
                infoBean.setName(bean.getDefaultServerName());
                infoBean.setLogo(bean.getDefaultServerLogo());
                viewModel.saveDefaultNode(infoBean);
                binding.setNodeInfo(infoBean);
            }
            if (viewModel.isRoutingEnabled() && b) {
                viewModel.connectNode(1);
            }
        }
    }

    public void onAppUpdate(ActionResult bean) {
        if (popupHelper.isShowing()) {
            popupHelper.dismiss();
        }
        // A missing or failed result only dismisses the overlay. On success the user's web
        // navigation URL opens outside the app in a new task.
        if (bean == null || !bean.isSuccess()) {
            return;
        }
        //跳转
        Uri uri = Uri.parse(viewModel.getUserInfo().getWebNavigatUrl());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void onWebsiteClick(View view) {
        if (!popupHelper.isShowing()) {
            popupHelper.show(getChildFragmentManager(), "HomeFragment");
        }
        // The resource is fetched even if the overlay was already showing. onAppUpdate handles the
        // result.
        viewModel.fetchResource(viewModel.getUserInfo().getWebNavigatUrl());
    }

    public void onConnClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        // 优先检查用户信息是否已加载
        if (viewModel.getUserInfo() == null) {
            Toast.makeText(getContext(), "正在获取用户信息，请稍等！", Toast.LENGTH_LONG).show();
            return;
        }
        // isPayAppInstalled can block the connection here with no further message from this
        // method.
        if (!viewModel.isPayAppInstalled()) return;
        // States 2 and 4 mean a connect or node switch is in progress, so taps are ignored.
        if (binding.conn.getState() == 2 || binding.conn.getState() == 4) {
            //正在连接不予理睬
            return;
        }
        boolean tag = viewModel.isProxyAllStored();
        // Stores routing mode "0" when proxy-all is stored and "3" otherwise, in the SETTING
        // store, before the connection starts.
        settingKv.encode("pref_routing_mode", tag ? "0" : "3");
        //检查vpn权限
        Intent intent = VpnService.prepare(getActivity());
        if (intent != null) {
            // 请求VPN权限，权限授予后在onActivityResult中处理
            startActivityForResult(intent, 0);
        } else {
            viewModel.connectNode(binding.conn.getState());
        }

    }

    public void onNoticeClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        binding.tlt.setRedShow(View.GONE);
        startActivity(new Intent(getContext(), NoticeActivity.class));
    }

    public void onNodeClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }

        Intent intent = new Intent(getContext(), NodesActivity.class);
        // Passes the currently displayed node so the picker can show it as selected.
        if (binding.getNodeInfo() != null) {
            intent.putExtra("node", binding.getNodeInfo());
        }
        // Request code 1000 is the one onActivityResult routes to handleNodeResult or
        // handleTypeIntent.
        startActivityForResult(intent, 1000);
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void refreshWebsiteVisibility() {
        // Does nothing until user info is loaded.
        if (viewModel.getUserInfo() != null) {
            // The link is hidden when the URL is empty or fails AppUtils.isValidUrl. The click
            // listener is attached only when the link is visible.
            if (TextUtils.isEmpty(viewModel.getUserInfo().getWebNavigatUrl()) || !AppUtils.isValidUrl(viewModel.getUserInfo().getWebNavigatUrl())) {
                binding.tvWz.setVisibility(View.GONE);
            } else {
                binding.tvWz.setVisibility(View.VISIBLE);
                binding.tvWz.setOnClickListener(this::onWebsiteClick);
            }
        }
    }
}
