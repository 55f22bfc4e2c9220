/*
 * Hosts a bottom-tab home screen: a ViewPager2 with swiping turned off holds a home, a membership
 * and a profile fragment. The bar's icons and colours follow the current page through tabStates
 * and updateTabs. onCreate opens the settings store, registers receivers and builds the APK
 * updater before super.onCreate. initData fires the view-model requests, and handleEvent4 turns
 * their events into coupon and invite buttons, start-image preloading and update dialogs. Tab
 * changes come from bottom clicks via selectTab and from the pager callback, and onDestroy stops
 * the service and clears view-model listeners before the base teardown.
 */
package cn.sd.ld.ui;

import app.nav.MainWzClickHandler;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.adapter.TabFragmentAdapter;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.dialog.MessageDialog;
import app.dialog.TextDialog;
import app.home.HomeFragment3;
import app.me.MeFragment;
import vip.money.MoneyFragment2;

import result.ActionResult;

import util.Analytics;
import util.AppUtils;
import util.ClickGuard;
import util.Logger;

import cn.sd.ld.databinding.ActivityMainaBinding;
import cn.sd.ld.ui.bean.DownLoadBean;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.bean.StartBean;
import cn.sd.ld.ui.bean.UserInfoBean;
import cn.sd.ld.ui.helper.Utils;
import cn.sd.ld.ui.model.MainViewModel;
import cn.sd.seven.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tencent.mmkv.MMKV;

import core.AppManager;

import receiver.ReceiverManager;

import update.ApkUpdater;

