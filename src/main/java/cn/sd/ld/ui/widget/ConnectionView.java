/*
 * Draws a circular connection indicator: a ring, an animated progress arc and centred text for
 * each integer state, plus an elapsed-time label fed by a one-second Poller while the state is 1.
 * setState is the entry point: it restarts the sweep, redraws, and starts or resets the timer;
 * onData turns each tick's sequence into connectionDataTime and requests a redraw. onDraw draws
 * one animation step and calls invalidate until that animation ends, so the angle, alpha and count
 * fields carry progress between frames. onPause and onResume keep the elapsed time going across a
 * pause by adding the paused seconds on the next tick.
 */
package cn.sd.ld.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import util.Logger;
import app.request.Poller;
import app.request.DataPacket;

import cn.sd.ld.ui.helper.Utils;
import cn.sd.seven.R;

import attr.AttrIds;

/**
 * @noinspection ALL
 */
public class ConnectionView extends LifecycleView implements Poller.PollListener {

    /**
     * Colour of the background ring; from styled attribute index 2 or the themeColor resource.
     */
    private int themeColor;
    private Paint paint1 = new Paint(), paint2 = new Paint(), paint3 = new Paint();
    /**
     * Stroke width in pixels for ring and arc; the arc bounds are inset by half of it.
     */
    public float strokeWidth = 4;
    private int progressColor;
    private String connectionStr = LOADING_STR;
    private String disConnectionStr = "点击断开";
    private String connectingStr = "连接中···";
    private String connectionFailStr ="连接失败";
    private String connectAutoStr ="节点切换中";
    /**
     * Arc angles in degrees, kept between frames and shared by all animation states; a finished
     * fade restores 180 and 60.
     */
    public float startAngle = 180;
    public float sweepAngle = 60;
    /**
     * Full sweeps to run before the sweep is marked complete; count is the number already run.
     */
    public float connectionCount = 1;
    private int count = 1;

    /**
     * 圆形上图标
     */
    private Drawable shutdownDrawable;

    /**
     * Fade alpha for the arc; loses 5 per disconnect frame and returns to 255 at 0.
     */
    private int alpha = 255;
    /**
     * Holds the last pause length in ms, set by onResume and consumed once by onData.
     */
    private long connectionStartTime;
    private long disconnectionTime;
    /**
     * Close icon size in pixels; also lowers the idle label by half its value.
     */
    private int shutdownWidth = 0;
    /**
     * Time text drawn once the sweep completes; replaced on every onData tick.
     */
    private String connectionDataTime = beginTime;
    private static final String beginTime = "00:00:00";

    private Poller polling;
    /**
     * 连接状态，其实也就是draw的状态
     */
    private int state = -1;
    private static final String LOADING_STR = "点击加速";
    /**
     * ConnectionView中最后一个进度动画展示是否完成
     */
    private boolean isConnExComplete = false;

    public ConnectionView(Context context) {
        this(context, null);
    }

