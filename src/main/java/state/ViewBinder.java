/*
 * Fills the profile header and switches a list area against a notice placeholder; both methods
 * work only on the views they are given and keep no state.
 */
package state;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.sd.ld.ui.bean.UserInfoBean;
import cn.sd.ld.ui.widget.NoticeView;
import cn.sd.seven.R;

import com.bumptech.glide.Glide;

public class ViewBinder {

    /**
     * 个人中心头部：头像和 VIP/SVIP 到期时间，未开通的显示“未开通”。
     */
    public void bind(ViewDataBinding binding, UserInfoBean user) {
        if (binding == null || user == null) return;
        View root = binding.getRoot();
        // Views are looked up by id in the binding's root, so a layout without one of them skips
        // it through the null checks.
        ImageView logo = root.findViewById(R.id.iv_logo);
        // An empty logo leaves whatever image the view already shows.
        if (logo != null && !TextUtils.isEmpty(user.logo)) {
            Glide.with(logo).load(user.logo).into(logo);
        }
        setText(root.findViewById(R.id.tv_vip_time), user.vipValid ? user.getVipEndTime() : "未开通");
        setText(root.findViewById(R.id.tv_svip_time), user.svipValid ? user.getSvipEndTime() : "未开通");
    }

    /**
     * 列表与提示切换：state 为 "" 显示列表，"empty" 无数据，"service" 服务异常，其它为网络异常。
     */
    public void showState(NoticeView notice, View content, String state) {
        // A null state also counts as empty and shows the list.
        boolean showList = TextUtils.isEmpty(state);
        content.setVisibility(showList ? View.VISIBLE : View.GONE);
        notice.setVisibility(showList ? View.GONE : View.VISIBLE);
        if (showList) return;
        notice.seImg(R.drawable.ic_notice);
        // Any state other than "empty" and "service", such as "timeout", gets the network message.
        notice.seTv("empty".equals(state) ? "暂无数据" : "service".equals(state) ? "服务异常，请稍后重试" : "网络异常，请检查网络后重试");
    }

    private void setText(TextView view, String text) {
        if (view != null) view.setText(text);
    }
}
