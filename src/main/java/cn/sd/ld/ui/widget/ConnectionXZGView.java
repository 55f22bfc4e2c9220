/*
 * Draws a round connection indicator: a base circle in themeColor plus an arc whose look and
 * animation depend on the integer state. Each animated branch calls invalidate() from inside
 * onDraw, so the animation advances by a fixed step on each frame, and startAngle, sweepAngle,
 * alpha and count are shared mutable animation state across the draw helpers. While state is 1, a
 * Poller ticking every 1000 ms feeds onData, which formats the packet sequence into a time string
 * for the TimerListener. Lifecycle pause and resume stop and restart that polling and carry the
 * paused span into the counter. setState drives polling; initState only assigns the field.
 */
package cn.sd.ld.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.graphics.ColorUtils;
import util.AppUtils;
import app.request.DataPacket;
import util.Logger;
import app.request.Poller;
import attr.AttrIds;

import cn.sd.ld.ui.helper.Utils;
import cn.sd.seven.R;

/**
 * 连接进度控件
 */
public class ConnectionXZGView extends LifecycleView implements Poller.PollListener {

    /**
     * Default label; resetConnectStr puts connectionStr back to this value.
     */
    private static final String LOADING_STR = "点击加速";//初始化字符串
    private int disProgressColor;//断开时进度条颜色
    /**
     * Loaded only when layout attributes exist; drawing checks shutdownDrawable for null and then
     * assumes shutdownDrawableStart was loaded with it.
     */
    private Drawable shutdownDrawable, shutdownDrawableStart;
    private int shutdownWidth;
    /**
     * Opacity of the fading arc in disconnect(): it drops by 5 per frame, so from 255 it reaches 0
     * after 51 frames and is then set back to 255.
     */
    private int alpha = 255;
    private String disConnectionStr = "点击断开";
    private String connectingStr = "连接中···";
    private String connectionFailStr = "连接失败";
    /**
     * 画笔1连接画笔
     * 画笔2进度运行画笔
     * 画笔3未连接画笔
     */
    private Paint paint1 = new Paint(), paint2 = new Paint(), paint3 = new Paint();

    // 线宽、起始角度与扫过角度
    public float strokeWidth = 8, startAngle = 180, sweepAngle = 60;
    //进度条颜色与底圈颜色
    private int progressColor, themeColor;

    /**
     * connection() replays the full sweep until count reaches connectionCount, so with
     * connectionCount 1 the sweep runs once and count returns to 1.
     */
    private int count = 1;//连接曲线动画完成次数
    public float connectionCount = 1;//连接曲线要动画完成的次数

    /**
     * Set by connection() once all replays are done; setState clears it so every new state starts
     * the sweep again.
     */
    private boolean isConnExComplete = false;//是否连接曲线动画完毕
    /**
     * Set by onPause and cleared by onResume; while true, onDraw draws nothing of its own.
     */
    private boolean isStop = false;//是否暂停

    /**
     * -1 空闲中
     * 0 断开连接中
     * 1 已连接
     * 2 连接中
     * 3 连接断开
     * 4 淡出后不重置状态
     */
    private int state = -1;//状态

    private String connectionStr = LOADING_STR;

    private Poller polling;
    public static String BEGIN_TIME = "00:00:00";
    private TimerListener mOnTimerListener;
    /**
     * disconnectionTime is the wall-clock ms taken at pause while connected; connectionStartTime
     * is the paused span in ms computed on resume and consumed once by onData.
     */
    private long connectionStartTime, disconnectionTime;

    public ConnectionXZGView(Context context) {
        this(context, null);
    }

