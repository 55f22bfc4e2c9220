/*
 * Signs a user in or switches account from an email and password form, and can open the
 * password-recovery or email-binding screens. The isMain and isFirst intent flags choose both the
 * request and what a result does: viewModel.login runs when both are true, loadUserInfo otherwise.
 * Each request shows the loading dialog, and onLoginResult dismisses it when the view model's
 * start LiveData posts an event. A success either finishes this screen or opens the main activity
 * and also closes DeviceOutHandlerActivity. Credentials set on the recovery screen come back
 * through onActivityResult and refill the form.
 */
package cn.sd.ld.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.base.BaseActivity;
import app.dialog.FindPwdDialog;
import app.dialog.TextDialog;

import event.Event;

import util.Analytics;
import util.AppUtils;
import util.Logger;

import cn.sd.ld.databinding.ActivityChangeAccountLayoutBinding;
import cn.sd.ld.ui.bean.FindPwdBean;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.me.BindingEmailActivity;
import cn.sd.ld.ui.me.FindPwdActivity;
import cn.sd.ld.ui.me.viewmodel.UserViewModel;
import cn.sd.seven.R;

public class ChangeAccountActivity extends BaseActivity<ActivityChangeAccountLayoutBinding, UserViewModel> {

    public TextDialog dialog;
    public boolean isFirst;
    public boolean isMain;
    public FindPwdDialog accountNavigator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_account_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // accountNavigator is created in initView, so initView must have run before this method or
        // setListener is called on null.
        binding.btnLogin.setOnClickListener(this::onChangeLogin);
        binding.tvFindPwd.setOnClickListener(this::onFindPwd);
        binding.ivEg.setOnClickListener(this::onClickEye);
        accountNavigator.setListener(this::openVerifyPage);
        viewModel.getStartLiveData().observe(this, this::onLoginResult);
    }

    @Override
    public void initView() {
        binding.tlt.setTitle("登录");
        binding.tlt.setLeftBackImage();

        // The tag starts at 0 and is read again in onActivityResult; the toggle then runs once
        // through the same handler a tap uses.
        binding.ivEg.setTag(0);
        onClickEye(binding.ivEg);

        isMain = getIntent().getBooleanExtra("isMain", false);
        isFirst = getIntent().getBooleanExtra("isFirst", false);
        dialog = TextDialog.newInstance("");
        accountNavigator = FindPwdDialog.newInstance();
        AppUtils.setupAppName(binding.tvAppName);
    }

    @Override
    public void onServiceSuccess(ServiceBean serviceBean) {
        Logger.log("------------> location change " + getClass().getSimpleName());
    }

    public void onLoginResult(Event event){
        // Dismissed first for every event type, including types the switch ignores.
        dialog.dismiss();
        switch (event.type){
            case "login_success":
                // login_success acts only when both flags are true; otherwise only the loading
                // dialog closes and the screen stays open.
                if(isMain && isFirst){ //首次进来登陆
                    Toast.makeText(this, "登录成功！", Toast.LENGTH_LONG).show();
                    navigateToMain();
                }
                break;
            case "success":
                Toast.makeText(this, "切换用户成功！", Toast.LENGTH_LONG).show();
                // When main is already open or no token is stored, the screen finishes 800 ms
                // after the toast instead of starting main again.
                if(Analytics.isMainOpen() || TextUtils.isEmpty(viewModel.getToken())){
                    binding.btnLogin.postDelayed(this::finishPage, 800);
                }else{
                    navigateToMain();
                }
                break;
            // Both failure types expect event.data to be a Throwable for the cast.
            case "-1":
            case "fail":
                AppUtils.showError(this, (Throwable) event.data);
                break;
        }
    }

    public void openVerifyPage(int type){
        Intent intent;
        // Type 1 opens email binding and any other value opens password recovery; find_pwd is true
        // only for type 1, and request code 10000 is the one onActivityResult matches.
        if(type == 1){
            intent = new Intent(this, BindingEmailActivity.class);
        }else {
            intent = new Intent(this, FindPwdActivity.class);
        }

        intent.putExtra("find_pwd", type == 1);
        startActivityForResult(intent,10000);
    }

    private void finishPage(){
        finish();
    }

    public final void navigateToMain(){
        // If main is already running, only this screen closes and the out flag is left as it is.
        if(Analytics.isMainOpen()) {
            finish();
            return;
        }
        viewModel.setOut(false);
        Class clazz = AppUtils.getMainActivityClass();
        Intent intent = new Intent(this, clazz);
        intent.putExtra("isFirst", isFirst);
        startActivity(intent);
        // The kicked-out screen is closed too, so it does not stay under main.
        Analytics.finishActivity(DeviceOutHandlerActivity.class);
        finish();
    }

    private void clickEyeIcon(){
        binding.ivEg.performClick();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 10000 && resultCode == RESULT_OK){
            // A RESULT_OK reply is expected to carry a bundle extra holding findPwd; a null
            // findPwd leaves the form untouched.
            Bundle bundle = data.getBundleExtra("bundle");
            FindPwdBean findPwd = bundle.getParcelable("findPwd");
            if(findPwd == null) return;
            binding.etEmail.setText(findPwd.getAccount());
            // With the tag at 1, a tap on the eye icon is posted 200 ms later; it runs onClickEye
            // and toggles password visibility again.
            if(((Integer) binding.ivEg.getTag()) == 1){
                binding.ivEg.postDelayed(this::clickEyeIcon, 200L);
            }
            binding.etPassword.setText(findPwd.getPassword());
            AppUtils.showToast("您已重新设置密码，请妥善保管！");
        }
    }

    public void onChangeLogin(View view){
        String email = binding.etEmail.getText().toString();
        String password = binding.etPassword.getText().toString();
        if(TextUtils.isEmpty(email)){
            Toast.makeText(this, "请输入您的账号！", Toast.LENGTH_LONG).show();
        }else if(TextUtils.isEmpty(password)){
            Toast.makeText(this, "请输入您的密码！", Toast.LENGTH_LONG).show();
        }else{
            // The dialog is shown before the request so onLoginResult has it to dismiss; the
            // request is picked by the same isFirst and isMain test that login_success handling
            // uses.
            dialog.show(getSupportFragmentManager(), getClass().getSimpleName());
            if(isFirst && isMain){
                viewModel.login(email, password);
            }else{
                viewModel.loadUserInfo(email, password);
            }
        }
    }

    public void onClickEye(View view){
        AppUtils.togglePasswordVisibility(binding.etPassword, binding.ivEg);
    }

    public void onFindPwd(View view){
        accountNavigator.show(getSupportFragmentManager(), getClass().getSimpleName());
    }
}
