/*
 * Gathers many small, unrelated callback implementations in one class, with the final kind field
 * choosing which objects get() and create() build; kind is the only state the methods share. The
 * largest method, process(), turns a captured image and its ImageInfo into a ProcessingRequest.
 * For JPEG it reads EXIF from the image bytes and, unless a device quirk is present, folds the
 * EXIF rotation into the size, crop rectangle and transform. Static helpers convert hex or text to
 * Bytes, render HTML to Spanned for linkify, and move one file over another. Other methods set
 * CardView padding from elevation, log profile installer results, allocate or recycle bitmaps and
 * supply a SHA-256 digest, while many interface methods are empty or return fixed values.
 */
package app.imaging;

import app.registry.CaptureMetadata;
import app.registry.DepositStatusHolder;
import app.registry.Flag;
import app.registry.Flags;
import app.registry.Processor;
import app.registry.State;

import support.Compat;
import support.Sink;

import app.ui2.LinkSpan;

import widget.ResultHolder;

import data.Bytes;

import hex.HexDigits;

import text.TextEncodings;

import shape.RoundedDrawable;
import shape.ShadowPadding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.util.Log;
import android.util.Size;

import androidx.cardview.widget.CardView;

import androidx.core.util.Preconditions;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executors;

import menu.Holder;
import menu.MenuModel;

import v4.BuyClickListener;

import capture.CameraException;
import capture.ImageProxy;

import concurrent.futures.ExecutableFuture;

import app.concurrent.Futures;
import app.concurrent.ImmediateFuture;

import app.camera.ExifData;
import app.camera.ExifFactory;
import app.camera.CropUtils;

import app.camera.zoom.CameraSessionDelegate;

import request.ProcessingRequest;

import processing.ImageInfo;
import processing.ProcessingInput;

import quirks.DeviceQuirks;
import quirks.Feature;

import exif.ExifReader;

import worker.Executor;

import defaults.Defaults;

import pooling.Pool;

import hash.Digest;

import provide.Callback;

import bitmap.BitmapStore;

import cache.CacheCallback;
import cache.CacheSource;

import result.ResultCallback;

import profile.ProfileCallback;

import collect.CollectionFactory;

public class ImageHelper implements Processor, Callback, Sink, BitmapStore, CacheCallback, ResultCallback, Holder, ProfileCallback, CollectionFactory, CacheSource, BuyClickListener {
    // Selects which variant get() and create() produce.
    public final int kind;

    /**
     * Stores only the selector; no other setup happens, so get() and create() decide everything
     * from this value.
     */
    public ImageHelper(int i) {
        this.kind = i;
    }

    public static Spanned toSpanned(ImageHelper imageHelper, String str) {
        Spanned spanned;
        // From API 24 the flagged overload is used with flag 0; older releases only have the
        // single-argument Html.fromHtml.
        if (Build.VERSION.SDK_INT >= 24) {
            spanned = Compat.fromHtml(0, str);
        } else {
            spanned = Html.fromHtml(str);
        }
        return spanned;
    }

    public static Uri overwriteFile(File file, File file2) throws CameraException {
        // The destination is deleted first because File.renameTo may fail when the target already
        // exists, depending on the platform; the boolean from delete is not checked, so a failed
        // delete shows up only as a failed rename.
        if (file2.exists()) {
            file2.delete();
        }
        // A false return from renameTo becomes a CameraException naming the destination path; on
        // success the returned Uri points at file2, not the old source path.
        if (!file.renameTo(file2)) {
            throw new CameraException("Failed to overwrite the file: " + file2.getAbsolutePath(), null);
        }
        return Uri.fromFile(file2);
    }

