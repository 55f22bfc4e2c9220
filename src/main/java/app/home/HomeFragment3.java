/*
 * Runs the home screen of a VPN client: a connect button whose numeric state the fragment reads
 * and sets, a node picker, notice and coupon banners, and a QR scanner. Taps pass through
 * ClickGuard and go to the view model, which answers through LiveData events handled by
 * onVpnEvent, onCouponEvent and openWebPage, while onChanged receives user info and may set a
 * default node or reconnect. Connecting first needs system VPN consent, and onActivityResult
 * handles that consent, QR scan results and the node picker's answer. After a successful
 * connection the fragment binds ConnectTimeService through the application context and unbinds it
 * in onDestroy. Animators are kept in fields so they can be cancelled when the UI resets or the
 * fragment is destroyed.
 */
package app.home;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Outline;
import android.net.VpnService;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Toast;

import app.base.BaseFragment;
import app.base.ValueCallback;
import app.dialog.MessageDialog;
import app.dialog.TextDialog;
import app.request.QrCodeHelper;
import event.Event;
import result.ActionResult;
import util.AppUtils;
import util.ClickGuard;
import util.Logger;

import cn.sd.ld.databinding.FragmentHomeWzLayoutBinding;
import cn.sd.ld.ui.ConnectTimeService;
import cn.sd.ld.ui.MyCaptureActivity;
import cn.sd.ld.ui.ScanLoginActivity;
import cn.sd.ld.ui.WebActivity;
import cn.sd.ld.ui.bean.CouponV2Bean;
import cn.sd.ld.ui.bean.NodeInfoBean;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.bean.UserInfoBean;
import cn.sd.ld.ui.home.NodesActivity;
import cn.sd.ld.ui.home.NoticeActivity;
import cn.sd.ld.ui.home.viewmodel.HomeFragmentViewModel;
import cn.sd.ld.ui.widget.ConnectionXZGView;
import cn.sd.seven.R;

import com.bumptech.glide.Glide;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.tencent.mmkv.MMKV;
import com.v2ray.ang.AngApplication;
import com.v2ray.ang.service.V2RayServiceManager;
import com.v2ray.ang.util.Utils;

/**
 * Implements ValueCallback so that user info arrives through onChanged and service info through
 * onServiceSuccess.
 */
public class HomeFragment3 extends BaseFragment<FragmentHomeWzLayoutBinding, HomeFragmentViewModel> implements ValueCallback<UserInfoBean> {
    public AnimatorSet loadingAnimatorSet;
    /**
     * Read only once, in initView, where it is passed to setNoticeEnabled, so setReady must be
     * called before initView for it to take effect.
     */
    public boolean isReady;
    public MessageDialog tipDialog;    //提示
    public MessageDialog.YesClickListener buyListener;//弹窗只弱引用监听，这里保持强引用
    public ObjectAnimator sloganAnimator;
    public ObjectAnimator connectedAnimator;
    public TextDialog couponDialog;
    public MessageDialog noticeDialog;
    /**
     * Opened in initView in multi-process mode and stays null until then; it holds the
     * "SELECTED_SERVER" key, which toggleConnection writes and startV2Ray reads.
     */
    public MMKV mmkv;

    /**
     * Built by startScaleAnimation but not started there; the timer listener starts it once for
     * each new time value, so the button pulses as the time changes.
     */
    public AnimatorSet pulseAnimatorSet;

