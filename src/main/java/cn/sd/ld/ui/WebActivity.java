package cn.sd.ld.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import cn.sd.ld.databinding.ActivityWebviewLayoutBinding;
import cn.sd.ld.ui.bean.ServiceBean;
import cn.sd.ld.ui.model.WebViewModel;
import cn.sd.seven.R;

import app.base.BaseActivity;

import util.AppUtils;
import util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 应用内网页：extras "title"、"url"；"type" 为 "share" 时标题栏带分享。
 * 页面可通过 JS 对象 android.uploadImage() 选图上传，结果以 onUploadResult(json) 回传页面。
 */
public class WebActivity extends BaseActivity<ActivityWebviewLayoutBinding, WebViewModel> {
    public String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_layout;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");
        binding.tlt.setTitle(getIntent().getStringExtra("title"));
        binding.tlt.setLeftBackImage();
        if ("share".equals(getIntent().getStringExtra("type"))) {
            binding.tlt.setRightText("分享");
            binding.tlt.setRightOnClick(this::onShareClick);
        }
        WebSettings settings = binding.wbView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.wbView.setWebViewClient(new WebViewClient());
        binding.wbView.addJavascriptInterface(this, "android");
    }

    @Override
    public void initListener() {
        viewModel.getResultLiveData().observe(this, this::onUploadResult);
        viewModel.getMessageLive().observe(this, AppUtils::showToast);
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(url)) {
            binding.wbView.loadUrl(url);
        }
    }

    @Override
    public void onServiceSuccess(ServiceBean serviceBean) {
        Logger.log("------------> location change " + getClass().getSimpleName());
    }

    public void onShareClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, binding.wbView.getUrl() != null ? binding.wbView.getUrl() : url);
        startActivity(Intent.createChooser(intent, "分享"));
    }

    @JavascriptInterface
    public void uploadImage() {
        runOnUiThread(() -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 10003));
    }

    public void onUploadResult(String json) {
        binding.wbView.evaluateJavascript("onUploadResult(" + JSONObject.quote(json) + ")", null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10003 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            File file = copyToCache(data.getData());
            if (file != null) {
                viewModel.uploadFile(file.getPath());
            }
        }
    }

    /**
     * The picked image as a file the compressor can read.
     */
    public final File copyToCache(Uri uri) {
        File file = new File(getCacheDir(), "web_upload_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            Logger.log("web upload: " + e);
            AppUtils.showToast("图片读取失败");
            return null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.wbView.canGoBack()) {
            binding.wbView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        binding.wbView.destroy();
        super.onDestroy();
    }
}
