/*
 * Robolectric tests that drive the VIP purchase flow against the test server: plan lists on the
 * VIP tab, coupon pricing and choice, order creation and payment, the paged order list, coupon
 * claiming and the partner brand's pay page. Each test launches a logged-in main activity and
 * reaches the VIP tab through vipTab or withCoupons. It then acts on views through their data
 * bindings and checks both the screen and the server's order and coupon records. Loads finish
 * asynchronously, so every check that depends on one first waits through device.
 */
package cn.sd.ld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;
import com.v2ray.ang.service.V2RayServiceManager;
import com.v2ray.ang.util.MmkvManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import app.me.MeFragment2;
import callback.ApiCallback;
import app.me.PartnerMeFragment;
import cn.sd.ld.databinding.ItemCouponListLayoutBinding;
import cn.sd.ld.databinding.ItemMoneyCouponLayoutBinding;
import cn.sd.ld.databinding.ItemMyCouponLayoutBinding;
import cn.sd.ld.databinding.ItemPayOrderLayoutBinding;
import cn.sd.ld.databinding.ItemVipLayoutBinding;
import cn.sd.ld.ui.CouponListActivity;
import cn.sd.ld.ui.MainBirdActivity;
import cn.sd.ld.ui.MainMlActivity;
import cn.sd.ld.ui.PayActivity;
import cn.sd.ld.ui.WebActivity;
import cn.sd.ld.ui.bean.PayBean;
import cn.sd.ld.ui.me.Feedback2Activity;
import cn.sd.ld.ui.me.MyCouponActivity;
import cn.sd.ld.ui.pay.PayOrderActivity;
import cn.sd.seven.R;
import repository.VipRepository;
import standin.Vip.Order;
import vip.money.MoneyFragment;

public class VipTest extends AppTest {

    @Test
    public void vipTabShowsBothPlanListsWithTheSecondPlanChosen() throws Exception {
        MoneyFragment money = vipTab(launchLoggedIn());
        ItemVipLayoutBinding plan = row(money.binding.rvItem, 1);
        assertEquals("VIP季卡", plan.tvPackage.getText().toString());
        assertEquals("60", plan.tvMoney.getText().toString());
        assertEquals("¥90", plan.tvOriginalPrice.getText().toString());
        assertTrue(plan.getRoot().isSelected());
        // 6.7 is the ¥60 price against the ¥90 original price, counted in tenths (60 / 90 ≈ 0.67).
        assertEquals(6.7f, money.viewModel.findSelectedItem().getDiscount(), 0);
        assertEquals("3台", money.binding.tvOnline.getText().toString());
        device.screenshot("vip");

        money.binding.tvSvipPackage.performClick();
        // Waits for a choice in the SVIP list, which then defaults to its quarterly plan as the
        // VIP list does.
        device.until(() -> money.viewModel.findSelectedItem() != null);
        assertEquals("SVIP季卡", money.viewModel.findSelectedItem().getName());
        assertEquals("5台", money.binding.tvOnline.getText().toString());
        this.<ItemVipLayoutBinding>row(money.binding.rvItem, 0).getRoot().performClick();
        assertEquals("SVIP月卡", money.viewModel.findSelectedItem().getName());
        money.binding.tvVipPackage.performClick();
        // Switching back to VIP brings back the quarterly plan, not the SVIP monthly plan chosen
        // before.
        device.run(300);
        assertEquals("VIP季卡", money.viewModel.findSelectedItem().getName());
    }

    @Test
    public void bestCouponLowersThePriceAndTheDialogOffersWhatThePlanMeets() {
        MoneyFragment money = withCoupons(launchLoggedIn(), "c1", "c2");
        // Worked case: the ¥60 plan with both coupons takes the 10-off coupon, so 60 - 10 = 50.
        assertEquals("总价: ¥50", money.binding.tvMoneyCount.getText().toString());
        assertEquals("已优惠:-¥10", money.binding.tvPt.getText().toString());

        // The first plan costs 25 here (20 shown plus 5 saved), below the 30 threshold of the
        // 10-off coupon, so only the 5-off no-threshold coupon applies and the dialog lists one
        // coupon.
        this.<ItemVipLayoutBinding>row(money.binding.rvItem, 0).getRoot().performClick();
        assertEquals("总价: ¥20", money.binding.tvMoneyCount.getText().toString());
        assertEquals("已优惠:-¥5", money.binding.tvPt.getText().toString());
        money.binding.tvPt.performClick();
        device.until(() -> money.couponDialog.binding != null && money.couponDialog.binding.rvCoupon.getChildCount() == 1);
        // Checks that the dialog's list is laid out wider than half the screen.
        assertTrue(money.couponDialog.binding.rvCoupon.getWidth() > Device.app().getResources().getDisplayMetrics().widthPixels / 2);
        ItemMoneyCouponLayoutBinding coupon = row(money.couponDialog.binding.rvCoupon, 0);
        assertEquals("新人礼券", coupon.tvName.getText().toString());
        assertEquals("无门槛", coupon.tvContent.getText().toString());
    }

