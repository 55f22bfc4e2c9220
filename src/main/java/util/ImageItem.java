package util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * One image slot of the feedback form: the image at path, or an "add" button when path is empty.
 * A tap on the slot is reported to the listener.
 */
public class ImageItem {
    public interface OnUpClickListener {
        void onUpClick(ImageItem item);
    }

    private String path;
    private ImageView view;
    private OnUpClickListener listener;

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public ImageView getView() {
        return view;
    }

    public void setOnUpClickListener(OnUpClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows this slot in imageView, which getView returns from now on.
     */
    public void loadImage(Context context, ImageView imageView) {
        // Kept for getView; a later call with another view replaces it.
        view = imageView;
        // A null path also shows the add button.
        if (TextUtils.isEmpty(path)) {
            imageView.setImageResource(android.R.drawable.ic_input_add);
        } else {
            Glide.with(context).load(path).into(imageView);
        }
        // The listener is read on each tap, so one set after loading still gets the taps.
        imageView.setOnClickListener(v -> {
            if (listener != null) listener.onUpClick(this);
        });
    }
}
