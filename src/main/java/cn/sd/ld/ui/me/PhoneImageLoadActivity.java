/*
 * Lets the user pick one image from the device in a four-column grid and returns it to the caller.
 * initView builds the adapter, sizes the cells and wires ImageScanner, whose finish callback
 * showImages turns the scanned paths into ImageBeans; initData then shows the dialog and starts
 * the scan. Selecting an image with no image name starts compression in PhoneImageLoadViewModel,
 * whose result LiveData reports failures to onUploadResult, and that method deselects the image.
 * The title bar's right text shows the checked count after each change, and tapping it returns the
 * checked beans under 'paths'.
 */
package cn.sd.ld.ui.me;

import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import util.AppUtils;
import util.ImageScanner;

import app.adapter.BottomOffsetDecoration;
import app.adapter.SimpleBindingAdapter;
import app.base.BaseActivity;
import app.dialog.TextDialog;

import cn.sd.ld.databinding.ActivityPhoneImageLoadLayoutBinding;
import cn.sd.ld.databinding.ItemPhoneImageBinding;
import cn.sd.ld.ui.bean.ImageBean;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.helper.Utils;
import cn.sd.ld.ui.me.viewmodel.PhoneImageLoadViewModel;
import cn.sd.seven.R;

import java.util.ArrayList;
import java.util.List;

import state.ViewBinderFactory;

import event.Event;

public class PhoneImageLoadActivity extends BaseActivity<ActivityPhoneImageLoadLayoutBinding, PhoneImageLoadViewModel> {

    public SimpleBindingAdapter<ImageBean> imageAdapter;

    /**
     * Created in initView and started in initData, so the scan depends on initView running first.
     */
    public ImageScanner imageScanner;

    public TextDialog loadingDialog;

    @Override
    public int getLayoutId() {

        return R.layout.activity_phone_image_load_layout;
    }

    @Override
    public void initData() {

        loadingDialog.show(getSupportFragmentManager(), this.getClass().getSimpleName());

        imageScanner.scan();
    }

    @Override
    public void initListener() {

        viewModel.getResult().observe(this, this::onUploadResult);

        binding.tlt.findViewById(R.id.tv_right).setOnClickListener(this::onRightClick);
    }

    @Override
    public void initView() {

        binding.tlt.setTitle("图库");

        binding.tlt.setLeftBackImage();

        imageAdapter = new SimpleBindingAdapter<>(ItemPhoneImageBinding.class, this::onImageItemClick);

        if (getIntent().hasExtra("paths")) {

            // Images the caller already picked, passed under the same 'paths' key this screen uses
            // for its result, go to the view model before the grid is filled.
            ArrayList<ImageBean> imageBeans = getIntent().getParcelableArrayListExtra("paths");

            viewModel.setSelectedImages(imageBeans);

        }

        WindowManager wm = getWindowManager();

        DisplayMetrics display = new DisplayMetrics();

        wm.getDefaultDisplay().getMetrics(display);

        int screenWidth = display.widthPixels;

        int padding = getResources().getDimensionPixelSize(R.dimen.ui_16_dp);

        int space = getResources().getDimensionPixelSize(R.dimen.ui_6_dp);

        // Each cell width is the screen width minus the left and right padding, split over four
        // columns with integer division. For a 1080 px screen and 42 px padding, (1080 - 84) / 4 =
        // 249 px.
        int itemWidth = (screenWidth - padding * 2) / 4;

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);

        imageAdapter.setShowPosition(true);

        binding.rvImage.setLayoutManager(gridLayoutManager);

        binding.rvImage.addItemDecoration(new BottomOffsetDecoration(space));

        // The computed width reaches each item only through the adapter's extra variable.
        imageAdapter.setExtraVariable(itemWidth);

        binding.rvImage.setAdapter(imageAdapter);

        imageScanner = new ImageScanner(this);

        imageScanner.setOnScanFinished(this::showImages);

        binding.tlt.setRightText(String.format("确定（%d）", 0));

        binding.tlt.setRightTextColor(getResources().getColor(R.color.theme_text_color));

        loadingDialog = TextDialog.newInstance("");
    }

    @Override
    public void onServiceSuccess(ServiceBean serviceBean) {

    }

    /**
     * Only 'fail' is handled: the bean carried in event.data is unselected, the count is
     * recomputed and the whole grid is redrawn, since the failed item's position is not known
     * here.
     */
    public void onUploadResult(Event event) {

        if (loadingDialog.isShowing())

            loadingDialog.dismiss();

        if (event.type == "fail") {

            AppUtils.showToast("图片上传失败！");

            ((ImageBean) event.data).setSelected(false);

            int checkedNum = viewModel.countChecked(imageAdapter.getItems());

            binding.tlt.setRightText(String.format("确定（%d）", checkedNum));

            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Allows a single selection. When one image is checked, tapping any other image is refused
     * with a toast, while tapping the checked one unselects it. For example, with A checked,
     * tapping B only shows the toast, and tapping A leaves zero checked.
     */
    public void onImageItemClick(View view, ImageBean model, int position) {

        int checkedNum = viewModel.countChecked(imageAdapter.getItems());

        if (checkedNum > 0) {

            if (!model.getSelected()) {

                AppUtils.showToast("只能选取1张图片");

                return;
            }
        }

        model.setSelected(!model.getSelected());

        checkedNum = viewModel.countChecked(imageAdapter.getItems());

        binding.tlt.setRightText(String.format("确定（%d）", checkedNum));

        imageAdapter.notifyItemChanged(position);

        // Compression runs only when an image is being selected and only for beans with no image
        // name yet. A dialog that is already showing is dismissed first so it can be shown again
        // for this request.
        if (model.getSelected() && TextUtils.isEmpty(model.getImageName())) {

            if (loadingDialog.isShowing())

                loadingDialog.dismiss();

            loadingDialog.show(getSupportFragmentManager(),this.getClass().getSimpleName());

            viewModel.compressImage(this, model);
        }
    }

    /**
     * Callback from the scanner; a null or empty path list selects the 'empty' state.
     */
    public void showImages(List<String> paths) {

        loadingDialog.dismiss();

        ViewBinderFactory.create().showState(binding.notice, binding.rvImage, Utils.isEmpty(paths) ? "empty" : "");

        imageAdapter.setItems(viewModel.toImageBeans(paths));

        int checkedNum = viewModel.countChecked(imageAdapter.getItems());

        binding.tlt.setRightText(String.format("确定（%d）", checkedNum));

        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Returns only the checked beans, with RESULT_OK, and closes the screen.
     */
    public void onRightClick(View view) {

        ArrayList<ImageBean> paths = viewModel.filterChecked(imageAdapter.getItems());

        Intent intent = new Intent();

        intent.putParcelableArrayListExtra("paths", paths);

        setResult(RESULT_OK, intent);

        finish();

    }
}
