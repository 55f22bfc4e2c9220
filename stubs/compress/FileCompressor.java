/*
 * Stand-in for the image compressor library the app used (no registry serves it). It re-encodes
 * an image as JPEG into the app's cache folder, lowering the quality until the file is at most the
 * given size in KB; a file already that small is handed back as it is. Work runs on a background
 * thread and the listener is called on the main thread.
 */
package compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileCompressor {
    private final Context context;
    private int maxSizeKb = 100;
    private String path;
    private CompressListener listener;

    private FileCompressor(Context context) {
        this.context = context;
    }

    public static FileCompressor with(Context context) {
        return new FileCompressor(context);
    }

    public FileCompressor setMaxSize(int maxSizeKb) {
        this.maxSizeKb = maxSizeKb;
        return this;
    }

    public FileCompressor load(String path) {
        this.path = path;
        return this;
    }

    public FileCompressor setListener(CompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onStart);
        new Thread(() -> {
            try {
                File result = compress();
                main.post(() -> listener.onSuccess(result));
            } catch (Exception e) {
                main.post(() -> listener.onError(e));
            }
        }).start();
    }

    private File compress() throws IOException {
        File source = new File(path);
        if (!source.isFile()) {
            throw new IOException("no such file: " + path);
        }
        if (source.length() <= maxSizeKb * 1024L) {
            return source;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        do {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() > maxSizeKb * 1024L && quality > 10);
        File target = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + source.getName() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(target)) {
            out.writeTo(fos);
        }
        return target;
    }
}
