/*
 * Drives the home screen's connect button, node picker and coupon and notice dialogs by passing
 * taps to the view model and turning its two event streams into button states, toasts and dialogs.
 * initView sets up the MMKV store and dialogs, and initListener wires the clicks and observers, so
 * both must run before any handler below. A connect tap either launches the system VPN consent
 * intent or asks the view model to connect at once. onActivityResult resumes that flow after
 * consent, after the VIP page, or after NodesActivity returns under request code 1000. Successful
 * connections bind ConnectTimeService, whose binder is kept in timeServiceBinder and released in
 * onDestroy.
 */
package app.home;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.VpnService;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.base.BaseFragment;
import app.base.ValueCallback;
import app.dialog.MessageDialog;
import app.dialog.TextDialog;

import util.AppUtils;
import util.ClickGuard;
import util.Logger;

import cn.sd.ld.databinding.FragmentQwHomeLayoutBinding;
import cn.sd.ld.ui.ConnectTimeService;
import cn.sd.ld.ui.bean.CouponV2Bean;
import cn.sd.ld.ui.bean.NodeInfoBean;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.bean.UserInfoBean;
import cn.sd.ld.ui.home.NodesActivity;
import cn.sd.ld.ui.home.viewmodel.HomeFragmentViewModel;
import cn.sd.ld.ui.widget.ConnectionQwView;

import com.bumptech.glide.Glide;
import com.tencent.mmkv.MMKV;
import com.v2ray.ang.AngApplication;
import com.v2ray.ang.service.V2RayServiceManager;
import com.v2ray.ang.util.Utils;

import event.Event;

/**
 * User info updates arrive through the ValueCallback contract in onChanged, while VPN and coupon
 * updates arrive as Event objects from the view model's LiveData.
 */
public class HomeFragment extends BaseFragment<FragmentQwHomeLayoutBinding, HomeFragmentViewModel> implements ValueCallback<UserInfoBean> {
    public TextDialog couponDialog;//优惠券弹窗
    public MessageDialog noticeDialog;//提示弹窗
    public MessageDialog.YesClickListener buyListener;//弹窗只弱引用监听，这里保持强引用
    /**
     * Read only in initView, where it is passed to setNoticeEnabled, so setAutoConnect must be
     * called before initView to have any effect; onChanged uses its own parameter of the same name
     * instead.
     */
    public boolean autoConnect;
    /**
     * Stays null until onServiceConnected runs; once set, later successes reuse it instead of
     * binding again, and onDestroy unbinds only when it is non-null.
     */
    public ConnectTimeService.LocalBinder timeServiceBinder;
    /**
     * Assigned in initView; restartVpn and startVpnService dereference it, so they must not run
     * before initView.
     */
    public MMKV kv;


    /**
     * Passes the button's current state, which is 4 after a node switch, so the view model
     * reconnects from that state.
     */
    private void refreshConnectState() {
        viewModel.connectNode(binding.conn.getState());
    }

