package cn.sd.ld.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import java.lang.ref.WeakReference;

/**
 * A fragment's dialog that keeps no strong reference to the fragment: instead of the fragment's
 * cancel and dismiss listeners (which pending messages can keep alive) it holds the fragment weakly
 * and tells it directly.
 */
public class NoLeakDialog extends Dialog {
    private WeakReference<DialogFragment> fragmentRef;
    private boolean cancelListenerSet;
    private boolean dismissListenerSet;

    public NoLeakDialog(Context context, int style, int gravity) {
        this(context, style, 0, gravity);
    }

    /**
     * widthRatio is the dialog's share of the screen width; 0 keeps the theme's width.
     */
    public NoLeakDialog(Context context, int style, double widthRatio, int gravity) {
        super(context, style);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
            if (widthRatio > 0) {
                // The cast truncates toward zero: a 1080 px screen and a 0.85 ratio give 918 px.
                // Height wraps the content.
                int width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthRatio);
                window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    public NoLeakDialog setDialogFragment(DialogFragment fragment) {
        fragmentRef = new WeakReference<>(fragment);
        return this;
    }

    @Override
    public void setOnCancelListener(OnCancelListener listener) {
        // Only records whether a listener was given. The listener is not passed to Dialog, so no
        // pending message holds it or the fragment.
        cancelListenerSet = listener != null;
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        dismissListenerSet = listener != null;
    }

    @Override
    public void cancel() {
        DialogFragment fragment = fragmentRef == null ? null : fragmentRef.get();
        if (cancelListenerSet && fragment != null) {
            // The fragment hears of the cancel before super.cancel(). Dialog.cancel() then calls
            // dismiss(), so onDismiss follows.
            fragment.onCancel(this);
        }
        super.cancel();
    }

    @Override
    public void dismiss() {
        // The window is taken down first. The fragment is told afterwards, and only while it is
        // still reachable.
        super.dismiss();
        DialogFragment fragment = fragmentRef == null ? null : fragmentRef.get();
        if (dismissListenerSet && fragment != null) {
            fragment.onDismiss(this);
        }
    }
}
