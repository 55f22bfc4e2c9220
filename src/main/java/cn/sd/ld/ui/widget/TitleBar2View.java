/*
 * A title bar with two tab labels. A tap records the chosen index in type, notifies an optional
 * listener, and recolours the tabs: the selected label gets AppUtils.getTabColor(1, true), the
 * other gets false, and v_vip or v_svip is shown to match. initView inflates the layout, wires
 * both labels and selects tab 0 at once. A listener attached after initView therefore does not see
 * that first selection.
 */
package cn.sd.ld.ui.widget;

import app.nav.OnTopClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import util.AppUtils;

import cn.sd.seven.R;

public class TitleBar2View extends TitleBarView implements OnTopClickListener {

    private TextView tv_left;
    private TextView tv_right;
    private View v_vip;
    private View v_svip;
    private int type;

    public TitleBar2View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only 0 and 1 change anything; other values leave colours and indicators as they were.
     */
    public void changeUi(int type) {
        switch (type) {
            case 0:
                tv_left.setTextColor(getResources().getColor(AppUtils.getTabColor(1, true)));
                tv_right.setTextColor(getResources().getColor(AppUtils.getTabColor(1, false)));
                v_vip.setVisibility(View.VISIBLE);
                v_svip.setVisibility(View.INVISIBLE);
                break;
            case 1:
                tv_left.setTextColor(getResources().getColor(AppUtils.getTabColor(1, false)));
                tv_right.setTextColor(getResources().getColor(AppUtils.getTabColor(1, true)));
                v_vip.setVisibility(View.INVISIBLE);
                v_svip.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_title_bar2_layout, this);
        super.setStatusBar(context);
        tv_left = findViewById(R.id.tv_left);
        v_vip = findViewById(R.id.v_vip);
        v_svip = findViewById(R.id.v_svip);
        tv_left.setOnClickListener(view -> onClickItem(view, 0));
        tv_right = findViewById(R.id.tv_right);
        tv_right.setOnClickListener(view -> onClickItem(view, 1));
        // Must run after tv_right is found, because changeUi touches both labels; the view
        // argument is null here.
        onClickItem(null, 0);
        setBackClick();
    }

    @Override
    public void onClickItem(View view, int type) {
        // Stored before the callback so getType() inside onTitleChange already returns the new
        // index.
        this.type = type;
        if (onTitleChangeListener != null) {
            onTitleChangeListener.onTitleChange(type);
        }
        changeUi(type);
    }

    /**
     * Returns this for chaining; tv_left exists only after initView has run.
     */
    public TitleBar2View setLeftItem(String item) {
        tv_left.setText(item);
        return this;
    }

    private OnTitleChangeListener onTitleChangeListener;

    public void setOnTitleChangeListener(OnTitleChangeListener onTitleChangeListener) {
        this.onTitleChangeListener = onTitleChangeListener;
    }

    public TitleBar2View setRightItem(String item) {
        tv_right.setText(item);
        return this;
    }

    /**
     * Receives 0 for the left label and 1 for the right.
     */
    public interface OnTitleChangeListener {
        void onTitleChange(int type);
    }
}
