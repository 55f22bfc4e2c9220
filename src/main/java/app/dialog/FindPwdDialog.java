/*
 * Bottom-anchored dialog offering a cancel action and two choices; picking a choice reports 1 or 2
 * to the listener and then closes the dialog. A public showing flag is set in show and cleared on
 * every way out: dismiss, onDismiss, onDestroy and onPause.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.sd.ld.databinding.PopwindowFindPwdLayoutBinding;
import cn.sd.ld.ui.widget.NoLeakDialog;
import cn.sd.seven.R;

public class FindPwdDialog extends DialogFragment {

    public PopwindowFindPwdLayoutBinding binding;

    public boolean showing;

    public FindPwdListener listener;

    public static FindPwdDialog newInstance() {
        return new FindPwdDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // NoLeakDialog is built with the MyLoadingDialog style and Gravity.BOTTOM and linked back
        // to this fragment.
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
        // Cleared on every pause, including one where the dialog is still attached, such as the
        // app going to the background.
        showing = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated with attachToParent false because DialogFragment places the
        // returned view into the dialog itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.popwindow_find_pwd_layout, container, false);
        binding.tvCancel.setOnClickListener(this::onCancelClick);
        binding.tvEmallType.setOnClickListener(this::onFirstOptionClick);
        binding.tvOrderType.setOnClickListener(this::onSecondOptionClick);

        return binding.getRoot();
    }


    private void onCancelClick(View v) {
        dismiss();
    }

    private void onFirstOptionClick(View view) {
        if (listener != null) {
            // The listener is told before dismiss, so it runs while the fragment is still added.
            listener.onOptionSelected(1);
        }
        dismiss();
    }

    private void onSecondOptionClick(View view) {
        if (listener != null) {
            listener.onOptionSelected(2);
        }
        dismiss();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Set before super.show, so the flag is already true while the fragment transaction is
        // still pending.
        showing = true;
        super.show(manager, tag);
    }

    public void setListener(FindPwdListener listener) {
        this.listener = listener;
    }

    public interface FindPwdListener {
        /**
         * Receives 1 for the first option and 2 for the second; cancel sends nothing.
         */
        void onOptionSelected(int position);
    }
}
