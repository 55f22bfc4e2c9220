/*
 * A reusable title bar: the constructor inflates the layout into this view, sizes a top spacer and
 * looks up the child views. Screens then call the setters to show a title, a back or custom left
 * icon, right text, two right icons and a red dot. Each icon setter and setRightText also make
 * their view visible.
 */
package cn.sd.ld.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import cn.sd.seven.R;

/**
 * 标题栏：状态栏占位、左侧返回/图标、标题、右侧文字与图标、红点
 */
public class TitleBarView extends FrameLayout {

    private TextView tvTitle;
    private TextView tvRight;
    private ImageView ivBack;
    private ImageView ivRight;
    private ImageView ivRightSys;
    private View vRed;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Inflation must come first, because setStatusBar and the findViewById calls look up children
     * that exist only after the layout is inflated into this view.
     */
    public void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_title_bar_layout, this);
        setStatusBar(context);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        ivBack = findViewById(R.id.iv_back);
        ivRight = findViewById(R.id.iv_right);
        ivRightSys = findViewById(R.id.iv_right_sys);
        vRed = findViewById(R.id.v_red);
    }

    /**
     * 顶部占位高度 = 启动页保存的状态栏高度（页面使用透明状态栏）
     */
    public void setStatusBar(Context context) {
        View vTop = findViewById(R.id.v_top);
        ViewGroup.LayoutParams params = vTop.getLayoutParams();
        // Reads the stored height, in pixels, from the shared MMKV store; it is 0 when none has
        // been saved, which collapses the spacer.
        params.height = MMKV.mmkvWithID("base_url", MMKV.MULTI_PROCESS_MODE).decodeInt("StatusBar", 0);
        vTop.setLayoutParams(params);
    }

    /**
     * 返回键关闭所在页面
     */
    public void setBackClick() {
        // getContext may not be an Activity, for example when it is a wrapped context, and then
        // the click does nothing.
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public int getType() {
        return 0;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setLeftBackImage() {
        ivBack.setImageResource(R.mipmap.ic_back);
        ivBack.setVisibility(View.VISIBLE);
        setBackClick();
    }

    /**
     * Reuses the back icon slot with another image and listener; the listener replaces any
     * close-on-click handler set by setLeftBackImage.
     */
    public void setLeftImage(int resId, View.OnClickListener listener) {
        ivBack.setImageResource(resId);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(listener);
    }

    public void setRightImage(int resId, View.OnClickListener listener) {
        ivRight.setImageResource(resId);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setOnClickListener(listener);
    }

    /**
     * Fills the second right-side icon, separate from the one set by setRightImage.
     */
    public void setScanView(int resId, View.OnClickListener listener) {
        ivRightSys.setImageResource(resId);
        ivRightSys.setVisibility(View.VISIBLE);
        ivRightSys.setOnClickListener(listener);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(View.VISIBLE);
    }

    public void setRightTextColor(int color) {
        tvRight.setTextColor(color);
    }

    public void setRightOnClick(View.OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }

    /**
     * 右侧图标上的红点（View.VISIBLE / View.GONE）
     */
    public void setRedShow(int visibility) {
        vRed.setVisibility(visibility);
    }
}
