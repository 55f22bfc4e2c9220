/*
 * Part of the stand-in for the image compressor library the app used (see FileCompressor).
 */
package compress;

import java.io.File;

public interface CompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable error);
}