    public ConnectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Stores the state without redraw, flag reset or timer changes, unlike setState.
     */
    public void initState(int state) {
        this.state = state;
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        super.initView(context, attrs);

        (polling = new Poller<>())
                .setCheckInterval(true)
                .setInterval(1000L)
                .setListener(this);
        // The Poller built above ticks every 1000 ms and calls onData here; paint3 draws all text.
        paint3.setAntiAlias(true);
        shutdownWidth = getContext().getResources().getDimensionPixelSize(R.dimen.ui_24_dp);

        paint3.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.ui_10_sp));
        paint3.setColor(getContext().getResources().getColor(R.color.sd_white));

        // With no attributes, colours come from resources and shutdownDrawable stays null, so no
        // icon is drawn.
        if (attrs == null) {
            themeColor = context.getResources().getColor(R.color.themeColor);
            progressColor = context.getResources().getColor(R.color.progressColor);
            return;
        }
        // Attribute indices 2 and 0 give the ring and arc colours; recycle follows both reads.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.ConnectionView);
        themeColor = typedArray.getColor(2, context.getResources().getColor(R.color.themeColor));
        progressColor = typedArray.getColor(0, context.getResources().getColor(R.color.progressColor));
        shutdownDrawable = context.getResources().getDrawable(R.drawable.ic_close);
        typedArray.recycle();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 设置关闭图标的位置
        int margin = ((w - shutdownWidth) / 2);
        // The icon is centred horizontally with its top margin2 above the middle, using w on both
        // axes. Example: w 300 and shutdownWidth 60 give bounds 120,102,180,162.
        int margin2 = shutdownWidth - shutdownWidth / 5;
        if (shutdownDrawable != null) {
            shutdownDrawable.setBounds(margin,
                    w / 2 - margin2,
                    margin + shutdownWidth,
                    shutdownWidth + w / 2 - margin2);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Paints are reset per frame so one state's alpha or style does not leak into another.
        paint1.reset();
        paint1.setAntiAlias(true);
        paint1.setColor(themeColor);
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setStrokeWidth(strokeWidth);
        // Inset so the stroke stays inside the view; the circle sits at (radius, radius), so a
        // square view is expected.
        float center = strokeWidth / 2f;
        float radius = getMeasuredWidth() / 2f;
        canvas.drawCircle(radius, radius, radius - center, paint1);

        paint2.reset();
        paint2.setAntiAlias(true);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setColor(progressColor);
        paint2.setStrokeWidth(strokeWidth);
        paint2.setStrokeCap(Paint.Cap.ROUND);

        float width;
        float height;
        float x;
        float y;

        // State 2 spins the arc and centres connectingStr with its baseline half a line below the
        // middle; radius 150 and spacing 14 give baseline 157.
        if (getState() == 2) {
            inConnection(canvas, center, radius);
            width = paint3.measureText(this.connectingStr);
            height = paint3.getFontSpacing();
            //连接中···
            x = radius - width / 2f;
            y = radius + height / 2f;
            canvas.drawText(this.connectingStr, x, y, paint3);
            return;
        } else if (getState() == 1 && isConnExComplete) {
            RectF oval = getRectF(center, radius);
            canvas.drawArc(oval, startAngle, sweepAngle, false, paint2);
            float disConnectionTimeWidth;
            width = paint3.measureText(this.disConnectionStr);
            disConnectionTimeWidth = paint3.measureText(this.connectionDataTime);
            height = paint3.getFontSpacing();
            x = radius - width / 2f;
            y = radius + height / 2f;
            canvas.drawText(this.disConnectionStr
                    , x
                    , y + height
                    , paint3);
            canvas.drawText(this.connectionDataTime
                    , radius - disConnectionTimeWidth / 2f
                    , y - height / 2f
                    , paint3);
            return;
        } else if (getState() == 1) {//该状态不停的调用onDraw
            connection(canvas, center, radius);
            width = paint3.measureText(this.disConnectionStr);
            height = paint3.getFontSpacing();
            // While sweeping, the time slot shows beginTime, aligned to the left edge of the label
            // rather than centred on its own width.
            x = radius - width / 2f;
            y = radius + height / 2f;

            canvas.drawText(this.disConnectionStr
                    , x
                    , y + height
                       , paint3);
            canvas.drawText(beginTime
                    , x
                    , y - height / 2f
                    , paint3);
            return;
        } else if (getState() == 0 || getState() == 3) {
            Logger.log("--------> 初始化1");
            disconnect(canvas, center, radius, false);
        } else if (getState() == -1) {
            Logger.log("--------> 初始化2");
        } else if (getState() == 4) {
            Logger.log("--------> 初始化3");
            disconnect(canvas, center, radius, true);
            disconnectAuto(canvas, radius);
            return;
        } else {
            return;
        }
        // Reached only from states 0, 3 and -1.
        disconnectOrStateStr(canvas, radius);
    }

    /**
     * Draws the close icon if one was loaded, then connectionStr centred with its baseline lowered
     * by half the icon size; shutdownWidth 60, spacing 14 and cR 150 give baseline 187.
     */
    private void disconnectOrStateStr(Canvas canvas,float cR) {
        Drawable shutdownDrawable = this.shutdownDrawable;
        if (shutdownDrawable != null) {
            shutdownDrawable.draw(canvas);
        }
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // 停止加速，就绪初始
        float widthStr = paint3.measureText(connectionStr);
        float heightStr = paint3.getFontSpacing();

        float x = cR - widthStr / 2f;
        float y = cR + heightStr / 2f + shutdownWidth / 2;

        canvas.drawText(connectionStr, x, y, paint3);
    }

    /**
     * Centres connectAutoStr horizontally on cR with its baseline half a line below cR.
     */
    private void disconnectAuto(Canvas canvas,float cR) {
        // 节点切换中
        float widthStr = paint3.measureText(connectAutoStr);
        float heightStr = paint3.getFontSpacing();

        float x = cR - widthStr / 2f;
        float y = cR + heightStr / 2f;

        canvas.drawText(connectAutoStr, x, y, paint3);
    }

    /**
     * Draws the arc, then grows it and moves its start by 10 degrees per frame; from a sweep of 60
     * it passes 360 on the 31st frame, which ends the sweep when connectionCount is 1, or else
     * restarts from 0 for another pass.
     */
    private void connection(Canvas canvas, float center, float radius) {
        RectF oval = getRectF(center, radius);
        canvas.drawArc(oval, startAngle, sweepAngle, false, paint2);
        sweepAngle += 10;
        startAngle += 10;
        if (sweepAngle > 360) {
            if (count < connectionCount) {
                startAngle = 0;
                sweepAngle = 0;
                count += 1;
            } else {
                isConnExComplete = true;
                count = 1;
                // No invalidate here, so this frame ends the sweep animation with the angles left
                // past 360.
                return;
            }
        }
        invalidate();
    }

    /**
     * Fades by 5 alpha per frame, 51 frames from 255 to 0, then restores angles and alpha; only a
     * false isDisconnectAuto calls setState(-1), which also resets a running timer.
     */
    private void disconnect(Canvas canvas, float center, float radius, boolean isDisconnectAuto) {
        RectF oval = getRectF(center, radius);
        alpha -= 5;
        paint2.setAlpha(alpha);
        canvas.drawArc(oval, startAngle, sweepAngle, false, paint2);
        if (alpha <= 0) {
            if (!isDisconnectAuto) {
                setState(-1);
            }
            startAngle = 180;
            sweepAngle = 60;
            alpha = 255;
        } else {
            invalidate();
        }
    }

    /**
     * Rotates a fixed 60-degree arc 10 degrees per frame, wrapping at 360, so a turn takes 36
     * frames; it runs until the state changes.
     */
    private void inConnection(Canvas canvas, float center, float radius) {
        RectF oval = getRectF(center, radius);
        if (startAngle >= 360) {
            this.startAngle = 0;
        }
        canvas.drawArc(oval, startAngle, 60, false, paint2);
        startAngle = startAngle + 10;
        invalidate();
    }

    /**
     * Square around the circle, inset by half the stroke; top and left share one value.
     */
    private RectF getRectF(float center, float radius) {
        float top = center;
        float left = center;
        float right = radius * 2 - center;
        float bottom = radius * 2 - center;
        return new RectF(top, left, right, bottom);
    }

    public void setThemeColor(int themeColor) {
        this.themeColor = themeColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public void setConnectionStr(String connectionStr) {
        this.connectionStr = connectionStr;
    }

    public void setDisConnectionStr(String disConnectionStr) {
        this.disConnectionStr = disConnectionStr;
    }

    public void setConnectingStr(String connectingStr) {
        this.connectingStr = connectingStr;
    }

    public void setConnectionFailStr(String connectionFailStr) {
        this.connectionFailStr = connectionFailStr;
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    /**
     * Float, compared with the int count in connection().
     */
    public void setConnectionCount(float connectionCount) {
        this.connectionCount = connectionCount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public int getThemeColor() {
        return themeColor;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public String getDisConnectionStr() {
        return disConnectionStr;
    }

    public String getConnectingStr() {
        return connectingStr;
    }

    public String getConnectionFailStr() {
        return connectionFailStr;
    }

    public float getStartAngle() {
        return startAngle;
    }

    public float getSweepAngle() {
        return sweepAngle;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public float getConnectionCount() {
        return connectionCount;
    }

    public String getConnectionStr() {
        return connectionStr;
    }

    /**
     * Clears the sweep-complete flag so state 1 replays the sweep. State 1 starts a stopped timer;
     * other states zero the pause bookkeeping and reset and stop a running timer, so elapsed time
     * restarts from zero.
     */
    public void setState(int state) {
        this.state = state;
        this.isConnExComplete = false;
        invalidate();
        //开启计时器
        if (state == 1) {
            if (!polling.isRunning()){
                polling.resume().start();
            }
        } else {
            //清空计时器
            if (polling.isRunning()){
                connectionStartTime = 0L;
                disconnectionTime = 0;
                polling.reset().stop();
            }
        }
    }

    public int getState() {
        return state;
    }

    public void resetConnectStr() {
        this.connectionStr = LOADING_STR;
    }

    /**
     * Only state 1 records the pause time and stops the timer without resetting it.
     */
    @Override
    public void onPause() {
        if (getState() == 1){
            disconnectionTime = System.currentTimeMillis();
            polling.stop().release();
        }
    }

    /**
     * Stores the pause length: paused at 10000 and resumed at 15500 stores 5500 ms.
     */
    @Override
    public void onResume() {
        if (getState() == 1 && !polling.isRunning()){
            connectionStartTime = System.currentTimeMillis() - disconnectionTime;
            polling.resume().start();
        }
    }

    /**
     * The sequence counts seconds: a stored 5500 ms adds 5 once to the counter and the packet, 20
     * becoming 25; pauses under a second add nothing. Ticks outside state 1 are ignored.
     */
    @Override
    public void onData(DataPacket data, Poller poller) {
        if(getState() == 1){
            if (connectionStartTime / 1000L != 0L){
                poller.setCounter(data.getSequence() + connectionStartTime/1000L);
                data.setSequence(data.getSequence() + connectionStartTime/1000L);
                connectionStartTime = 0L;
            }
            connectionDataTime = Utils.formatDuration(data.getSequence());
            postInvalidate();
        }
    }

    @Override
    public void error(Throwable error) { }

    @Override
    public void onDestroy() {
        // polling is null afterwards, so setState, onPause and onResume must not be called after
        // this.
        this.disconnectionTime = 0L;
        this.connectionStartTime = 0L;
        polling.reset().stop().release();
        polling = null;
    }
}
