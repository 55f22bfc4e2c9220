/*
 * A circular status widget: it draws a background ring in themeColor and, depending on an integer
 * state, an animated arc in progressColor plus centred text. The animation is driven from onDraw
 * itself. Each frame advances startAngle/sweepAngle or lowers alpha, then calls invalidate() to
 * request the next frame, so these fields carry animation state from one draw to the next.
 * setState clears isConnExComplete and redraws; initState only stores the value. onSizeChanged
 * positions the optional drawable shown in the idle states.
 */
package cn.sd.ld.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import cn.sd.seven.R;

import attr.AttrIds;

public class RepairView extends LifecycleView {
    /**
     * Copied into connectionStr by resetConnectStr; connectionStr is the text drawn in states -1,
     * 0 and 3.
     */
    private static final String LOADING_STR = "点击修复";

    private int themeColor;    //控件主颜色
    private int progressColor; //进度条颜色
    private String connectionStr = "一键修复";
    private String disConnectionStr = "修复成功";
    private String connectingStr = "修复中···";
    private String connectionFailStr = "修复失败";
    private String connectAutoStr = "修复切换中";
    public float strokeWidth = 12;   //圆环宽度/进度条宽度
    public float startAngle = 180.0f;//圆弧起始角
    public float sweepAngle = 60;    //圆弧角度
    /**
     * Compared against the int count in connection(). With 1.5, pass 1 continues (1 < 1.5) and
     * pass 2 stops (2 is not < 1.5), so a fractional value acts as if rounded up.
     */
    public float connectionCount = 1.0f;//循环次数
    /**
     * One-based pass counter for the state-1 sweep; it is reset to 1 when the last pass ends.
     */
    private int count = 1;

    /**
     * Codes handled in onDraw: 2 spins a fixed arc, 1 grows a sweep and then freezes it, 0 and 3
     * fade out and return to -1, 4 fades out without changing state, and -1 is idle; any other
     * value draws only the ring.
     */
    private int state = -1;         //状态

    private Paint paint1 = new Paint();
    private Paint paint2 = new Paint();
    private Paint paint3 = new Paint();

    /**
     * Once set, state 1 redraws the frozen arc without calling invalidate(), so the animation
     * stops; setState clears it.
     */
    private boolean isConnExComplete = false;

    private Drawable shutdownDrawable;

    /**
     * Fade level for disconnect(): it drops by 5 per frame from 255, so it reaches 0 on the 51st
     * frame.
     */
    private int alpha = 255;

    /**
     * Pixel size of the square drawable bounds; half of it also pushes the idle text below the
     * icon.
     */
    private int shutdownWidth = 0;


    public RepairView(Context context) {
        this(context, null);
    }

    public RepairView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    /**
     * Draws the arc, then widens the sweep and rotates the start by 10 degrees each. From the
     * defaults 180/60, the sweep passes 360 after 31 frames. If more passes remain, both angles
     * restart at 0. On the last pass it returns before invalidate(), leaving a full-circle sweep
     * for onDraw to freeze.
     */
    private void connection(Canvas canvas, float dex, float radiu) {
        canvas.drawArc(getRectF(dex, radiu), startAngle, sweepAngle, false, paint2);
        sweepAngle = sweepAngle + 10f;
        startAngle = startAngle + 10f;
        if (sweepAngle > 360) {
            if (count < connectionCount) {
                sweepAngle = 0;
                startAngle = 0;
                count = count + 1;
            } else {
                isConnExComplete = true;
                count = 1;
                return;
            }
        }
        invalidate();
    }

    /**
     * Redraws the current arc with a lower alpha each frame. At alpha <= 0 the angles and alpha go
     * back to 180/60/255. In the non-auto case, setState(-1) schedules the idle frame. In the auto
     * case state 4 stays and no further invalidate is requested.
     */
    private void disconnect(Canvas canvas, float dex, float radiu, boolean isAuto) {
        RectF oval2 = getRectF(dex, radiu);
        alpha -= 5;
        paint2.setAlpha(alpha);
        canvas.drawArc(oval2, startAngle, sweepAngle, false, paint2);
        if (alpha <= 0) {
            if (!isAuto) {
                this.setState(-1);
            }
            startAngle = 180.0f;
            sweepAngle = 60;
            alpha = 255;
        }else{
            invalidate();
        }
    }

