/*
 * Handles the login state in one of two modes set by the isMain extra. With isMain false, the
 * account was signed in on another device: the screen sets the view model's out flag, shows a
 * notice and stops the V service if routing is enabled. With isMain true, it only relabels the
 * change button. The user can open ChangeAccountActivity with the same isFirst and isMain flags,
 * or log in with the device id from the repository. A login_success event then opens main or just
 * finishes, and on the kicked-out path the out flag is cleared again.
 */
package cn.sd.ld.ui;

import android.content.Intent;
import android.view.View;

import app.base.BaseActivity;
import app.dialog.MessageDialog;
import app.dialog.TextDialog;

import event.Event;

import util.Analytics;
import util.AppUtils;
import util.ClickGuard;

import cn.sd.ld.databinding.ActivityDeviceOutHandlerLayoutBinding;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.model.WelcomeViewModel;
import cn.sd.seven.R;

import com.v2ray.ang.util.Utils;

/**
 * 作为检测登录状态的中间页面
 */
public class DeviceOutHandlerActivity extends BaseActivity<ActivityDeviceOutHandlerLayoutBinding, WelcomeViewModel> {

    public boolean isFirst;
    public boolean isMain;
    public TextDialog loadingDialog;
    public MessageDialog tipDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_out_handler_layout;
    }

    @Override
    public void initData() {
        // isMain is read from the intent in initView, so this relies on initView having run first.
        if(!isMain){
            viewModel.setOut(true);
        }
    }

    @Override
    public void initListener() {
        viewModel.getLoginLiveData().observe(this, this::onLoginResult);
        binding.btChange.setOnClickListener(this::onClickChange);
        binding.btnRegis.setOnClickListener(this::onClickRegis);
    }

    @Override
    public void initView() {
        binding.tlt.setTitle("登 录");

        isMain = getIntent().getBooleanExtra("isMain", false);
        isFirst = getIntent().getBooleanExtra("isFirst", false);
        loadingDialog = TextDialog.newInstance("");
        if(!isMain){
            tipDialog = MessageDialog.newInstance("您的账号在其它设备上登录成功！"+ System.lineSeparator()+"您可以选择切换账号或注册新账户", "敬告", "好 的");
            tipDialog.show(getSupportFragmentManager(),getClass().getSimpleName());
            if(viewModel.isRoutingEnabled()){
                Utils.INSTANCE.stopVService(DeviceOutHandlerActivity.this);
            }
        }else{
            binding.btChange.setText("已有账号");
        }
    }


    @Override
    public void onServiceSuccess(ServiceBean serviceBean) {

    }

    public void onLoginResult(Event event){
        // Null events are ignored; the dialog is dismissed only while it is showing, and every
        // type other than login_success is treated as an error whose data must be a Throwable.
        if(event == null) return;
        if(loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
        switch (event.type){
            case "login_success":
                navigateToMain();
                break;
            default:
                AppUtils.showError(this, (Throwable) event.data);
        }
    }

    public final void navigateToMain(){
        // The flag is cleared only on the kicked-out path, matching where initData set it. It is
        // cleared before the check below, so a login while main is still open clears it too.
        if(!isMain){
            viewModel.setOut(false);
        }
        if(Analytics.isMainOpen()) {
            finish();
            return;
        }
        Class clazz = AppUtils.getMainActivityClass();
        Intent intent = new Intent(this, clazz);
        intent.putExtra("isFirst", isFirst);
        startActivity(intent);
        finish();
    }

    public void onClickChange(View view){
        Intent intent = new Intent(this, ChangeAccountActivity.class);
        // Both flags are forwarded unchanged, so ChangeAccountActivity chooses between login and
        // loadUserInfo by the same test.
        intent.putExtra("isFirst", isFirst);
        intent.putExtra("isMain",isMain);
        startActivity(intent);
    }

    public void onClickRegis(View view){
        // Taps on the same view within 2000 ms only get a toast and send no request.
        if(ClickGuard.isFastClick(view.getId(), 2000L)) {
            AppUtils.showToast("请勿重复点击！");
            return;
        }
        if(loadingDialog != null) loadingDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
        String deviceId = viewModel.getRepositoryValue();
        viewModel.login(deviceId);
    }

}
