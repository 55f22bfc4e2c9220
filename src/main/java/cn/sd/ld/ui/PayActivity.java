/*
 * Shows the membership payment screen by adding a MoneyFragment to the frame container. One second
 * later it pushes the current user info and the requested VIP type into that fragment.
 */
package cn.sd.ld.ui;

import android.os.Handler;

import cn.sd.ld.databinding.ActivityPayLayoutBinding;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.seven.R;

import vip.money.MoneyFragment;

import app.base.AppViewModel;
import app.base.BaseActivity;

public class PayActivity extends BaseActivity<ActivityPayLayoutBinding, AppViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_layout;
    }

    @Override
    public void initView() {
        // Falls back to 101 when the launching intent carries no vipType extra.
        int vipType = getIntent().getIntExtra("vipType", 101);
        MoneyFragment moneyFragment = new MoneyFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.frame, moneyFragment, "MoneyFragment").commit();
        // onChanged runs one second later, on the assumption that the fragment's view is ready by
        // then; nothing here checks it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The user info, VIP type and false flag are passed through unchanged; the
                // fragment decides what they mean.
                moneyFragment.onChanged(viewModel.getUserInfo(), vipType, false);
            }
        }, 1000);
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
}