    /**
     * Set only in onServiceConnected; onDestroy unbinds only when it is non-null.
     */
    public ConnectTimeService.LocalBinder connectBinder;
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds because the only binding made here is to ConnectTimeService in
            // onVpnEvent; later successes reuse this binder and call postDelayedStop again instead
            // of binding again.
            connectBinder = (ConnectTimeService.LocalBinder) service;
            connectBinder.getService().postDelayedStop(viewModel.getNodeId());

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }

    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    //----------------------------------------------------------  页面操作方法  ------------------------------------------------------------------------

    public void onNoticeClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) return;
        // Opening the notices clears the red dot that the SHOW_RED event sets.
        binding.tlt.setRedShow(View.GONE);
        Intent notice = new Intent(getContext(), NoticeActivity.class);
        startActivity(notice);
    }

    public void onNodesClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) return;
        Intent intent = new Intent(getContext(), NodesActivity.class);
        if (binding.getNodeInfo() != null) {
            intent.putExtra("node", binding.getNodeInfo());
        }
        // Request code 1000 marks the node picker, and onActivityResult uses it to route the
        // returned node or type.
        startActivityForResult(intent, 1000);
    }

    public void onConnectClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) return;
        // Connecting needs loaded user info; if the pay-app check fails the tap is dropped without
        // a message.
        if (viewModel.getUserInfo() == null) {
            Toast.makeText(getContext(), "正在获取用户信息，请稍等！", Toast.LENGTH_LONG).show();
            return;
        } else {
            if (!viewModel.isPayAppInstalled()) {
                return;
            }
        }
        // States 2 and 4 are the ones set by the "start" event and during a node switch, and taps
        // are ignored while either is shown.
        if (binding.conn.getState() == 2 || binding.conn.getState() == 4)
            return;
        // VpnService.prepare returns an intent while the system VPN consent is still missing. The
        // consent result returns through onActivityResult with request code 0, which then connects.
        Intent intent = VpnService.prepare(getActivity());
        if (intent != null) {
            // 调起权限设置提示框
            startActivityForResult(intent, 0);
            return;
        }
        // The view model receives the button's current state and decides from it what to do.
        viewModel.connectNode(binding.conn.getState());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns non-null only for the scanner's own request code, so a scan
        // result is handled here and the method returns before the consent and node-picker
        // branches.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            String content = result.getContents();
            if (!TextUtils.isEmpty(content)) {
                if (QrCodeHelper.isHttpUrl(content)) {
                    QrCodeHelper.openUrl(getActivity(), content);
                } else if (QrCodeHelper.isFnLink(content)) {
                    String qrChar = QrCodeHelper.decryptSecondary(content);
                    if (!TextUtils.isEmpty(qrChar)) {
                        // The decoded text must split on "|" into exactly four fields, which
                        // become the token, duration, timeStamp and type extras in that order, so
                        // "a|b|c|d" yields four entries in the "data" bundle; any other count
                        // shows a toast, and an empty decode does nothing.
                        String[] chars = qrChar.split("\\|");
                        if (chars != null && chars.length == 4) {
                            Intent loginIntent = new Intent(getContext(), ScanLoginActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("token", chars[0]);
                            bundle.putString("duration", chars[1]);
                            bundle.putString("timeStamp", chars[2]);
                            bundle.putString("type", chars[3]);
                            loginIntent.putExtra("data", bundle);
                            startActivity(loginIntent);
                        } else {
                            AppUtils.showToast("无法识别当前二维码");
                        }
                    }

                }
            }
            return;
        }

        // Apart from the scanner and 1000, the only request started here is the consent request 0,
        // so an approved consent leads straight to connectNode.
        if (resultCode == Activity.RESULT_OK && requestCode != 1000) {
            viewModel.connectNode(binding.conn.getState());
        }
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            handleNodeResult(data);
        } else if (requestCode == 1000 && resultCode == -2) {
            handleTypeIntent(data);

        }
    }

    /**
     * A type equal to VIP_TYPE opens page 101; any other non-empty type opens 102; an empty type
     * does nothing.
     */
    public final void handleTypeIntent(Intent data) {
        String type = data.getStringExtra("type");
        if (!TextUtils.isEmpty(type)) {
            openPage(type.equals(AppConstants.VIP_TYPE) ? 101 : 102);
        }
    }

    /**
     * Storing the node in selectedNode stops onChanged from replacing it with the user's default
     * server, because onChanged only sets a default while selectedNode is null.
     */
    public final void handleNodeResult(Intent data) {
        NodeInfoBean nodeInfo = data.getParcelableExtra("node");
        if (nodeInfo != null) {
            viewModel.setUseDefaultNode(false);
            viewModel.selectedNode = nodeInfo;
            viewModel.saveSelectedNode(nodeInfo);
            binding.setNodeInfo(nodeInfo);
            // While routing is enabled, switching nodes sets the button to 4, stops the service
            // and calls connectNode 1500 ms later with whatever state the button has by then.
            if (viewModel.isRoutingEnabled()) {
                binding.conn.setState(4);
                viewModel.setConnecting(true);
                Utils.INSTANCE.stopVService(getContext());
                binding.conn.postDelayed(() -> refreshConnState(), 1500);
            }
        }
    }

    //---------------------------------------------  页面初始化  -------------------------------------------------------------

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_wz_layout;
    }

    @Override
    public void initData() {
        viewModel.loadNotices();
    }

    @Override
    public void initListener() {
        binding.conn.setOnClickListener(this::onConnectClick);
        binding.llNode.setOnClickListener(this::onNodesClick);
        // The result and coupon observers are removed in onDestroy. The web-result observer is not
        // removed there.
        viewModel.getResultLiveData().observe(this, this::onVpnEvent);
        viewModel.getLoadResultLive().observe(this, this::openWebPage);
        viewModel.getStartLiveData().observe(this, this::onCouponEvent);
        viewModel.listenVpnState();
        /*更新时间数据源*/
        binding.conn.setOnTimerListener(new ConnectionXZGView.TimerListener() {
            @Override
            public String getTime() {
                return binding.tvTime.getText().toString();
            }

            @Override
            public void setTime(String time) {
                // Unchanged text returns early, so the pulse plays only when the shown time
                // actually changes.
                if (binding.tvTime.getText().toString().equals(time)) return;
                // The text and pulse updates are posted to the UI thread, whatever thread calls
                // setTime.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!getActivity().isFinishing()) {
                            pulseAnimatorSet.start();
                            binding.tvTime.setText(time);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void initView() {
        couponDialog = TextDialog.newInstance("");
        // Must run before toggleConnection or startV2Ray, both of which use mmkv.
        mmkv = MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE);
        AppUtils.setupTitleBar(binding.tlt, getActivity());
        // The value isReady has at this moment is what the view model keeps; later setReady calls
        // do not reach it.
        viewModel.setNoticeEnabled(isReady);
        binding. tlt.setRightImage(R.drawable.ic_notice, this::onNoticeClick);
        binding. tlt.setLeftImage(R.mipmap.scan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scans only QR codes with the back camera and no beep; the result comes back
                // through onActivityResult.
                IntentIntegrator.forSupportFragment(HomeFragment3.this)
                        .setCaptureActivity(MyCaptureActivity.class)
                        .setDesiredBarcodeFormats("QR_CODE")
                        .setPrompt("请对准二维码")
                        .setCameraId(0)
                        .setBeepEnabled(false)
                        .setBarcodeImageEnabled(false)
                        .initiateScan();
            }
        });

        tipDialog = MessageDialog.newEmptyInstance();
        if (viewModel != null) {
            // If routing is already enabled when the view is built, the button starts in state 1,
            // the same state a success event sets.
            if (viewModel.isRoutingEnabled()) {
                binding.conn.setState(1);
            }
        }
        // A node chosen earlier in the view model wins over the default node.
        if (viewModel.selectedNode != null) {
            viewModel.setUseDefaultNode(false);
            binding.setNodeInfo(viewModel.selectedNode);
        } else {
            viewModel.setUseDefaultNode(true);
            binding.setNodeInfo(viewModel.getDefaultNode());
        }

        binding.imgActivitys.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Clips the banner image to a rounded rectangle with a 16 dp corner radius.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), AppUtils.dpToPx(16f));
            }
        });
        binding.imgActivitys.setClipToOutline(true);
        binding.imgActivitys.setOnClickListener(this::onActivityImageClick);
        startScaleAnimation();
        startSloganAnimation();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Observers are removed in onDestroy, because the fragment itself is their lifecycle
        // owner.
        viewModel.getStartLiveData().removeObservers(this);
        viewModel.getResultLiveData().removeObservers(this);
        if (connectBinder != null) {
            AngApplication.Companion.get().unbindService(serviceConnection);
        }
        cancelAnimations();
        if (connectedAnimator != null) {
            connectedAnimator.cancel();
        }

        if (pulseAnimatorSet != null) {
            pulseAnimatorSet.cancel();
        }
    }

    /**
     * The coupon dialog serves as a wait screen while the resource loads; openWebPage dismisses it
     * and opens WebActivity when the load succeeds.
     */
    public void onWebClick(View view) {
        if (!couponDialog.isShowing()) {
            couponDialog.show(getChildFragmentManager(), "HomeFragment");
        }

        // User info is non-null here, because updateWzVisibility attaches this handler only after
        // checking it.
        viewModel.fetchResource(viewModel.getUserInfo().getWebNavigatUrl());
    }

    public void onActivityImageClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) return;
        // The tag is a CouponV2Bean only after a COUPON_V2_success event; the claim result returns
        // to onCouponEvent as GET_COUPON_success, GET_COUPON_fail or "50002".
        if (view.getTag() != null && view.getTag() instanceof CouponV2Bean) {
            CouponV2Bean bean = (CouponV2Bean) view.getTag();
            if (!couponDialog.isShowing()) {
                couponDialog.show(getChildFragmentManager(), "HomeFragment");
                viewModel.fetchCoupon(bean.getId());
            }
        }
    }

    public final void openPage(int index) {
        AppUtils.openVipPage(getActivity(), index);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log("gjb---home onResume");
        if (viewModel != null) {
            // Coupons are reloaded on every resume, which refreshes the banner through
            // COUPON_V2_success.
            viewModel.loadCoupons();
        }
    }

    @Override
    public void onServiceSuccess(ServiceBean bean) {
        if (bean != null) {
            viewModel.setServiceBean(bean);
        }
        Logger.log("------------> location change " + this.getClass().getSimpleName());
    }

    @Override
    public void onChanged(UserInfoBean user_bean, int code, boolean isShow) {
        Logger.log(" home state ==" + code);
        if (viewModel != null) {
            viewModel.setUserInfo(user_bean);
            updateWzVisibility();
            if (viewModel.selectedNode == null) {
                if (user_bean != null) {
                    if (code == 0) {
                        viewModel.setUseDefaultNode(true);
                        //保存用户默认节点
                        NodeInfoBean nodeInfoBean = new NodeInfoBean();
                        nodeInfoBean.setId(user_bean.getDefaultServerId());
                        nodeInfoBean.setName(user_bean.getDefaultServerName());
                        nodeInfoBean.setLogo(user_bean.getDefaultServerLogo());
                        viewModel.saveDefaultNode(nodeInfoBean);
                        binding.setNodeInfo(nodeInfoBean);
                    }

                }
            }
            if (viewModel.isRoutingEnabled() && isShow) {
                viewModel.connectNode(1);
            }
        }

    }

    /**
     * The wait dialog is dismissed whatever the outcome; the web page opens only on success.
     */
    public void openWebPage(ActionResult result) {
        if (couponDialog.isShowing()) {
            couponDialog.dismiss();
        }
        if (result != null && result.isSuccess()) {
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("url", viewModel.getUserInfo().getWebNavigatUrl());
            intent.putExtra("title", "网址大全");
            startActivity(intent);
        }
    }

    public void startV2Ray() {
        // An empty saved server means no configuration was chosen, so nothing is started.
        if (TextUtils.isEmpty(mmkv.decodeString("SELECTED_SERVER"))) {
            return;
        }
        V2RayServiceManager.INSTANCE.startV2Ray(getActivity());
    }

    private void refreshConnState() {
        viewModel.connectNode(binding.conn.getState());
    }

    /**
     * A null intent from prepare means consent is already given, so V2Ray starts at once;
     * otherwise the consent screen opens with request 0, and its approval goes to connectNode in
     * onActivityResult.
     */
    public final void requestVpnPermission() {
        Intent intent = VpnService.prepare(getActivity());
        if (intent == null) {
            startV2Ray();
        } else {
            startActivityForResult(intent, 0);
        }
    }

    public final void toggleConnection() {
        // The config is saved before starting, so startV2Ray reads the config just chosen and does
        // nothing if it is empty.
        mmkv.encode("SELECTED_SERVER", viewModel.selectedConfig);
        if (viewModel.isRoutingEnabled()) {
            Utils.INSTANCE.stopVService(getActivity());
            // With routing on, the service is stopped first and the start is requested 500 ms
            // later.
            binding.conn.postDelayed(() -> startVpnAfterStop(), 500);
        } else {
            requestVpnPermission();
        }
    }

    private void retryToggle() {
        toggleConnection();
    }

    /**
     * Event types are string keys, and types not listed here are ignored.
     */
    public void onCouponEvent(Event event) {
        Logger.log("GJB---=" + event.type);
        switch (event.type) {
            case "SHOW_RED":
                binding.tlt.setRedShow(View.VISIBLE);
                // The notice dialog appears only when the view model reports it is showing notices
                // and a latest notice exists.
                if (viewModel.isShowingNotice() && viewModel.getLatestNotice() != null) {
                    noticeDialog = MessageDialog.newInstanceWithGift(viewModel.getLatestNotice().getContent(), "公告", "好 的", R.mipmap.sys_notice);
                    noticeDialog.show(getChildFragmentManager(), getClass().getSimpleName());
                }

                break;
            case "HIDE_RED":
                binding.tlt.setRedShow(View.GONE);
                break;
            case "COUPON_V2_success":
                // 展示广告
                Logger.log("gjb--" + event.data);
                if (binding != null) {
                    // A missing bean or an empty image URL hides the banner; otherwise the bean is
                    // stored as the view's tag for onActivityImageClick.
                    CouponV2Bean bean = (CouponV2Bean) event.data;
                    if (bean != null && !TextUtils.isEmpty(bean.getImage())) {
                        binding.imgActivitys.setTag(bean);
                        binding.imgActivitys.setVisibility(View.VISIBLE);
                        Glide.with(getActivity()).load(bean.getImage()).into(binding.imgActivitys);
                    } else if (bean == null || TextUtils.isEmpty(bean.getImage())) {
                        binding.imgActivitys.setVisibility(View.GONE);
                    }
                }
                break;
            case "COUPON_LIST_success":
                break;

            case "GET_COUPON_success":
                showCouponMessage("优惠券领取成功！");
                break;
            case "GET_COUPON_fail":
                if (couponDialog.isShowing()) {
                    couponDialog.dismiss();
                }
                break;
            // Shows its own message and then, as a successful claim does, opens page 101 after one
            // second through showCouponMessage.
            case "50002":
                showCouponMessage("您已领取过优惠券了，可以在充值页面使用！");
                break;
        }
    }

    private void openPageIfAlive() {
        // Runs from a delayed post, so the activity may already be gone or finishing by then.
        if (getActivity() == null || getActivity().isFinishing()) return;
        openPage(101);
    }

    public void updateWzVisibility() {
        if (viewModel.getUserInfo() != null) {
            // The link is shown only for a non-empty URL that also passes isValidUrl; with no user
            // info the visibility is left as it is.
            if (!TextUtils.isEmpty(viewModel.getUserInfo().getWebNavigatUrl()) && AppUtils.isValidUrl(viewModel.getUserInfo().getWebNavigatUrl())) {

                binding.tvWz.setVisibility(View.VISIBLE);
                binding.tvWz.setOnClickListener(this::onWebClick);
            } else {
                binding.tvWz.setVisibility(View.GONE);


            }
        }
    }


    public final void showCouponMessage(String message) {
        if (couponDialog.isShowing()) {
            couponDialog.dismiss();
        }
        AppUtils.showToast(message);
        // Page 101 opens 1000 ms after the toast, unless the activity is finishing.
        binding.tlt.postDelayed(this::openPageIfAlive, 1000);
    }

    /**
     * Handles connection events from the view model by setting the button state, stopping the
     * service, showing dialogs or starting the timer service.
     */
    public void onVpnEvent(Event event) {
        switch (event.type) {
            case "start":
                binding.conn.setState(2);
                break;
            case "dis":
                resetConnectingUi();
                Utils.INSTANCE.stopVService(getActivity());
                binding.conn.setState(0);
                break;
            case "dis-time":
                Utils.INSTANCE.stopVService(getActivity());
                resetConnectingUi();
                binding.conn.setState(0);
                // The event data is a String here: "user" shows a recharge prompt wired to
                // onBuyClick, while any other value picks VIP or SVIP text and wires onRenewClick
                // with that value.
                String duration = (String) event.data;
                if ("user".equals(duration)) {
                    tipDialog.setMessage("您无法使用该线路，请充值后使用！")
                            .setTitle("提示")
                            .setButtonText("去购买")
                            .show(getChildFragmentManager(), getClass().getSimpleName());
                    tipDialog.setListener(buyListener = this::onBuyClick);
                } else {
                    tipDialog.setMessage((AppConstants.VIP_TYPE.equals(duration) ? "VIP" : "SVIP") + " 已到期，无法使用该\n线路,请充值")
                            .setTitle("提示")
                            .setButtonText("去购买")
                            .show(getChildFragmentManager(), getClass().getSimpleName());

                    tipDialog.setListener(buyListener = view -> onRenewClick(duration, view));
                }
                break;
            case "empty":
                Toast.makeText(getContext(), "请选择服务节点！", Toast.LENGTH_LONG).show();
                break;
            case "start_vpn":
                // Handles a success event straight away and calls toggleConnection one second
                // later, which saves the config and starts V2Ray.
                Event successEvent = new Event();
                successEvent.type = "success";
                onVpnEvent(successEvent);
                binding.conn.postDelayed(this::retryToggle, 1000);
                break;
            case "success":
                binding.ivLoadA.setVisibility(View.INVISIBLE);
                Logger.log("------>" + binding.conn.getState());
                // A first success moves the button to 1 and binds or re-arms the timer service
                // below; a success that arrives while the button is already 1 shows the success
                // text and fades it in.
                if (binding.conn.getState() == 1) {
                    cancelAnimations();
                    binding.tvSlogan.setText("连接成功");

                    if (connectedAnimator != null) {
                        connectedAnimator.cancel();
                    }
                    ObjectAnimator changeAlpha = ObjectAnimator
                            .ofFloat(binding.tvSlogan, "alpha", 0f, 1f)
                            .setDuration(1000);
                    connectedAnimator = changeAlpha;
                    changeAlpha.setInterpolator(new AccelerateDecelerateInterpolator());
                    changeAlpha.start();
                }

                if (binding.conn.getState() != 1) {
                    binding.conn.setState(1);
                    if (connectBinder != null) {
                        connectBinder.getService().postDelayedStop(viewModel.getNodeId());
                    } else {
                        cancelAnimations();
                        Intent bindIntent = new Intent(getContext(), ConnectTimeService.class);
                        // The binding is held on the application context, so it is also unbound
                        // through that same context in onDestroy.
                        AngApplication.Companion.get().bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
                    }
                }
                break;
            default:
                // Unknown types matter only when they carry a Throwable, which resets the button
                // to 0 and stops the service.
                if (event.data instanceof Throwable) {
                    binding.conn.setState(0);
                    Utils.INSTANCE.stopVService(getActivity());
                }
                break;
        }
    }

    private void startVpnAfterStop() {
        requestVpnPermission();
    }

    private void onBuyClick(View view) {
        openPage(101);
    }

    private void onRenewClick(String type, View view) {
        if (AppConstants.VIP_TYPE.equals(type)) {
            openPage(101);
        } else {
            openPage(102);
        }
    }

    /**
     * Cancels only the slogan fade and the loading blink; onDestroy cancels the pulse and the
     * connected fade separately.
     */
    public final void cancelAnimations() {
        ObjectAnimator objectAnimator = sloganAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        AnimatorSet animatorSet = loadingAnimatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    /**
     * The pulse scales the button up to 1.1 and back down; each step gets the set's 800 ms, so one
     * pulse takes 1600 ms.
     */
    public final void startScaleAnimation() {
        ObjectAnimator scaleAnim1 = ObjectAnimator.ofFloat(binding.conn, "scaleY", 1.0f, 1.1f);
        ObjectAnimator scaleAnim2 = ObjectAnimator.ofFloat(binding.conn, "scaleX", 1.0f, 1.1f);
        ObjectAnimator scaleAnim3 = ObjectAnimator.ofFloat(binding.conn, "scaleY", 1.1f, 1.0f);
        ObjectAnimator scaleAnim4 = ObjectAnimator.ofFloat(binding.conn, "scaleX", 1.1f, 1.0f);


        AnimatorSet scaleSet1 = new AnimatorSet();
        scaleSet1.playTogether(scaleAnim1, scaleAnim2);
        AnimatorSet scaleSet2 = new AnimatorSet();
        scaleSet2.playTogether(scaleAnim3, scaleAnim4);
        AnimatorSet breathingAnimator = new AnimatorSet();
        pulseAnimatorSet = breathingAnimator;
        breathingAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        breathingAnimator.setDuration(800);
        breathingAnimator.playSequentially(scaleSet1, scaleSet2);
    }

    /**
     * Used on disconnects to restore the idle icon and slogan and to restart the slogan and
     * loading animations.
     */
    public final void resetConnectingUi() {
        binding.ivLoadA.setVisibility(View.VISIBLE);
        binding.tvSlogan.setText("点亮地球，连接世界～");
        cancelAnimations();
        startSloganAnimation();
    }

    /**
     * Fades the slogan in over 2000 ms and starts the loading icon's fade-in and fade-out, each
     * taking the set's 1000 ms.
     */
    public final void startSloganAnimation() {
        ObjectAnimator fadeIn = ObjectAnimator
                .ofFloat(binding.tvSlogan, "alpha", 0f, 1f)
                .setDuration(2000);
        sloganAnimator = fadeIn;
        sloganAnimator.start();

        ObjectAnimator fadeInLoad = ObjectAnimator
                .ofFloat(binding.ivLoadA, "alpha", 0f, 1f);
        fadeInLoad.setRepeatCount(ObjectAnimator.INFINITE);

        ObjectAnimator fadeOutLoad = ObjectAnimator
                .ofFloat(binding.ivLoadA, "alpha", 1f, 0f);
        fadeOutLoad.setRepeatCount(ObjectAnimator.INFINITE);

        AnimatorSet animatorSet = new AnimatorSet();
        loadingAnimatorSet = animatorSet;
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playSequentially(fadeInLoad, fadeOutLoad);
        animatorSet.setDuration(1000);
        animatorSet.start();
    }

    public void setReady(boolean ready) {
        isReady = ready;
    }
}
