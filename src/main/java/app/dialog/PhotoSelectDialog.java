/*
 * Bottom dialog for choosing between two options, with a cancel action. A choice reports 1 or 0 to
 * onOptionSelected, sets optionSelected and closes through dismissDialog. Every way of closing
 * also reports onDialogClosed, where true means no option was picked. Because dismissDialog,
 * onDismiss, onDestroy and a removing onPause all report it, one close can deliver onDialogClosed
 * several times, each time with the same value.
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

import cn.sd.ld.databinding.DialogPhotoSelectLayoutBinding;
import cn.sd.ld.ui.widget.NoLeakDialog;
import cn.sd.seven.R;

public class PhotoSelectDialog extends DialogFragment {

    public DialogPhotoSelectLayoutBinding binding;

    public boolean showing;

    /**
     * Reset to false in show, so each showing counts as cancelled unless an option is tapped.
     */
    public boolean optionSelected;

    public PhotoSelectListener listener;

    public static PhotoSelectDialog newInstance() {
        return new PhotoSelectDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built with Gravity.BOTTOM and linked back to this fragment.
        return new NoLeakDialog(getContext(), R.style.MyLoadingDialog, 0.9, Gravity.BOTTOM).setDialogFragment(this);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if (listener != null) {
            // An outside tap or back press arrives here with optionSelected still false, so the
            // listener gets cancel = true.
            listener.onDialogClosed(!optionSelected);
        }
        super.onDismiss(dialog);
        showing = false;
    }


    @Override
    public void onDestroy() {
        if (listener != null) {
            listener.onDialogClosed(!optionSelected);
        }
        super.onDestroy();
        showing = false;
    }

    @Override
    public void onPause() {
        // A pause alone (app in the background, another screen on top) leaves the dialog shown;
        // only a pause on the way out reports the close.
        if (listener != null && isRemoving()) {
            listener.onDialogClosed(!optionSelected);
        }
        super.onPause();
        if (isRemoving()) {
            showing = false;
        }
    }

    public void dismissDialog(boolean cancel) {
        if (listener != null) {
            listener.onDialogClosed(cancel);
        }
        showing = false;
        // super.dismiss leads on to onDismiss, which reports the close once more.
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_photo_select_layout, container, false);

        binding.tvCancel.setOnClickListener(this::onCancelClick);

        binding.tvEmallType.setOnClickListener(this::onFirstOptionClick);

        binding.tvOrderType.setOnClickListener(this::onSecondOptionClick);

        return binding.getRoot();
    }


    private void onCancelClick(View v) {
        dismissDialog(true);
    }

    private void onFirstOptionClick(View view) {
        if (listener != null) {
            // The choice is reported before optionSelected is set and the dialog is dismissed.
            listener.onOptionSelected(1);
        }
        optionSelected = true;
        dismissDialog(false);
    }

    private void onSecondOptionClick(View view) {
        if (listener != null) {
            listener.onOptionSelected(0);
        }
        optionSelected = true;
        dismissDialog(false);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        this.optionSelected = false;
        showing = true;
        super.show(manager, tag);
    }

    public boolean isShowing() {
        return showing;
    }

    public void setListener(PhotoSelectListener listener) {
        this.listener = listener;
    }

    public interface PhotoSelectListener {
        /**
         * Receives 1 for the first option and 0 for the second.
         */
        void onOptionSelected(int position);

        void onDialogClosed(boolean cancel);
    }
}
