/*
 * Exercises the support screens reached from the Me tab: the chat with text and image messages,
 * the device image picker and its upload, the feedback form, and the FAQ. Server state is set
 * before launch (questions, uploadsDown) or read after an action (support.chat, feedbacks).
 * Stopping the server shows what each screen keeps or reports offline. openChat finds the chat row
 * by title, and allowStorage answers the storage request. addDeviceImage seeds the gallery that
 * the picker reads. tapItem with clickable taps list rows, and shows checks rendered text.
 */
package cn.sd.ld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Random;

import app.base.BaseActivity;
import app.me.MeFragment2;
import cn.sd.ld.ui.MainBirdActivity;
import cn.sd.ld.ui.me.Feedback2Activity;
import cn.sd.ld.ui.me.FeedbackActivity;
import cn.sd.ld.ui.me.PhoneImageLoadActivity;
import cn.sd.ld.ui.me.PhotoShowActivity;
import cn.sd.ld.ui.me.QuestionActivity;
import cn.sd.ld.ui.me.QuestionDesActivity;
import cn.sd.seven.R;
import standin.Support.Feedback;
import standin.Support.Message;

public class SupportTest extends AppTest {

    @Test
    public void chatSendsTextReloadsAndShowsTheCachedChatOffline() throws Exception {
        MainBirdActivity main = launchLoggedIn();
        String account = main.viewModel.getUserInfo().getAccount();
        Feedback2Activity chat = openChat(main);
        // rlSend opens a popup composer. Sending from it adds the message at once, closes the
        // popup and leaves the bar's field empty.
        chat.binding.rlSend.performClick();
        View composer = chat.popupWindow.getContentView();
        ((EditText) composer.findViewById(R.id.ed_message)).setText("连不上节点");
        composer.findViewById(R.id.btn_send).performClick();
        assertEquals(1, chat.adapter.getItemCount());
        assertFalse(chat.popupWindow.isShowing());
        assertEquals("", chat.binding.edMessage.getText().toString());
        // createDate is filled only once the server has answered, so the server's record is read
        // after it.
        device.until(() -> chat.adapter.getData().get(0).getCreateDate() != null);
        Message sent = server.support.chat(account).get(0);
        // Text messages are stored with type "1". Image messages are checked later with type "2".
        assertEquals("1", sent.type);
        assertEquals("连不上节点", sent.message);

        server.support.reply(account, "请切换节点后重试");
        chat.finish();
        Feedback2Activity again = openChat(main);
        device.until(() -> shows(again.binding.rvFeed, "请切换节点后重试"));
        device.screenshot("chat");
        again.finish();
        // With the server stopped, a reopened chat must still show both messages from its cache.
        server.stop();
        Feedback2Activity offline = openChat(main);
        device.run(500);
        assertTrue(shows(offline.binding.rvFeed, "连不上节点") && shows(offline.binding.rvFeed, "请切换节点后重试"));
    }

    @Test
    public void chatRefusesAnEmptyMessage() {
        MainBirdActivity main = launchLoggedIn();
        Feedback2Activity chat = openChat(main);
        // Sending with an empty field is refused by a toast. Nothing reaches the list or the
        // server.
        chat.binding.btnSend.performClick();
        assertEquals("不能发送空信息！", ShadowToast.getTextOfLatestToast());
        device.run(500);
        assertEquals(0, chat.adapter.getItemCount());
        assertTrue(server.support.chat(main.viewModel.getUserInfo().getAccount()).isEmpty());
    }

