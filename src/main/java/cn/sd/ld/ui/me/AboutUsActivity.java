/*
 * Shows the about screen: a titled bar with a back button, the app version bound into the layout,
 * and two links that open WebActivity on pages bundled in the app's assets.
 */
package cn.sd.ld.ui.me;

import android.content.Intent;
import android.view.View;

import util.AppUtils;
import util.Logger;

import cn.sd.ld.databinding.ActivityAboutUsLayoutBinding;
import cn.sd.ld.ui.WebActivity;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.me.viewmodel.UserViewModel;
import cn.sd.seven.R;

import app.base.BaseActivity;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsLayoutBinding, UserViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us_layout;
    }

    @Override
    public void onServiceSuccess(ServiceBean serviceBean) {
        Logger.log("------------> location change "+getClass().getSimpleName());

    }

    @Override
    public void initListener() {
     binding.tvXieyi.setOnClickListener(this::onClickTerm);
        binding.tvZhengce.setOnClickListener(this::onClickPrivacy);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.tlt.setTitle("关于我们");
        binding.tlt.setLeftBackImage();
        // Reading the version name can throw; the error is only printed and the screen still opens
        // without a version.
        try {
            binding.setVersion(AppUtils.getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * WebActivity gets its page through the "url" and "title" extras; here the address points into
     * the packaged asset folder, not a remote server.
     */
    public void onClickPrivacy(View view) {
        Intent intent = new Intent(AboutUsActivity.this, WebActivity.class);
        intent.putExtra("url", "file:///android_asset/privacy1.html");
        intent.putExtra("title", "隐私政策");
        startActivity(intent);
    }

    public void onClickTerm(View view) {
        Intent intent = new Intent(AboutUsActivity.this, WebActivity.class);
        intent.putExtra("url", "file:///android_asset/serve1.html");
        intent.putExtra("title", "用户协议");
        startActivity(intent);
    }
}
