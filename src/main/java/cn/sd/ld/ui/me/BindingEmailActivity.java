/*
 * Binds an email to the account or, with the find_pwd extra, recovers a password, in two steps.
 * btn_number checks the email and password and asks BindEmailViewModel to send a code;
 * btn_determine checks the code and calls verifyCode or findPassword. The view model reports each
 * step as an Event to onBindResult, which first closes the loading dialog and then acts on the
 * event type. A Poller drives the resend countdown: each onData tick is moved to the UI thread and
 * shown on btn_number until 60 ticks have passed.
 */
package cn.sd.ld.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import util.AppUtils;
import app.request.DataPacket;
import util.Logger;
import app.request.Poller;

import cn.sd.ld.databinding.ActivityBindingEmailLayoutBinding;
import cn.sd.ld.ui.bean.FindPwdBean;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.me.viewmodel.BindEmailViewModel;
import cn.sd.seven.R;

import app.base.BaseActivity;
import app.dialog.TextDialog;

import event.Event;

public class BindingEmailActivity extends BaseActivity<ActivityBindingEmailLayoutBinding, BindEmailViewModel> implements Poller.PollListener {
    public TextDialog loadingDialog;
    /**
     * Taken from the "find_pwd" extra; it chooses the title and whether btn_determine verifies the
     * code or recovers the password.
     */
    public boolean findPwdMode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_email_layout;
    }

    @Override
    public void onServiceSuccess(ServiceBean serviceBean) {
        Logger.log("------------> location change " + getClass().getSimpleName());
    }

    @Override
    public void initListener() {
        viewModel.getResult().observe(this, this::onBindResult);
        binding.btnNumber.setOnClickListener(this::onClick);
        binding.btnDetermine.setOnClickListener(this::onClick);

        // The posted performClick waits until the icon is laid out, then runs onEgClick once, so
        // the password field starts in whatever state one toggle gives.
        if (binding.getIsShowPwd()) {
            binding.ivEgNewPassword.setTag(1);
            binding.ivEgNewPassword.setOnClickListener(this::onEgClick);
            binding.ivEgNewPassword.post(this::triggerPasswordToggle);
        }
        // Passes this activity, which implements Poller.PollListener, so timer ticks reach onData.
        viewModel.initCodeTimer(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        findPwdMode = getIntent().getBooleanExtra("find_pwd", false);
        binding.tlt.setTitle(findPwdMode ? "找回密码" : "绑定邮箱");
        binding.tlt.setLeftBackImage();
        binding.setIsShowPwd(Boolean.valueOf(true));
        if (viewModel.getUserInfo() != null && !TextUtils.isEmpty(viewModel.getUserInfo().getEmail())) {
            binding.etEmail.setText(viewModel.getUserInfo().getEmail());
            binding.etEmail.setSelection(viewModel.getUserInfo().getEmail().length());
        }
        loadingDialog = TextDialog.newInstance("正在加载中...");
    }

    public void onBindResult(Event result) {
        Logger.log("hanUser = " + result.type + "===" + loadingDialog.isShowing());
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        switch (result.type) {
            case "number_success":
                // 获取验证码成功
                Toast.makeText(this, "验证码获取成功,请注意查收！", Toast.LENGTH_LONG).show();
                // The timer starts only after a send succeeds; on number_fail the button text is
                // restored and the timer released instead.
                viewModel.codeTimer.reset().resume().start();
                break;

            case "number_fail":
                // 获取验证码失败
                binding.btnNumber.setText("获取验证码");
                viewModel.releaseTimer();
                break;

            case "success":
                // 绑定成功
                Toast.makeText(this, "邮箱绑定成功！", Toast.LENGTH_LONG).show();
                // Finishing is posted 800 ms later on the button instead of happening at once,
                // after the toast is shown.
                binding.btnDetermine.postDelayed(this::closeActivity, 800);
                break;
            case "fail":
            case "pwd_fail":
                // Both failure types carry a Throwable in data, which AppUtils.showError receives.
                AppUtils.showError(this, (Throwable) result.data);
                break;
            // Returns the account under "name" and the whole FindPwdBean as the "findPwd"
            // parcelable inside the "bundle" extra, with RESULT_OK to the caller.
            case "pwd_success":
                // 找回密码成功
                FindPwdBean pwdBean = (FindPwdBean) result.data;
                Bundle bundle = new Bundle();
                bundle.putParcelable("findPwd", pwdBean);
                Intent intent = new Intent();
                intent.putExtra("name", pwdBean.getAccount());
                intent.putExtra("bundle", bundle);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * A password shorter than 6 characters gets a toast and fails: "abc12" (5) is rejected and
     * "abc123" (6) passes. An empty string also fails here.
     */
    public boolean checkPasswordLength(String password){
        if (password.length() < 6) {
            AppUtils.showToast("密码长度需设置6位或以上");
            return false;
        }else {
            return true;
        }
    }

    private void triggerPasswordToggle() {
        binding.ivEgNewPassword.performClick();
    }

    private void closeActivity() {
        finish();
    }

    @Override
    public void error(Throwable e) {

    }
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_number) {
            //获取验证码
            if (viewModel.isTimerRunning()) {
                // A running timer means a code was sent within the countdown, so a resend is
                // refused.
                Toast.makeText(this, "正在获取验证码，请稍后重试！", Toast.LENGTH_LONG).show();
                return;
            }
            String email = binding.etEmail.getText().toString();
            if (TextUtils.isEmpty(email)) {
                Toast.makeText(this, "请填写您的邮箱地址！", Toast.LENGTH_LONG).show();
                return;
            }
            if (!email.contains("@")) {
                Toast.makeText(this, "请填写正确的邮箱地址！", Toast.LENGTH_LONG).show();
                return;
            }
            String password = binding.etNewPassword.getText().toString();

            if (binding.getIsShowPwd()) {
                if (TextUtils.isEmpty(password)) {
                    AppUtils.showToast("请设置密码，此密码为七号APP唯一登录密码！");
                    return;
                }
            }

            // Runs even when the password UI is hidden, so sending a code always needs at least 6
            // characters.
            if (!checkPasswordLength(password)){
                return;
            }

            loadingDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
            viewModel.sendCode(email, password, findPwdMode);
        } else if (id == R.id.btn_determine) {
            //确定
            String email = binding.etEmail.getText().toString();
            if (TextUtils.isEmpty(email)) {
                Toast.makeText(this, "请填写您的邮箱地址！", Toast.LENGTH_LONG).show();
                return;
            }
            if (!email.contains("@")) {
                Toast.makeText(this, "请填写正确的邮箱地址！", Toast.LENGTH_LONG).show();
                return;
            }
            String number = binding.etNumber.getText().toString();
            if (TextUtils.isEmpty(number)) {
                Toast.makeText(this, "请填写邮箱验证码！", Toast.LENGTH_LONG).show();
                return;
            }
            loadingDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
            if (!findPwdMode) {
                viewModel.verifyCode(number);

            } else {
                viewModel.findPassword(number);
            }
        }
    }

    @Override
    public void onData(DataPacket data, Poller poller) {
        // 将数据更新到 UI 线程
        runOnUiThread(() -> updateCountdown(data));
    }

    private void updateCountdown(DataPacket data) {
        // The tick sequence counts the button down from 60: sequence 15 shows "45s". At sequence
        // 60 or more, the text resets and the timer is released so a new code can be requested.
        long countdown = 60L - data.getSequence();
        if (countdown <= 0) {
            // Reset countdown if it reaches 0
            binding.btnNumber.setText("获取验证码");
            viewModel.releaseTimer();
        } else {
            binding.btnNumber.setText(countdown + "s");
        }
    }

    public void onEgClick(View view) {
        AppUtils.togglePasswordVisibility(binding.etNewPassword, binding.ivEgNewPassword);
    }
}
