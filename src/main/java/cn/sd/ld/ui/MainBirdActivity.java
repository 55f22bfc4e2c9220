/*
 * Hosts three tab pages (home, money, me) in a ViewPager2 and keeps the bottom bar's icons and
 * text colours in step with whichever page is shown. onCreate writes several flags to a
 * multi-process MMKV store, registers the receiver manager and builds the APK updater before the
 * base class runs. The base-class hooks initView, initListener and initData build the pages,
 * subscribe to view-model LiveData and start the fetches. Results come back as events handled by
 * handleEvent2 or as an ActionResult handled by showInviteShare. An update download may pass
 * through a storage-permission request, which is answered in onRequestPermissionsResult.
 */
package cn.sd.ld.ui;

import app.nav.MainBirdClickHandler;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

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

import app.adapter.TabFragmentAdapter;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.dialog.MessageDialog;
import app.dialog.TextDialog;
import app.home.HomeFragment2;
import app.me.MeFragment2;
import vip.money.MoneyFragment;

import result.ActionResult;
import cache.CacheManager;
import receiver.ReceiverManager;
import update.ApkUpdater;
import event.Event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainBirdActivity extends BaseActivity<ActivityMainaBinding, MainViewModel> {

    /**
     * Maps a page index to three flags (connection, money, me) with exactly one true; indexes
     * other than 0, 1 and 2 return null, which updateTabs cannot index into.
     */
    public Map<Integer, boolean[]> tabStates = new HashMap<>();

    {
        tabStates.put(0, new boolean[]{true, false, false}); // connection
        tabStates.put(1, new boolean[]{false, true, false}); // money
        tabStates.put(2, new boolean[]{false, false, true}); // me
    }

    /**
     * Read from the "isFirst" intent extra, defaulting to false, and passed to formatUserTraffic
     * to decide whether the new-user gift dialog appears.
     */
    public boolean firstLaunch;                  //首次进入
    public ApkUpdater updateManager;             // 升级APP对象
    public TextDialog loadingDialog;             // 加载dialog
    public MMKV settings;
    public MessageDialog giftDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_maina;
    }

    @Override
    public void initData() {

        // Each init hook returns at once while isOut() is true, so in that state no views,
        // observers or fetches are set up.
        if (viewModel.isOut()) return;

        // Finishing here skips every fetch below.
        if (Utils.shouldFinish(this)) {
            this.finish();
            return;
        }

        viewModel.fetchUserInfo(false);

        viewModel.loadServiceUrls();

        viewModel.fetchStartImage();

        viewModel.checkAppUpdate();

        viewModel.fetchCouponList();

    }

    @Override
    public void initListener() {
        if (viewModel.isOut()) return;

        // The tab LiveData lets other components switch pages through the view model, which ends
        // in selectTab.
        viewModel.getStartLiveData().observe(this,this::handleEvent2);
        viewModel.getLoadResultLive().observe(this,this::showInviteShare);
        viewModel.getTabLiveData().observe(this, this::selectTab);
        bindBottomClick();                 // 底部按钮点击事件
        registerPageCallback();
    }

    @Override
    public void initView() {

        if (viewModel.isOut()) {
            // Reports the analytics code before skipping view setup.
            Analytics.report("30011");
            return;
        }

        //链接方式
        settings.encode("pref_routing_mode", "3");

        // getIntent() 首次进入
        firstLaunch = getIntent().getBooleanExtra("isFirst", false);

        // One loading dialog is shared by onClickInv, which shows it, and showInviteShare, which
        // dismisses it.
        loadingDialog = TextDialog.newInstance("");

        List<BaseFragment> fragments = new ArrayList<>();
        HomeFragment2 homeFragment = new HomeFragment2();
        fragments.add(homeFragment);
        fragments.add(new MoneyFragment());
        fragments.add(new MeFragment2());

        TabFragmentAdapter adapter = new TabFragmentAdapter(this, fragments);
        // The fragments are registered as view-model listeners here and removed again by
        // clearListeners in onDestroy.
        viewModel.addListeners(adapter.getFragments());

        // Swiping is disabled, so the page changes only through setCurrentItem in selectTab.
        binding.page.setUserInputEnabled(false);
        binding.page.setAdapter(adapter);

        // Posted to the pager's message queue rather than run now, so the connection tab is
        // highlighted on a later main-thread pass, after the adapter is set.
        binding.page.post(this::highlightFirstTab);

        // Hidden until a COUPON_LIST_success event brings a non-empty list.
        binding.coupon.setVisibility(View.GONE);

        String time = viewModel.formatUserTraffic(firstLaunch);

        // A non-empty traffic string means a gift is shown, and auto-start is then turned off
        // below; an empty string shows no dialog and enables auto-start.
        if (!TextUtils.isEmpty(time)) {
            giftDialog = MessageDialog.newInstanceWithGift(
                    String.format("新用户注册赠送时长%s", time),
                    "温馨提示",
                    "好 的",
                    R.mipmap.ic_gift
            );
            giftDialog.show(getSupportFragmentManager(), this.getClass().getSimpleName());
        }

        homeFragment.setAutoStart(TextUtils.isEmpty(time));
    }

    @Override
    public void onServiceSuccess(ServiceBean serviceBean) {
        viewModel.fetchUserInfo(false);
        viewModel.fetchStartImage();
    }

    public void selectTab(int index) {
        // The bar is updated before the pager moves; onPageSelected then applies the same flags
        // again.
        updateTabs(tabStates.get(index));
        binding.page.setCurrentItem(index);
    }

    @SuppressLint("CheckResult")
    public void handleEvent2(Event event) {
        switch (event.type) {
            case "COUPON_LIST_success":
                // The raw list is kept as the view's tag so toCouponListActivity can read it back
                // on click.
                ArrayList couponList = (ArrayList) event.data;
                binding.coupon.setVisibility(Utils.isEmpty(couponList) ? View.GONE : View.VISIBLE);
                binding.coupon.setTag(couponList);
                break;
            // 升级
            case "GET_UPDATE_APK":

                DownLoadBean downLoadBean = (DownLoadBean) event.data;

                // A null payload returns from the whole method, not just this case.
                if (downLoadBean == null) return;
                try {

                    // Both normalized versions are parsed as longs, and an update is offered only
                    // when the server's number is strictly larger; if parsing throws, the catch
                    // below skips the dialog.
                    boolean isUpdate = false;
                    if (Long.parseLong(Utils.normalizeVersion("v2.0.4"))
                            < Long.parseLong(Utils.normalizeVersion(downLoadBean.getVersion()))) {
                        isUpdate = true;
                    }

                    if (isUpdate) {
                        ArrayList<String> updateList = new ArrayList<>();

                        // The dialog gets a one-item list holding only the description.
                        updateList.add(downLoadBean.getDescription());

                        updateManager.showUpdateDialog(updateList, downLoadBean.getUpdateUrl(), downLoadBean.getMustUpdate(), this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            // 启动页图片获取
            case "GET_START_IMAGEsuccess":

                StartBean startBean = (StartBean) event.data;
                if (startBean != null) {
                    loadStartImage(startBean);
                }

                break;
            // 获取邀请好友
            case "IVN_success":
                UserInfoBean userInfo = (UserInfoBean) event.data;

                if (userInfo != null) {

                    // The invite GIF and its click handler are set only when the share URL is
                    // non-empty; otherwise the icon is hidden.
                    if (AppUtils.isNotEmpty(userInfo.getShareUrl())) {
                        binding.ivInv.setVisibility(View.VISIBLE);
                        Glide.with(this)
                                .asGif()
                                .load(R.drawable.invite_img)
                                .into(binding.ivInv);

                        binding.ivInv.setOnClickListener(this::onClickInv);
                    } else {
                        binding.ivInv.setVisibility(View.GONE);
                    }
                }

                break;
        }
    }

    /**
     * Switches to the money tab at once, then after 100 ms asks the view model to move to the
     * given index; navigateToPage drops the request if the activity is finishing.
     */
    public void openPageDelayed(final int index) {
        selectTab(1);
        binding.coupon.postDelayed(() -> {
            navigateToPage(index);
        }, 100);
    }

    public final void bindBottomClick() {
        binding.setOnBottomClick((v, index) -> onBottomTabClick(v, index));
    }

    public void showInviteShare(ActionResult result) {
        // The dialog is dismissed whatever the result; only a successful result opens WebActivity
        // with the returned URL.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        if (result != null && result.isSuccess()) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", result.getUrl());
            intent.putExtra("title", "邀请好友");
            intent.putExtra("type", "share");
            startActivity(intent);
        }
    }

    private void highlightFirstTab() {
        updateTabs(tabStates.get(0));
    }

    private void navigateToPage(int index) {
        if (!isFinishing()) {
            viewModel.notifyTabChanged(index);
        }
    }

    private void onBottomTabClick(View v, int index) {
        // Tapping the third tab refreshes user info before switching to it.
        if (index == 2) {
            viewModel.fetchUserInfo(false);
        }
        selectTab(index);
    }

    public final void registerPageCallback() {
        // Only onPageSelected does work; the other two overrides just call super.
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
                super.onPageSelected(position);
                updateTabs(tabStates.get(position));
            }
        });
    }

    /**
     * @description 启动页图片获取
     */
    public final void loadStartImage(final StartBean startBean) {

        // Preloads the image into Glide's cache, keeping the source data on disk. Both listener
        // methods return true, which tells Glide the event was handled. The URL and link are saved
        // only after a successful load, so a failed download leaves the stored values unchanged.
        Glide.with(this)
                .load(startBean.getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Logger.log("图片预加载失败！！");
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        viewModel.saveImageUrls(startBean.getImageUrl(), startBean.getLink());
                        Logger.log("图片预加载完成！！");
                        return true;  // 图片加载完成
                    }
                }).preload();
    }

    // 更新底部导航UI
    public void updateTabs(boolean... selectedItems) {
        // Needs at least three flags, in connection, money, me order; each flag picks the icon and
        // text colour for its tab.
        binding.ivConnection.setImageResource(AppUtils.getTabIcon(0, selectedItems[0]));
        binding.tvConnection.setTextColor(getResources().getColor(AppUtils.getTabColor(0, selectedItems[0])));
        binding.ivMoney.setImageResource(AppUtils.getTabIcon(1, selectedItems[1]));
        binding.tvMoney.setTextColor(getResources().getColor(AppUtils.getTabColor(0, selectedItems[1])));
        binding.ivMe.setImageResource(AppUtils.getTabIcon(2, selectedItems[2]));
        binding.tvMe.setTextColor(getResources().getColor(AppUtils.getTabColor(0, selectedItems[2])));
    }

    public void onClickInv(View v) {
        // Shows the dialog only if it is not already up. The fetch result arrives through
        // getLoadResultLive at showInviteShare.
        if (!loadingDialog.isShowing()) loadingDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
        viewModel.fetchResource(viewModel.getUserInfo().getShareUrl());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // settings and updateManager are assigned before super.onCreate runs; initView writes to
        // settings, and handleEvent2 and the permission callback use updateManager.
        settings = MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE);
        settings.encode("pref_sniffing_enabled", false);
        settings.encode("pref_local_dns_enabled", true);
        settings.encode("pref_fake_dns_enabled", false);

        ReceiverManager.getInstance().register(getApplicationContext());

        updateManager = new ApkUpdater();

        // The updater reports button clicks back through this handler, which wraps the activity;
        // onTopClickListener is the matching entry point.
        updateManager.setCallback(new MainBirdClickHandler(this));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {

        // Teardown stops the service, drops view-model listeners and clears the cache before
        // super.onDestroy. The receiver is unregistered last, after super returns.
        com.v2ray.ang.util.Utils.INSTANCE.stopVService(this);
        viewModel.clearUserInfoListeners();
        viewModel.clearListeners();//清除监听
        viewModel.isProxyAll();
        CacheManager.getInstance().clear();
        super.onDestroy();

        ReceiverManager.getInstance().unregister(getApplicationContext());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        viewModel.fetchUserInfo(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back moves the whole task to the background instead of finishing this activity; other
        // keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // app 升级存储权限返回
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Acts only on request code 10001 with exactly two permissions, write storage then read
        // storage. If both are granted, the download starts. A refusal during a forced update
        // shows a toast and closes the activity after 2000 ms; a refusal of an optional update
        // does nothing.
        if (requestCode == 10001 && permissions != null && permissions.length == 2) {

            if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                    permissions[1].equals(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                updateManager.startDownload(viewModel.getDownloadUrl(), this);
            } else if (updateManager.isForceUpdate()) {

                AppUtils.showToast("请前往应用管理找到七号应用，打开手机存储权限。");
                binding.coupon.postDelayed(this::closeApp, 2000);
            }
        }
    }

    // 升级弹窗按钮（ApkUpdater 回调）：1 立即更新
    public void onTopClickListener(View view, int position) {
        // Position 1 is "update now"; any other position does nothing here.
        if (position == 1) {
            updateManager.requestDownload(viewModel.getDownloadUrl(), this);
        }
    }

    private void closeApp() {
        finish();
    }

    public void toCouponListActivity(View v) {

        // Repeated fast taps on the same view id are ignored.
        if (ClickGuard.isFastClick(v.getId())) return;

        // The instanceof check also rules out a null tag, so nothing happens until the coupon list
        // has arrived.
        if (v.getTag() != null && v.getTag() instanceof List<?>) {
            Intent intent = new Intent(this, CouponListActivity.class);

            ArrayList coupons = (ArrayList) v.getTag();

            intent.putParcelableArrayListExtra("coupon", coupons);

            Logger.log("----->" + coupons.size());
            startActivity(intent);

        }
    }
}
