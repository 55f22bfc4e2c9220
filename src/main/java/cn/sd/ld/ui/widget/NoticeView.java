/*
 * A LinearLayout that inflates its notice layout into itself and exposes setters for its image and
 * text. It keeps the construction context weakly, and both setters do nothing once that context is
 * gone.
 */
package cn.sd.ld.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sd.seven.R;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;

/**
 * 通知控件
 */
public class NoticeView extends LinearLayout {

    private ImageView imageView;
    private TextView tvNotice;
    private WeakReference<Context> weakReference;

    public NoticeView(Context context) {
        super(context);
        initView(context);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public NoticeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }
    private void initView(Context context) {
        // A weak reference lets the context be collected while this view still exists.
        weakReference=new WeakReference<Context>(context);
        View.inflate(context, R.layout.notice_view_layout,this);
        imageView=findViewById(R.id.img_notice);
        tvNotice=findViewById(R.id.tv_notice);
    }
    /**
     * Loads the resource through Glide into the image, only while the context is still reachable.
     */
    public void seImg(int drawableRes){
        if(weakReference!=null&&weakReference.get()!=null){
            Glide.with(weakReference.get()).load(drawableRes).into(imageView);
        }
    }

    /**
     * Sets the text only while the stored context is still reachable.
     */
    public void seTv(String content){
        if(weakReference!=null&&weakReference.get()!=null){
            tvNotice.setText(content);
        }
    }
}
