/*
 * Handles picking, compressing and uploading images. toImageBeans turns file paths into ImageBeans
 * and reuses beans from the current selection, so their flags carry over. The check helpers count
 * or filter the marked entries. compressImage shrinks a file with FileCompressor, and on success
 * uploadImage sends the result through this class's own ApiClient. Both steps report on resultData
 * with setValue, with the bean as the payload under success or fail. After an upload the bean's
 * name holds the access url that FeedbackViewModel.joinImageIds joins.
 */
package cn.sd.ld.ui.me.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import util.Logger;

import cn.sd.ld.ui.bean.ImageBean;
import cn.sd.ld.ui.bean.UpdateFileBean;
import cn.sd.ld.ui.helper.Utils;

import compress.FileCompressor;
import compress.CompressListener;

import app.base.ApiClient;
import app.base.AppViewModel;

import event.Event;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import callback.ApiCallback;

public class PhoneImageLoadViewModel extends AppViewModel {
    public ApiClient uploader = new ApiClient();
    public MutableLiveData<Event> resultData = new MutableLiveData<>();
    /**
     * Set from outside; toImageBeans matches incoming paths against each entry's image url.
     */
    public ArrayList<ImageBean> selectedImages;

    public List<ImageBean> toImageBeans(List<String> filePathList) {
        List<ImageBean> imbBeans = new ArrayList<>();
        // finded is reset for each path; a path matching a selected bean keeps that bean and its
        // flag, while any other path gets a new unselected bean.
        boolean finded = false;
        if (!Utils.isEmpty(filePathList)) {
            for (String filePath : filePathList) {
                finded = false;
                // reuse the already selected bean for this path, if any
                if (!Utils.isEmpty(selectedImages)) {
                    for (ImageBean selectedImage : selectedImages) {
                        if (filePath.equals(selectedImage.getImageUrl())) {
                            imbBeans.add(selectedImage);
                            finded = true;
                        }
                    }
                }
                if (finded) continue;

                ImageBean imageBean = new ImageBean();
                imageBean.setImageUrl(filePath);
                imageBean.setSelected(false);
                imbBeans.add(imageBean);
            }
        }
        return imbBeans;
    }

    /**
     * Collects the entries whose selected flag is set, in input order, into a new list; the local
     * name shadows the field, which stays unchanged.
     */
    public ArrayList<ImageBean> filterChecked(List<ImageBean> images) {
        ArrayList<ImageBean> selectedImages = new ArrayList<>();
        for (ImageBean image : images) {
            if (image.getSelected())
                selectedImages.add(image);
        }
        return selectedImages;
    }

    /**
     * Uses the same test as filterChecked, but counts the entries instead of collecting them.
     */
    public int countChecked(List<ImageBean> images) {
        int checkedCount = 0;
        for (ImageBean image : images) {
            if (image.getSelected())
                checkedCount++;
        }
        return checkedCount;
    }

    /**
     * Returns true whatever the outcome; the result is reported only through resultData via the
     * listener.
     */
    public boolean compressImage(Context context, ImageBean imageBean) {
        FileCompressor.with(context)
                .setMaxSize(100)
                .load(imageBean.getImageUrl())
                .setListener(new CompressListener() {
                    @Override
                    public void onStart() {
                        Logger.log("--------> 开始压缩");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Logger.log("--------> 压缩异常" + throwable.getMessage());
                        // A compression failure posts fail with the bean, and no upload takes
                        // place.
                        resultData.setValue(createResult("fail", imageBean));
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file, not the file at the original path, is what gets
                        // uploaded.
                        uploadImage(imageBean, file);
                    }
                }).launch();

        return true;
    }

    /**
     * On success the returned access url is stored as the image name before the bean is posted;
     * the upload error event carries the bean, as a compression error does.
     */
    public void uploadImage(ImageBean imbBean, File file) {
        uploader.uploadFile(serviceBean.getAssignUri(), file, new ApiCallback<UpdateFileBean>() {
            @Override
            public void onSuccess(UpdateFileBean updateFileBean) {
                imbBean.setImageName(updateFileBean.getAccessUrl());
                resultData.setValue(createResult("success", imbBean));
            }

            @Override
            public void onError(Throwable e) {
                resultData.setValue(createResult("fail", imbBean));
            }
        });
    }

    public MutableLiveData<Event> getResult() {
        return resultData;
    }

    /**
     * Keeps the caller's list as given; toImageBeans reads it on its next call.
     */
    public void setSelectedImages(ArrayList<ImageBean> selectedImages) {
        this.selectedImages = selectedImages;
    }
}
