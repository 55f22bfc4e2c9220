/*
 * Centred message dialog with a title, body, one button and an optional gift image. Text comes
 * either from the factory arguments or from the chained setters. For each key the arguments
 * contain, onCreateView lets the argument override the field, and empty values leave the layout's
 * own text. onStart then narrows the window to 70% of the screen width. Tapping the button
 * dismisses the dialog and then calls the weakly held listener.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import cn.sd.ld.databinding.FragmentMessageDialogLayoutBinding;
import cn.sd.ld.ui.widget.NoLeakDialog;
import cn.sd.seven.R;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;

public class MessageDialog extends DialogFragment {

    public FragmentMessageDialogLayoutBinding binding;

    public String message;
    public String buttonText;
    public String title;
    /**
     * Held weakly, so the callback runs only while something else still keeps the listener alive;
     * a lambda passed in and stored nowhere else can be collected before the tap.
     */
    public WeakReference<YesClickListener> listener;
    public int giftId;

    public MessageDialog() {
    }


    /**
     * An empty bundle keeps getArguments() non-null in onCreateView while leaving every field to
     * the setters.
     */
    public static MessageDialog newEmptyInstance() {
        MessageDialog dialog = new MessageDialog();
        Bundle args = new Bundle();
        dialog.setArguments(args);
        return dialog;
    }

    public static MessageDialog newInstance(String msg, String title, String btnText) {
        MessageDialog dialog = new MessageDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("msg", msg);
        args.putString("btnText", btnText);
        dialog.setArguments(args);
        return dialog;
    }

    public static MessageDialog newInstanceWithGift(String msg, String title, String btnText, int giftId) {
        MessageDialog dialog = new MessageDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("msg", msg);
        args.putString("btnText", btnText);
        // A non-zero value is later loaded by Glide as a resource id; 0 means no image.
        args.putInt("gift", giftId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs after super.onStart so the window already exists when its size is changed.
        Window window = getDialog().getWindow();
        Display d = window.getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        Point size = new Point();
        d.getSize(size);
        // Example: on a display 1080 px wide, p.width becomes (int)(1080 * 0.7) = 756 px, while
        // the height keeps its current value.
        p.width = (int) (size.x * 0.7);  //宽度设置为屏幕的0.7
        window.setAttributes(p);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate because DialogFragment applies the style when it creates the dialog
        // afterwards.
        setStyle(STYLE_NO_TITLE, R.style.MyLoadingDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_dialog_layout, container, false);
        // A present key wins even when its value is null. For example, newInstance(null, ...) sets
        // message to null, TextUtils.isEmpty then skips setText, and the layout's text remains.
        // Absent keys keep the values from the setters. The arguments must exist, since they are
        // read without a check.
        message = !getArguments().containsKey("msg") ? message : getArguments().getString("msg");
        title = !getArguments().containsKey("title") ? title : getArguments().getString("title");
        buttonText = !getArguments().containsKey("btnText") ? buttonText : getArguments().getString("btnText");
        // An absent key gives 0, which leaves the image view in its layout visibility and loads
        // nothing.
        giftId = !getArguments().containsKey("gift") ? 0 : getArguments().getInt("gift", 0);
        if (!TextUtils.isEmpty(message)) {
            binding.tvContent.setText(message);
        }
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(buttonText)) {
            binding.btnYes.setText(buttonText);
        }
        if (giftId != 0) {
            binding.ivGift.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(giftId).into(binding.ivGift);
        }
        binding.btnYes.setOnClickListener(this::onYesClick);

        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new NoLeakDialog(getContext(), R.style.MyLoadingDialog, Gravity.CENTER_VERTICAL).setDialogFragment(this);
    }

    public void onYesClick(View view) {
        // The dialog is dismissed before the listener runs, and the listener receives the button
        // view.
        dismiss();
        if (this.listener != null && this.listener.get() != null) {
            listener.get().onClick(view);
        }
    }

    /**
     * The setters return this for chaining and only show up if called before onCreateView, which
     * reads the fields once.
     */
    public MessageDialog setButtonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public MessageDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public void setListener(YesClickListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    public MessageDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public interface YesClickListener {
        void onClick(View view);
    }

}