    /**
     * Centres connectAutoStr horizontally, with its baseline half a font spacing below the centre.
     */
    private void disconnectAuto(Canvas canvas, float radiu) {
        float textWidth = paint3.measureText(connectAutoStr);
        float textHeight = paint3.getFontSpacing();
        canvas.drawText(connectAutoStr, radiu - textWidth / 2, radiu + textHeight / 2, paint3);
    }

    /**
     * Draws the drawable first (its bounds are set in onSizeChanged), then connectionStr, offset
     * down by half of shutdownWidth so it sits under the icon.
     */
    private void disconnectOrStateStr(Canvas canvas, float radiu) {
        if (shutdownDrawable != null) {
            shutdownDrawable.draw(canvas);
        }
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        float textWidth = paint3.measureText(connectionStr);
        float textHeight = paint3.getFontSpacing();
        canvas.drawText(connectionStr, radiu - textWidth / 2, radiu + textHeight / 2 + shutdownWidth / 2, paint3);
    }

    /**
     * Square inset by dex on every side. For radiu 100 and dex 6 this gives RectF(6, 6, 194, 194),
     * so a 12px stroke stays inside 0..200. Only the width feeds radiu, so the view is assumed
     * square.
     */
    private RectF getRectF(float dex, float radiu) {
        float d = radiu * 2 - dex;
        return new RectF(dex, dex, d, d);
    }

    /**
     * Fixed 60-degree arc that advances 10 degrees per frame and wraps to 0 at 360. It invalidates
     * unconditionally, so it keeps spinning while state is 2.
     */
    private void inConnection(Canvas canvas, float dex, float radiu) {
        RectF oval2 = getRectF(dex, radiu);
        if (startAngle >= 360) {
            startAngle = 0;
        }
        canvas.drawArc(oval2, startAngle, 60, false, paint2);
        startAngle = startAngle + 10;
        invalidate();
    }

    public String getConnectingStr() {
        return connectingStr;
    }

    public float getConnectionCount() {
        return connectionCount;
    }

    public String getConnectionFailStr() {
        return connectionFailStr;
    }

    public String getConnectionStr() {
        return connectionStr;
    }

    public int getCount() {
        return count;
    }

