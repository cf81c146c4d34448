// Stand-in for the QR-scanner library (unserved) that FamilyScanScreen calls: scanner view, formats, results and image decoding, on CameraX, decoded with ZXing core.
package stubs.scanner

import android.graphics.BitmapFactory
import android.os.Handler
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import java.util.concurrent.Executors

enum class BarcodeFormat(internal val format: com.google.zxing.BarcodeFormat) {
    FORMAT_QR_CODE(com.google.zxing.BarcodeFormat.QR_CODE),
}

class Barcode(val data: String)

sealed interface BarcodeResult

class OnSuccess(val barcode: Barcode) : BarcodeResult

class OnFailed(val exception: Exception) : BarcodeResult

/** Held across rebuilt scanner views; the stand-in keeps no state in it. */
class ScannerController

/** The text of the code read from this picture; throws ZXing's ReaderException when none is found. */
private fun LuminanceSource.read(formats: List<BarcodeFormat>): String =
    MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(this)), mapOf(DecodeHintType.POSSIBLE_FORMATS to formats.map { it.format })).text

private fun Throwable.asException() = this as? Exception ?: Exception(this)

/** Camera preview that reports the first code read from each analysed frame. */
@Composable
fun ScannerView(
    codeTypes: List<BarcodeFormat>,
    modifier: Modifier,
    scannerController: ScannerController,
    result: (BarcodeResult) -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val onResult by rememberUpdatedState(result)
    val previewView = remember { PreviewView(context) }
    DisposableEffect(lifecycleOwner) {
        val mainExecutor = ContextCompat.getMainExecutor(context)
        val analysisExecutor = Executors.newSingleThreadExecutor()
        var provider: ProcessCameraProvider? = null
        runCatching {
            val future = ProcessCameraProvider.getInstance(context)
            future.addListener({
                runCatching {
                    val cameraProvider = future.get().also { provider = it }
                    val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
                    val analysis = ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
                    analysis.setAnalyzer(analysisExecutor) { image ->
                        // The frame's luminance (Y) plane, rows rowStride bytes apart.
                        val text = image.use {
                            val plane = it.planes[0]
                            val luma = ByteArray(plane.buffer.remaining()).also(plane.buffer::get)
                            try {
                                PlanarYUVLuminanceSource(luma, plane.rowStride, it.height, 0, 0, it.width, it.height, false).read(codeTypes)
                            } catch (e: ReaderException) {
                                null
                            }
                        }
                        if (text != null) mainExecutor.execute { onResult(OnSuccess(Barcode(text))) }
                    }
                    cameraProvider.unbindAll()
                    cameraProvider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
                }.onFailure { onResult(OnFailed(it.asException())) }
            }, mainExecutor)
        }.onFailure { onResult(OnFailed(it.asException())) }
        onDispose {
            provider?.unbindAll()
            analysisExecutor.shutdown()
        }
    }
    AndroidView({ previewView }, modifier)
}

/** Reads a code from encoded image [bytes] where it runs, and posts the result through [handler]. */
class ImageScanTask(
    private val bytes: ByteArray,
    private val formats: List<BarcodeFormat>,
    private val handler: Handler,
    private val onResult: (BarcodeResult) -> Unit,
) : Runnable {
    override fun run() {
        val result = runCatching {
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: error("not an image")
            val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
            RGBLuminanceSource(bitmap.width, bitmap.height, pixels).read(formats)
        }.fold({ OnSuccess(Barcode(it)) }, { OnFailed(it.asException()) })
        handler.post { onResult(result) }
    }
}
