/*
 * Drives the home screen's connect flow: connectNode looks up the chosen node, decodes its content
 * into server URLs, imports them and reports each step as an Event on resultLiveData. A
 * VpnStateMonitor listener, registered by listenVpnState and removed in onCleared, turns VPN state
 * codes into "success" or "dis" events and clears stored servers once connected; the connecting
 * flag holds back "dis" while it is set. loadNotices checks the newest notice against values kept
 * in the shared "user_notice" MMKV store to set showNotice, then posts SHOW_RED or HIDE_RED. A
 * background thread started by the constructor checks whether either of two apps is installed.
 */
package cn.sd.ld.ui.home.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.util.ContentDecoder;
import util.Logger;

import cn.sd.ld.ui.bean.CouponV2Bean;
import cn.sd.ld.ui.bean.NodeInfoBean;
import cn.sd.ld.ui.bean.NoticeBean;
import cn.sd.ld.ui.helper.Utils;
import cn.sd.ld.ui.model.MainViewModel;

import com.tencent.mmkv.MMKV;
import com.v2ray.ang.AngApplication;
import com.v2ray.ang.util.MmkvManager;

import repository.NodeRepository;

import java.util.List;

import app.vpn.VpnStateMonitor;

import app.config.ServerConfigParser;
import event.Event;

import callback.ApiCallback;

import com.google.gson.Gson;

public class HomeFragmentViewModel extends MainViewModel {

    /**
     * Event types posted here are "empty", "start", "throwable", "start_vpn", "dis", "dis-time"
     * and "success".
     */
    public MutableLiveData<Event> resultLiveData = new MutableLiveData<>(); //请求结果用于监听ui变化
    public boolean noticeEnabled,showNotice,connecting;
    /**
     * It is volatile because checkPayAppsTask writes it on its own thread while other threads read
     * it; it is only ever set to true, so it reads false until the check finds one of the two
     * apps.
     */
    public volatile boolean payAppInstalled;
    /**
     * Holds the parsed getLeftTime value of the last fetched node, and connectNode goes on to
     * decode content only when this is above 0.
     */
    public long nodeId;//剩余时间
    /**
     * Set to the value importServers returns for the servers imported by startVpn.
     */
    public String selectedConfig;
    /**
     * When true connectNode uses userInfo's default server id, otherwise the id of selectedNode.
     */
    public boolean useDefaultNode = true; //是否为默认节点
    public NoticeBean latestNotice;
    public NodeRepository nodeRepository = new NodeRepository();
    /**
     * This runs once, on a new thread started in the constructor.
     */
    public Runnable checkPayAppsTask = new Runnable() { // 检测是否安装微信或支付宝
        @Override
        public void run() {
            boolean wechat = Utils.isAppInstalled(AngApplication.Companion.get(), "com.tencent.mm");
            boolean alipay = Utils.isAppInstalled(AngApplication.Companion.get(), "com.eg.android.AlipayGphone");

            if (wechat || alipay) {
                payAppInstalled = true;
            }

        }
    };

    public MMKV kv;
    public NodeInfoBean selectedNode;
    public VpnStateMonitor.Listener vpnStateListener = this::onVpnStateChanged;

    public HomeFragmentViewModel() {
        super();
        // The "user_notice" store is opened in multi-process mode and also used by
        // NoticeViewModel, so both read and write the same keys such as "NoticeViewModel_notices",
        // "notice" and "CreateDate".
        kv = MMKV.mmkvWithID("user_notice", MMKV.MULTI_PROCESS_MODE);
        // Restores the node saved by saveSelectedNode under the same key, and is null if none was
        // saved.
        selectedNode = userStore.decodeParcelable("select_node_key", NodeInfoBean.class);

        //启动线程检测
        new Thread(checkPayAppsTask).start();
    }

    public NodeInfoBean getDefaultNode() {
        return userStore.decodeParcelable("defNode", NodeInfoBean.class);
    }

    public long getNodeId() {
        return nodeId;
    }

    public NoticeBean getCachedNotice() {
        return kv.decodeParcelable("notice", NoticeBean.class);
    }

    public MutableLiveData<Event> getResultLiveData() {
        return resultLiveData;
    }

    public NoticeBean getLatestNotice() {
        return latestNotice;
    }