    public String getDisConnectionStr() {
        return disConnectionStr;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public float getStartAngle() {
        return startAngle;
    }

    public int getState() {
        return state;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public float getSweepAngle() {
        return sweepAngle;
    }

    public int getThemeColor() {
        return themeColor;
    }

    /**
     * Unlike setState, this neither clears isConnExComplete nor requests a redraw.
     */
    public void initState(int state) {
        this.state = state;
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        super.initView(context, attrs);
        paint3.setAntiAlias(true);
        // Dimensions and text paint are set before the attribute branch, so both construction
        // paths get them.
        shutdownWidth = getContext().getResources().getDimensionPixelSize(R.dimen.ui_40_dp);
        paint3.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.ui_10_sp));
        paint3.setColor(getContext().getResources().getColor(R.color.dialog_text_color));
        if (attrs == null) {
            themeColor = context.getResources().getColor(R.color.themeColor);
            progressColor = context.getResources().getColor(R.color.progressColor);

        } else {
            // Index 2 is read as the theme colour and index 0 as the progress colour. The values
            // come back as colours, with the resolved resource colours as defaults.
            // shutdownDrawable is loaded only on this branch, so a view built from code draws no
            // icon.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.ConnectionView);

            themeColor = typedArray.getColor(2, context.getResources().getColor(R.color.themeColor));
            progressColor = typedArray.getColor(0, context.getResources().getColor(R.color.progressColor));
            shutdownDrawable = context.getResources().getDrawable(R.mipmap.self_xf_btn);

            typedArray.recycle();
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //draw-circle
        //由于绘制线宽分为一半在圆的内侧，一般在圆的外侧，所以dex为线宽一半
        float dex = strokeWidth / 2;
        float getMeasuredWidth = getMeasuredWidth();
        // Height is ignored; ring, arc and text are all centred on (radiu, radiu).
        float radiu = getMeasuredWidth / 2;
        //重置画笔
        paint1.reset();
        paint1.setAntiAlias(true);
        paint1.setColor(themeColor);
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setStrokeWidth(strokeWidth);

        // Radius reduced by half the stroke so the ring's outer edge touches the view bounds.
        canvas.drawCircle(radiu, radiu, radiu - dex, paint1);

        //draw-ring
        paint2.reset();
        paint2.setAntiAlias(true);
        paint2.setStyle(Paint.Style.STROKE);

        paint2.setColor(progressColor);
        paint2.setStrokeWidth(strokeWidth);
        //线条两端为圆角
        paint2.setStrokeCap(Paint.Cap.ROUND);

        if (getState() == 2) {
            inConnection(canvas, dex, radiu);
            float textWidth = paint3.measureText(connectingStr);
            float textHeight = paint3.getFontSpacing();
            canvas.drawText(connectingStr, radiu - textWidth / 2, radiu + textHeight / 2, paint3);
        } else {
            // The finished sweep is redrawn statically, with disConnectionStr below.
            if (getState() == 1 && isConnExComplete) {
                canvas.drawArc(getRectF(dex, radiu), startAngle, sweepAngle, false, paint2);
            } else {
                if (getState() == 1) {
                    connection(canvas, dex, radiu);
                } else if (getState() == 0 || getState() == 3) {
                    disconnect(canvas, dex, radiu, false);
                    disconnectOrStateStr(canvas, radiu);
                    return;
                } else if (getState() == 4) {
                    disconnect(canvas, dex, radiu, true);
                    disconnectAuto(canvas, radiu);
                    return;
                } else if (getState() == -1) {
                    disconnectOrStateStr(canvas, radiu);
                    return;
                } else {
                    // Unknown states stop after the background ring, with no arc or text.
                    return;
                }
            }
            // Reached only in state 1, while animating or frozen.
            float textWidth = paint3.measureText(disConnectionStr);
            float textHeight = paint3.getFontSpacing();
            canvas.drawText(disConnectionStr, radiu - textWidth / 2, radiu + textHeight / 2, paint3);
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With w = 200 and shutdownWidth = 40: left = 80 and top = 100 - 32 = 68. The icon spans
        // 68..108, and the text sits 20px below centre. w is used for both axes.
        int left = (w - shutdownWidth) / 2;
        int top = w / 2 - (shutdownWidth - shutdownWidth / 5);
        if (shutdownDrawable != null) {
            shutdownDrawable.setBounds(left, top, left + shutdownWidth, top + shutdownWidth);
        }
    }

    public void resetConnectStr() {
        connectionStr = LOADING_STR;
    }

    public void setConnectingStr(String connectingStr) {
        this.connectingStr = connectingStr;
    }

    public void setConnectionCount(float connectionCount) {
        this.connectionCount = connectionCount;
    }

    public void setConnectionFailStr(String connectionFailStr) {
        this.connectionFailStr = connectionFailStr;
    }

    public void setConnectionStr(String connectionStr) {
        this.connectionStr = connectionStr;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDisConnectionStr(String disConnectionStr) {
        this.disConnectionStr = disConnectionStr;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
    }

    public void setState(int state) {
        // The angles are not reset here, so a new state-1 sweep continues from whatever
        // startAngle/sweepAngle currently hold.
        this.state = state;
        isConnExComplete = false;
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }

    public void setThemeColor(int themeColor) {
        this.themeColor = themeColor;
    }

}