    /**
     * Runs one second after a toast, so it checks first that the activity is still alive before
     * opening the VIP page with request code 101.
     */
    private void requestVpnPermissionIfActive() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        requestVpnPermission(101);
    }

    private void prepareVpnAfterDelay() {
        requestVpnAndStart();
    }

    private void onPurchaseClick(View vie) {
        requestVpnPermission(101);
    }

    /**
     * The request code is 101 when the type equals AppConstants.VIP_TYPE and 102 for any other
     * value, including null.
     */
    private void onSubscriptionPurchaseClick(String str, View vie) {
        requestVpnPermission(AppConstants.VIP_TYPE.equals(str) ? 101 : 102);
    }

    private void restartVpnDelayed() {
        restartVpn();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public MessageDialog announcementDialog;

    /**
     * The banner tag is set only by the COUPON_V2_success event, so before that a tap does
     * nothing. The isShowing check keeps a second tap from reopening the dialog and fetching the
     * same coupon twice.
     */
    public void onActivityBannerClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) return;
        if (view.getTag() != null && view.getTag() instanceof CouponV2Bean) {
            CouponV2Bean model = (CouponV2Bean) view.getTag();
            if (couponDialog.isShowing()) return;
            couponDialog.show(getChildFragmentManager(), "HomeFragment");
            viewModel.fetchCoupon(model.getId());
        }
    }

    /**
     * The selected config is saved first because startVpnService returns without starting if
     * SELECTED_SERVER is empty. With routing on, the running service is stopped and the new start
     * is queued 500 ms later, not issued in the same pass as the stop.
     */
    public final void restartVpn() {
        // 1. 存储选择的服务器配置
        kv.encode("SELECTED_SERVER", viewModel.selectedConfig);
        if (!viewModel.isRoutingEnabled()) {
            // 2. VPN未启用时直接请求权限启动
            requestVpnAndStart();
            return;
        }
        // 3. VPN已启用时停止服务
        Utils.INSTANCE.stopVService(getActivity());
        // 4. 延迟后准备VPN连接
        binding.conn.postDelayed(this::prepareVpnAfterDelay, 500);
    }

    public void startVpnService() {
        var value = kv.decodeString("SELECTED_SERVER");
        if (TextUtils.isEmpty(value)) return;
        V2RayServiceManager.INSTANCE.startV2Ray(getActivity());
    }

    // 请求VPN权限并启动
    public final void requestVpnAndStart() {
        // A null intent means consent was already granted. Otherwise the consent screen uses
        // request code 0, and its RESULT_OK lands in onActivityResult, which calls connectNode
        // rather than startVpnService.
        Intent intent = VpnService.prepare(getActivity());
        if (intent == null) {
            // 已有权限，直接启动VPN服务
            startVpnService();
        } else {
            // 请求VPN权限
            startActivityForResult(intent, 0);
        }
    }


    /**
     * Every permission path opens the VIP page via AppUtils. A RESULT_OK coming back with any code
     * other than 1000 makes onActivityResult call connectNode.
     */
    public final void requestVpnPermission(int requestCode) {
        AppUtils.openVipPage(getActivity(), requestCode);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log("dev---home onResume");
        // Coupons are reloaded on every resume; a result with an image comes back as
        // COUPON_V2_success and refreshes the banner.
        if (viewModel != null) viewModel.loadCoupons();
    }

    @Override
    public int getLayoutId() {
        return cn.sd.seven.R.layout.fragment_qw_home_layout;
    }

    @Override
    public void initData() {
        viewModel.loadNotices();
    }

    /**
     * 初始化事件
     */
    @Override
    public void initListener() {
        binding.imgActivitys.setOnClickListener(this::onActivityBannerClick);
        binding.conn.setOnClickListener(this::onConnectClick);
        binding.llNode.setOnClickListener(this::onNodeListClick);
        // Result events drive onVpnStateEvent and start events drive onEventReceived; both are
        // tied to this fragment's lifecycle and are also removed in onDestroy.
        viewModel.getResultLiveData().observe(this, this::onVpnStateEvent);
        viewModel.getStartLiveData().observe(this, this::onEventReceived);
        viewModel.listenVpnState();
    }

    /**
     * 初始化操作
     */
    @Override
    public void initView() {
        // MULTI_PROCESS_MODE lets other processes of the app open the same MAIN store that
        // restartVpn writes to.
        kv = MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE);
        noticeDialog = MessageDialog.newEmptyInstance();
        viewModel.setNoticeEnabled(autoConnect);

        couponDialog = TextDialog.newInstance("");
        // A connection already running when the view is rebuilt shows state 1, the same value the
        // success event sets.
        if (viewModel != null && viewModel.isRoutingEnabled()) {
            binding.conn.setState(1);
        }
        // Without a chosen node the view model's default node is shown; onChanged may later
        // replace it with one built from user info.
        if (viewModel.selectedNode == null) {
            viewModel.setUseDefaultNode(true);
            binding.setNodeInfo(viewModel.getDefaultNode());
        } else {
            viewModel.setUseDefaultNode(false);
            binding.setNodeInfo(viewModel.selectedNode);
        }
        binding.conn.setOnTextChangeView(new ConnectionQwView.TextChangeListener() {
            @Override
            public void onTextChanged(String s) {
                binding.tvTime.setText(s);
            }
        });
    }

    @Override
    public void onServiceSuccess(ServiceBean serviceBean) {
        if (serviceBean != null) viewModel.setServiceBean(serviceBean);
    }

    /**
     * Codes 50002 and GET_COUPON_success both close the coupon dialog, show a toast and open the
     * VIP page one second later; GET_COUPON_fail only closes the dialog.
     */
    public void onEventReceived(Event event) {
        Logger.log("DEV---=" + event.type);
        switch (event.type) {
            case "50002":
                showMessageAndDelay("您已领取过优惠券了，可以在充值页面使用！");
                break;
            case "GET_COUPON_success":
                showMessageAndDelay("优惠券领取成功！");
                break;
            case "GET_COUPON_fail":
                if (couponDialog.isShowing()) couponDialog.dismiss();
                break;
            case "SHOW_RED":
                // The announcement is shown only when notices are enabled and a latest notice
                // exists; a new dialog is created on each SHOW_RED event.
                if (viewModel.isShowingNotice()) {
                    if (viewModel.getLatestNotice() == null) return;
                    announcementDialog = MessageDialog.newInstance(viewModel.getLatestNotice().getContent(), "公告", "好 的");
                    announcementDialog.show(getChildFragmentManager(), getClass().getSimpleName());
                }
                break;
            case "HIDE_RED":
                break;
            case "COUPON_LIST_success":
                break;
            case "COUPON_V2_success":
                Logger.log("dev--" + event.data);
                // The event can arrive after the view is destroyed, when binding is null.
                if (binding == null) return;
                CouponV2Bean model = (CouponV2Bean) event.data;
                if (model == null || TextUtils.isEmpty(model.getImage())) return;
                // Tagging the banner with the coupon lets onActivityBannerClick read the coupon id
                // later.
                binding.imgActivitys.setTag((CouponV2Bean) event.data);
                Glide.with(getActivity()).load(model.getImage()).into(binding.imgActivitys);
                break;
        }
    }

    /**
     * Shared by both coupon success paths, so a dialog that is still open is closed before the
     * toast.
     */
    public final void showMessageAndDelay(String msg) {
        if (couponDialog.isShowing()) couponDialog.dismiss();
        AppUtils.showToast(msg);
        binding.conn.postDelayed(this::requestVpnPermissionIfActive, 1000);
    }


    /**
     * Called when the node list returns result code -2; an empty or missing type opens nothing.
     */
    public final void handleNodeTypeIntent(Intent data) {
        String type = data.getStringExtra("type");
        if (!TextUtils.isEmpty(type)) {
            requestVpnPermission(type.equals(AppConstants.VIP_TYPE) ? 101 : 102);
        }
    }

    /**
     * Switching node while routing is on sets state 4 and the connecting flag, stops the service,
     * then reconnects 1.5 s later through refreshConnectState. A null node extra leaves everything
     * unchanged.
     */
    public final void handleNodeSelected(Intent data) {
        NodeInfoBean model = data.getParcelableExtra("node");
        if (model != null) {
            viewModel.setUseDefaultNode(false);
            viewModel.selectedNode = model;
            viewModel.saveSelectedNode(model);
            binding.setNodeInfo(model);
            if (viewModel.isRoutingEnabled()) {
                binding.conn.setState(4);
                viewModel.setConnecting(true);
                Utils.INSTANCE.stopVService(getContext());
                binding.conn.postDelayed(() -> {
                    // 停止1.5秒后重新连接当前节点
                    refreshConnectState();
                }, 1500);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This covers the consent screen (code 0) and the VIP page (101 or 102). Node list results
        // under 1000 are handled below.
        if (resultCode == Activity.RESULT_OK && requestCode != 1000) {
            viewModel.connectNode(binding.conn.getState());
        }
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            handleNodeSelected(data);
        } else if (requestCode == 1000 && resultCode == -2) {
            handleNodeTypeIntent(data);
        }
    }

    @Override
    public void onChanged(UserInfoBean value, int vipType, boolean autoConnect) {
        Logger.log(" home state ==" + vipType);
        if (viewModel != null) {
            viewModel.setUserInfo(value);
            if (viewModel.selectedNode == null) {
                if (value != null && vipType == 0) {
                    viewModel.setUseDefaultNode(true);
                    NodeInfoBean defaultNode = new NodeInfoBean();
                    defaultNode.setId(value.getDefaultServerId());
                    defaultNode.setName(value.getDefaultServerName());
                    defaultNode.setLogo(value.getDefaultServerLogo());
                    viewModel.saveDefaultNode(defaultNode);
                    this.binding.setNodeInfo(defaultNode);
                }
            }
            if (viewModel.isRoutingEnabled()) {
                if (autoConnect) viewModel.connectNode(1);
            }
        }
    }

    public void onConnectClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) return;
        // Connecting needs user info, so taps before it loads only show a wait toast.
        if (viewModel.getUserInfo() == null) {
            Toast.makeText(getContext(), "正在获取用户信息，请稍等！", Toast.LENGTH_LONG).show();
            return;
        }
        if (!viewModel.isPayAppInstalled()) return;
        // Taps are ignored in state 2, set by the start event, and in state 4, set during a node
        // switch.
        if (binding.conn.getState() == 2 || binding.conn.getState() == 4) {
            return;
        }
        // VpnService.prepare returns null once the user has granted VPN consent; otherwise the
        // returned intent must be launched and the connect happens later in onActivityResult with RESULT_OK.
        Intent intent = VpnService.prepare(getActivity());
        if (intent != null) {
            startActivityForResult(intent, 0);
        } else {
            viewModel.connectNode(binding.conn.getState());
        }
    }

    public void onNodeListClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) return;
        Intent intent = new Intent(getContext(), NodesActivity.class);
        // The current node is sent along so the list can start from it; the result returns under
        // code 1000.
        if (binding.getNodeInfo() != null) intent.putExtra("node", binding.getNodeInfo());
        startActivityForResult(intent, 1000);
    }

    public void setAutoConnect(boolean autoConnect) {
        this.autoConnect = autoConnect;
    }


    public void onVpnStateEvent(Event state) {
        switch (state.type) {
            case "start_vpn":
                // start_vpn first runs the success branch on the same call, then restarts the VPN
                // one second later.
                Event startState = new Event();
                startState.type = "success";
                onVpnStateEvent(startState);
                binding.conn.postDelayed(this::restartVpnDelayed, 1000);
                break;
            case "success":
                Logger.log("------>" + binding.conn.getState());
                // The timer work runs only on a change into state 1. The first success binds
                // ConnectTimeService, and later ones post directly through the stored binder.
                if (binding.conn.getState() != 1) {
                    binding.conn.setState(1);
                    if (timeServiceBinder != null) {
                        timeServiceBinder.getService().postDelayedStop(viewModel.getNodeId());
                    } else {
                        Intent intent = new Intent(getContext(), ConnectTimeService.class);
                        AngApplication.Companion.get().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                    }
                }
                break;
            case "start":
                binding.conn.setState(2);
                break;
            case "dis-time":
                Utils.INSTANCE.stopVService(getActivity());
                binding.conn.setState(0);
                // For "dis-time" the data is a type string: "user" means no access to the line,
                // otherwise AppConstants.VIP_TYPE selects the VIP text and anything else the SVIP text.
                String typer = (String) state.data;
                if ("user".equals(typer)) {
                    noticeDialog.setMessage("您无法使用该线路，请充值后使用！").setTitle("提示").setButtonText("去购买").show(getChildFragmentManager(), getClass().getSimpleName());
                    noticeDialog.setListener(buyListener = this::onPurchaseClick);
                    return;
                }

                noticeDialog.setMessage((AppConstants.VIP_TYPE.equals(typer) ? "VIP" : "SVIP") + " 已到期，无法使用该\n线路,请充值").setTitle("提示").setButtonText("去购买").show(getChildFragmentManager(), getClass().getSimpleName());
                // The lambda captures typer, so a later tap on the buy button still picks 101 or
                // 102 from the type shown in the dialog.
                noticeDialog.setListener(buyListener = view -> onSubscriptionPurchaseClick(typer, view));
                break;
            case "dis":
                Utils.INSTANCE.stopVService(getActivity());
                binding.conn.setState(0);
                break;
            case "empty":
                Toast.makeText(getContext(), "请选择服务节点！", Toast.LENGTH_LONG).show();
                break;
            default:
                // Any other event type that carries a Throwable resets the button, stops the
                // service and shows the error; events without one are ignored.
                if (state.data instanceof Throwable) {
                    binding.conn.setState(0);
                    Utils.INSTANCE.stopVService(getActivity());
                    AppUtils.showError(getContext(), (Throwable) state.data);
                }
                break;
        }
    }

    /**
     * Connecting stores the binder and schedules the stop for the current node id, matching what
     * the success branch does when a binder already exists.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            timeServiceBinder = (ConnectTimeService.LocalBinder) service;
            timeServiceBinder.getService().postDelayedStop(viewModel.getNodeId());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The observers are removed explicitly as well, so no event reaches this fragment after it
        // is destroyed.
        viewModel.getStartLiveData().removeObservers(this);
        viewModel.getResultLiveData().removeObservers(this);
        // The service was bound through the application context, so it is unbound there too, and
        // only when a binder was received.
        if (timeServiceBinder != null) AngApplication.Companion.get().unbindService(serviceConnection);
    }

}
