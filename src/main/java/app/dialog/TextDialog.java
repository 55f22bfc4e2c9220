/*
 * Bottom dialog that shows one line of text passed as the msg argument and cannot be closed by
 * touching outside it. Its showing flag is volatile so that reads from other threads see the
 * latest write. show sets the flag; dismiss, onDismiss, onDestroy and a removing onPause clear it;
 * isShowing reads it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.sd.ld.databinding.FragmentSubDialogBinding;
import cn.sd.ld.ui.widget.NoLeakDialog;
import cn.sd.seven.R;

public class TextDialog extends DialogFragment {

    public String message;

    public FragmentSubDialogBinding binding;

    public volatile boolean showing;

    public TextDialog() {
    }

    public static TextDialog newInstance(String msg) {
        TextDialog dialog = new TextDialog();
        Bundle args = new Bundle();
        args.putString("msg", msg);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new NoLeakDialog(getContext(), R.style.MyLoadingDialog, Gravity.BOTTOM).setDialogFragment(this);
    }

    @Override
    public void dismiss() {
        showing = false;
        super.dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        showing = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        showing = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause alone leaves the dialog shown, so the flag is cleared only on the way out.
        if (isRemoving()) {
            showing = false;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sub_dialog, container, false);

        // Needs the arguments set by newInstance, which are read here without a null check.
        message = getArguments().getString("msg");
        if (!TextUtils.isEmpty(message)) {
            setText(message);
        }

        // The dialog already exists because DialogFragment creates it before inflating the view;
        // only outside touches are blocked, and the back key still follows the dialog's cancelable
        // setting.
        getDialog().setCanceledOnTouchOutside(false);

        return binding.getRoot();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Set before the fragment transaction runs, so isShowing is true immediately after show
        // returns.
        showing = true;
        super.show(manager, tag);
    }

    public boolean isShowing() {
        return showing;
    }

    public void setText(String text) {
        // Before onCreateView there is no binding and the call does nothing; text meant for the
        // first display has to go through the msg argument.
        if (binding != null) {
            binding.tvText.setText(text);
        }
    }


}