    @Test
    public void couponPickedInTheDialogGoesIntoTheOrder() {
        MainBirdActivity main = launchLoggedIn();
        MoneyFragment money = withCoupons(main, "c1", "c2");
        money.binding.tvPt.performClick();
        device.until(() -> money.couponDialog.binding != null && money.couponDialog.adapter.getItemCount() == 2);
        // row needs a laid-out view holder, and findViewHolderForAdapterPosition gives null for a
        // row off screen, so the list is scrolled first.
        money.couponDialog.binding.rvCoupon.scrollToPosition(1);
        device.run(100);
        this.<ItemMoneyCouponLayoutBinding>row(money.couponDialog.binding.rvCoupon, 1).btnUse.performClick();
        device.waitFor(WebActivity.class);
        // Amounts are in hundredths: the ¥60 plan is 6000 (see the buy test), less the 5-off
        // coupon chosen here gives 5500.
        assertEquals(5500, orders(main).get(0).amount);
        assertTrue(server.coupons.isUsed(account(main), "c1"));
        assertFalse(server.coupons.isUsed(account(main), "c2"));

        // Back from the pay page the tab loads the coupons again: the used one is no longer chosen.
        device.current().finish();
        device.until(() -> device.current() == main && money.coupons != null && money.coupons.size() == 1);
        // Buying again spends the one coupon left, so c2 is now marked used as well.
        money.binding.btnSub.performClick();
        device.waitFor(WebActivity.class);
        assertTrue(server.coupons.isUsed(account(main), "c2"));
    }

