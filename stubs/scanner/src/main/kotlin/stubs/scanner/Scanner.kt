// Stand-in for the QR-scanner library (unserved) that FamilyScanScreen calls: scanner view, formats, results and image decoding, on CameraX + zxing-cpp.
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
import java.util.concurrent.Executors
import zxingcpp.BarcodeReader

enum class BarcodeFormat(internal val reader: BarcodeReader.Format) {
    FORMAT_QR_CODE(BarcodeReader.Format.QR_CODE),
}

class Barcode(val data: String)

sealed interface BarcodeResult

class OnSuccess(val barcode: Barcode) : BarcodeResult

class OnFailed(val exception: Exception) : BarcodeResult

/** Held across rebuilt scanner views; the stand-in keeps no state in it. */
class ScannerController

private fun readerFor(formats: List<BarcodeFormat>) =
    BarcodeReader(BarcodeReader.Options(formats = formats.map { it.reader }.toSet()))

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
                    val reader by lazy { readerFor(codeTypes) }
                    val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
                    val analysis = ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
                    analysis.setAnalyzer(analysisExecutor) { image ->
                        val text = image.use { reader.read(it) }.firstOrNull { it.text != null }?.text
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
            readerFor(formats).read(bitmap).firstOrNull { it.text != null }?.text ?: error("no code found")
        }.fold({ OnSuccess(Barcode(it)) }, { OnFailed(it.asException()) })
        handler.post { onResult(result) }
    }
}