    // 获取节点信息
    public void connectNode(int code) {
        Event event = new Event();

        switch (code) {
            case -1:
            case 0:
            case 3:
            case 4:
                // This local String shadows the long nodeId field, which is why the callback below
                // reads the field as HomeFragmentViewModel.this.nodeId.
                String nodeId = "";

                if (useDefaultNode) {//默认节点
                    nodeId = userInfo.getDefaultServerId();
                } else {//选中节点
                    if (selectedNode != null)
                        nodeId = selectedNode.getId();
                }

                Logger.log("节点：is del = " + useDefaultNode + "nodeId =" + nodeId);

                // With no id there is no request: connecting is cleared and "empty" is posted.
                if (TextUtils.isEmpty(nodeId)) {
                    setConnecting(false);
                    event.type = "empty";
                    resultLiveData.postValue(event);
                    return;
                }

                event.type = "start";
                resultLiveData.postValue(event);

                // The same Event object is changed and posted again from these callbacks;
                // postValue is used, so the callbacks may run on any thread.
                nodeRepository.getNodeInfo(serviceBean.getAssignUri(),
                        nodeId, new ApiCallback<NodeInfoBean>() {
                            @Override
                            public void onError(Throwable error) {
                                setConnecting(false);
                                event.type = "throwable";
                                event.data = error;
                                resultLiveData.postValue(event);
                                reportError(error);
                            }

                            @Override
                            public void onSuccess(NodeInfoBean data) {
                                updateNodeIdFrom(data);

                                // Example: a left time of "0" or "" gives 0, so "dis-time" is
                                // posted with the VIP type; a left time of "3600" with non-empty
                                // content goes on to decoding.
                                if (HomeFragmentViewModel.this.nodeId > 0 && !TextUtils.isEmpty(data.getContent())) {
                                    String content = ContentDecoder.decode(data.getContent(), nodeRepository.decodeKey);
                                    if (!TextUtils.isEmpty(content)) {
                                        // Splitting content that is only "," gives an empty array,
                                        // which takes the "dis" branch.
                                        String[] urls = content.split(",");
                                        if (urls.length > 0) {
                                            // Here connecting is not cleared; it is cleared later
                                            // when the VPN state listener sees code 31.
                                            startVpn(urls);
                                            event.type = "start_vpn";
                                        } else {
                                            setConnecting(false);
                                            event.type = "dis";
                                        }
                                    } else {
                                        setConnecting(false);
                                        event.type = "dis";
                                    }
                                } else {
                                    setConnecting(false);
                                    event.type = "dis-time";
                                    event.data = data.getVipType();
                                }

                                resultLiveData.postValue(event);
                            }
                        });
                break;
            case 1:
                event.type = "dis";
                resultLiveData.postValue(event);
                break;
            default:
                break;
        }
    }

    public boolean isConnecting() {
        return connecting;
    }

    public void setConnecting(boolean connecting) {
        this.connecting = connecting;
    }

    public boolean isPayAppInstalled() {
        return payAppInstalled;
    }

    public boolean isShowingNotice() {
        return showNotice;
    }

    public void loadCoupons() {
        apiClient.getCouponV2(serviceBean.getAssignUri(), new ApiCallback<CouponV2Bean>() {
            @Override
            public void onError(Throwable error) {
                reportError(error);
                getStartLiveData().setValue(createResult("COUPON_V2_fail", ""));
            }

            @Override
            public void onSuccess(CouponV2Bean data) {
                getStartLiveData().setValue(createResult("COUPON_V2_success", data));
            }
        });
    }

