/*
 * Analyzes camera frames for barcodes with a zxing-cpp reader and posts results or failures to
 * callbacks through the given executor. analyze drops frames once stopped or closed is set, but
 * still closes them. Otherwise readBarcodes reads the frame directly. Only on every fourth frame
 * that yields nothing does it convert the frame to a bitmap and read again. filterResults turns
 * raw reader results into Barcode objects and keeps only the allowed formats. The frame is closed
 * before any result or error is queued on the executor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.collections.CollectionsKt;
import kotlin.jdk7.AutoCloseableKt;

import zxingcpp.BarcodeReader;

public final class BarcodeAnalyzer implements ImageAnalysis.Analyzer {

    public final BarcodeReader reader;
    public final CacheRegistry pipeline;
    public final ContextProvider bitmapConverter;

    public final List formats;
    public final Executor executor;
    public final SwitchLambda5 resultCallback;
    public final StateUpdateLambda successCallback;
    public final StateUpdateLambda errorCallback;

    /**
     * Checked at the start of each analyze call; being volatile, a write from another thread is
     * seen by the next frame.
     */
    public volatile boolean closed;
    public volatile boolean stopped;
    /**
     * Counts frames whose direct read found nothing. Only readBarcodes touches it, and it drives
     * the every-fourth-frame bitmap fallback.
     */
    public int frameCounter;

    public BarcodeAnalyzer(List formats, BarcodeReader.Options options, Executor executor, SwitchLambda5 resultCallback, StateUpdateLambda success, StateUpdateLambda error) {
        // The getClass() calls act as null checks: a null formats or executor throws
        // NullPointerException here.
        formats.getClass();
        executor.getClass();
        this.formats = formats;
        this.executor = executor;
        this.resultCallback = resultCallback;
        this.successCallback = success;
        this.errorCallback = error;

        this.reader = new BarcodeReader(options);
        this.pipeline = new CacheRegistry(3);
        this.bitmapConverter = new ContextProvider(4, false);
    }

    // Reads the frame, closes it, then reports the barcodes or the failure on the executor.
    @Override
    public final void analyze(ImageProxy imageProxy) {
        // Null check on the incoming frame.
        imageProxy.getClass();

        if (!stopped && !closed) {
            List barcodes;
            try {
                // closeFinally closes the frame whether reading succeeded or threw; on failure the
                // original throwable is rethrown after closing.
                try {
                    barcodes = readBarcodes(imageProxy);
                } catch (Throwable t) {
                    AutoCloseableKt.closeFinally(imageProxy, t);
                    throw t;
                }
                AutoCloseableKt.closeFinally(imageProxy, null);
            } catch (Exception e) {
                // Only Exceptions are forwarded to the executor as failures; an Error thrown while
                // reading propagates out of analyze.
                executor.execute(new DispatchRunnable3(7, this, e));
                return;
            }
            // An empty list is dropped silently, so the success path fires only when at least one
            // barcode survived filtering.
            if (!barcodes.isEmpty()) {
                executor.execute(new DispatchRunnable3(8, this, barcodes));
            }
            return;
        }
        // A stopped or closed analyzer still closes the frame, since CameraX waits for each
        // ImageProxy to be closed before delivering the next one.
        imageProxy.close();
    }

    // Falls back to reading a converted bitmap on every fourth frame without results.
    public final List readBarcodes(ImageProxy image) {
        List rawPrimary = this.filterResults(this.reader.read(image));
        if (!rawPrimary.isEmpty()) {
            return rawPrimary;
        }
        // Post-increment means the fallback runs when the counter was 0, 4, 8 and so on. For
        // example, counters 0 and 4 try the bitmap, while 1, 2 and 3 return an empty list at once.
        if (this.frameCounter++ % 4 != 0) {
            return CollectionsKt.emptyList();
        } else {
            Bitmap bitmap;
            try {
                // A conversion failure is swallowed and treated as no result.
                bitmap = this.bitmapConverter.toBitmap(image);
            } catch (Exception e) {
                return CollectionsKt.emptyList();
            }

            try {
                // Reads the converted bitmap with a new empty Rect and the frame's rotation in
                // degrees; a decoding failure also yields an empty list.
                return this.filterResults(this.reader.read(bitmap, new Rect(), image.getImageInfo().getRotationDegrees()));
            } catch (Exception e) {
                return CollectionsKt.emptyList();
            }
        }
    }

    /**
     * First pass: maps each raw result through BarcodeMapper and drops those that map to null.
     */
    public final ArrayList filterResults(List results) {
        ArrayList converted = new ArrayList<>();
        Iterator iterator = results.iterator();

        while (iterator.hasNext()) {
            Barcode barcode = BarcodeMapper.toBarcode((BarcodeReader.Result) iterator.next());
            if (barcode != null) {
                converted.add(barcode);
            }
        }

        ArrayList filtered = new ArrayList<>();
        for (Object item : converted) {
            BarcodeFormat format = ((Barcode) item).format;
            List allowedFormats = this.formats;
            // Keeps a barcode only if its format is known and the allowed list is empty, contains
            // FORMAT_ALL_FORMATS, or contains that exact format. For example, formats [QR] keeps
            // only QR codes, and an empty list keeps every known format.
            if (format != BarcodeFormat.TYPE_UNKNOWN && (allowedFormats.isEmpty() || allowedFormats.contains(BarcodeFormat.FORMAT_ALL_FORMATS) || allowedFormats.contains(format))) {
                filtered.add(item);
            }
        }

        return filtered;
    }
}
