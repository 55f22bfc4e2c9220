/*
 * Hosts a barcode scanner screen by handing the layout's DecoratedBarcodeView to a zxing-embedded
 * CaptureManager, which is set up from the launching intent and saved state and then told to
 * decode. After setup, the lifecycle callbacks for pause, resume, destroy, permission results and
 * state saving are each forwarded to that same CaptureManager. Those forwards use the manager
 * without a null check, so initView must have created it first.
 */
package cn.sd.ld.ui;

import android.os.Bundle;
import android.view.KeyEvent;

import cn.sd.ld.databinding.ActivityCaptrueLayoutBinding;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.seven.R;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import app.base.AppViewModel;
import app.base.BaseActivity;

public class MyCaptureActivity extends BaseActivity<ActivityCaptrueLayoutBinding, AppViewModel> {

    public DecoratedBarcodeView barcodeView;

    public com.journeyapps.barcodescanner.CaptureManager captureManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_captrue_layout;
    }

    @Override
    public void initView() {
        binding.tlt.setTitle("扫一扫");
        binding.tlt.setLeftBackImage();
        barcodeView = binding.dbvMy;
        captureManager = new com.journeyapps.barcodescanner.CaptureManager(MyCaptureActivity.this, barcodeView);
        // The intent supplies the scan options, and savedState, which comes from the base
        // activity, lets the manager restore itself after the activity is recreated.
        captureManager.initializeFromIntent(getIntent(), savedState);
        // Starts decoding; CaptureManager handles the result because this activity adds no result
        // handling of its own.
        captureManager.decode();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onServiceSuccess(ServiceBean serviceBean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The manager is dereferenced directly, so this relies on initView having run.
        captureManager.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view sees each key first; only keys it does not consume reach the default
        // handling.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        captureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }
}