    // Parses a hex string, two characters per byte.
    public static Bytes decode(String str) {
        // An odd length cannot split into whole bytes and is rejected; an empty string passes and
        // yields zero bytes because the loop never runs.
        if (str.length() % 2 != 0) {
            String message = "Unexpected hex string: ".concat(str);
            throw new IllegalArgumentException(message.toString());
        }
        int length = str.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            // The first character of each pair is the high nibble, so characters with digit values
            // 1 and 15 give (1 << 4) + 15 = 31.
            int high = HexDigits.digitValue(str.charAt(pos)) << 4;
            bytes[i] = (byte) (HexDigits.digitValue(str.charAt(pos + 1)) + high);
        }
        return new Bytes(bytes);
    }

    public static Bytes encode(String str) {
        byte[] bytes = str.getBytes(TextEncodings.DEFAULT);
        Bytes result = new Bytes(bytes);
        // The source string is kept on the result beside its encoded bytes.
        result.stringValue = str;
        return result;
    }

    public void updateElevation(ResultHolder resultHolder, float elevation) {
        RoundedDrawable drawable = (RoundedDrawable) ((Drawable) resultHolder.drawable);
        CardView cardView = (CardView) resultHolder.view;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // The drawable is only touched when elevation or either CardView flag differs from what it
        // already holds, which avoids recomputing bounds and redrawing on every call.
        if (elevation != drawable.padding || drawable.insetForPadding != useCompatPadding || drawable.insetForRadius != preventCornerOverlap) {
            drawable.padding = elevation;
            drawable.insetForPadding = useCompatPadding;
            drawable.insetForRadius = preventCornerOverlap;
            drawable.updateBounds(null);
            drawable.invalidateSelf();
        }
        // Without compat padding the card draws no shadow space, so any earlier padding is cleared
        // and the method ends.
        if (!cardView.getUseCompatPadding()) {
            resultHolder.setPadding(0, 0, 0, 0);
            return;
        }
        // This re-reads the same drawable, so maxElevation is the elevation just stored above.
        RoundedDrawable drawable2 = (RoundedDrawable) ((Drawable) resultHolder.drawable);
        float maxElevation = drawable2.padding;
        float radius = drawable2.radius;
        boolean preventCornerOverlap2 = cardView.getPreventCornerOverlap();
        // Shadow extents are rounded up so the padding never cuts off a partial pixel, for example
        // 4.2 becomes 5; the horizontal value is used for left and right and the vertical one for
        // top and bottom.
        int ceil = (int) Math.ceil(ShadowPadding.horizontal(maxElevation, radius, preventCornerOverlap2));
        int ceil2 = (int) Math.ceil(ShadowPadding.vertical(maxElevation, radius, cardView.getPreventCornerOverlap()));
        resultHolder.setPadding(ceil, ceil2, ceil, ceil2);
    }

    /**
     * The empty overrides and fixed returns in this class leave all state unchanged; getState
     * always yields null and onSubMenuOpened always reports false.
     */
    @Override
    public void attachSession(DepositStatusHolder depositStatusHolder) {
    }

    @Override
    public void onMenuClosed(MenuModel menu, boolean allClosing) {
    }

    @Override
    public State getState() {
        return null;
    }

    @Override
    public boolean onSubMenuOpened(MenuModel menu) {
        return false;
    }

    // Logs a profile installer result code; codes 6 to 8 are errors carrying a Throwable.
    @Override
    public void onResult(int i, Serializable serializable) {
        String s;
        switch (i) {
            case 1:
                s = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                s = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                s = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                s = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                s = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                s = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                s = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                s = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                s = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                s = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                s = "";
                break;
        }
        // Codes 6, 7 and 8 log at error level and cast the payload to Throwable, so callers must
        // pass a Throwable for them; unlisted codes such as 9 log an empty message at debug level.
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", s);
        } else {
            Log.e("ProfileInstaller", s, (Throwable) serializable);
        }
    }

    @Override
    public Rect onLoad() {
        return new Rect();
    }

    /**
     * The argument must be a List; it is emptied in place.
     */
    @Override
    public void onPause(Object obj) {
        ((List) obj).clear();
    }

    @Override
    public Object get() {
        // Kind 4 wraps a new single-thread executor on every call and kind 9 returns the shared
        // Defaults.DEFAULT; any other kind gets a new Pool(1).
        switch (this.kind) {
            case 4:
                return new Executor(Executors.newSingleThreadExecutor());
            case 9:
                return Defaults.DEFAULT;
            default:
                return new Pool(1);
        }
    }

    @Override
    public void setFlashMode(int i) {
    }

    @Override
    public void trimMemory(int i) {
    }

    @Override
    public void updateKey(byte[] bytes, Object value, MessageDigest digest) {
    }

    @Override
    public void addState(State state) {
    }

    @Override
    public Bitmap onResponse(int i, int i5, Bitmap.Config config) {
        // Each call allocates a new bitmap of the requested size and config; nothing is reused.
        return Bitmap.createBitmap(i, i5, config);
    }

    @Override
    public ExecutableFuture submitRequests(ArrayList list, int i, int i5) {
        // The request list and both ints are ignored, and a future already completed with an empty
        // list is returned.
        return Futures.completed(Collections.emptyList());
    }

    @Override
    public Bitmap getBitmap(int i, int i5, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i5, config);
    }

    @Override
    public void onExit(Bitmap bitmap) {
        // Recycling frees the pixel memory, so the caller must not draw that bitmap afterwards.
        bitmap.recycle();
    }

    @Override
    public void clearMemory() {
    }

    @Override
    public ExecutableFuture reschedule(boolean z6) {
        return ImmediateFuture.EMPTY;
    }

    @Override
    public void reset() {
    }

    // Builds the processing request for a captured image, applying the EXIF rotation for JPEG unless a device quirk says otherwise.
    public Object process(Object obj) throws CameraException {
        ProcessingInput input = (ProcessingInput) obj;
        ImageProxy image = input.image;
        ExifData exifData = null;
        // Format 256 is the JPEG case that the later checks require EXIF for; other formats leave
        // exifData null.
        if (image.getFormat() == 256) {
            try {
                ExifFactory exifFactory = ExifData.factory;
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                // The plane buffer is read from position 0 to capacity into a copy for the EXIF
                // parser, then rewound again so later readers of the image start at the beginning.
                buffer.rewind();
                byte[] bytes = new byte[buffer.capacity()];
                buffer.get(bytes);
                exifData = new ExifData(new ExifReader(new ByteArrayInputStream(bytes)));
                image.getPlanes()[0].getBuffer().rewind();
            } catch (IOException e) {
                throw new CameraException("Failed to extract EXIF data.", e);
            }
        }
        int applyRotation;
        // When the device quirk is present, applyRotation is 0 and the request carries the
        // original ImageInfo values untouched.
        if (((Feature) DeviceQuirks.instance.get(Feature.class)) != null) {
            Flag flag = Flags.current;
            applyRotation = 0;
        } else {
            applyRotation = 1;
        }
        ImageInfo imageInfo = input.info;
        if (applyRotation != 0 && image.getFormat() == 256) {
            Preconditions.checkNotNull(exifData, "JPEG image must have exif.");
            Size size = new Size(image.getWidth(), image.getHeight());
            // The remaining rotation is the reported rotation minus what EXIF already records;
            // normalising 90 - 270 = -180 gives ((-180 % 360) + 360) % 360 = 180, always in 0 to
            // 359.
            int rotationDegrees = imageInfo.rotationDegrees - exifData.getRotation();
            Size rotatedSize;
            // When CropUtils.isRotated accepts the normalised angle, width and height swap, so a
            // 640x480 image becomes 480x640.
            if (CropUtils.isRotated(((rotationDegrees % 360) + 360) % 360)) {
                rotatedSize = new Size(size.getHeight(), size.getWidth());
            } else {
                rotatedSize = size;
            }
            Matrix transform = CropUtils.rectToRect(new RectF(0.0f, 0.0f, size.getWidth(), size.getHeight()), new RectF(0.0f, 0.0f, rotatedSize.getWidth(), rotatedSize.getHeight()), rotationDegrees, false);
            // The crop rectangle is mapped through the same transform, sorted because rotation can
            // put left past right or top past bottom, and rounded to integer pixels.
            RectF rectF = new RectF(imageInfo.cropRect);
            transform.mapRect(rectF);
            rectF.sort();
            Rect rect = new Rect();
            rectF.round(rect);
            int rotation = exifData.getRotation();
            Matrix matrix = new Matrix(imageInfo.transform);
            // The combined matrix applies the existing ImageInfo transform first and the rotation
            // transform second.
            matrix.postConcat(transform);
            CaptureMetadata metadata = ((CameraSessionDelegate) image.getInfo()).metadata;
            image.getFormat();
            // In this branch the request carries the EXIF rotation rather than
            // imageInfo.rotationDegrees, together with the rotated size, mapped crop and combined
            // matrix.
            return new ProcessingRequest(image, exifData, image.getFormat(), rotatedSize, rect, rotation, matrix, metadata);
        }
        Rect cropRect = imageInfo.cropRect;
        // image.getInfo() must be a CameraSessionDelegate in both branches or the cast fails.
        CaptureMetadata metadata = ((CameraSessionDelegate) image.getInfo()).metadata;
        Size size = new Size(image.getWidth(), image.getHeight());
        if (image.getFormat() == 256) {
            Preconditions.checkNotNull(exifData, "JPEG image must have Exif.");
        }
        return new ProcessingRequest(image, exifData, image.getFormat(), size, cropRect, imageInfo.rotationDegrees, imageInfo.transform, metadata);
    }

    @Override
    public Object create() {
        // Kind 27 builds an insertion-ordered set, 28 a sorted concurrent map, and any other kind
        // an insertion-ordered map; each call returns a new empty collection.
        switch (this.kind) {
            case 27:
                return new LinkedHashSet();
            case 28:
                return new ConcurrentSkipListMap();
            default:
                return new LinkedHashMap();
        }
    }

    @Override
    public Object newDigest() {
        try {
            // Every Java platform must provide SHA-256, so the checked exception is only wrapped
            // unchecked instead of being handled.
            return new Digest(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    // Parses the HTML and replaces each URL span with a LinkSpan.
    public SpannableStringBuilder linkify(Context context, String str) {
        Spanned spanned = toSpanned(this, str);
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        // The spans are gathered into an array before the loop, so the LinkSpans added inside it
        // are not visited again.
        URLSpan[] spans = builder.getSpans(0, builder.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int spanStart = builder.getSpanStart(span);
            int spanEnd = builder.getSpanEnd(span);
            String url = span.getURL();
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge does not
            // extend the link; the new span takes the old range before the URLSpan is removed.
            builder.setSpan(new LinkSpan(span, url, context), spanStart, spanEnd, 33);
            builder.removeSpan(span);
        }
        return builder;
    }

    public ImageHelper(Object obj, int i, Object obj2) {
        this.kind = i;
    }
}
