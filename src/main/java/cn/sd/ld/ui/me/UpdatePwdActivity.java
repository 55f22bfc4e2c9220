/*
 * Sets or changes the user's password, which must be exactly 6 characters. initView sets the
 * title, tells the layout whether a password already exists and tags the three show/hide icons.
 * initListener wires the confirm button, the icons and the view model's start LiveData. onBtnClick
 * checks the fields in order: the old password (only when one exists), then the new password
 * (non-empty, length 6), then the repeat (non-empty, equal to the new one). It then calls
 * changePassword, and a "success" event shows a toast and finishes the activity 800 ms later.
 */
package cn.sd.ld.ui.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import util.AppUtils;
import util.Logger;

import cn.sd.ld.databinding.ActivityUpdatePwdLayoutBinding;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.me.viewmodel.UserViewModel;
import cn.sd.seven.R;

import app.base.BaseActivity;

import event.Event;

public class UpdatePwdActivity extends BaseActivity<ActivityUpdatePwdLayoutBinding, UserViewModel> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_update_pwd_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        viewModel.getStartLiveData().observe(this,this::onUpdatePwdResult);
        binding.btnDetermine.setOnClickListener(this::onBtnClick);
        binding.ivEgObl.setOnClickListener(this::onEgClick);
        binding.ivEgNewPassword.setOnClickListener(this::onEgClick);
        binding.ivEgAgainPassword.setOnClickListener(this::onEgClick);
    }

    @Override
    public void initView() {
        binding.tlt.setTitle("修改密码");
        binding.tlt.setLeftBackImage();
        // The same getHasPassword flag decides in onBtnClick whether the old-password field is
        // required.
        binding.setHasPassword(viewModel.getUserInfo().getHasPassword());
        binding.ivEgObl.setTag(1);
        binding.ivEgNewPassword.setTag(1);
        binding.ivEgAgainPassword.setTag(1);
    }

    @Override
    public void onServiceSuccess(ServiceBean serviceBean) {
        Logger.log("------------> location change " + getClass().getSimpleName());
    }


    private void closeActivity(){
        finish();
    }

    public void onUpdatePwdResult(Event event){
        switch (event.type){
            case "success":
                Toast.makeText(this,"修改密码成功！",Toast.LENGTH_LONG).show();
                // finish runs 800 ms later through a Runnable posted to the button, so the screen
                // stays up briefly while the toast appears.
                binding.btnDetermine.postDelayed(() -> UpdatePwdActivity.this.closeActivity(),800);
                break;
        }
    }


    /**
     * Checks for an exact length, not a minimum: "12345" and "1234567" both fail with this toast,
     * and "123456" passes. Only the new password goes through it; the repeat must then match it
     * exactly.
     */
    public boolean checkPasswordLength(String pwd){
        if(pwd.length() != 6){
            AppUtils.showToast("密码长度需设置6位");
            return false;
        }
        return true;
   }

    public void onBtnClick(View view){
        // This stays "" when the user has no password yet, and "" is what goes to changePassword.
        String oldPwd = "";
        if (viewModel.getUserInfo().getHasPassword()){
            oldPwd = binding.etOld.getText().toString();
            if(TextUtils.isEmpty(oldPwd)){
                Toast.makeText(this,"请输入您旧的密码",Toast.LENGTH_LONG).show();
                return;
            }
        }
        String newPwd = binding.etNewPassword.getText().toString();
        if(TextUtils.isEmpty(newPwd)){
            Toast.makeText(this,"请输入您新的密码",Toast.LENGTH_LONG).show();
            return;
        }

        if (!checkPasswordLength(newPwd))return;

        String againPwd = binding.etAgainPassword.getText().toString();
        if(TextUtils.isEmpty(againPwd)){
            Toast.makeText(this,"请再次输入您新的密码",Toast.LENGTH_LONG).show();
            return;
        }

        // TextUtils.equals compares the text content, and neither field is trimmed, so "123456"
        // and "123456 " count as different.
        if(!TextUtils.equals(newPwd,againPwd)){
            Toast.makeText(this,"请检查您输入的密码是否一致！",Toast.LENGTH_LONG).show();
            return;
        }
        viewModel.changePassword(oldPwd,newPwd);
    }


    public void onEgClick(View view){
        EditText v;
        ImageView iv;
        // The clicked icon's id selects its paired EditText. An id not listed returns without
        // toggling anything.
        switch (view.getId()){
            case R.id.iv_eg_obl:
                v = binding.etOld;
                iv = binding.ivEgObl;
                break;
            case R.id.iv_eg_new_password:
                v = binding.etNewPassword;
                iv = binding.ivEgNewPassword;
                break;
            case R.id.iv_eg_again_password:
                v = binding.etAgainPassword;
                iv = binding.ivEgAgainPassword;
                break;
            default:
                return;
        }
        AppUtils.togglePasswordVisibility(v,iv);
    }
}
