/*
 * Runs an automatic repair: tapping the connection view marks it busy and asks
 * RepairToolsViewModel for a repair text. onRepairResult then checks that text step by step: it
 * must be non-empty, match QrCodeHelper's link format, decrypt to text that starts with "{", parse
 * into a UrlConfig and convert to a URL array. Only then is the array passed to tryServiceUrl.
 * Each failed step shows a toast and finishes, opening RepairToolsActivity for manual repair when
 * auto-repair mode is off. A "success" event shows the restart dialog built in initView.
 */
package cn.sd.ld.ui.me;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import util.AppUtils;
import util.Analytics;
import util.ClickGuard;
import util.Logger;
import app.request.QrCodeHelper;

import cn.sd.ld.databinding.ActivityAutoRepairToolsLayoutBinding;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.me.viewmodel.RepairToolsViewModel;
import cn.sd.seven.R;

import app.base.BaseActivity;
import app.dialog.MessageDialog;

import config.UrlConfig;

import event.Event;

public class AutoRepairToolsActivity extends BaseActivity<ActivityAutoRepairToolsLayoutBinding, RepairToolsViewModel> {
    /**
     * Built in initView; initListener attaches the close listener to it, so it must already exist
     * when listeners are set.
     */
    public MessageDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_auto_repair_tools_layout;
    }

    @Override
    public void onServiceSuccess(ServiceBean serviceBean) {

    }

    @Override
    public void initListener() {
         viewModel.getResultLiveData().observe(this, this::onRepairResult);
        loadingDialog.setListener(v -> onCloseClick(v));
        binding.conn.setOnClickListener(this::onConnectionClick);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.tlt.setTitle("修复工具");
        binding.tlt.setLeftBackImage();
        loadingDialog = MessageDialog.newInstanceWithGift("修复成功，请重启应用。", "提示", "关闭程序", R.mipmap.self_xf_btn);
    }


    /**
     * Adds the manual-mode suffix only when auto-repair mode is off, e.g. "自动修复失败" becomes
     * "自动修复失败，切换为手动修复模式。". This matches showResultAndFinish, which opens the manual screen in that
     * same case.
     */
    public String buildErrorMessage(String message) {
        boolean isAutoMode = AppUtils.isAutoRepairMode();
        return String.format("%s%s", message, isAutoMode ? "" : "，切换为手动修复模式。");
    }


    public void onRepairResult(Event data) {
        if (data == null) {
            return;
        }

        switch (data.type) {
            case "GET_AUTO_TEXT_success":
                // 获取修复密钥成功
                String secretCode = (String) data.data;
                // Each failure branch below returns after showResultAndFinish, which finishes this
                // activity, and passes viewModel.getServiceUrl2(1) as the manual repair address.
                if (TextUtils.isEmpty(secretCode)) {
                    showResultAndFinish("无法获取修复密钥！", viewModel.getServiceUrl2(1));
                    return;
                }

                // 验证密钥格式
                if (!QrCodeHelper.isYmLink(secretCode)) {
                    showResultAndFinish(buildErrorMessage("修复密钥格式错误"), viewModel.getServiceUrl2(1));
                    return;
                }

                // 解密密钥
                String url = QrCodeHelper.decryptPrimary(secretCode);
                Logger.log("-----> 解密后的密钥+");
                if (TextUtils.isEmpty(url)) {
                    showResultAndFinish(buildErrorMessage("未找到修复密钥"), viewModel.getServiceUrl2(1));
                    return;
                }

                // 验证解密结果格式
                if (!url.startsWith("{")) {
                    // Only decrypted text that starts with "{" is handed on to parseUrlConfig.
                    showResultAndFinish(buildErrorMessage("修复密钥格式错误"), viewModel.getServiceUrl2(1));
                    return;
                }

                // 解析配置
                UrlConfig serviceConfig = viewModel.parseUrlConfig(url);
                if (serviceConfig == null) {
                    showResultAndFinish(buildErrorMessage("修复密钥格式错误"), viewModel.getServiceUrl2(1));
                    return;
                }

                // 验证URL数组
                String[] serviceUrl = viewModel.toUrlArray(serviceConfig);
                if (serviceUrl == null) {
                    showResultAndFinish(buildErrorMessage("修复密钥格式错误"), viewModel.getServiceUrl2(1));
                    return;
                }

                // Passes the whole array with start index 0; this branch itself shows nothing
                // further.
                viewModel.tryServiceUrl(0, serviceUrl);
                break;

            // Resetting the view to state 0 lets onConnectionClick accept a new tap, since only
            // states 2 and 4 block it.
            case "GET_AUTO_TEXT_fail":
            case "fail":
                // 获取修复密钥失败
                binding.conn.setState(0);
                String errorMessage = buildErrorMessage("自动修复失败");
                showResultAndFinish(errorMessage, viewModel.getServiceUrl2(1));
                break;

            case "success":
                // 修复成功，显示提示框
                binding.conn.setState(1);
                loadingDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
                break;
        }
    }

    /**
     * 显示结果，非自动修复模式时跳转到手动修复页面
     */
    public final void showResultAndFinish(String message, String repairUrl) {
        // Does nothing once the activity is finishing, so a late result neither shows a toast nor
        // opens a second screen.
        if (!isFinishing()) {
            AppUtils.showToast(message);

            // 判断是否需要切换到手动修复模式
            boolean isAutoMode = AppUtils.isAutoRepairMode();
            if (!isAutoMode) {
                Intent intent = new Intent(this, RepairToolsActivity.class);
                intent.putExtra("url", repairUrl);
                startActivity(intent);
            }
            finish();
        }
    }

    /**
     * 关闭按钮点击事件
     */
    public static void onCloseClick(View view) {
        Analytics.trackClick();
    }

    public void onConnectionClick(View v) {
        int viewId = v.getId();
        if (ClickGuard.isFastClick(viewId)) {
            return;
        }
        // States 2 and 4 ignore taps. State 2 is set before fetchAutoText, so a second tap during
        // the request cannot start another one.
        if (binding.conn.getState() != 2 && binding.conn.getState() != 4) {
            binding.conn.setState(2);
            viewModel.fetchAutoText();
        }
    }
}