import event.Event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainWZActivity extends BaseActivity<ActivityMainaBinding, MainViewModel> {

    /**
     * Built in onCreate with a click handler bound to this activity, used by handleEvent4,
     * onTopClickListener and onRequestPermissionsResult.
     */
    public ApkUpdater apkUpdater;

    public boolean isFirst;
    public MessageDialog messageDialog;
    public MMKV kvStore;
    public TextDialog loadingDialog;


    // 每个 tab 下标对应的底部导航选中状态
    public Map<Integer, boolean[]> tabStates = new HashMap<>();

    {
        // Index i maps to an array where only element i is true, read by updateTabs in connection,
        // membership, me order. Only indexes 0, 1 and 2 exist, so selectTab and the page callback
        // must stay in that range.
        tabStates.put(0, new boolean[]{true, false, false});
        tabStates.put(1, new boolean[]{false, true, false});
        tabStates.put(2, new boolean[]{false, false, true});
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_maina;
    }

    @Override
    public void initListener() {
        // In the isOut state no observer, bottom-click handler or page callback is attached.
        if (viewModel.isOut()) return;

        // All view-model events except invite-share results go through handleEvent4.
        viewModel.getStartLiveData().observe(this, this::handleEvent4);

        viewModel.getLoadResultLive().observe(this, this::showInviteShare);
        initBottomClick();
        initPageListener();
    }

    @Override
    public void initData() {
        if (viewModel.isOut()) return;
        // Utils.shouldFinish can close the activity before any request is sent.
        if (Utils.shouldFinish(this)) {
            finish();
            return;
        }
        viewModel.fetchUserInfo(false);
        viewModel.loadServiceUrls();
        viewModel.fetchStartImage();
        viewModel.checkAppUpdate();//检查更新
        viewModel.fetchCouponList();
    }

    @Override
    public void initView() {
        // In the isOut state only the analytics report is sent. Otherwise the routing mode is
        // written as "0" when isProxyAllStored() is true and "3" when it is false.
        if (viewModel.isOut()) {
            Analytics.report("30011");
            return;
        }
        // 存储设置
        kvStore.encode("pref_routing_mode", viewModel.isProxyAllStored() ? "0" : "3");

        binding.tvMoney.setText("会员");
        binding.llBottom.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        isFirst = getIntent().getBooleanExtra("isFirst", false);

        loadingDialog = TextDialog.newInstance("");
        // The list order sets the page index: 0 home, 1 membership, 2 profile, matching tabStates
        // and updateTabs.
        List<BaseFragment> views = new ArrayList<>();
        HomeFragment3 fragment = new HomeFragment3();
        views.add(fragment);

        views.add(new MoneyFragment2());
        views.add(new MeFragment());
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(this, views);

        // The adapter's fragment list is registered so each page receives view-model updates.
        viewModel.addListeners(tabFragmentAdapter.getFragments());
        // With swiping off, the page changes only through setCurrentItem in selectTab.
        binding.page.setUserInputEnabled(false);
        binding.page.setAdapter(tabFragmentAdapter);
        // The pager already sits on page 0 after setAdapter, so this posted call only paints the
        // bar for tab 0 on a later main-thread pass.
        binding.page.post(this::selectHomeTab);

        binding.coupon.setVisibility(View.GONE);

        // A non-empty string shows the gift dialog and calls setReady(false). An empty one calls
        // setReady(true).
        String str = viewModel.formatUserTraffic(isFirst);
        if (!TextUtils.isEmpty(str)) {
            messageDialog = MessageDialog.newInstanceWithGift(String.format("新用户注册赠送时长%s", str), "温馨提示", "好 的", R.mipmap.ic_gift);
            messageDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
        }
        fragment.setReady(TextUtils.isEmpty(str));
    }

    @Override
    public void onServiceSuccess(ServiceBean serviceBean) {
        viewModel.fetchUserInfo(false);
        viewModel.fetchStartImage();
    }

    private void selectHomeTab() {
        boolean[] states = tabStates.get(0);
        updateTabs(states);
    }

    /**
     * This is called only from switchToPage's delayed task. It is distinct from the pager callback
     * of the same name, which only repaints tabs.
     */
    private void onPageSelected(int position) {
        if (!isFinishing()) {
            viewModel.notifyTabChanged(position);
        }
    }

    private void onBottomTabClick(View view, int position) {
        // Position 2 refreshes user info before the switch, so the profile page shows current
        // data.
        if (position == 2) { // tab "我" 被点击
            viewModel.fetchUserInfo(false);
        }
        selectTab(position);
    }

    /**
     * The bar is painted before the page moves, and the page callback then repaints it with the
     * same states.
     */
    public void selectTab(int index) {
        boolean[] states = tabStates.get(index);
        updateTabs(states);
        binding.page.setCurrentItem(index);
    }

    @SuppressLint("CheckResult")
    public void handleEvent4(Event event) {
        switch (event.type) {
            case "COUPON_LIST_success":
                ArrayList couponList = (ArrayList) event.data;
                // The tag is set even for an empty or null list. The hidden button and
                // toCouponListActivity's null and List checks keep such a tag from opening
                // anything.
                binding.coupon.setVisibility(Utils.isEmpty(couponList) ? View.GONE : View.VISIBLE);
                binding.coupon.setTag(couponList);
                break;
            case "IVN_success":
                UserInfoBean userInfoBean = (UserInfoBean) event.data;
                // A null payload leaves the invite icon as it was. A blank share URL hides it.
                if (userInfoBean != null) {
                    if (AppUtils.isNotEmpty(userInfoBean.getShareUrl())) {
                        binding.ivInv.setVisibility(View.VISIBLE);
                        Glide.with(this).asGif().load(R.drawable.invite_img).into(binding.ivInv);
                        binding.ivInv.setOnClickListener(this::onClickInv);
                    } else {
                        binding.ivInv.setVisibility(View.GONE);
                    }
                }
                break;
            case "GET_START_IMAGEsuccess":
                StartBean startBean = (StartBean) event.data;
                if (startBean != null) {
                    loadStartImage(startBean);
                }
                break;

            case "GET_UPDATE_APK":
                DownLoadBean downLoadBean = (DownLoadBean) event.data;
                if (downLoadBean != null) {
                    try {
                        // Plain string equality is used, so any version different from the
                        // installed name offers the update. Exceptions thrown in here are caught
                        // and only printed.
                        if (!AppUtils.getVersionName().equals(downLoadBean.getVersion())) {
                            ArrayList<String> strings = new ArrayList<>();
                            strings.add(downLoadBean.getDescription());
                            apkUpdater.showUpdateDialog(strings, downLoadBean.getUpdateUrl(), downLoadBean.getMustUpdate(), this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
        }
    }

    /**
     * 切换到第二个 tab，随后延迟通知所选页面
     *
     * @param page 通知给 ViewModel 的页面下标
     */
    public void switchToPage(int page) {
        // The move always goes to tab index 1. The page argument is only what the view model is
        // told 100 ms later, using the coupon view's handler for the delay.
        selectTab(1);
        binding.coupon.postDelayed(() -> onPageSelected(page), 100);
    }

    public final void initBottomClick() {
        // The layout binding calls onBottomTabClick with the tapped position.
        binding.setOnBottomClick(this::onBottomTabClick);
    }

    public void showInviteShare(ActionResult data) {
        // The dialog is closed before the result is checked, so a failed request clears it too.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (data != null && data.isSuccess()) {
            Intent share = new Intent(this, WebActivity.class);
            share.putExtra("url", data.getUrl());
            share.putExtra("title", "邀请好友");
            share.putExtra("type", "share");
            startActivity(share);
        }
    }

    public final void initPageListener() {
        binding.page.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Each page change, from setCurrentItem or at startup, repaints the bar from the
                // same states map.
                super.onPageSelected(position);
                // 获取预定义的状态数组并更新UI
                boolean[] states = tabStates.get(position);
                updateTabs(states); // 将获取到的状态传递给更新方法
            }
        });

    }

    public final void loadStartImage(StartBean startBean) {
        // The image is only preloaded, with DATA disk caching. The URL and link go to the view
        // model only after a successful load.
        Glide.with(this).load(startBean.getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Logger.log("图片预加载失败！！");
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        viewModel.saveImageUrls(startBean.getImageUrl(), startBean.getLink());
                        Logger.log("图片预加载完成！！");
                        return true;
                    }
                }).preload();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键只将应用退到后台
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onClickInv(View v) {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
        }
        // The result returns through getLoadResultLive to showInviteShare.
        viewModel.fetchResource(viewModel.getUserInfo().getShareUrl());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Three flags are written on every creation, before super.onCreate, so the store and
        // updater exist when the base onCreate runs.
        kvStore = MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE);

        kvStore.encode("pref_sniffing_enabled", false);
        kvStore.encode("pref_local_dns_enabled", true);
        kvStore.encode("pref_fake_dns_enabled", false);
        ReceiverManager.getInstance().register(getApplicationContext());

        apkUpdater = new ApkUpdater();
        apkUpdater.setCallback(new MainWzClickHandler(this));

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The service is stopped, view-model listeners cleared and AppManager released before the
        // base teardown. Receivers are unregistered last, with the same application context used
        // to register them.
        com.v2ray.ang.util.Utils.INSTANCE.stopVService(this);
        viewModel.clearUserInfoListeners();
        viewModel.clearListeners();
        AppManager.getInstance().release();
        super.onDestroy();
        ReceiverManager.getInstance().unregister(getApplicationContext());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The download starts only for request 10001 with write then read storage permissions both
        // granted. A denial during a forced update shows a toast and finishes after 2000 ms.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //外部存储权限申请回调
        if (requestCode == 10001 && permissions != null && permissions.length == 2) {
            //同时申请两个权限，且都授权了
            if (permissions[0].equals("android.permission.WRITE_EXTERNAL_STORAGE")
                    && permissions[1].equals("android.permission.READ_EXTERNAL_STORAGE")
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                //存储空间权限已授权，更新应用
                apkUpdater.startDownload(viewModel.getDownloadUrl(), this);
            } else if (apkUpdater.isForceUpdate()) {
                //外部存储未授权，更新失败
                AppUtils.showToast("请前往应用管理找到七号应用，打开手机存储权限。");
                binding.coupon.postDelayed(this::finishActivity, 2000);
            }
        }
    }

    // 升级弹窗按钮（ApkUpdater 回调）：1 立即更新
    public void onTopClickListener(View view, int position) {
        // Any position other than 1 is ignored.
        if (position == 1) {
            apkUpdater.requestDownload(viewModel.getDownloadUrl(), this);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // User info is refreshed each time the activity comes back from the stopped state.
        viewModel.fetchUserInfo(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void toCouponListActivity(View view) {
        // ClickGuard drops rapid repeat taps on the same view id.
        if (ClickGuard.isFastClick(view.getId())) return;
        if (view.getTag() == null) {
            return;
        }
        // putParcelableArrayListExtra needs the stored coupons to be Parcelable.
        if (view.getTag() instanceof List) {
            Intent intent = new Intent(this, CouponListActivity.class);
            ArrayList coupons = (ArrayList) view.getTag();
            intent.putParcelableArrayListExtra("coupon", coupons);
            Logger.log("----->" + coupons.size());
            startActivity(intent);
        }
    }

    private void finishActivity() {
        finish();
    }

    /**
     * Expects at least three values, in connection, membership, me order. Each tab takes its icon
     * from getTabIcon with its own index and its colour from getTabColor(3, ...). For example,
     * {false, true, false} highlights only the membership tab.
     */
    public void updateTabs(boolean... selected) {
        // 更新连接 Tab
        binding.ivConnection.setImageResource(AppUtils.getTabIcon(0, selected[0]));
        binding.tvConnection.setTextColor(getResources().getColor(AppUtils.getTabColor(3, selected[0])));

        // 更新会员 Tab
        binding.ivMoney.setImageResource(AppUtils.getTabIcon(1, selected[1]));
        binding.tvMoney.setTextColor(getResources().getColor(AppUtils.getTabColor(3, selected[1])));

        // 更新"我" Tab
        binding.ivMe.setImageResource(AppUtils.getTabIcon(2, selected[2]));
        binding.tvMe.setTextColor(getResources().getColor(AppUtils.getTabColor(3, selected[2])));
    }
}
