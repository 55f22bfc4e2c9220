/*
 * Collects user feedback: a two-column grid of feedback types, a text field, and a row of
 * thumbnails that always ends with an empty "add" slot. Tapping that slot checks storage
 * permissions, then opens the picker with the current selection. The picker's result rebuilds the
 * whole row and replaces the selection in the view model. Submit sends the selected type's value,
 * the joined image ids and the text. A "success" event then closes the screen after two seconds.
 */
package cn.sd.ld.ui.me;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.BottomDpSpaceDecoration;
import app.adapter.SimpleBindingAdapter;
import app.base.BaseActivity;
import app.dialog.TextDialog;

import util.AppUtils;
import util.ClickGuard;
import util.ImageItem;
import util.Logger;

import cn.sd.ld.databinding.ActivityFeedbackLayoutBinding;
import cn.sd.ld.databinding.ItemFeedbackLayoutBinding;
import cn.sd.ld.ui.bean.FeedbackBean;
import cn.sd.ld.ui.bean.ImageBean;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.helper.Utils;
import cn.sd.ld.ui.me.viewmodel.FeedbackViewModel;
import cn.sd.seven.R;

import event.Event;

import java.util.ArrayList;
import java.util.LinkedList;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackLayoutBinding, FeedbackViewModel> {
    public TextDialog loadingDialog;
    /**
     * Thumbnails in display order. The last entry always has an empty path and acts as the add
     * button.
     */
    public LinkedList<ImageItem> imageItems = new LinkedList<>();
    public SimpleBindingAdapter<FeedbackBean> questionAdapter;
    /**
     * Must be set before createImageItem runs, because each thumbnail's layout params read it.
     * initView calls computeImageSize before adding the first item.
     */
    public int imageSize;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback_layout;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        viewModel.getStartLiveData().observe(this, this::onSubmitResult);
        binding.btnSub.setOnClickListener(this::onClickSubmit);
    }

    @Override
    public void initView() {
        binding.tlt.setTitle("问题反馈");
        binding.tlt.setLeftBackImage();
        questionAdapter =
                new SimpleBindingAdapter<FeedbackBean>(ItemFeedbackLayoutBinding.class, this::onQuestionClick);
        questionAdapter.setShowPosition(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.rvQuestions.setLayoutManager(gridLayoutManager);
        binding.rvQuestions.addItemDecoration(new BottomDpSpaceDecoration());
        binding.rvQuestions.setAdapter(questionAdapter);
        // The grid starts from the list the view model returns for position 0.
        questionAdapter.setItems(viewModel.selectFeedbackType(0));
        // Created once, shown on each submit, and dismissed when any result event arrives.
        loadingDialog = TextDialog.newInstance("");
        imageSize = computeImageSize();
        imageItems.add(createImageItem(""));
        // Puts the empty add slot first in the row.
        binding.llImages.addView(imageItems.getFirst().getView(), 0);
    }

    @Override
    public void onServiceSuccess(ServiceBean serviceBean) {
        Logger.log("------------> location change " + this.getClass().getSimpleName());
    }

    public ImageItem createImageItem(String path) {
        ImageItem im = new ImageItem();
        ImageView imageView = new ImageView(this);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(imageSize, imageSize);
        imageView.setLayoutParams(params);
        // The margin is set on the params object already attached to the view, so it still applies
        // at layout time.
        params.setMarginEnd(AppUtils.dpToPx(4));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        im.setPath(path);
        im.loadImage(this, imageView);
        im.setOnUpClickListener(this::onImageUpClick);
        return im;
    }

    /**
     * Fits four thumbnails per row: screen width minus three 6 dp gaps and 16 dp of padding on
     * each side, divided by 4. Example: at 1080 px with the dimensions resolving to 18 px and 48
     * px, (1080 − 54 − 96) / 4 = 232 px, using integer division.
     */
    public int computeImageSize() {
        WindowManager wm = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int screenWidth = outMetrics.widthPixels;
        int paddingStart = getResources().getDimensionPixelSize(R.dimen.ui_16_dp);
        return (Integer) ((screenWidth - getResources().getDimensionPixelSize(R.dimen.ui_6_dp) * 3 - paddingStart * 2) / 4);
    }

    /**
     * The loading dialog closes for every event. Only "success" shows the thanks toast and
     * schedules the close; any other event leaves the form open so the user can submit again.
     */
    public void onSubmitResult(Event event) {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if ("success".equals(event.type)) {
            AppUtils.showToast("谢谢您的宝贵意见");
            binding.tlt.postDelayed(() -> {
                finishSafely();
            }, 2000);
        }
    }

    /**
     * Asks the view model to select the type at the tapped position, then redraws the whole grid
     * from the list it returns.
     */
    public void onQuestionClick(View v, FeedbackBean feedbackBean, int position) {
        questionAdapter.setItems(viewModel.selectFeedbackType(position));
        questionAdapter.notifyDataSetChanged();
    }

    private void finishSafely() {
        // The user may leave during the two-second delay, so finish is skipped if the activity is
        // already finishing.
        if (!isFinishing()) {
            finish();
        }
    }

    public void onImageUpClick(ImageItem item) {
        Logger.log("----> imageUpHandler" + item.getPath());
        // Only the empty add slot responds; tapping a thumbnail that already has an image does
        // nothing here.
        if (TextUtils.isEmpty(item.getPath())) {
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
            Intent intent = new Intent(this, PhoneImageLoadActivity.class);
            // Passes the current selection to the picker only when one exists.
            if (!Utils.isEmpty(viewModel.getSelectedImages())) {
                intent.putParcelableArrayListExtra("paths", viewModel.getSelectedImages());
            }
            startActivityForResult(intent, 10002);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10002:
                if (resultCode == RESULT_OK) {
                    ArrayList<ImageBean> paths = data.getParcelableArrayListExtra("paths");
                    viewModel.setSelectedImages(paths);
                    // Rebuilds the row instead of appending to it. Example: 2 images come back, so
                    // the items become [image 0, image 1, add] and the views are re-added at
                    // positions 0, 1 and 2.
                    imageItems.clear();
                    for (int i = 0; i < paths.size(); i++) {
                        ImageItem im = createImageItem(paths.get(i).getImageName());
                        imageItems.add(i, im);
                    }
                    ImageItem add = createImageItem("");
                    imageItems.addLast(add);
                    binding.llImages.removeAllViews();
                    for (int i = 0; i < imageItems.size(); i++) {
                        binding.llImages.addView(imageItems.get(i).getView(), i);
                    }
                }
                break;
            default:
                break;
        }
    }

    public void onClickSubmit(View v) {
        // Ignores repeated taps on the same view that come in quick succession.
        if (ClickGuard.isFastClick(v.getId())) return;
        String feedback = binding.etFeedback.getText().toString();
        if (TextUtils.isEmpty(feedback)) {
            AppUtils.showToast("请输入您的意见或建议");
            return;
        }
        loadingDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
        // Without images the feedback is sent with an empty image list.
        if (Utils.isEmpty(viewModel.getSelectedImages())) {
            viewModel.submitFeedback(viewModel.getSelectedFeedbackType().getValue(), "", feedback);
        } else {
            // With images attached, their ids are joined by the view model into one string.
            viewModel.submitFeedback(viewModel.getSelectedFeedbackType().getValue(), viewModel.joinImageIds(), feedback);
        }
    }

    @Override
    public void onDestroy() {
        // Detaches the thumbnail views before the activity is destroyed.
        binding.llImages.removeAllViews();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 10001:
                // As in onImageUpClick, the picker opens only when both storage permissions are
                // granted, in the order requested; a denial leaves the form unchanged.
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
}