    public ConnectionXZGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Poll errors are ignored.
     */
    @Override
    public void error(Throwable throwable) {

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
     * Unlike setState, this does not invalidate, clear isConnExComplete or start or stop polling.
     */
    public void initState(int state) {
        this.state = state;

    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        super.initView(context, attrs);
        // One tick per 1000 ms, delivered to onData of this view.
        polling = new Poller<>();
        polling
                .setCheckInterval(true)
                .setInterval(1000)
                .setListener(this);
        shutdownWidth = getContext().getResources().getDimensionPixelSize(R.dimen.ui_24_dp);
        // Without attributes no drawables load, so no center icon is drawn.
        if (attrs == null) {
            themeColor = context.getResources().getColor(R.color.main_text_color);
            progressColor = Color.parseColor("#57D12A");
            disProgressColor = context.getResources().getColor(R.color.main_text_color_item);
        } else {
            TypedArray array = context.obtainStyledAttributes(attrs, AttrIds.ConnectionView);
            // Reads indices 2 and 0 of the AttrIds.ConnectionView styleable, falling back to the
            // same colors as the no-attribute branch.
            themeColor = array.getColor(2, context.getResources().getColor(R.color.main_text_color));
            progressColor = array.getColor(0, Color.parseColor("#57D12A"));
            disProgressColor = context.getResources().getColor(R.color.main_text_color_item);
            shutdownDrawable = context.getResources().getDrawable(R.drawable.shijieditudianzhuang);
            shutdownDrawableStart = context.getResources().getDrawable(R.drawable.shijieditudianzhuang_sel);
            // The TypedArray is recycled only after all values have been read from it.
            array.recycle();
        }
    }

    @Override
    public void onData(DataPacket dataPacket, Poller poller) {
        // Ticks only update the timer while connected.
        if (getState() != 1) return;
        // After a resume the paused span is added once, in whole seconds, to both the poller
        // counter and this packet: a 5,400 ms pause adds 5. Spans under 1000 ms give 0 and are
        // left in place.
        if ((connectionStartTime / 1000L) != 0) {
            poller.setCounter(dataPacket.getSequence()+(connectionStartTime / 1000L));
            dataPacket.setSequence(dataPacket.getSequence() + (connectionStartTime / 1000L));
            connectionStartTime = 0;
        }
        if (mOnTimerListener != null) {
            // The packet sequence, already shifted by any pause, becomes the shown duration.
            String time = Utils.formatDuration(dataPacket.getSequence());
            mOnTimerListener.setTime(time);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isStop) {
            return;
        }
        // Paints are reset each frame so alpha from disconnect() and the shader from lineRun() do
        // not carry into other states.
        paint1.reset();
        paint1.setAntiAlias(true);
        paint1.setColor(themeColor);
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setStrokeWidth(strokeWidth);
        // The circle is inset by half the stroke so the stroke stays inside the view. Measured
        // width sets both the center and the radius: width 200 and stroke 8 give center (100,100)
        // and radius 96.
        float pad = strokeWidth / 2.0f;
        float radius = getMeasuredWidth() / 2.0f;
        canvas.drawCircle(radius, radius, radius - pad, paint1);

        paint2.reset();
        paint2.setAntiAlias(true);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setColor(progressColor);
        paint2.setStrokeWidth(strokeWidth);
        paint2.setStrokeCap(Paint.Cap.ROUND);

        paint3.reset();
        paint3.setAntiAlias(true);
        paint3.setStyle(Paint.Style.STROKE);
        paint3.setColor(disProgressColor);
        paint3.setStrokeWidth(strokeWidth);
        paint3.setStrokeCap(Paint.Cap.ROUND);

        // Order matters: state 1 draws the static arc only after its sweep is complete, otherwise
        // it keeps animating.
        if (getState() == 2) {//如果是处于连接状态，绘制一条运行进度线
            inConnection(canvas, pad, radius);
            disconnectOrStateStr(canvas, false);
        } else if (getState() == 1 && isConnExComplete) {//连接状态
            RectF rectF = getRectF(pad, radius);
            canvas.drawArc(rectF, startAngle, sweepAngle, false, paint2);
            disconnectOrStateStr(canvas, true);
        } else if (getState() == 1) {//连接曲线还在动画状态中
            //圆形绘制
            connection(canvas, pad, radius);
            disconnectOrStateStr(canvas, true);
        } else if (getState() == 0 || getState() == 3) {//断开连接
            disconnect(canvas, pad, radius, false);
        } else if (getState() == -1) {//空闲中
            disconnectOrStateStr(canvas, false);
            lineRun(canvas, pad, radius);
        } else if (getState() == 4) {
            disconnect(canvas, pad, radius, true);
        }
        // Outside the connected state the timer text is reset, but only when it differs from
        // BEGIN_TIME, so setTime is not called on every frame.
        if (getState() != 1) {
            if (mOnTimerListener != null && !BEGIN_TIME.equals(mOnTimerListener.getTime())) {
                mOnTimerListener.setTime("00:00:00");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.log("gjba", "=======>>>onPause");
        // Drawing stops; if connected, the pause time is stored for onResume and polling is
        // stopped.
        isStop = true;
        if (getState() == 1) {
            disconnectionTime = System.currentTimeMillis();
            polling.stop().pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isStop = false;
        invalidate();
        // Restarts only a connected, stopped poller; the span since pause becomes
        // connectionStartTime, or 0 when no pause was recorded.
        if (getState() == 1 && !polling.isRunning()) {
            connectionStartTime = disconnectionTime == 0 ? 0 : System.currentTimeMillis() - disconnectionTime;
            polling.resume().start();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The icons are inset 10 dp on the sides and 20 dp on the top and bottom.
        int left = AppUtils.dpToPx(10);
        int top = AppUtils.dpToPx(20);
        // 图标只在有布局属性时加载
        if (shutdownDrawable != null) {
            shutdownDrawable.setBounds(left, top, w - left, h - top);
            shutdownDrawableStart.setBounds(left, top, w - left, h - top);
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

    public void setOnTimerListener(TimerListener timerListener) {
        mOnTimerListener = timerListener;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
    }

    /**
     * Clearing isConnExComplete replays the connected sweep. State 1 starts a stopped poller. Any
     * other state resets and stops it when it is running or a pause was recorded, and clears both
     * timestamps so the next connection counts from zero.
     */
    public void setState(int state) {
        this.state = state;
        isConnExComplete = false;
        invalidate();
        if (state == 1) {
            if (!polling.isRunning()) {
                polling.resume().start();
            }
        } else {
            if (polling.isRunning() || disconnectionTime != 0) {
                connectionStartTime = 0;
                disconnectionTime = 0;
                polling.reset().stop();
            }
        }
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

    /**
     * 已连接状态下绘制连接曲线动画
     *
     * @param pad    留白边距
     * @param radius 半径
     */
    private void connection(Canvas canvas, float pad, float radius) {
        // Each frame draws the arc, then widens and rotates it by 10°. From sweep 60 it passes 360
        // after 31 frames (370), then either restarts from 0 for another round or marks completion
        // and stops invalidating. The static arc then keeps those final angles, and a sweep past
        // 360 draws a full ring.
        RectF rectF1 = getRectF(pad, radius);
        canvas.drawArc(rectF1, startAngle, sweepAngle, false, paint2);
        sweepAngle = sweepAngle + 10f;
        startAngle = startAngle + 10f;
        if (sweepAngle > 360) {//曲线走完后重新执行绘制
            if (count < connectionCount) {
                sweepAngle = 0;
                startAngle = 0;
                count++;
            } else {
                isConnExComplete = true;
                count = 1;//重置计数
                return;
            }
        }
        invalidate();
    }

    /**
     * 断开状态下绘制淡出的进度弧
     *
     * @param pad    留白边距
     * @param radius 半径
     * @param isConn 为 false 时淡出完毕后回到空闲状态
     * @return 是否已淡出完毕
     */
    private boolean disconnect(Canvas canvas, float pad, float radius, boolean isConn) {
        // Returns true once the fade has finished; startAngle, sweepAngle and alpha are then
        // restored to 180, 60 and 255. With isConn false, setState(-1) invalidates so the idle
        // animation starts. With isConn true nothing invalidates, so drawing halts until another
        // change.
        RectF rectF1 = getRectF(pad, radius);
        alpha = alpha - 5;
        paint2.setAlpha(alpha);
        canvas.drawArc(rectF1, startAngle, sweepAngle, false, paint2);
        if (alpha <= 0) {
            if(!isConn){
                setState(-1);
            }
            startAngle = 180;
            sweepAngle = 60;
            alpha = 255;
            disconnectOrStateStr(canvas, false);
            return true;
        }
        disconnectOrStateStr(canvas, true);
        invalidate();
        return false;
    }

    /**
     * @param pad    留白边距
     * @param radius 半径
     */
    private RectF getRectF(float pad, float radius) {
        // The result is the same square as the base circle: radius 100 and pad 4 give
        // (4,4,196,196).
        radius = radius * 2 - pad;
        return new RectF(pad, pad, radius, radius);
    }

    /**
     * 绘制中心图标
     *
     * @param isStatuStr - true = 选中图标 false = 普通图标
     */
    private void disconnectOrStateStr(Canvas canvas, boolean isStatuStr) {
        // The null check covers views built without layout attributes.
        if (shutdownDrawable != null) {
            if (isStatuStr) {
                shutdownDrawableStart.draw(canvas);
            } else {
                shutdownDrawable.draw(canvas);
            }
        }
    }

    /**
     * 连接中绘制一条运行的线
     *
     * @param pad    留白边距
     * @param radius 半径
     */
    private void inConnection(Canvas canvas, float pad, float radius) {
        // A fixed 60° arc rotates 10° per frame and wraps at 360, so one turn takes 36 frames.
        RectF rectF1 = getRectF(pad, radius);
        if (startAngle >= 360) {
            startAngle = 0;
        }
        canvas.drawArc(rectF1, startAngle, 60, false, paint2);
        startAngle = startAngle + 10f;
        invalidate();
    }

    /**
     * 空闲状态下绘制动画
     *
     * @param pad    留白边距
     * @param radius 半径
     */
    private void lineRun(Canvas canvas, float pad, float radius) {
        // Rotation speed depends on position: 1° per frame below 100, 1.5° below 200, 2° below 300
        // and 1.5° up to 360. The gradient is rebuilt each frame and runs vertically from full to
        // zero alpha, starting at rectF1.left, which equals its top.
        RectF rectF1 = getRectF(pad, radius);
        if (startAngle >= 360) {
            startAngle = 0;
        }
        if (startAngle < 100) {
            startAngle += 1;
        } else if (startAngle < 200) {
            startAngle += 1.5;
        } else if (startAngle < 300) {
            startAngle += 2;
        } else if (startAngle < 360) {
            startAngle += 1.5;
        }
        // 创建线性渐变渲染器
        paint3.setShader(new LinearGradient(0, rectF1.left, 0, rectF1.bottom,
                new int[]{ColorUtils.setAlphaComponent(getContext().getResources().getColor(R.color.main_text_color_item), 255),
                        ColorUtils.setAlphaComponent(getContext().getResources().getColor(R.color.main_text_color_item), 150),
                        ColorUtils.setAlphaComponent(getContext().getResources().getColor(R.color.main_text_color_item), 0)},
                new float[]{0F, .5F, 1f},
                Shader.TileMode.CLAMP));
        canvas.drawArc(rectF1, startAngle, 60, false, paint3);
        invalidate();
    }

    /**
     * getTime lets onDraw skip resets when the time already shows BEGIN_TIME.
     */
    public interface TimerListener {
        String getTime();

        void setTime(String time);
    }

}