    @Test
    public void buyOpensThePayPageAndOnlyAPaymentAddsVipTime() {
        MainBirdActivity main = launchLoggedIn();
        vipTab(main).binding.btnSub.performClick();
        WebActivity pay = device.waitFor(WebActivity.class);
        Order order = orders(main).get(0);
        // The pay page loads the server's pay path with the new order's number.
        assertEquals(server.baseUrl() + "/pay?orderNo=" + order.orderNo, pay.url);
        assertEquals("安全支付", ((TextView) pay.binding.tlt.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(6000, order.amount);

        server.vip.markPaid(order.orderNo);
        main.viewModel.fetchUserInfo(false);
        device.until(() -> !main.viewModel.getUserInfo().getVipEndTime().isEmpty());
        // The quarterly plan, once marked paid, sets the end time to three months from today.
        assertTrue(main.viewModel.getUserInfo().getVipEndTime().startsWith(LocalDate.now().plusMonths(3).toString()));
    }

    @Test
    public void unpaidOrderAddsNoTimeAndBuyingWhileConnectedStopsTheVpnFirst() {
        MainBirdActivity main = launchLoggedIn();
        MoneyFragment money = vipTab(main);
        MMKV.mmkvWithID("MAIN", MMKV.MULTI_PROCESS_MODE).encode(MmkvManager.KEY_SELECTED_SERVER, "node");
        MMKV.mmkvWithID("SERVER_CONFIG", MMKV.MULTI_PROCESS_MODE).encode("node", "{}");
        V2RayServiceManager.INSTANCE.startV2Ray(main);
        money.binding.btnSub.performClick();
        assertEquals("订单支付中已为您临时关闭VPN服务!", ShadowToast.getTextOfLatestToast());
        assertFalse(V2RayServiceManager.INSTANCE.isRunning());
        device.waitFor(WebActivity.class).finish();
        // Leaving the pay page without paying and letting five seconds pass must still leave the
        // order unpaid and the user without VIP.
        device.run(5000);
        assertFalse(orders(main).get(0).paid);
        main.viewModel.fetchUserInfo(false);
        device.run(500);
        assertEquals("", main.viewModel.getUserInfo().getVipEndTime());
        assertEquals("user", main.viewModel.getUserInfo().getVipType());
    }

    @Test
    public void ordersListPageByPageWithPaidStateCopyAndComplaint() {
        MainBirdActivity main = launchLoggedIn();
        VipRepository repository = new VipRepository();
        // Twelve orders are created straight through the repository, with callbacks that ignore
        // the result; the count is checked on the server afterwards.
        for (int i = 0; i < 12; i++) {
            repository.createOrder(server.baseUrl(), "v1", "", new ApiCallback<PayBean>() {
                @Override
                public void onSuccess(PayBean bean) {
                }

                @Override
                public void onError(Throwable e) {
                }
            });
        }
        device.until(() -> orders(main).size() == 12);
        String paid = orders(main).get(0).orderNo;
        server.vip.markPaid(paid);
        vipTab(main).binding.tlt.findViewById(R.id.tv_right).performClick();
        PayOrderActivity list = device.waitFor(PayOrderActivity.class);
        // The first page holds 10 of the 12 orders; scrolling to row 9 loads the remaining 2.
        device.until(() -> list.orderAdapter.getItemCount() == 10);

        list.binding.rvOrder.smoothScrollToPosition(9);
        device.until(() -> list.orderAdapter.getItemCount() == 12);
        list.binding.rvOrder.smoothScrollToPosition(11);
        device.run(1000);
        assertEquals(3, list.viewModel.page);
        assertEquals(View.VISIBLE, list.binding.rvOrder.getVisibility());
        // server.vip.orders lists the first-created order at index 0, and the list page shows it
        // last, at row 11.
        ItemPayOrderLayoutBinding oldest = row(list.binding.rvOrder, 11);
        assertEquals("已支付", oldest.tvState.getText().toString());
        assertEquals("订单号：" + paid, oldest.tvOrder.getText().toString());
        assertEquals("未支付", this.<ItemPayOrderLayoutBinding>row(list.binding.rvOrder, 10).tvState.getText().toString());

        oldest.tvCopy.performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = Device.app().getSystemService(ClipboardManager.class);
        assertEquals(paid, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The right-hand title button of the order list opens the feedback page for a complaint.
        list.binding.tlt.findViewById(R.id.tv_right).performClick();
        device.waitFor(Feedback2Activity.class);
    }

    @Test
    public void couponListClaimsAndMyCouponsShowsUsableAndUsedTabs() {
        MainBirdActivity main = launchLoggedIn();
        device.until(() -> main.binding.coupon.getVisibility() == View.VISIBLE);
        main.binding.coupon.performClick();
        CouponListActivity list = device.waitFor(CouponListActivity.class);
        device.run(300);
        assertEquals(2, list.couponAdapter.getItemCount());
        ItemCouponListLayoutBinding second = row(list.binding.rvCoupon, 1);
        assertEquals("满30元减10元", second.tvContent.getText().toString());
        second.ivGetCoupon.performClick();
        device.until(() -> list.tipDialog.isAdded());
        assertTrue(server.coupons.isUsable(account(main), "c2"));
        list.finish();

        MeFragment2<?, ?> me = showTab(main, 2);
        // get() throws NoSuchElementException if no menu entry has that title.
        int entry = me.menuItems.indexOf(me.menuItems.stream().filter(item -> "我的优惠券".equals(item.title)).findFirst().get());
        me.binding.rvMe.scrollToPosition(entry);
        device.run(100);
        me.binding.rvMe.findViewHolderForAdapterPosition(entry).itemView.performClick();
        MyCouponActivity mine = device.waitFor(MyCouponActivity.class);
        device.until(() -> mine.couponAdapter.getItemCount() == 1);
        assertEquals("满30减10", this.<ItemMyCouponLayoutBinding>row(mine.binding.rvCoupon, 0).tvName.getText().toString());
        // The second tab shows used coupons, and with none used it is empty and shows the notice.
        mine.binding.tvSvipPackage.performClick();
        device.until(() -> mine.couponAdapter.getItemCount() == 0);
        assertEquals(View.VISIBLE, mine.binding.notice.getVisibility());
    }

    @Test
    public void payActivityShowsTheVipPageOfTheChosenType() {
        // The brand property is set before launch, and the test then expects a MainMlActivity with
        // a PartnerMeFragment.
        System.setProperty("seven.brand", "frog");
        MainMlActivity main = launchLoggedIn();
        PartnerMeFragment me = (PartnerMeFragment) main.getSupportFragmentManager().findFragmentByTag("MeFragment");
        me.binding.tvSvipGet.performClick();
        PayActivity pay = device.waitFor(PayActivity.class);
        MoneyFragment money = (MoneyFragment) pay.getSupportFragmentManager().findFragmentByTag("MoneyFragment");
        device.run(2000);
        assertEquals("SVIP季卡", money.viewModel.findSelectedItem().getName());
        assertEquals("SVIP 特权", money.binding.tvVip.getText().toString());
        assertEquals(main.viewModel.getUserInfo().getAccount(), money.viewModel.getUserInfo().getAccount());
    }

    /** The VIP tab once its plans are shown. */
    private MoneyFragment vipTab(MainBirdActivity main) {
        MoneyFragment money = showTab(main, 1);
        // Returns only once a plan is chosen and at least one row is laid out, so callers can read
        // rows at once.
        device.until(() -> money.viewModel.findSelectedItem() != null && money.binding.rvItem.getChildCount() > 0);
        return money;
    }

    /** Claims the coupons, then comes back to the VIP tab, which loads them on resume. */
    private MoneyFragment withCoupons(MainBirdActivity main, String... ids) {
        vipTab(main);
        for (String id : ids) {
            main.viewModel.fetchCoupon(id);
        }
        // Waits on the last id alone, so ids must not be empty: ids[ids.length - 1] on an empty
        // array throws.
        device.until(() -> server.coupons.isUsable(account(main), ids[ids.length - 1]));
        showTab(main, 0);
        MoneyFragment money = vipTab(main);
        device.until(() -> money.coupons != null);
        return money;
    }

    private String account(MainBirdActivity main) {
        return main.viewModel.getUserInfo().getAccount();
    }

    private List<Order> orders(MainBirdActivity main) {
        return server.vip.orders(account(main));
    }

    @SuppressWarnings("unchecked")
    private <B extends ViewDataBinding> B row(RecyclerView list, int position) {
        // The caller picks B, so a binding of another type fails with ClassCastException at the
        // caller's assignment; a row not laid out fails with NullPointerException here.
        return (B) DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }
}
