/*
 * Runs a support chat screen: the view model loads the message history and reports it as a
 * "CHAT_LIST_success" event, and MessageAdapter shows it, using one layout for the user's own
 * messages and another for replies. Text is typed either in the bottom bar (edMessage) or in a
 * popup input. The popup copies each edit back into edMessage, so one send handler serves both.
 * Sending adds the message to the list on screen first and then passes it to the view model.
 * Photos need both storage permissions (request 10001), then come from a picker (request 10002),
 * and the first chosen image is sent as a type "2" message.
 */
package cn.sd.ld.ui.me;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Outline;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;

import util.AppUtils;
import app.request.SoftKeyboardWatcher;

import cn.sd.ld.databinding.ActivityFeedbackTwoLayoutBinding;
import cn.sd.ld.ui.bean.ImageBean;
import cn.sd.ld.ui.bean.MessageBean;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.helper.Utils;
import cn.sd.ld.ui.me.viewmodel.FeedbackViewModel;
import cn.sd.seven.R;

import com.bumptech.glide.Glide;

import event.Event;

import java.util.ArrayList;
import java.util.List;

public class Feedback2Activity extends BaseActivity<ActivityFeedbackTwoLayoutBinding, FeedbackViewModel> {
    /**
     * Created in initView and unregistered in onDestroy; its only active callback closes the input
     * popup when the keyboard hides.
     */
    public SoftKeyboardWatcher keyboardHelper;
    public MessageAdapter adapter;
    /**
     * Each showMessagePopup call replaces this with a new popup. Only the most recent one is
     * dismissed by sending, the back key, a hidden keyboard or a picker result.
     */
    public PopupWindow popupWindow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback_two_layout;
    }

    @Override
    public void initData() {
        // The loaded messages arrive through the start live data that initListener observes, and
        // are handled in onChatListUpdate.
        viewModel.loadChatMessages();
    }

    @Override
    public void initListener() {
        viewModel.getStartLiveData().observe(this, this::onChatListUpdate);
        binding.rlSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the input popup at the bottom of the whole window rather than sending
                // directly.
                showMessagePopup(getWindow().getDecorView());
            }
        });
        binding.tltBar.setRightOnClick(v -> onRightClick(v));
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.tltBar.setTitle("联系客服");
        binding.tltBar.setLeftBackImage();
        binding.tltBar.setRightText("常见问题");
        binding.rvFeed.setLayoutManager(layoutManager);
        adapter = new MessageAdapter(this);
        // Hands the adapter whatever list the view model already holds. When that list is empty
        // the adapter keeps a null list, so getItemCount returns 0 and sendMessage later takes its
        // first branch.
        if (!Utils.isEmpty(viewModel.getChatMessages())) {
            adapter.setData(viewModel.getChatMessages());
        }
        binding.rvFeed.setAdapter(adapter);
        // Guarded because an empty list would give scrollToPosition(-1).
        if (!Utils.isEmpty(viewModel.getChatMessages())) {
            binding.rvFeed.scrollToPosition(adapter.getData().size() - 1);
        }
        keyboardHelper = new SoftKeyboardWatcher(this);
        keyboardHelper.setCallback(new SoftKeyboardWatcher.KeyboardCallback() {
            @Override
            public void onKeyboardHidden(int height) {
                // Closes the input popup when the soft keyboard goes away; the dismiss listener
                // then restores the window alpha.
                if (getPopupWindow(Feedback2Activity.this) != null && getPopupWindow(Feedback2Activity.this).isShowing()) {
                    getPopupWindow(Feedback2Activity.this).dismiss();
                }
            }

            @Override
            public void onKeyboardShown(int height) {

            }
        });
        // The bottom bar and the popup share these two handlers, so both entry points behave the
        // same way.
        binding.ivPhoto.setOnClickListener(this::onPhotoClick);
        binding.btnSend.setOnClickListener(this::onSendClick);
    }

    @Override
    public void onServiceSuccess(ServiceBean serviceBean) {

    }

    /**
     * Ignores every event type except the list-loaded one. Example: the adapter list is empty and
     * the view model has 3 messages, so the list is set, refreshed and scrolled to index 2. If the
     * adapter already holds 5 messages and the view model list is empty, nothing changes.
     */
    public void onChatListUpdate(Event event) {
        switch (event.type) {
            case "CHAT_LIST_success":
                // Refresh when the adapter is still empty, or when both the adapter and the view model hold messages
                if (adapter == null || !Utils.isEmpty(adapter.getData())) {
                    if (adapter == null || Utils.isEmpty(adapter.getData()) || Utils.isEmpty(viewModel.getChatMessages())) {
                        return;
                    }
                }
                // setData stores the reference, not a copy, so the adapter and the view model now
                // share one list and later appends in sendMessage update both.
                adapter.setData(viewModel.getChatMessages());
                adapter.notifyDataSetChanged();
                binding.rvFeed.scrollToPosition(adapter.getData().size() - 1);
                break;
        }
    }


    /**
     * chatType is "1" for typed text and "2" for a picked image. setUser(true) makes
     * getItemViewType return 0, which selects the item_feedback_me layout.
     */
    public final void sendMessage(String chatType, String text) {
        MessageBean messageBean = new MessageBean();
        messageBean.setMessage(text);
        messageBean.setUser(true);
        messageBean.setType(chatType);
        // A null adapter list means setData was never given one, so the message goes into the view
        // model list and that list is handed over. Otherwise the message is appended to the
        // adapter's list, which is the view model list whenever setData received it.
        if (adapter.getData() == null) {
            viewModel.getChatMessages().add(messageBean);
            adapter.setData(viewModel.getChatMessages());
        } else {
            adapter.getData().add(messageBean);
        }
        adapter.notifyDataSetChanged();
        binding.rvFeed.scrollToPosition(adapter.getData().size() - 1);
        // Clearing the bar also empties the draft, because the next popup copies its text from
        // here.
        binding.edMessage.setText("");
        // The message is already shown locally before the view model is asked to send it.
        viewModel.sendChatMessage(messageBean.getType(), messageBean.getMessage());
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Builds a new popup on every call. Being focusable lets its EditText take key input.
     * PopupWindow keeps only the last mode set, so ADJUST_RESIZE is the one that applies.
     */
    public final void showMessagePopup(View view) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.message_send_layout, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Dims the activity to half opacity while the popup is open. The dismiss listener restores
        // full opacity however the popup closes.
        popupWindow.setOnDismissListener(() -> resetWindowAlpha());
        setWindowAlpha(0.5f, this);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        EditText editText = (EditText) popupView.findViewById(R.id.ed_message);
        popupView.findViewById(R.id.btn_send).setOnClickListener(this::onSendClick);
        // Carries an unsent draft from the bar into the popup, with the cursor placed after the
        // last character.
        String message = binding.edMessage.getText().toString();
        if (!TextUtils.isEmpty(message)) {
            editText.setText(message);
            editText.setSelection(message.length());
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Copies every edit into the bar's edMessage, because onSendClick reads only that
            // field, even when the send button inside the popup is tapped.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((ActivityFeedbackTwoLayoutBinding) getDataBinding(Feedback2Activity.this)).edMessage.setText(editText.getText());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        popupView.findViewById(R.id.iv_photo).setOnClickListener(this::onPhotoClick);
        // Waits 100 ms after showing the popup before asking for the keyboard, giving the popup
        // and its focused EditText time to appear on screen.
        popupView.postDelayed(() -> showInputMethod(editText), 100);
    }

    /**
     * Static access to the popup field; the keyboard callback in initView reads it through this
     * method.
     */
    public static PopupWindow getPopupWindow(Feedback2Activity feedbackTwoActivity) {
        return feedbackTwoActivity.popupWindow;
    }

    public static void openMessagePopup(Feedback2Activity feedbackTwoActivity, View view) {
        feedbackTwoActivity.showMessagePopup(view);
    }

    /**
     * context must be an Activity, or the cast throws a ClassCastException. Alpha 0.5f dims the
     * window and 1f restores it.
     */
    public static void setWindowAlpha(float alpha, Context context) {
        Activity activity = (Activity) context;
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        activity.getWindow().setAttributes(layoutParams);
    }

    private void resetWindowAlpha() {
        setWindowAlpha(1f, this);
    }

    private void showInputMethod(EditText editText) {
        showSoftInput2(this, editText);
    }

    public static void showSoftInput2(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Handles the picker result for request 10002. The whole selection is stored in the view
     * model, but only the first image's name is sent as a chat message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10002:
                if (resultCode == RESULT_OK) {
                    // Closes the popup before sending so the picker result does not land behind an
                    // open input.
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    ArrayList<ImageBean> paths = data.getParcelableArrayListExtra("paths");
                    viewModel.setSelectedImages(paths);
                    if (!Utils.isEmpty(paths)) {
                        sendMessage("2", paths.get(0).getImageName());
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Removes the keyboard listener before the activity is torn down.
        if (keyboardHelper != null) {
            keyboardHelper.unregister();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Closes the popup, but the key still goes to super.onKeyDown, so the normal back handling
        // runs as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * On Android 6.0 (API 23) and later both storage permissions must already be granted.
     * Otherwise they are requested with code 10001 and the flow continues in
     * onRequestPermissionsResult. Older versions go straight to the picker.
     */
    public void onPhotoClick(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        10001);
                return;
            }
        }
        startActivityForResult(new Intent(this, PhoneImageLoadActivity.class),
                10002);
    }

    /**
     * Reads the bar even when tapped in the popup, relying on the popup's copying of its text.
     * Empty text shows a toast and sends nothing.
     */
    public void onSendClick(View v) {
        String message = binding.edMessage.getText().toString();
        if (!TextUtils.isEmpty(message)) {
            sendMessage("1", message);
        } else {
            AppUtils.showToast("不能发送空信息！");
        }
    }

    /**
     * The title bar's right-hand text opens the QuestionActivity screen.
     */
    public final void onRightClick(View v) {
        startActivity(new Intent(Feedback2Activity.this, QuestionActivity.class));
    }

    /**
     * Opens the picker only when both permissions come back granted, in the order they were
     * requested. A denial does nothing, and the user has to tap the photo button again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 10001:
                if (permissions != null && permissions.length == 2
                        && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && permissions[1].equals(Manifest.permission.READ_EXTERNAL_STORAGE)
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(new Intent(this, PhoneImageLoadActivity.class),
                            10002);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns the binding as its base type; the popup's text watcher casts it back to reach
     * edMessage.
     */
    public static ViewDataBinding getDataBinding(Feedback2Activity feedback2Activity) {
        return feedback2Activity.binding;
    }

    /**
     * Stores the list it is given by reference and reads it directly. View type 0 (the user's own
     * message) uses item_feedback_me, and type 1 uses item_feedback_out.
     */
    public static class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {

        public List<MessageBean> messages;
        public Context context;

        public MessageAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), viewType == 0 ? R.layout.item_feedback_me : R.layout.item_feedback_out, null);
            MessageViewHolder messageViewHolder = new MessageViewHolder(view);
            // Clips the text bubble, the image frame and the image to 10 dp rounded corners. Each
            // outline reads the view's current size, so the corners follow any resize.
            messageViewHolder.contentText.setClipToOutline(true);
            messageViewHolder.contentText.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), AppUtils.dpToPx(10));
                }
            });
            messageViewHolder.imageLayout.setClipToOutline(true);
            messageViewHolder.imageLayout.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), AppUtils.dpToPx(10));
                }
            });
            messageViewHolder.imageView.setClipToOutline(true);
            messageViewHolder.imageView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), AppUtils.dpToPx(10));
                }
            });
            return messageViewHolder;
        }

        public static class MessageViewHolder extends RecyclerView.ViewHolder {
            public TextView contentText, dateText;
            public FrameLayout imageLayout;
            public ImageView imageView;

            public MessageViewHolder(@NonNull View itemView) {
                super(itemView);
                contentText = itemView.findViewById(R.id.tv_content);
                dateText = itemView.findViewById(R.id.tv_date);
                imageLayout = itemView.findViewById(R.id.fl_image);
                imageView = itemView.findViewById(R.id.iv_image);
            }
        }

        /**
         * Opens a full-screen preview through the context passed to the constructor, which is the
         * activity.
         */
        public void previewPhoto(String photoPath) {
            Intent intent = new Intent(context, PhotoShowActivity.class);
            intent.putExtra("photo_path", photoPath);
            context.startActivity(intent);
        }

        public void setData(List<MessageBean> data) {
            messages = data;
        }

        @Override
        public int getItemCount() {
            return messages == null ? 0 : messages.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (messages != null) {
                // Messages are sorted only by getUser, not by text or image type.
                return messages.get(position).getUser() ? 0 : 1;
            }
            return 0;
        }

        public List<MessageBean> getData() {
            return messages;
        }

        @Override
        public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
            MessageBean message = messages.get(position);
            holder.dateText.setText(message.getCreateDate());
            // Types "1" and "-1" are shown as text. Every other type is loaded as an image with
            // Glide. Both visibilities are set each time because recycled holders may come from
            // the other kind of message.
            if ("1".equals(message.getType()) || "-1".equals(message.getType())) {
                holder.contentText.setVisibility(View.VISIBLE);
                holder.imageLayout.setVisibility(View.GONE);
                holder.contentText.setText(message.getMessage());
            } else {
                holder.imageLayout.setVisibility(View.VISIBLE);
                holder.contentText.setVisibility(View.GONE);
                Glide.with(holder.itemView.getContext())
                        .load(message.getMessage())
                        .into(holder.imageView);
            }
            // The listener is set on every bind, but only type "2" messages open the preview,
            // using the message text as the photo path.
            holder.imageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (message != null) {
                        if ("2".equals(message.getType())) {
                            previewPhoto(message.getMessage());
                        }
                    }
                }
            });
        }
    }
}