    public void loadNotices() {
        apiClient.getNotices(serviceBean.getAssignUri(), new ApiCallback<List<NoticeBean>>() {

            // Errors are dropped: no event is posted and showNotice keeps its old value.
            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onSuccess(List<NoticeBean> data) {
                // An empty or null result leaves every cached value and showNotice untouched.
                if (Utils.isEmpty(data)) {
                    //使用本地数据
                    return;
                }

                String json = new Gson().toJson(data);
                Logger.log("=====>>" + json);

                // This writes the same key NoticeViewModel.getCachedNotices reads, so the notice
                // screen then shows this list as its cache.
                kv.encode("NoticeViewModel_notices", json);
                // Element 0 is treated as the newest notice.
                latestNotice = data.get(0);//默认最新
                // The "notice" key is only written by NoticeViewModel.loadNotices, so this is null
                // until the notice screen has loaded once.
                NoticeBean oldNotice = getCachedNotice();

                if (oldNotice == null) {//没有缓存公告
                    // The first popup needs both noticeEnabled and the persisted "isShowDialog"
                    // flag still false, and that flag is set so it happens only once.
                    showNotice = !kv.decodeBool("isShowDialog", false) && noticeEnabled;
                    if (showNotice) {//第一次弹出,记录到持久化中
                        kv.encode("isShowDialog", true);
                    } else {//这个时候要比较数据是否一致，
                        // "null_notice" remembers the newest notice seen while "notice" was empty;
                        // if its create date differs from the latest one, showNotice turns on
                        // again.
                        NoticeBean noticeBean = kv.decodeParcelable("null_notice", NoticeBean.class);
                        if (noticeBean != null) {
                            if (!noticeBean.getCreateDate().equals(latestNotice.getCreateDate())) {
                                showNotice = true;
                            }
                        }
                    }
                    kv.encode("null_notice", latestNotice);
                } else {
                    // When the cached notice has the same create date, HIDE_RED is posted and
                    // showNotice keeps its previous value.
                    if (oldNotice.getCreateDate().equals(latestNotice.getCreateDate())) {
                        getStartLiveData().setValue(createResult("HIDE_RED", ""));
                        return;
                    }

                    // NoticeViewModel writes "CreateDate" too, so a date already seen on the
                    // notice screen keeps showNotice false; a new date is stored and shows the
                    // notice.
                    String create = kv.decodeString("CreateDate", "");
                    if (!TextUtils.isEmpty(create)) {
                        if (create.equals(latestNotice.getCreateDate())) {
                            showNotice = false;
                        } else {
                            showNotice = true;
                            kv.encode("CreateDate", latestNotice.getCreateDate());
                        }
                    } else {
                        showNotice = true;
                        kv.encode("CreateDate", latestNotice.getCreateDate());
                    }
                }

                // SHOW_RED is posted on every path except the HIDE_RED return, even when
                // showNotice ends up false.
                getStartLiveData().setValue(createResult("SHOW_RED", ""));
            }
        });
    }

    //监听vpn状态,成功移除vpn配置项目
    public void listenVpnState() {
        VpnStateMonitor.getInstance().register(vpnStateListener);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Without this the monitor would keep a reference to this listener after the view model is
        // cleared.
        VpnStateMonitor.getInstance().unregister(vpnStateListener);
    }

    /**
     * Removes every server in MmkvManager's list, not only the ones startVpn imported.
     */
    public final void clearServers() {
        List<String> guidList = MmkvManager.INSTANCE.decodeServerList();
        if (!Utils.isEmpty(guidList)) {
            for (int i=0; i < guidList.size(); i++) {
                MmkvManager.INSTANCE.removeServer(guidList.get(i));
            }
        }
    }

    public void saveSelectedNode(NodeInfoBean selectNode) {
        // While the default node is in use the selection is not saved, so the stored selection
        // keeps its old value.
        if (!useDefaultNode) {
            userStore.encode("select_node_key",
                    selectNode);
        }
    }

    public void setUseDefaultNode(boolean def) {
        useDefaultNode = def;
    }

    public void saveDefaultNode(NodeInfoBean node) {
        userStore.encode("defNode", node);
    }

    //vpn 连接状态
    private void onVpnStateChanged(int event) {
        // Code 31 posts "success"; codes 41, 2, 32 and 12 post "dis" unless a connect is under
        // way; any other code is ignored.
        switch (event) {
            case 31:
                Event data = new Event();
                data.type = "success";
                resultLiveData.postValue(data);
                Logger.log("----> 连接成功， 删除配置项");
                // Once connected, the stored server entries are removed and connecting is cleared.
                clearServers();
                setConnecting(false);
                break;
            case 41:
            case 2:
            case 32:
            case 12:
                // While connecting, these codes post nothing, so a connect in progress is not
                // shown as disconnected.
                if (isConnecting()) return;
                Event d = new Event();
                d.type = "dis";
                resultLiveData.postValue(d);
                break;
        }
    }

    //由节点信息更新剩余时间
    public final void updateNodeIdFrom(NodeInfoBean t) {
        String left = t.getLeftTime();
        // An empty left time gives 0; any other text goes through Long.parseLong, which throws
        // NumberFormatException if it is not numeric.
        nodeId = TextUtils.isEmpty(left) ?
                0L : Long.parseLong(left);
    }

    public void startVpn(String[] urls) {
        if (urls == null || urls.length == 0) return;
        // Existing servers are cleared first; the first URL picks the parser, which then imports
        // all URLs.
        clearServers();
        selectedConfig = ServerConfigParser.decodeVpnTransferBean(urls[0]).importServers(urls);
    }

    public void setNoticeEnabled(boolean enabled) {
        noticeEnabled = enabled;
    }
}
