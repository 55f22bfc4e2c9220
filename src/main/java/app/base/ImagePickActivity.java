/*
 * Base for data-bound activities that pick an image from the camera or gallery and report its file
 * path. openCamera and openGallery start their intents with request codes 200 and 201;
 * onActivityResult turns the result into a path and calls onImageResult, or returns quietly on
 * cancel. On Android Q and later the camera writes to a new MediaStore entry whose content is
 * copied into app files; older versions write to a file in the app's external pictures directory
 * whose path is kept in pendingImagePath. checkPermissions asks for permissions, and
 * onRequestPermissionsResult then opens the camera or gallery according to pendingRequestCode.
 */
package app.base;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.EnvironmentCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.MessageDialog;
import event.Event;
import app.setup.ActivitySetup;
import util.Logger;

import cn.sd.ld.ui.bean.ServiceBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class ImagePickActivity<T extends ViewDataBinding, K extends AppViewModel> extends FragmentActivity {
    public T binding;
    public K viewModel;
    /**
     * Output URI of the current camera capture; saved in onSaveInstanceState and restored in
     * onCreate, so it survives the activity being recreated while the camera app is in front.
     */
    public Uri imageUri;
    /**
     * Chooses between the MediaStore insert path (Q and later) and the plain file path, both in
     * openCamera and in onActivityResult.
     */
    public boolean useScopedStorage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    /**
     * Decides what opens after permissions are granted: 200 opens the camera, any other value the
     * gallery. Nothing in this class changes it.
     */
    public int pendingRequestCode = 200;
    /**
     * Static, so it is shared by all instances for the life of the process; it holds the pre-Q
     * camera file path read back in onActivityResult.
     */
    public static String pendingImagePath;

    /**
     * Copies in 4096-byte chunks until read returns zero or less. Failures are only logged, so the
     * file may be left partial. The input stream is not closed here; saveUriToFile closes it.
     */
    public static void copyStreamToFile(InputStream in, File outputFile) {

        try (OutputStream out = new FileOutputStream(outputFile)) {
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = in.read(buffer)) > 0) {
                out.write(buffer, 0, bytesRead);
            }
            out.flush();
        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
        }
    }

    /**
     * Copies a content URI into the app's files directory under the provider's display name and
     * returns that file. getName() drops any directory part, so "sub/a.jpg" becomes "a.jpg"; a
     * name of ".." still resolves outside filesDir and throws IOException. A null name becomes the
     * file name "null". Copy failures are logged and the file is returned anyway.
     */
    public static File saveUriToFile(Context context, Uri sourceUri) throws IOException {
        File filesDir = context.getFilesDir();
        String fileName = new File(String.valueOf(queryDisplayName(context, sourceUri))).getName();
        File file = new File(filesDir.getPath() + File.separatorChar + fileName);
        File parent = file.getCanonicalFile().getParentFile();
        if (parent == null || !parent.equals(filesDir.getCanonicalFile())) {
            throw new IOException("Invalid file name: " + fileName);
        }
        try (InputStream in = context.getContentResolver().openInputStream(sourceUri)) {
            copyStreamToFile(in, file);
        } catch (Exception e) {
            Logger.error("Save File", e.getMessage());
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Reads the DISPLAY_NAME column of the first row the provider returns for uri.
     */
    public static String queryDisplayName(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        cursor.moveToFirst();
        String displayName = cursor.getString(nameIndex);
        cursor.close();
        return displayName;
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initListener();

    public abstract void initData();

    public final K createViewModel() {
        Class argument = TypeArgumentHelper.getTypeArgument(getClass(), AppViewModel.class);
        return (K) new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(argument);
    }

    public K initViewModel() {
        return createViewModel();
    }

    public void handleEvent(Event event) {
        switch (event.type) {
            case "service_success": {
                ServiceBean serviceBean = (ServiceBean) event.data;
                viewModel.setServiceBean(serviceBean);
                onServiceSuccess(serviceBean);
                break;
            }
        }
    }

    /**
     * 监听到服务器请求成功的消息
     */
    public abstract void onServiceSuccess(ServiceBean serviceBean);

    public void openGallery() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            // The result comes back to onActivityResult as request code 201.
            startActivityForResult(intent, 201);
        } catch (Exception e) {
            onPickFailed();
        }
    }

    /**
     * Names the file by local time in yyyyMMdd_HHmmss form with no extension, so two captures in
     * the same second get the same name. Returns null when the storage holding the directory is
     * not mounted, which openCamera reports as a device error.
     */
    public final File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        File tmpFile = new File(storageDir, timeStamp);
        return Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(tmpFile)) ? tmpFile : null;
    }

    /**
     * Creates an empty MediaStore image row, on external storage when it is mounted and internal
     * otherwise, and returns its URI for the camera to write into.
     */
    public final Uri insertImageUri() {
        ContentResolver contentResolver;
        String status = Environment.getExternalStorageState();
        contentResolver = status.equals(Environment.MEDIA_MOUNTED) ? getContentResolver() : getContentResolver();
        return contentResolver.insert(status.equals(Environment.MEDIA_MOUNTED) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
    }

    public void openCamera() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File tmpFile = null;
            Uri photoURI = null;

            if (useScopedStorage) {
                photoURI = insertImageUri();
            } else {
                try {
                    tmpFile = createImageFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (tmpFile != null) {
                    pendingImagePath = tmpFile.getAbsolutePath();
                    // From N on a content URI from the FileProvider with authority
                    // <package>.fileProvider is used, since plain file URIs may not be passed to
                    // other apps there; older versions take a file URI.
                    photoURI = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                            ? FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", tmpFile)
                            : Uri.fromFile(tmpFile);
                }
            }

            // imageUri is assigned even when null, so a URI from an earlier capture is never
            // reused for this one.
            imageUri = photoURI;

            if (imageUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                // Write permission lets the camera app store the picture into the content URI.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, 200);
            } else {
                Toast.makeText(this, "检测到设备异常，无法启用相机", Toast.LENGTH_LONG).show();
                onPickFailed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            onPickFailed();
        }
    }


    /**
     * Returns the DATA column of the first matching row, or null when the cursor is null, empty or
     * lacks that column.
     */
    public final String queryFilePath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (dataIndex >= 0) {
                    path = cursor.getString(dataIndex);
                }
            }
            cursor.close();
        }
        return path;
    }

    public final String getPathFromIntent(Intent data) {
        return queryFilePath(data.getData(), null);
    }

    /**
     * Resolves a picked URI by its shape: media documents query the images table by the part of
     * the id after the colon, download documents query the public downloads provider, other
     * content URIs are queried directly and file URIs give their own path. For a media document id
     * "image:42" the selection is _id=42. Any other URI yields null.
     */
    public final String getPathFromDocument(Intent data) {
        String path = null;

        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(this, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = documentId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                path = queryFilePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Download document ids are parsed as a number, and a non-numeric id leaves the
                // path null.
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads//public_downloads"), Long.valueOf(documentId));
                    path = queryFilePath(contentUri, null);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            path = queryFilePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            path = uri.getPath();
        }

        return path;
    }

    /**
     * Returns true only when all three permissions are already held; otherwise it requests all
     * three at once with code 10001 and returns false, leaving the rest to
     * onRequestPermissionsResult.
     */
    public final boolean checkPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 10001);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Calls callback with a null argument at once when permissions are held; otherwise nothing
     * runs now, and after a grant onRequestPermissionsResult opens the camera or gallery instead
     * of calling callback.
     */
    public void withPermission(MessageDialog.YesClickListener callback) {
        if (null != callback && checkPermissions()) {
            callback.onClick(null);
        }
    }

    /**
     * 选择图片或拍照失败
     */
    public abstract void onPickFailed();

    /**
     * @param type 来源 200 = 拍照，201 = 相册
     * @param path 图片路径
     */
    public abstract void onImageResult(int type, String path);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path;
        int type;
        if (requestCode == 200) { // 拍照成功
            if (resultCode == RESULT_OK) {
                // On Q and later the captured image is copied into app files and reported from
                // there, then the method returns; the shared call at the end serves the pre-Q file
                // and the gallery.
                if (useScopedStorage) {
                    try {
                        final File output = saveUriToFile(this, imageUri);
                        Logger.log("======>" + output.getPath());
                        if (!TextUtils.isEmpty(output.getPath())) {
                            onImageResult(200, output.getAbsolutePath());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return;
                }
                type = requestCode;
                path = pendingImagePath;
            } else {
                return;
            }
        } else if (requestCode == 201) {
            if (resultCode == RESULT_OK) {
                type = requestCode;
                // KITKAT and later use the document-aware lookup; when the URI cannot be resolved
                // the path is null and is passed on to onImageResult as null.
                path = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? getPathFromDocument(data) : getPathFromIntent(data);
            } else {
                return;
            }
        } else {
            return;
        }
        onImageResult(type, path);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivitySetup.apply(this);
        // This class shares BaseActivity's map, so it is registered alongside BaseActivity
        // subclasses under its class name.
        BaseActivity.activities.put(getClass().getCanonicalName(), this);
        super.onCreate(savedInstanceState);
        // Restores the capture URI only when the field is unset, so a camera result that arrives
        // after recreation still finds the image on Q and later.
        if (savedInstanceState != null && imageUri == null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
        }
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        viewModel = initViewModel();
        initView();
        initListener();
        initData();
        viewModel.getSecondaryResultLive().observe(this, this::handleEvent);
        viewModel.addListener(viewModel.getSecondaryResultLive());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
    }

    @Override
    public void onDestroy() {
        BaseActivity.activities.remove(getClass().getCanonicalName());
        if (null != viewModel) {
            viewModel.getSecondaryResultLive().removeObservers(this);
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int i, final String[] permissions, int[] ints) {
        super.onRequestPermissionsResult(i, permissions, ints);
        // Only code 10001, the one checkPermissions uses, is handled here.
        if (10001 == i) {
            // The camera or gallery opens only if all three permissions come back granted, in the
            // order requested.
            boolean allowUse = (permissions != null && permissions.length == 3)
                    && permissions[0].equals(Manifest.permission.CAMERA)
                    && permissions[1].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && permissions[2].equals(Manifest.permission.READ_EXTERNAL_STORAGE)
                    && ints[0] == PackageManager.PERMISSION_GRANTED
                    && ints[1] == PackageManager.PERMISSION_GRANTED
                    && ints[2] == PackageManager.PERMISSION_GRANTED;
            if (allowUse) {
                if (pendingRequestCode == 200) {
                    openCamera();
                } else {
                    openGallery();
                }
            }
        }
    }
}
