/*
 * Reuses every behavior of the personal-center screen and changes only the agent and toolbox icons
 * and the fixed menu list.
 */
package app.me;

import model.ItemMeBean;

import cn.sd.ld.databinding.FragmentMyLayoutBinding;
import cn.sd.ld.ui.me.viewmodel.MeViewModel;
import cn.sd.seven.R;

public class PartnerMeFragment extends MeFragment2<FragmentMyLayoutBinding, MeViewModel> {
    @Override
    public int getAgentIcon() {
        return R.mipmap.qw_me_hhr;
    }

    @Override
    public int getBoxIcon() {
        return R.mipmap.qw_me_box;
    }

    /**
     * Adds 系统公告 first and no custom entries; 关于我们 stays last, so the toolbox entry is inserted
     * just before it.
     */
    @Override
    public void initMenuItems() {
        menuItems.add(new ItemMeBean("系统公告", R.mipmap.me_xitonggonggao, false));
        menuItems.add(new ItemMeBean("绑邀请码", R.mipmap.qw_me_yqm, false));
        menuItems.add(new ItemMeBean("绑定邮箱", R.mipmap.me_youxiang, false));
        menuItems.add(new ItemMeBean("修改密码", R.mipmap.me_mima, false));
        menuItems.add(new ItemMeBean("联系客服", R.mipmap.qw_me_kf, false));
        menuItems.add(new ItemMeBean("修复工具", R.mipmap.qw_me_wx, false));
        menuItems.add(new ItemMeBean("关于我们", R.mipmap.me_guanyuwomen, false));

    }
}
