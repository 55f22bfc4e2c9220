package util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the window's visible height and reports the soft keyboard showing or hiding.
 */
public class KeyboardHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface OnKeyboardListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }

    private final View decorView;
    private OnKeyboardListener listener;
    private int keyboardHeight;

    public KeyboardHelper(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setListener(OnKeyboardListener listener) {
        this.listener = listener;
    }

    /**
     * A covered part taller than a quarter of the window counts as the keyboard.
     */
    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        int covered = decorView.getRootView().getHeight() - visible.bottom;
        int height = covered > decorView.getRootView().getHeight() / 4 ? covered : 0;
        if (height == keyboardHeight || listener == null) {
            keyboardHeight = height;
            return;
        }
        if (height > 0) {
            listener.onKeyboardShown(height);
        } else {
            listener.onKeyboardHidden(keyboardHeight);
        }
        keyboardHeight = height;
    }

    public void release() {
        listener = null;
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