    @Test
    public void chatSendsAPickedDeviceImageAndShowsItLarge() throws Exception {
        // A 400 by 400 noise JPEG at quality 100 is over 100 KiB, while the uploaded file must be
        // at most 100 KiB. The picker therefore shrinks the image before uploading.
        File image = addDeviceImage("bug.jpg", 400);
        assertTrue(image.length() > 100 * 1024);
        MainBirdActivity main = launchLoggedIn();
        String account = main.viewModel.getUserInfo().getAccount();
        Feedback2Activity chat = openChat(main);
        chat.binding.ivPhoto.performClick();
        allowStorage(chat);
        PhoneImageLoadActivity picker = device.waitFor(PhoneImageLoadActivity.class);
        device.until(() -> picker.imageAdapter.getItemCount() == 1);
        // Tapping the item selects it and uploads it. getImageName then holds the uploaded file's
        // URL.
        tapItem(picker.binding.rvImage, 0);
        device.until(() -> picker.imageAdapter.getItems().get(0).getImageName() != null);
        String url = picker.imageAdapter.getItems().get(0).getImageName();
        assertTrue(url.startsWith(server.baseUrl() + "/files/"));
        try (InputStream uploaded = new URL(url).openStream()) {
            assertTrue(uploaded.readAllBytes().length <= 100 * 1024);
        }
        TextView confirm = picker.binding.tlt.findViewById(R.id.tv_right);
        // The confirm button counts the selected images.
        assertEquals("确定（1）", confirm.getText().toString());
        device.screenshot("picker");
        confirm.performClick();

        device.until(() -> server.support.chat(account).size() == 1);
        assertEquals("2", server.support.chat(account).get(0).type);
        // An image message carries the uploaded URL as its text.
        assertEquals(url, server.support.chat(account).get(0).message);
        device.until(() -> chat.binding.rvFeed.findViewHolderForAdapterPosition(0) != null);
        // Tapping the image in the chat opens it large, with the URL passed as photo_path.
        chat.binding.rvFeed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_image).performClick();
        PhotoShowActivity photo = device.waitFor(PhotoShowActivity.class);
        assertEquals(url, photo.getIntent().getStringExtra("photo_path"));
    }

    @Test
    public void failedUploadUnchecksTheImage() throws Exception {
        addDeviceImage("bug.jpg", 64);
        // Uploads fail on the server, so the tapped image is unselected again and the count falls
        // back to 0.
        server.uploadsDown = true;
        MainBirdActivity main = launchLoggedIn();
        Feedback2Activity chat = openChat(main);
        chat.binding.ivPhoto.performClick();
        allowStorage(chat);
        PhoneImageLoadActivity picker = device.waitFor(PhoneImageLoadActivity.class);
        device.until(() -> picker.imageAdapter.getItemCount() == 1);
        tapItem(picker.binding.rvImage, 0);
        device.until(() -> "图片上传失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(picker.imageAdapter.getItems().get(0).getSelected());
        assertEquals("确定（0）", ((TextView) picker.binding.tlt.findViewById(R.id.tv_right)).getText().toString());

        // The second case deletes the local file before tapping. Any new toast ends the wait, and
        // the item must stay unselected.
        int toasts = ShadowToast.shownToastCount();
        assertTrue(new File(picker.imageAdapter.getItems().get(0).getImageUrl()).delete());
        tapItem(picker.binding.rvImage, 0);
        device.until(() -> ShadowToast.shownToastCount() > toasts);
        assertFalse(picker.imageAdapter.getItems().get(0).getSelected());
    }

    @Test
    public void feedbackFormSubmitsTypeTextAndImage() throws Exception {
        addDeviceImage("bill.jpg", 64);
        MainBirdActivity main = launchLoggedIn();
        String account = main.viewModel.getUserInfo().getAccount();
        FeedbackActivity form = (FeedbackActivity) device.start(new Intent(main, FeedbackActivity.class));
        // Choosing the question at position 1 makes the feedback go out as type "pay".
        tapItem(form.binding.rvQuestions, 1);
        // Submitting with no text is refused by a toast.
        form.binding.btnSub.performClick();
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        form.binding.etFeedback.setText("付款后没有到账");
        // The first child of llImages opens the picker. After one image is picked, llImages has
        // two children.
        form.binding.llImages.getChildAt(0).performClick();
        allowStorage(form);
        PhoneImageLoadActivity picker = device.waitFor(PhoneImageLoadActivity.class);
        device.until(() -> picker.imageAdapter.getItemCount() == 1);
        tapItem(picker.binding.rvImage, 0);
        device.until(() -> picker.imageAdapter.getItems().get(0).getImageName() != null);
        picker.binding.tlt.findViewById(R.id.tv_right).performClick();
        device.waitFor(FeedbackActivity.class);
        assertEquals(2, form.binding.llImages.getChildCount());
        device.screenshot("feedback");

        form.binding.btnSub.performClick();
        device.until(() -> "谢谢您的宝贵意见".equals(ShadowToast.getTextOfLatestToast()));
        Feedback sent = server.support.feedbacks(account).get(0);
        assertEquals("pay", sent.type);
        assertEquals("付款后没有到账", sent.content);
        // imgUrls is the uploaded URL of the one selected image.
        assertEquals(form.viewModel.getSelectedImages().get(0).getImageName(), sent.imgUrls);
        // The form closes itself about two seconds after the thank-you toast.
        device.run(2100);
        assertTrue(form.isFinishing());
    }

    @Test
    public void feedbackWithoutImagesIsSentAsFeedback() {
        MainBirdActivity main = launchLoggedIn();
        FeedbackActivity form = (FeedbackActivity) device.start(new Intent(main, FeedbackActivity.class));
        form.binding.etFeedback.setText("希望增加节点");
        form.binding.btnSub.performClick();
        device.until(() -> "谢谢您的宝贵意见".equals(ShadowToast.getTextOfLatestToast()));
        Feedback sent = server.support.feedbacks(main.viewModel.getUserInfo().getAccount()).get(0);
        // With no question chosen and no image, the feedback goes out as type "link" with an empty
        // imgUrls.
        assertEquals("link", sent.type);
        assertEquals("希望增加节点", sent.content);
        assertEquals("", sent.imgUrls);
    }

    @Test
    public void faqListsQuestionsAndOpensTheAnswer() throws Exception {
        Feedback2Activity chat = openChat(launchLoggedIn());
        chat.binding.tltBar.findViewById(R.id.tv_right).performClick();
        QuestionActivity faq = device.waitFor(QuestionActivity.class);
        // Waits until the list holds as many questions as the server has. Tapping the second one
        // must show its answer.
        device.until(() -> faq.questionAdapter.getItemCount() == server.support.questions.size());
        device.screenshot("faq");
        tapItem(faq.binding.rvQuestion, 1);
        QuestionDesActivity answer = device.waitFor(QuestionDesActivity.class);
        assertTrue(shows(answer.binding.getRoot(), server.support.questions.get(1).answer));
    }

    @Test
    public void faqShowsTheEmptyAndNetworkStates() {
        // With no questions the FAQ shows the empty notice. With the server stopped it shows the
        // network notice.
        server.support.questions.clear();
        Feedback2Activity chat = openChat(launchLoggedIn());
        chat.binding.tltBar.findViewById(R.id.tv_right).performClick();
        QuestionActivity faq = device.waitFor(QuestionActivity.class);
        device.until(() -> shows(faq.binding.notice, "暂无数据"));
        faq.finish();
        server.stop();
        device.waitFor(Feedback2Activity.class);
        chat.binding.tltBar.findViewById(R.id.tv_right).performClick();
        QuestionActivity offline = device.waitFor(QuestionActivity.class);
        device.until(() -> shows(offline.binding.notice, "网络异常，请检查网络后重试"));
    }

    /**
     * Searches for the chat row by title with no bound. If the title were missing, menuItems.get
     * would throw.
     */
    private Feedback2Activity openChat(MainBirdActivity main) {
        MeFragment2<?, ?> me = showTab(main, 2);
        int index = 0;
        while (!"联系客服".equals(me.menuItems.get(index).title)) {
            index++;
        }
        tapItem(me.binding.rvMe, index);
        return device.waitFor(Feedback2Activity.class);
    }

    /** The user allows the storage access the screen asked for. */
    private static void allowStorage(BaseActivity<?, ?> screen) {
        // Expects request code 10001. A zero-filled results array means PERMISSION_GRANTED for
        // every permission.
        PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(10001, request.requestCode);
        shadowOf(Device.app()).grantPermissions(request.requestedPermissions);
        screen.onRequestPermissionsResult(10001, request.requestedPermissions, new int[request.requestedPermissions.length]);
    }

    /** A photo in the device's gallery, side by side pixels of noise: a MediaStore entry and its file. */
    static File addDeviceImage(String name, int side) throws IOException {
        ContentResolver resolver = Device.app().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        // The insert returns a new gallery URI. Its DATA column gives the file path, whose folder
        // may still need creating.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            cursor.moveToFirst();
            File file = new File(cursor.getString(0));
            file.getParentFile().mkdirs();
            // The Random is seeded with side, so the same size always gives the same pixels.
            int[] pixels = new Random(side).ints(side * side).toArray();
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(pixels, side, side, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            return file;
        }
    }

    /**
     * Scrolls first so the row gets a view holder, then taps the first clickable view in its tree.
     */
    private void tapItem(RecyclerView list, int position) {
        list.scrollToPosition(position);
        device.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        clickable(list.findViewHolderForAdapterPosition(position).itemView).performClick();
    }

    /**
     * Searches depth-first: the view itself if it has click listeners, else the first such
     * descendant, else null.
     */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether a visible text in the view tree reads so. */
    private static boolean shows(View view, String text) {
        // A hidden view hides its whole subtree. Text must match exactly.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
