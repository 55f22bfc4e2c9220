/*
 * Displays the point card top-up layout with only its title and back button set. It registers no
 * listeners and loads no data, so all content comes from the layout itself.
 */
package cn.sd.ld.ui.me;

import app.base.BaseActivity;

import cn.sd.ld.databinding.ActivityPositionCardBinding;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.me.viewmodel.UserViewModel;
import cn.sd.seven.R;

public class PositionCardActivity extends BaseActivity<ActivityPositionCardBinding, UserViewModel> {

    @Override
    public int getLayoutId() {

        return R.layout.activity_position_card;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {

        binding.tlt.setTitle("点卡充值");

        binding.tlt.setLeftBackImage();
    }

    @Override
    public void onServiceSuccess(ServiceBean serviceBean) {
    }
}
