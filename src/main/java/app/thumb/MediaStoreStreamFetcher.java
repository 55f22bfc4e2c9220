/*
 * Supplies Glide with a media item's thumbnail as an InputStream. The factory methods choose an
 * image or video thumbnail query, combine it with Glide's header parsers, its array pool and the
 * content resolver in a ThumbnailStreamReader, and build the fetcher around the item's URI.
 * loadData opens the stream through that reader, wraps it in ExifOrientationStream when an
 * orientation is found, and passes it to the callback. The stream is kept in a field so that
 * cleanup, which Glide calls after the load, can close it.
 */
package app.thumb;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.ExifOrientationStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

// 读取媒体文件（图片或视频）缩略图输入流的类
public class MediaStoreStreamFetcher implements DataFetcher<InputStream> {

    // 内部类，用于打开图片的缩略图游标
    public static class ImageThumbnailOpener implements ThumbnailCursorQuery {
        // 查询所需的列
        public static final String[] PROJECTION = { MediaStore.Images.Thumbnails.DATA };

        public final ContentResolver resolver; // 内容解析器，用于查询媒体库

        // 构造器，接收内容解析器
        public ImageThumbnailOpener(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public Cursor query(Uri uri) {
            // 从Uri中获取图片ID
            String imageId = uri.getLastPathSegment();
            return resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION, "kind = 1 AND image_id = ?", new String[]{ imageId }, null);
        }
    }

    // 静态方法：创建图片的文件Fetcher实例
    public static MediaStoreStreamFetcher createImageFetcher(Context context, Uri fileUri) {
        return create(context, fileUri, new ImageThumbnailOpener(context.getContentResolver())); // 创建图片缩略图打开器
    }

    // 内部类，用于打开视频的缩略图游标
    public static class VideoThumbnailOpener implements ThumbnailCursorQuery {
        // 查询所需的列
        public static final String[] PROJECTION = { MediaStore.Video.Thumbnails.DATA };
        public final ContentResolver resolver; // 内容解析器，用于查询媒体库

        // 构造器，接收内容解析器
        public VideoThumbnailOpener(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public Cursor query(Uri uri) {
            // 从Uri中获取视频ID
            String videoId = uri.getLastPathSegment();
            // Same query as the image opener, but against video thumbnails and matched on
            // video_id.
            return resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION, "kind = 1 AND video_id = ?", new String[] { videoId }, null);
        }
    }

    // 静态方法：创建视频的文件Fetcher实例
    public static MediaStoreStreamFetcher createVideoFetcher(Context context, Uri fileUri) {
        return create(context, fileUri, new VideoThumbnailOpener(context.getContentResolver())); // 创建视频缩略图打开器
    }

    // 静态方法：创建MediaStoreStreamFetcher实例的通用方法
    public static MediaStoreStreamFetcher create(Context context, Uri fileUri, ThumbnailCursorQuery thumbnailOpener) {
        // Glide.get returns the app-wide Glide instance, so the reader shares Glide's array pool
        // and its registered image header parsers.
        ArrayPool bitmapPool = Glide.get(context).getArrayPool(); // 获取Glide的缓冲池
        ThumbnailStreamReader loader = new ThumbnailStreamReader(Glide.get(context).getRegistry().getImageHeaderParsers(), thumbnailOpener, bitmapPool, context.getContentResolver()); // 创建文件缩略图加载器
        return new MediaStoreStreamFetcher(fileUri, loader); // 返回Fetcher实例
    }

    public final Uri uri; // 要读取的文件Uri
    public final ThumbnailStreamReader loader; // 文件加载器
    /**
     * Kept so that cleanup() can close the stream that was handed to the callback.
     */
    public InputStream stream; // 输入流

    // 构造器
    public MediaStoreStreamFetcher(Uri uri, ThumbnailStreamReader loader) {
        this.uri = uri; // 保存Uri
        this.loader = loader; // 保存加载器
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
        try {
            // Only FileNotFoundException reaches onLoadFailed; if the reader returns null,
            // openStream returns null and that null is passed to onDataReady.
            stream = openStream(); // 尝试打开输入流
            callback.onDataReady(stream); // 返回输入流
        } catch(FileNotFoundException e) {
            callback.onLoadFailed(e); // 捕获异常并处理
        }
    }

    @Override
    public void cleanup() {
        // stream is still null when loadData never ran or openStream threw; the field is not
        // cleared after closing.
        if(stream != null) {
            try {
                stream.close(); // 关闭输入流
            } catch(IOException e) {
                // 捕获异常，防止崩溃
            }
        }
    }

    @Override
    public void cancel() {
        // 不支持取消加载
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class; // 返回输入流类型
    }

    @Override
    public DataSource getDataSource() {
        // LOCAL marks the data as read from the device rather than fetched remotely.
        return DataSource.LOCAL; // 返回本地数据源类型
    }

    // 方法：打开输入流的核心逻辑
    public final InputStream openStream() throws FileNotFoundException {
        InputStream inputStream = loader.open(uri); // 从加载器中获取输入流
        // Orientation is looked up only when a stream was opened; -1 leaves the stream unwrapped,
        // while any other value wraps it so readers see that EXIF orientation.
        int orientation = inputStream != null ? loader.getOrientation(uri) : -1; // 获取图片方向

        // 如果图片方向信息存在，则创建OrientationInputStream，否则直接返回输入流
        return orientation != -1
                ? new ExifOrientationStream(inputStream, orientation)
                : inputStream;
    }
}
