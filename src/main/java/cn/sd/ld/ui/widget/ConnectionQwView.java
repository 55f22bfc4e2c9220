/*
 * Draws a circular connection indicator: a thin ring plus a progress arc whose animation depends
 * on an integer state, and keeps a per-second elapsed-time text while the state is 1. setState
 * drives both parts: it clears the finished-sweep flag, asks for a redraw and starts or resets the
 * Poller, whose onData callbacks turn each tick's sequence into connectionDataTime. onDraw draws
 * one animation step per frame and calls invalidate again until that animation ends, so the angle,
 * alpha and count fields carry progress between frames. No label text is drawn here; each drawn
 * frame instead reports text through TextChangeListener: the formatted time once the sweep has
 * finished, an empty string otherwise.
 */
package cn.sd.ld.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import app.request.Poller;
import app.request.DataPacket;

import attr.AttrIds;

import cn.sd.ld.ui.helper.Utils;
import cn.sd.seven.R;

public class ConnectionQwView extends LifecycleView implements Poller.PollListener {

    /**
     * Colour of the full background ring; comes from styled attribute index 2 or the themeColor
     * resource.
     */
    private int themeColor;
    private Paint paint1 = new Paint(), paint2 = new Paint(), paint3 = new Paint();
    /**
     * Stroke width in pixels for both the ring and the arc; getRectF insets the arc by half of it.
     */
    public float strokeWidth = 4;
    private int progressColor;
    private String connectionStr = LOADING_STR;
    private String disConnectionStr = "点击断开";
    private String connectingStr = "连接中···";
    private String connectionFailStr ="连接失败";
    private String connectAutoStr ="节点切换中";
    /**
     * Arc angles in degrees, shared by every animation state and kept between frames; disconnect
     * restores 180 and 60 when a fade ends.
     */
    public float startAngle = 180;
    public float sweepAngle = 60;
    /**
     * Number of full sweeps connection() runs before it marks the sweep complete; count holds how
     * many have run so far.
     */
    public float connectionCount = 1;
    private int count = 1;
    /**
     * Not a start time: onResume stores the length of the last pause here in milliseconds, and
     * onData folds its whole seconds into the counter once.
     */
    private long connectionStartTime;
    /**
     * Wall-clock time at which onPause stopped the timer while in state 1.
     */
    private long disconnectionTime;
    /**
     * Current arc alpha for the fade-out; drops by 5 per disconnect frame and returns to 255 once
     * it reaches 0.
     */
    private int alpha = 255;
    private TextChangeListener onTextChangeView;
    private int shutdownWidth = 0;
    private Drawable shutdownDrawable;
    /**
     * Elapsed-time text reported to the listener after the sweep completes; onData replaces it on
     * each tick.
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
     * ConnectionQwView中最后一个进度动画展示是否完成
     */
    private boolean isConnExComplete = false;

    public ConnectionQwView(Context context) {
        this(context, null);
    }

    public ConnectionQwView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Sets the state without redrawing, clearing the finished flag or touching the timer, unlike
     * setState.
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
        // The Poller built above ticks every 1000 ms and reports to onData on this view; paint3 is
        // the text paint.
        paint3.setAntiAlias(true);
        shutdownWidth = getContext().getResources().getDimensionPixelSize(R.dimen.ui_24_dp);

