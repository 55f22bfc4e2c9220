/*
 * Lets a user bind an invitation code and reach the invite and reward screens. MainViewModel feeds
 * two LiveData streams: the start LiveData reports the bind result to onBindInvResult, and the
 * load-result LiveData reports the share resource fetched by onClickInv to onInviteResult, which
 * opens a web page for sharing. If the user info already has a recommender id, the code field is
 * locked and prefilled and submitting is refused. The loading dialog is shown before each request
 * and dismissed by both result handlers.
 */
package cn.sd.ld.ui.me;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import util.AppUtils;

import app.base.BaseActivity;
import app.dialog.TextDialog;

import result.ActionResult;

import cn.sd.ld.databinding.ActivityJoinInvLayoutBinding;
import cn.sd.ld.ui.RewardActivity;
import cn.sd.ld.ui.WebActivity;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.model.MainViewModel;
import cn.sd.seven.R;

import event.Event;

public class JoinInvActivity extends BaseActivity<ActivityJoinInvLayoutBinding, MainViewModel> {

    public TextDialog loadingDialog;

    @Override
    public int getLayoutId() {

        return R.layout.activity_join_inv_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

        viewModel.getLoadResultLive().observe(this, this::onInviteResult);

        binding.llYaoqing.setOnClickListener(this::onClickInv);

        // Both reward entries open RewardActivity; this one passes position 1, while the other
        // sends no position extra.
        binding.llJiangli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(JoinInvActivity.this, RewardActivity.class);

                intent.putExtra("position", 1);

                startActivity(intent);
            }
        });

        binding.llTuiguang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(JoinInvActivity.this, RewardActivity.class);

                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {

        binding.tlt.setLeftBackImage();

        binding.tlt.setTitle("绑定邀请码");

        binding.btnDetermine.setOnClickListener(this::onBtnClick);

        loadingDialog = TextDialog.newInstance("请稍后...");

        // Registered here rather than in initListener; it routes bind results to onBindInvResult.
        viewModel.getStartLiveData().observe(this, this::onBindInvResult);

        // An existing recommender id means a code is already bound, so the field shows it and
        // cannot take focus for editing.
        if (!TextUtils.isEmpty(viewModel.getUserInfo().getRecommenderId())) {

            binding.etAgainPassword.setFocusable(false);

            binding.etAgainPassword.setFocusableInTouchMode(false);

            binding.etAgainPassword.setText(viewModel.getUserInfo().getRecommenderId());
        }

        // Without a share URL there is nothing to share, so the invite entry is hidden.
        if (TextUtils.isEmpty(viewModel.getUserInfo().getShareUrl())) {

            binding.llYaoqing.setVisibility(View.GONE);
        }
    }

    @Override
    public void onServiceSuccess(ServiceBean serviceBean) {

    }

    /**
     * Only 'BIND_INV_success' shows a toast and finishes; other types just close the dialog and
     * leave the user on the screen to try again.
     */
    public void onBindInvResult(Event event) {

        if (loadingDialog.isShowing())

            loadingDialog.dismiss();

        switch (event.type) {

            case "BIND_INV_success":

                AppUtils.showToast("绑定邀请码成功！");

                finish();
                break;
        }
    }

    /**
     * A null or unsuccessful result only closes the dialog; a success opens WebActivity with the
     * result URL, a fixed title and type 'share'.
     */
    public void onInviteResult(ActionResult result) {

        if (loadingDialog.isShowing())

            loadingDialog.dismiss();

        if (result != null && result.isSuccess()) {

            Intent intent = new Intent(this, WebActivity.class);

            intent.putExtra("url", result.getUrl());

            intent.putExtra("title", "邀请好友");

            intent.putExtra("type", "share");

            startActivity(intent);
        }
    }

    /**
     * Nothing is sent while the dialog is showing, so a second tap during a pending request is
     * ignored. The etAgainPassword text is the code passed to bindInvite.
     */
    public void onBtnClick(View v) {

        if (!TextUtils.isEmpty(viewModel.getUserInfo().getRecommenderId())) {

            AppUtils.showToast("您已绑定邀请码，请勿重复提交！");

        } else {

            String password = binding.etAgainPassword.getText().toString();

            if (TextUtils.isEmpty(password)) {

                AppUtils.showToast("请填写邀请码！");

                return;
            }

            if (!loadingDialog.isShowing()) {

                loadingDialog.show(getSupportFragmentManager(), "JoinInvActivity");

                viewModel.bindInvite(password);
            }
        }
    }

    /**
     * The dialog is shown only if it is not already visible, but the fetch for the user's share
     * URL is sent on every tap.
     */
    public void onClickInv(View view) {

        if (!loadingDialog.isShowing())

            loadingDialog.show(getSupportFragmentManager(), getClass().getSimpleName());

        viewModel.fetchResource(viewModel.getUserInfo().getShareUrl());
    }
}
