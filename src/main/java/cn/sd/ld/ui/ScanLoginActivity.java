/*
 * Confirms a desktop login requested through a scanned code. The launcher passes a data bundle
 * with a token, a validity duration, an issue time stamp and a device type, and initView shows the
 * matching device. The confirm button first checks membership, then expiry, and only then asks the
 * view model to log in with the token. The outcome returns through the login live data to
 * handleLoginResult, which closes the loading dialog and finishes the screen on success.
 */
package cn.sd.ld.ui;

import android.graphics.Outline;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;

import util.AppUtils;
import util.Logger;

import cn.sd.ld.databinding.ActivityScanLoginLayoutBinding;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.model.ScanLoginViewModel;
import cn.sd.seven.R;

import app.dialog.MessageDialog;
import app.dialog.TextDialog;

import app.base.BaseActivity;

import event.Event;

public class ScanLoginActivity extends BaseActivity<ActivityScanLoginLayoutBinding, ScanLoginViewModel> {

    public String deviceType;
    public MessageDialog registerDialog;
    public TextDialog loadingDialog;
    public String token;
    public String timeStamp;
    public String duration;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_login_layout;
    }

    @Override
    public void initView() {
        binding.tlt.setTitle("登录确认");
        binding.tlt.setLeftBackImage();

        // The observer is attached before any click can start a login, so no result is missed.
        viewModel.getLoginLiveData().observe(this, this::handleLoginResult);

        Bundle bundle = getIntent().getBundleExtra("data");

        registerDialog = MessageDialog.newInstanceWithGift(
                "您还不是会员哦～\n开通VIP会员再来试试吧！", "温馨提示",
                "好 的", R.mipmap.ic_gift
        );
        loadingDialog = TextDialog.newInstance("登录中，请稍等...");
        // Clips the device panel to a rounded rectangle with 30dp corners, recomputed from the
        // view's current size.
        binding.rlDevice.setClipToOutline(true);
        binding.rlDevice.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), AppUtils.dpToPx(30));
            }
        });

        // Without the bundle all four fields stay null, so a member's click does nothing because
        // duration and timeStamp count as empty.
        if (bundle != null) {
            token = bundle.getString("token");
            duration = bundle.getString("duration");
            timeStamp = bundle.getString("timeStamp");
            deviceType = bundle.getString("type");
            // Only the exact string WIN gets the Windows icon; any other value, including null,
            // gets the Mac icon.
            if ("WIN".equals(deviceType)) {
                binding.ivDevice.setImageResource(R.mipmap.windows);
            } else {
                binding.ivDevice.setImageResource(R.mipmap.mac_pc);
            }
            binding.tvName.setText(String.format("登录%s七号", deviceType));
        }

        binding.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A vipType of "user" gets the VIP prompt instead of a login attempt.
                if ("user".equals(viewModel.getUserInfo().getVipType())) {
                    registerDialog.show(getSupportFragmentManager(), "fragmentRegisterDialog");
                } else {
                    // If either value is missing, the click does nothing and shows no message.
                    if (!TextUtils.isEmpty(duration) && !TextUtils.isEmpty(timeStamp)) {
                        try {
                            long issuedAt = Long.parseLong(timeStamp);
                            long d = Long.parseLong(duration);
                            // Both values are compared in seconds. For example, issued at 1000
                            // with duration 60: at 1100 elapsed is 100, which is over 60, so the
                            // code is expired; at 1060 elapsed equals 60 and the login proceeds.
                            long now = System.currentTimeMillis() / 1000;
                            long elapsed = now - issuedAt;
                            Logger.log("dev", "t ==" + elapsed + "---" + now);
                            if (elapsed > d) {
                                //该二维码已失效
                                AppUtils.showToast("二维码已失效，请更新二维码");
                            } else {
                                if (!TextUtils.isEmpty(token)) {
                                    loadingDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
                                    viewModel.login(token);
                                } else {
                                    AppUtils.showToast("参数不合法");
                                }
                            }
                        } catch (NumberFormatException e) {
                            // A non-numeric time stamp or duration is only printed to the log; the
                            // user sees nothing.
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips a second finish if the activity is already finishing.
                if (!isFinishing()) {
                    finish();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onServiceSuccess(ServiceBean serviceBean) {

    }

    public void handleLoginResult(Event event) {
        // The dialog is closed for every event, so on a failure the screen stays open for another
        // try.
        loadingDialog.dismiss();
        // Only "success" closes the screen; every other type reaches the default branch and does
        // nothing.
        switch (event.type) {
            case "success": {
                finish();
                AppUtils.showToast("登录成功");
                break;
            }
            default: {
                break;
            }
        }
    }
}
