/*
 * Static helpers shared across screens: toasts and error display, unit and price formatting, Glide
 * image loading with rounded corners, view sizing and styling, tab icons and colours, and
 * brand-specific choices keyed on ServerManager.getServerName() or on the host activity's class.
 * The class holds no fields. showToast and getVersionName take the application context from
 * AngApplication, so they need no screen.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

import app.request.ProxyUrls;

import cn.sd.ld.ui.MainBirdActivity;
import cn.sd.ld.ui.MainMlActivity;
import cn.sd.ld.ui.MainWZActivity;
import cn.sd.ld.ui.bean.MyCouponBean;
import cn.sd.ld.ui.bean.OrderBean;
import cn.sd.ld.ui.bean.VipItemBean;
import cn.sd.ld.ui.widget.TitleBarView;
import cn.sd.seven.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.v2ray.ang.AngApplication;

import http.ApiException;

import i2.ServerManager;

import model.ItemMeBean;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.Locale;

public class AppUtils {

    public static void showToast(String msg) {
        Toast.makeText(AngApplication.Companion.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a request error: the service's message, or a network notice for transport failures
     * and errors without a message.
     * A login replaced on another device goes to Analytics.report instead.
     */
    public static void showError(Context context, Throwable error) {
        if (error instanceof ApiException) {
            ApiException apiError = (ApiException) error;
            // The replaced-login code shows no toast; report closes the open screens and opens the
            // device page instead.
            if (Analytics.CODE_LOGGED_IN_ELSEWHERE.equals(apiError.getCode())) {
                Analytics.report(apiError.getCode());
                return;
            }
            if (apiError.getMessage() != null) {
                Toast.makeText(context, apiError.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        Toast.makeText(context, "网络异常！", Toast.LENGTH_SHORT).show();
    }

    /**
     * The built-in service list address at index, or "" past its end.
     */
    public static String getFallbackUrl(int index) {
        return ProxyUrls.getProxy(index);
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. At density 2.625, 3 dp is
        // 7.875, which becomes 8.375 and then 8 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static String getVersionName() {
        Context context = AngApplication.Companion.getContext();
        try {
            // A NameNotFoundException for the app's own package gives an empty version name.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The main screen of this build's brand (ServerManager.getServerName()).
     */
    public static Class<?> getMainActivityClass() {
        // Any name other than "frog" or "wangzi" gets the default brand screen.
        switch (ServerManager.getServerName()) {
            case "frog":
                return MainMlActivity.class;
            case "wangzi":
                return MainWZActivity.class;
            default:
                return MainBirdActivity.class;
        }
    }

    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    public static boolean isValidUrl(String url) {
        // Patterns.WEB_URL also accepts a bare host name without a scheme; null is rejected before
        // matching.
        return url != null && Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * Rounds the view's corners by the dimension radiusRes (outline clip).
     */
    public static void setCornerRadius(View view, @DimenRes int radiusRes) {
        clipToRoundRect(view, view.getResources().getDimensionPixelSize(radiusRes));
    }

    /**
     * Rounds the view's corners by radius dp.
     */
    public static void applyCornerRadiusDp(View view, int radius) {
        clipToRoundRect(view, dpToPx(radius));
    }

    private static void clipToRoundRect(View view, int radiusPx) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // getOutline reads the current width and height each time the outline is rebuilt,
                // so the rounding follows size changes.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radiusPx);
            }
        });
        // Without this the outline would only shape the shadow and would not clip the content.
        view.setClipToOutline(true);
    }

    /**
     * Loads an image url or resource id with placeholder and error images; radius (dp) above 0
     * rounds its corners.
     */
    public static void loadImage(ImageView view, Object model, @DrawableRes int placeholder,
                                 @DrawableRes int error, int radius) {
        RequestBuilder<Drawable> request = Glide.with(view).load(model).placeholder(placeholder).error(error);
        if (radius > 0) {
            // The radius is converted to pixels first: 8 dp at density 3 gives 24.5, so the
            // corners are 24 px.
            request = request.transform(new RoundedCorners(dpToPx(radius)));
        }
        request.into(view);
    }

    /**
     * State "1" shows colorRes, any other state otherColorRes.
     */
    public static void setTextColorByTheme(TextView view, String state, @ColorRes int colorRes, @ColorRes int otherColorRes) {
        // Because the comparison is "1".equals(state), a null state gets otherColorRes.
        view.setTextColor(view.getResources().getColor("1".equals(state) ? colorRes : otherColorRes));
    }

    public static void setSelectedState(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view with no layout params yet gets a new set whose height is WRAP_CONTENT, so only
        // the width is imposed.
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = width;
        view.setLayoutParams(params);
    }

    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view with no layout params yet gets a new set whose width is MATCH_PARENT, so only the
        // height is imposed.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * 分 → 元, without trailing zeros: 2400 → "24", 2450 → "24.5".
     */
    public static String formatPrice(int cents) {
        // BigDecimal avoids float error. movePointLeft(2) turns 2450 into 24.50 and
        // stripTrailingZeros gives 24.5. For 10000 it gives 1E+2, which toPlainString prints as
        // "100".
        return BigDecimal.valueOf(cents).movePointLeft(2).stripTrailingZeros().toPlainString();
    }

    /**
     * One decimal place, e.g. a discount of 8 → "8.0".
     */
    public static String format(float value) {
        // Locale.US keeps the decimal point a dot in every device language, so 7.5 stays "7.5".
        return String.format(Locale.US, "%.1f", value);
    }

    public static void setPrices(TextView view, VipItemBean bean) {
        if (bean != null) {
            // A null bean leaves the view's text unchanged.
            view.setText(formatPrice(bean.getPrice()));
        }
    }

    /**
     * 原价，带删除线
     */
    public static void setOriginalPrices(TextView view, VipItemBean bean) {
        if (bean != null) {
            view.setText("¥" + formatPrice(bean.getOriginalPrice()));
            // OR-ing keeps the existing paint flags; nothing here clears the strike-through flag,
            // so a reused view keeps it.
            view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * 使用门槛
     */
    public static String formatCouponContent(MyCouponBean coupon) {
        if (coupon == null) {
            return "";
        }
        // The threshold is in cents: 5000 shows 满50元可用, and 0 or less shows 无门槛.
        return coupon.getMinAmount() > 0 ? "满" + formatPrice(coupon.getMinAmount()) + "元可用" : "无门槛";
    }

    public static String formatExpiresTime(String time) {
        // A null or empty time shows nothing rather than a bare label.
        return TextUtils.isEmpty(time) ? "" : "有效期至：" + time;
    }

    public static void setPayLabel(TextView view, OrderBean order) {
        if (order != null) {
            // The amount is in cents and is formatted like the plan prices: 990 shows 支付金额：¥9.9.
            view.setText("支付金额：¥" + formatPrice(order.getAmount()));
        }
    }

    public static void setStateText(TextView view, OrderBean order) {
        if (order != null) {
            view.setText(order.isPaid() ? "已支付" : "未支付");
        }
    }

    /**
     * Bottom tab icon: tab 0 home, 1 VIP, 2 me.
     */
    @DrawableRes
    public static int getTabIcon(int tab, boolean selected) {
        // Any tab other than 1 or 2, negative numbers included, gets the home icons.
        switch (tab) {
            case 1:
                return selected ? R.mipmap.tab_vip_sel : R.mipmap.tab_vip;
            case 2:
                return selected ? R.mipmap.tab_me_sel : R.mipmap.tab_me;
            default:
                return selected ? R.mipmap.tab_home_sel : R.mipmap.tab_home;
        }
    }

    /**
     * Tab text colour: type 0 bottom tabs, 1 title-bar tabs, 3 bottom tabs on the coloured bar.
     */
    @ColorRes
    public static int getTabColor(int type, boolean selected) {
        // Type 0 and any unlisted type, 2 included, get the default bottom-tab colours.
        switch (type) {
            case 1:
                return selected ? R.color.colorPrimary_main : R.color.theme_text_color;
            case 3:
                return selected ? R.color.white : R.color.main_text_color_item;
            default:
                return selected ? R.color.colorPrimary_main : R.color.main_text_color_item;
        }
    }

    /**
     * Shows or hides the password; the eye's tag is 1 while it is hidden, 0 while shown.
     */
    public static void togglePasswordVisibility(EditText editText, ImageView eye) {
        // An eye with no tag, or with a tag that is not Integer 1, counts as shown, so the first
        // tap hides the password and sets the tag to 1.
        boolean hidden = Integer.valueOf(1).equals(eye.getTag());
        editText.setTransformationMethod(hidden
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        eye.setTag(hidden ? 0 : 1);
        eye.setSelected(hidden);
        // Puts the cursor back at the end of the text after the switch.
        editText.setSelection(editText.getText().length());
    }

    public static void setupAppName(TextView view) {
        view.setText(R.string.app_name);
    }

    public static void underlineText(TextView view) {
        // Adds underline and anti-aliasing and keeps the other flags.
        view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * 版权行：应用名在前，如 "Seven 版权所有"。
     */
    public static void applyStyle(TextView view) {
        // Prefixes the current text, so each call adds the name again; call it once per view.
        view.setText(view.getContext().getString(R.string.app_name) + " " + view.getText());
    }

    public static String getTermsUrl() {
        return "file:///android_asset/serve1.html";
    }

    public static String getPrivacyUrl() {
        return "file:///android_asset/privacy1.html";
    }

    /**
     * Every brand has a manual repair page (its key page, RepairToolsActivity), so a failed
     * automatic repair always falls back to it.
     */
    public static boolean isAutoRepairMode() {
        return false;
    }

    /**
     * Title bar of a main-screen page: shows the app name.
     */
    public static void setupTitleBar(TitleBarView titleBar, Context context) {
        titleBar.setTitle(context.getString(R.string.app_name));
    }

    /**
     * Opens the host's VIP (101) or SVIP (102) purchase page: the money tab on MainBird/MainWZ,
     * PayActivity on MainMl.
     */
    public static void openVipPage(Activity activity, int page) {
        // An activity of any other class is ignored, so a call from a screen that is not a main
        // screen does nothing.
        if (activity instanceof MainBirdActivity) {
            ((MainBirdActivity) activity).openPageDelayed(page);
        } else if (activity instanceof MainWZActivity) {
            ((MainWZActivity) activity).switchToPage(page);
        } else if (activity instanceof MainMlActivity) {
            ((MainMlActivity) activity).startPayActivity(page);
        }
    }

    /**
     * Menu entries of the “me” page beyond the fixed ones.
     */
    public static void addCustomMenuItems(LinkedList<ItemMeBean> menuItems) {
        // Appended after the entries the list already holds, in this order.
        menuItems.add(new ItemMeBean("系统公告", R.mipmap.sys_notice, false));
        menuItems.add(new ItemMeBean("我的优惠券", R.mipmap.me_coupon, false));
    }
}
