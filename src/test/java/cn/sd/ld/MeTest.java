package cn.sd.ld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.me.MeFragment2;
import cn.sd.ld.ui.MainBirdActivity;
import cn.sd.ld.ui.WebActivity;
import cn.sd.ld.ui.home.NoticeActivity;
import cn.sd.ld.ui.me.BindingEmailActivity;
import cn.sd.ld.ui.me.BusinessCooperationActivity;
import cn.sd.ld.ui.me.Feedback2Activity;
import cn.sd.ld.ui.me.JoinInvActivity;
import cn.sd.ld.ui.me.MyCouponActivity;
import cn.sd.ld.ui.me.UpdatePwdActivity;
import standin.Accounts.Account;

public class MeTest extends AppTest {

    @Test
    public void meTabShowsTheUserAndItsMenuOpensEachScreen() throws Exception {
        MainBirdActivity main = launchLoggedIn();
        Account account = server.accounts.find(main.viewModel.getUserInfo().getAccount());
        account.vipEndTime = System.currentTimeMillis() + 86_400_000L;
        account.agentUrl = "/link/agent";
        account.toolboxUrl = "/link/toolbox";
        account.toolboxName = "工具箱";
        showTab(main, 2);
        // The first answer may come before the tab has its view; the menu follows the next one.
        MeFragment2<?, ?> me = showTab(main, 2);
        assertEquals("账号:" + account.account, me.binding.tvId.getText().toString());
        assertEquals(main.viewModel.getUserInfo().getVipEndTime(), me.binding.tvVipTime.getText().toString());
        assertEquals("未开通", me.binding.tvSvipTime.getText().toString());
        device.screenshot("me");

        me.binding.ivCopy.performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals(account.account, Device.app().getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());

        List<String> titles = new ArrayList<>();
        me.menuItems.forEach(item -> titles.add(item.title));
        assertEquals(List.of("合伙人", "绑邀请码", "绑定邮箱", "修改密码", "系统公告", "我的优惠券", "联系客服", "修复工具", "工具箱", "关于我们"), titles);
        Map<String, Class<? extends Activity>> screens = Map.of("合伙人", WebActivity.class, "绑邀请码", JoinInvActivity.class,
                "绑定邮箱", BindingEmailActivity.class, "修改密码", UpdatePwdActivity.class, "系统公告", NoticeActivity.class,
                "我的优惠券", MyCouponActivity.class, "联系客服", Feedback2Activity.class, "工具箱", WebActivity.class,
                "关于我们", BusinessCooperationActivity.class);
        for (int i = 0; i < titles.size(); i++) {
            Class<? extends Activity> screen = screens.get(titles.get(i));
            if (screen == null) {
                continue;
            }
            System.out.println("DBG " + i + " children=" + me.binding.rvMe.getChildCount() + " h=" + me.binding.rvMe.getHeight());
            me.binding.rvMe.getChildAt(i).performClick();
            Activity opened = device.waitFor(screen);
            opened.finish();
            device.waitFor(MainBirdActivity.class);
            device.run(600);
        }

        me.binding.tvVipGet.performClick();
        device.run(300);
        assertEquals(1, main.binding.page.getCurrentItem());
    }
}
