/*
 * Drives an in-app update in three steps that share the dialog, binding and forceUpdate fields.
 * showUpdateDialog builds the notes dialog and reports its buttons to the callback.
 * requestDownload either starts the download or asks for storage permission. startDownload swaps
 * the buttons for a progress row and passes download to HttpClient.enqueue; on success the file
 * goes to install, and on failure the buttons come back. Progress text appears only if a dialog
 * binding exists.
 */
package update;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.http.HttpClient;

import callback.ApiCallback;

import cn.sd.ld.databinding.DialogUpdataBinding;
import cn.sd.seven.R;

import util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * 应用升级：显示更新说明弹窗，下载 APK 并打开安装界面。弹窗按钮交给 ItemClickCallback（0 取消，1 立即更新）。
 */
public class ApkUpdater {

    public interface ItemClickCallback {
        void onItemClick(View view, int position);
    }

    public ItemClickCallback callback;
    public boolean forceUpdate;
    public Dialog dialog;
    public DialogUpdataBinding binding;

    public void setCallback(ItemClickCallback callback) {
        this.callback = callback;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    /**
     * 强制更新时没有取消按钮，弹窗也不能关闭。
     */
    public void showUpdateDialog(List<String> notes, String url, boolean mustUpdate, Activity activity) {
        // forceUpdate is set even when a dialog is already showing and the method returns early,
        // so a later download follows the newest mustUpdate.
        forceUpdate = mustUpdate;
        // A visible dialog is reused rather than stacked, so its notes and cancel button stay as
        // first shown.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        binding = DialogUpdataBinding.inflate(activity.getLayoutInflater());
        binding.lv.setAdapter(new ArrayAdapter<>(activity, R.layout.item_updata, R.id.tv, notes));
        binding.tvCancle.setVisibility(mustUpdate ? View.GONE : View.VISIBLE);
        // Cancel dismisses before reporting position 0. The update button reports 1 and leaves the
        // dialog open so it can show progress.
        binding.tvCancle.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) callback.onItemClick(v, 0);
        });
        binding.tvUpData.setOnClickListener(v -> {
            if (callback != null) callback.onItemClick(v, 1);
        });
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // When mustUpdate is true, the back key and outside taps cannot close the dialog.
        dialog.setCancelable(!mustUpdate);
        dialog.show();
    }

    /**
     * 已有存储权限时直接下载，否则申请权限，结果回到宿主的 onRequestPermissionsResult（请求码 10001）。
     */
    public void requestDownload(String url, Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            startDownload(url, activity);
        } else {
            // Nothing here continues after the grant; the download starts only if the activity's
            // permission handler calls startDownload.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 10001);
        }
    }

    public void startDownload(String url, Activity activity) {
        if (binding != null) {
            binding.llButton.setVisibility(View.GONE);
            binding.rlProgress.setVisibility(View.VISIBLE);
        }
        // Each download overwrites update.apk in the app's own external downloads folder.
        File apk = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        HttpClient.getInstance().enqueue(() -> download(url, apk, activity), new ApiCallback<File>() {
            @Override
            public void onSuccess(File file) {
                // A forced update leaves the non-cancelable dialog on screen while the installer
                // opens.
                if (dialog != null && !forceUpdate) dialog.dismiss();
                install(file, activity);
            }

            @Override
            public void onError(Throwable error) {
                // Bringing the buttons back lets the user retry.
                if (binding != null) {
                    binding.rlProgress.setVisibility(View.GONE);
                    binding.llButton.setVisibility(View.VISIBLE);
                }
                AppUtils.showToast("下载失败，请稍后重试");
            }
        });
    }

    public final File download(String url, File apk, Activity activity) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(HttpClient.resolveUrl(url)).openConnection();
        try {
            // Any status other than 200 throws, which ends in onError.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            // getContentLength gives -1 when the length is unknown, which turns off the percentage
            // updates below.
            long total = connection.getContentLength();
            long done = 0;
            // Creates the downloads folder on first use.
            apk.getParentFile().mkdirs();
            // try-with-resources closes both streams before finally disconnects.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0 && binding != null) {
                        // done is a long, so done * 100 does not overflow on large files:
                        // 3,000,000 of 12,000,000 bytes gives 25.
                        int percent = (int) (done * 100 / total);
                        // View changes must run on the UI thread; percent is a fresh final value
                        // on each pass, so the lambda can capture it.
                        activity.runOnUiThread(() -> binding.tvProgress.setText(percent + "%"));
                    }
                }
            }
            return apk;
        } finally {
            connection.disconnect();
        }
    }

    public final void install(File apk, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", apk)
                : Uri.fromFile(apk);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
