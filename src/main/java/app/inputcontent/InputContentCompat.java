/*
 * Carries content that an input method commits behind one InputContentImpl interface. The public
 * constructor and wrap pick Api25Impl on API 25 and above, which delegates each call to the
 * platform InputContentInfo. Below API 25 they use LegacyImpl, which only stores the three values.
 * Every accessor forwards to the chosen impl. On the legacy path, unwrap gives null and
 * requestPermission does nothing.
 */
package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Represents content that an input method committed to an application.
 */
public final class InputContentCompat {
    /**
     * Fixed at construction; every public method delegates to it.
     */
    public final InputContentImpl impl;

    /**
     * Constructs an {@link InputContentCompat} object.
     *
     * @param contentUri content URI to be provided to an application
     * @param description metadata of {@code contentUri}
     * @param linkUri optional URI linked to the content
     */
    public InputContentCompat(@NonNull Uri contentUri,
                              @NonNull ClipDescription description,
                              @Nullable Uri linkUri) {
        // The platform InputContentInfo class exists only from API 25, hence the version check
        // before touching it.
        if (Build.VERSION.SDK_INT >= 25) {
            impl = new Api25Impl(contentUri, description, linkUri);
        } else {
            impl = new LegacyImpl(contentUri, description, linkUri);
        }
    }

    public InputContentCompat(@NonNull InputContentImpl impl) {
        // Uses a ready-made impl, as wrap does with an Api25Impl.
        this.impl = impl;
    }

    @Nullable
    public static InputContentCompat wrap(@Nullable Object inputContentInfo) {
        // Null in gives null out.
        if (inputContentInfo == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= 25) {
            return new InputContentCompat(
                    new Api25Impl(inputContentInfo));
        } else {
            // Below API 25 there is no platform object to wrap, so the result is null even for
            // non-null input.
            return null;
        }
    }

    @Nullable
    public Object unwrap() {
        return impl.unwrap();
    }

    @NonNull
    public Uri getContentUri() {
        return impl.getContentUri();
    }

    @NonNull
    public ClipDescription getDescription() {
        return impl.getDescription();
    }

    @Nullable
    public Uri getLinkUri() {
        return impl.getLinkUri();
    }

    public void requestPermission() {
        impl.requestPermission();
    }

    /**
     * Defines internal interface.
     */
    public interface InputContentImpl {
        @NonNull
        Uri getContentUri();
        @NonNull
        ClipDescription getDescription();
        @Nullable
        Uri getLinkUri();
        void requestPermission();
        @Nullable
        Object unwrap();
    }

    /**
     * Wraps the platform {@link InputContentInfo InputContentInfo}.
     */
    @RequiresApi(25)
    public static final class Api25Impl implements InputContentImpl {

        @NonNull
        public final InputContentInfo mObject;

        public Api25Impl(@NonNull Uri contentUri, @NonNull ClipDescription description,
                  @Nullable Uri linkUri) {
            // Builds the platform object directly from the three values.
            mObject = new InputContentInfo(contentUri, description, linkUri);
        }

        public Api25Impl(@NonNull Object inputContentInfo) {
            // The cast throws ClassCastException if the object is not an InputContentInfo.
            mObject = (InputContentInfo) inputContentInfo;
        }

        @Nullable
        @Override
        public Object unwrap() {
            return mObject;
        }

        @NonNull
        @Override
        public Uri getContentUri() {
            return mObject.getContentUri();
        }

        @NonNull
        @Override
        public ClipDescription getDescription() {
            return mObject.getDescription();
        }

        @Nullable
        @Override
        public Uri getLinkUri() {
            return mObject.getLinkUri();
        }

        @Override
        public void requestPermission() {
            // Asks the platform for temporary read access to the content URI.
            mObject.requestPermission();
        }
    }


    /**
     * Fallback used below API 25; it keeps the values itself.
     */
    public static final class LegacyImpl implements InputContentImpl {

        @NonNull
        public final Uri mContentUri;
        @NonNull
        public final ClipDescription mDescription;
        @Nullable
        public final Uri mLinkUri;

        public LegacyImpl(@NonNull Uri contentUri, @NonNull ClipDescription description,
                   @Nullable Uri linkUri) {
            // Values are stored as given; the link URI may be null.
            mContentUri = contentUri;
            mDescription = description;
            mLinkUri = linkUri;
        }

        @Nullable
        @Override
        public Object unwrap() {
            // No platform object exists below API 25, so callers get null.
            return null;
        }

        @NonNull
        @Override
        public Uri getContentUri() {
            return mContentUri;
        }

        @NonNull
        @Override
        public ClipDescription getDescription() {
            return mDescription;
        }

        @Nullable
        @Override
        public Uri getLinkUri() {
            return mLinkUri;
        }

        /**
         * With no platform object there is no permission request to forward, so nothing happens.
         */
        @Override
        public void requestPermission() {
        }
    }
}
