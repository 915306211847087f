/*
 * Shrinks a photo in place: it reads the image size, picks a power-of-two sample size, decodes a
 * smaller bitmap, writes it back over the same file as JPEG and puts back the EXIF orientation
 * tag. It runs as a coroutine body through create, invoke and invokeSuspend, or blocking through
 * run.
 */
package app.account.jobs;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import kotlinx.coroutines.CoroutineScope;

public final class CompressPhotoCoroutine extends i5.g implements o5.p_2 {
    public final File img;

    public CompressPhotoCoroutine(File file, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.img = file;
    }

    /** For a direct, blocking run (see run()). */
    public CompressPhotoCoroutine(File file) {
        this(file, null);
    }

    /** Compresses the photo on the calling thread and returns the resulting file. */
    public final File run() {
        // Calls invokeSuspend directly with Unit, bypassing create and invoke.
        return (File) invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies only img into the new instance, which gets the supplied continuation.
        File file = this.img;
        return new CompressPhotoCoroutine(file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CompressPhotoCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(c5.j_2.b);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            P1.j0_2.y(obj);
            File file = this.img;
            p5.g.f("img", file);
            String absolutePath = file.getAbsolutePath();
            // Read now, while the original file still carries the tag.
            ExifInterface exifInterface = new ExifInterface(absolutePath);
            String attribute = exifInterface.getAttribute("Orientation");
            File compressed = this.img;
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                int i = 1;
                options.inJustDecodeBounds = true;
                options.inSampleSize = 6;
                FileInputStream fileInputStream = new FileInputStream(compressed);
                BitmapFactory.decodeStream(fileInputStream, null, options);
                fileInputStream.close();
                // Double the sample size while both halved dimensions stay at least 75 px
                while (options.outWidth / i / 2 >= 75 && options.outHeight / i / 2 >= 75) {
                    // Example: a 4000 x 3000 image doubles i through 2, 4, 8, 16 and 32, stopping
                    // when 4000/32/2 = 62 falls below 75; decoding at 32 gives about 125 x 93, so
                    // the short side ends between 75 and 149 px. Any image under 150 px on a side
                    // keeps i = 1.
                    i *= 2;
                }
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                options2.inSampleSize = i;
                FileInputStream fileInputStream2 = new FileInputStream(compressed);
                Bitmap bitmap = BitmapFactory.decodeStream(fileInputStream2, null, options2);
                fileInputStream2.close();
                // The file already exists, so this returns false; the FileOutputStream below
                // truncates it before the JPEG is written.
                compressed.createNewFile();
                FileOutputStream fileOutputStream = new FileOutputStream(compressed);
                try {
                    p5.g.c(bitmap);
                    // Quality 100 keeps JPEG loss low; the size drop comes from the sample size.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                } finally {
                    fileOutputStream.close();
                }
            } catch (Exception ignored) {
                // Any failure while decoding or writing is swallowed here instead of reaching the
                // caller.
                compressed = null;
            }
            // The rewritten file loses its EXIF data, so the original orientation is put back
            if (attribute != null) {
                String absolutePath2 = file.getAbsolutePath();
                ExifInterface exifInterface2 = new ExifInterface(absolutePath2);
                exifInterface2.setAttribute("Orientation", attribute);
                exifInterface2.saveAttributes();
            }
            // compressed starts as this.img and file is this.img, so either choice returns that
            // same File.
            return compressed != null ? compressed : file;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions, such as those from ExifInterface, unwrapped, since
            // invokeSuspend cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown as is; the
        // return type only lets callers write throw, and the method never returns.
        throw (T) thrown;
    }
}
