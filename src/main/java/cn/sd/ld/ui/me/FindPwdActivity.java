/*
 * Lets a user reset a password by entering an order number and a new password twice. onFindPwd
 * checks the fields, shows the loading dialog and asks UserViewModel to recover the password. The
 * view model's start LiveData then delivers an Event to onFindPwdResult, which closes the dialog
 * and, on success, returns the account data to the calling screen and finishes. The two eye icons
 * share one handler that toggles visibility of the matching password field.
 */
package cn.sd.ld.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import util.AppUtils;
import util.Logger;

import app.base.BaseActivity;
import app.dialog.TextDialog;

import cn.sd.ld.databinding.ActivityFindPasswordBinding;
import cn.sd.ld.ui.bean.FindPwdBean;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.me.viewmodel.UserViewModel;
import cn.sd.seven.R;

import event.Event;

public class FindPwdActivity extends BaseActivity<ActivityFindPasswordBinding, UserViewModel> {
    /**
     * Created in initView; shown just before the request and dismissed in onFindPwdResult whatever
     * the event type.
     */
    public TextDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_password;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

        viewModel.getStartLiveData().observe(this, this::onFindPwdResult);

        binding.ivEgNewPassword.setOnClickListener(this::onEgClick);

        binding.ivEgAgainPassword.setOnClickListener(this::onEgClick);

    }

    @Override
    public void initView() {

        binding.tlt.setTitle("找回密码");

        binding.tlt.setLeftBackImage();

        loadingDialog = TextDialog.newInstance("");

        binding.btnDetermine.setOnClickListener(this::onFindPwd);

        binding.ivEgNewPassword.setTag(1);

        binding.ivEgAgainPassword.setTag(1);
    }

    @Override
    public void onServiceSuccess(ServiceBean serviceBean) {

        Logger.log("------------> location change " + getClass().getSimpleName());
    }

    /**
     * Only 'pwd_success' does more than close the dialog. The result intent carries the account
     * under 'name' and the FindPwdBean as parcelable 'findPwd' inside a Bundle stored under
     * 'bundle', so the caller must unpack both levels. Any other type leaves the screen open.
     */
    public void onFindPwdResult(Event event) {

        if (loadingDialog.isShowing())
            loadingDialog.dismiss();

        switch (event.type) {

            case "pwd_success":

                FindPwdBean findPwdBean = (FindPwdBean) event.data;

                Bundle bundle = new Bundle();

                bundle.putParcelable("findPwd", findPwdBean);

                Intent intent = new Intent();

                intent.putExtra("name", findPwdBean.getAccount());

                intent.putExtra("bundle", bundle);

                setResult(Activity.RESULT_OK, intent);

                finish();
                break;
        }
    }

    /**
     * Rejects anything shorter than six characters with a toast: a five-character password returns
     * false, while six characters pass. The argument must not be null, which holds here because it
     * comes from toString.
     */
    public boolean checkPasswordLength(String password) {

        if (password.length() < 6) {

            AppUtils.showToast("密码长度需设置6位或以上");

            return false;
        }
        return true;
    }

    public void onEgClick(View v) {

        EditText editText = null;
        ImageView imageView = null;

        // Both icons share this handler, so the view id picks which field to toggle; any other id
        // leaves both locals null and nothing happens.
        switch (v.getId()) {

            case R.id.iv_eg_new_password:
                editText = binding.etNewPassword;
                imageView = binding.ivEgNewPassword;
                break;

            case R.id.iv_eg_again_password:
                editText = binding.etAgainPassword;
                imageView = binding.ivEgAgainPassword;
                break;
        }

        if (editText != null && imageView != null)

            AppUtils.togglePasswordVisibility(editText, imageView);
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a message: order number
     * present, new password present, at least six characters, confirmation present, both passwords
     * equal. Only when all pass is the dialog shown and the request sent.
     */
    public void onFindPwd(View v) {

        if (TextUtils.isEmpty(binding.etOrder.getText())) {

            AppUtils.showToast("请填写订单号！");

            return;
        }

        String password = binding.etNewPassword.getText().toString();

        if (TextUtils.isEmpty(password)) {

            Toast.makeText(this, "请输入您新的密码", Toast.LENGTH_LONG).show();

            return;
        }

        if (!checkPasswordLength(password))

            return;

        String aginPassword = binding.etAgainPassword.getText().toString();

        if (TextUtils.isEmpty(aginPassword)) {

            Toast.makeText(this, "请再次输入您新的密码", Toast.LENGTH_LONG).show();

            return;
        }

        if (!TextUtils.equals(password, aginPassword)) {

            Toast.makeText(this, "请检查您输入的密码是否一致！", Toast.LENGTH_LONG).show();

            return;
        }

        loadingDialog.show(getSupportFragmentManager(), this.getClass().getSimpleName());

        // loginPassword holds the order number text, which goes to recoverPassword as the first
        // argument with the new password second.
        String loginPassword = binding.etOrder.getText().toString();

        viewModel.recoverPassword(loginPassword, password);
    }
}
