/*
 * Shows the cooperation page from a CooperationBean. loadCooperation is called from initData and
 * again from onServiceSuccess, and a blank loading dialog appears only while no cooperation is
 * held. onCooperationLoaded dismisses that dialog and binds the result and the website link. Two
 * logo taps within one second write routing mode "0" to the multi-process MMKV "SETTING" store and
 * show a dialog asking the user to reconnect. The terms and privacy links open WebActivity with
 * addresses from AppUtils.
 */
package cn.sd.ld.ui.me;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import util.AppUtils;
import util.Logger;

import cn.sd.ld.databinding.ActivityBusinessCooperationLayoutBinding;
import cn.sd.ld.ui.WebActivity;
import cn.sd.ld.ui.bean.CooperationBean;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.me.viewmodel.UserViewModel;
import cn.sd.seven.R;

import com.tencent.mmkv.MMKV;

import app.base.BaseActivity;
import app.dialog.MessageDialog;
import app.dialog.TextDialog;

import event.Event;

public class BusinessCooperationActivity extends BaseActivity<ActivityBusinessCooperationLayoutBinding, UserViewModel> {
    /**
     * Opened in MMKV multi-process mode, so the routing mode written here can be read by the app's
     * other processes.
     */
    public MMKV settings;
    public MessageDialog vpnDialog;
    public TextDialog loadingDialog;
    /**
     * Uptimes of the last two logo taps, oldest first; both are zero until tapped.
     */
    public long[] clickTimes = new long[2];

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_cooperation_layout;
    }

    @Override
    public void onServiceSuccess(ServiceBean serviceBean) {
        // Skips the dialog when it is already showing or data is already held, since initData and
        // this callback both load.
        if (!loadingDialog.isShowing() && viewModel.getCooperation() == null) {
            loadingDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
        }
        viewModel.loadCooperation();
    }

    @Override
    public void initListener() {
        viewModel.getStartLiveData().observe(this, this::onCooperationLoaded);
        binding.tvXieyi.setOnClickListener(this::onClickTerm);
        binding.tvZhengce.setOnClickListener(this::onClickPrivacy);
        binding.tvWeb.setOnClickListener(this::openWebsite);

        binding.ivLogo.setOnClickListener(this::onIconClick);
    }

    @Override
    public void initData() {

        if (!loadingDialog.isShowing() && viewModel.getCooperation() == null) {
            loadingDialog.show(
                    getSupportFragmentManager(),
                    getClass().getSimpleName()
            );
        }
        viewModel.loadCooperation();
    }

    @Override
    public void initView() {
        settings = MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE);
        binding.tlt.setLeftBackImage();
        binding.tlt.setTitle("关于我们");
        vpnDialog = MessageDialog.newInstance(
                "已为您开启全局模式，请关闭vpn后重新连接！\n 完全退出应用(杀进程)之后将恢复为智能模式，请在需要使用全局模式时再打开。",
                "提示",
                "确定"
        );
        WindowManager wm = this.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int mWidth = dm.widthPixels;
        Logger.log("money width=" + mWidth);
        // Subtracts the ui_50_dp dimension once per side: a 1080 px screen with that dimension at
        // 150 px binds a width of 780.
        mWidth = mWidth - getResources().getDimensionPixelSize(R.dimen.ui_50_dp) * 2;
        binding.setWidth(mWidth);
        // Created empty; onServiceSuccess, initData and onCooperationLoaded all call isShowing on
        // it.
        loadingDialog = TextDialog.newInstance("");
        // A cooperation already held by the view model is bound at once, before the reload
        // returns.
        if (viewModel.getCooperation() != null) {
            binding.setCoop(viewModel.getCooperation());
            AppUtils.underlineText(binding.tvWeb);

        }
        try {
            binding.setVersion(AppUtils.getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppUtils.applyStyle(binding.tvTag);
    }

    public void onClickPrivacy(View view) {
        Intent intent = new Intent(BusinessCooperationActivity.this, WebActivity.class);
        intent.putExtra("url", AppUtils.getPrivacyUrl());
        intent.putExtra("title", "隐私政策");
        startActivity(intent);
    }

    public void onClickTerm(View view) {
        Intent intent = new Intent(BusinessCooperationActivity.this, WebActivity.class);
        intent.putExtra("url", AppUtils.getTermsUrl());
        intent.putExtra("title", "用户协议");
        startActivity(intent);
    }

    private void openWebsite(View view) {
        // Needs a loaded cooperation; an empty website opens nothing.
        String website = viewModel.getCooperation().getWebsite();
        if (!TextUtils.isEmpty(website)) {
            Uri uri = Uri.parse(website);
            // 创建一个意图，用于打开网址
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // 启动意图
            startActivity(intent);
        }
    }

    /**
     * The array copy drops the oldest tap and the new uptime goes last. The switch fires when the
     * kept older tap is within 1000 ms of now, e.g. taps at 5000 and 5600 ms.
     */
    public void onIconClick(View v) {
        // 1秒内连续点击两次时切换为全局模式
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
        clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
        if (clickTimes[0] >= SystemClock.uptimeMillis() - 1000) {

            settings.encode("pref_routing_mode", "0");
            vpnDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
        }
    }

    public void onCooperationLoaded(Event result) {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The dialog is dismissed for any result, but only "success" updates the page.
        if (!"success".equals(result.type)) {
            return;
        }
        CooperationBean cooperation = (CooperationBean) result.data;
        binding.setCoop(cooperation);
        if (cooperation != null) {
            // Without a website the link view is hidden; otherwise it shows a label and the
            // address, underlined.
            if (TextUtils.isEmpty(cooperation.getWebsite())) {
                binding.tvWeb.setVisibility(View.GONE);
            } else {
                binding.tvWeb.setVisibility(View.VISIBLE);
                binding.tvWeb.setText("官网地址：\n " + cooperation.getWebsite());
                AppUtils.underlineText(binding.tvWeb);

            }
        }
    }
}
