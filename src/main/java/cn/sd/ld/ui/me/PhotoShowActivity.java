/*
 * Shows a single image from the path passed in the 'photo_path' extra, loaded with Glide into
 * ivPhoto under a preview title with a back button.
 */
package cn.sd.ld.ui.me;

import android.text.TextUtils;

import com.bumptech.glide.Glide;

import app.base.BaseActivity;

import cn.sd.ld.databinding.PhotoShowLayoutBinding;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.model.MainViewModel;
import cn.sd.seven.R;

public class PhotoShowActivity extends BaseActivity<PhotoShowLayoutBinding, MainViewModel> {

    @Override
    public int getLayoutId() {

        return R.layout.photo_show_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {

        binding.tlt.setTitle("图片预览");

        binding.tlt.setLeftBackImage();

        String photoPath = getIntent().getStringExtra("photo_path");

        // With no path extra, or an empty one, no load starts and the image view keeps its default
        // content.
        if (!TextUtils.isEmpty(photoPath)) {

            Glide.with(this).load(photoPath).into(binding.ivPhoto);
        }
    }

    @Override
    public void onServiceSuccess(ServiceBean serviceBean) {

    }
}