        paint3.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.ui_10_sp));
        paint3.setColor(getContext().getResources().getColor(R.color.sd_white));

        // Without attributes both colours come from resources and shutdownDrawable stays null, so
        // no close icon gets bounds.
        if (attrs == null) {
            themeColor = context.getResources().getColor(R.color.themeColor);
            progressColor = context.getResources().getColor(R.color.colorPrimary_main);
            return;
        }
        // Indices 2 and 0 of AttrIds.ConnectionView supply the ring and arc colours; recycle must
        // come after both reads.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.ConnectionView);
        themeColor = typedArray.getColor(2, context.getResources().getColor(R.color.themeColor));
        progressColor = typedArray.getColor(0, context.getResources().getColor(R.color.colorPrimary_main));
        shutdownDrawable = context.getResources().getDrawable(R.drawable.ic_close);
        typedArray.recycle();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 设置关闭图标的位置
        int margin = ((w - shutdownWidth) / 2);
        // Centres the icon horizontally and puts its top margin2 above the middle, using w for
        // both axes, so the view is taken as square. Example: w 300 and shutdownWidth 60 give
        // margin 120, margin2 48 and bounds 120,102,180,162.
        int margin2 = shutdownWidth - shutdownWidth/5;
        if (shutdownDrawable != null) {
            shutdownDrawable.setBounds(margin
                    , w / 2 - margin2
                    , margin + shutdownWidth
                    , shutdownWidth + w / 2 - margin2);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Paints are reset on every frame so alpha or style left by one state does not carry into
        // the next.
        paint1.reset();
        paint1.setAntiAlias(true);
        paint1.setColor(themeColor);
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setStrokeWidth(strokeWidth);
        // Half the stroke, used as an inset so the stroke stays inside the view; the circle is
        // centred at (radius, radius).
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

        // Branches that call invalidate keep onDraw running frame after frame until their
        // animation ends.
        if (getState() == 2) {
            inConnection(canvas, center, radius);
            //连接中···
            width = paint3.measureText(this.connectingStr);
            height = paint3.getFontSpacing();
        } else if (getState() == 1 && isConnExComplete) {
            RectF oval = getRectF(center, radius);
            canvas.drawArc(oval, startAngle, sweepAngle, false, paint2);
            float widthTime;
            width = paint3.measureText(this.disConnectionStr);
            widthTime = paint3.measureText(this.connectionDataTime);
            height = paint3.getFontSpacing();
            // The listener must be set before the first draw; returning here skips the
            // empty-string call at the end.
            onTextChangeView.onTextChanged(this.connectionDataTime);
            return;
        } else if (getState() == 1) {//该状态不停的调用onDraw
            connection(canvas, center, radius);
            width = paint3.measureText(this.disConnectionStr);
            height = paint3.getFontSpacing();
        } else if (getState() == 0 || getState() == 3) {
            disconnect(canvas, center, radius, false);
            disconnectOrStateStr(canvas, radius);
        } else if (getState() == -1) {
            disconnectOrStateStr(canvas, radius);
        } else if (getState() == 4) {
            // State 4 fades the arc but stays in state 4 when the fade ends, with angles and alpha
            // reset.
            disconnect(canvas, center, radius, true);
            disconnectAuto(canvas, radius);
        } else {
            return;
        }
        onTextChangeView.onTextChanged("");
    }

    private void disconnectOrStateStr(Canvas canvas,float cR) {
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
     * Draws the arc, then widens it and moves its start by 10 degrees per frame. From the initial
     * sweep of 60 it passes 360 on the 31st frame; with connectionCount 1 that ends the sweep,
     * while a larger count restarts from 0 degrees for another pass.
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
                // Skipping invalidate makes this the last sweep frame; the angles stay past 360.
                return;
            }
        }
        invalidate();
    }

    /**
     * Fades the arc by 5 alpha per frame: from 255 it reaches 0 after 51 frames, then restores the
     * initial angles and alpha. Only when isDisconnectAuto is false does it call setState(-1),
     * which also stops and resets a running timer.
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
     * Spins a fixed 60-degree arc 10 degrees per frame, wrapping startAngle to 0 at 360, so one
     * turn takes 36 frames; it never stops by itself.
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
     * Returns the square holding the circle, inset by half the stroke on every side; top and left
     * get the same value.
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
     * Clears the sweep-complete flag so entering state 1 replays the sweep. State 1 starts the
     * timer if it is not running; any other state zeroes the pause bookkeeping and resets and
     * stops a running timer, so the elapsed time starts over.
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
                connectionStartTime = 0;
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
     * Only state 1 records the pause time; in other states the timer is left as setState left it.
     */
    @Override
    public void onPause() {
        if (getState() == 1){
            disconnectionTime = System.currentTimeMillis();
            // The timer is stopped and released but not reset, so onResume can restart it with
            // resume() and the elapsed count carries on.
            polling.stop().release();
        }
    }

    /**
     * Stores how long the view was paused, in ms, for onData to add. Example: paused at 10000 and
     * resumed at 15500 stores 5500.
     */
    @Override
    public void onResume() {
        if (getState() == 1 && !polling.isRunning()){
            connectionStartTime = System.currentTimeMillis() - disconnectionTime;
            polling.resume().start();
        }
    }

    /**
     * The sequence is taken as seconds: a stored pause of 5500 ms adds 5 once to both the poller
     * counter and this packet, so 20 becomes 25; pauses under a second add nothing. postInvalidate
     * may be called from any thread.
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
    public void error(Throwable error) {
    }

    /**
     * polling is null afterwards, so setState, onPause and onResume must not run after this.
     */
    @Override
    public void onDestroy() {
        this.disconnectionTime = 0L;
        this.connectionStartTime = 0L;
        polling.reset().stop().release();
        polling = null;
    }

    public void setOnTextChangeView(TextChangeListener onTextChangeView) {
        this.onTextChangeView = onTextChangeView;
    }

    /**
     * Receives from onDraw the text for the current frame.
     */
    public interface TextChangeListener {
        void onTextChanged(String str);
    }
}
