/*
 * Shows the family QR scan screen. With camera permission it shows the camera preview under a
 * dimmed mask; without it, a panel to request permission or open system settings. Live camera
 * results and codes decoded from an album photo both go through FamilyDeepLink.parse. A non-null
 * link goes to onScanSuccess, while a null link or a failure sets scanError, which the footer
 * shows until it is dismissed. A lifecycle observer bumps a counter on every resume after the
 * first, and the scanner view is keyed on that counter so it is rebuilt each time. Permission is
 * requested automatically once, the first time the state allows it.
 */
package com.sollavik.ancode.screen.family

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.sollavik.ancode.common.permissions.canRequest
import com.sollavik.ancode.common.permissions.isGranted
import com.sollavik.ancode.common.permissions.openAppSettings
import com.sollavik.ancode.common.permissions.camera.CameraPermission
import com.sollavik.ancode.common.ui_components.picker.rememberPhotoAlbumFilePicker
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_cancel
import com.sollavik.ancode.resources.family_close
import com.sollavik.ancode.resources.family_scan_hint
import com.sollavik.ancode.resources.family_scan_permission
import com.sollavik.ancode.resources.family_scan_permission_desc
import com.sollavik.ancode.resources.family_scan_permission_grant
import com.sollavik.ancode.resources.family_scan_permission_locked
import com.sollavik.ancode.resources.family_scan_permission_settings
import com.sollavik.ancode.resources.family_scan_photo
import com.sollavik.ancode.resources.family_scan_title
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.background
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import com.mohamedrejeb.calf.io.readByteArray
import com.sollavik.ancode.common.ui_components.AppButton
import com.sollavik.ancode.common.ui_components.AppTextButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import stubs.scanner.ImageScanTask
import stubs.scanner.ScannerView
import unnamed.AppContextHolder
import stubs.scanner.BarcodeFormat
import stubs.scanner.BarcodeResult
import stubs.scanner.OnFailed
import stubs.scanner.OnSuccess
import stubs.scanner.ScannerController

/**
 * 只识别二维码格式。
 */
private val SCAN_FORMATS: List<BarcodeFormat> = listOf(BarcodeFormat.FORMAT_QR_CODE)
/**
 * Fraction of the canvas's shorter side used for the frame, capped by SCAN_FRAME_MAX; e.g. a 360
 * px side gives 360 × 0.68 = 244.8 px if that is below the cap.
 */
private const val SCAN_FRAME_RATIO = 0.68f
private val SCAN_FRAME_MAX = 280.dp

/**
 * Wraps the scan content in FamilyScaffold with the scan title; onBack goes to both the scaffold
 * and the content, so the permission panel's cancel button leaves the same way.
 */
@Composable
fun FamilyScanScreen(
    onBack: () -> Unit,
    onScanSuccess: (String) -> Unit,
) {
    FamilyScaffold(stringResource(Res.string.family_scan_title), onBack) {
        FamilyScanContent(onScanSuccess, onBack)
    }
}

/**
 * 真实相机扫码页面。进入页自动发起相机权限请求；权限未授予时提供授权或设置入口。
 */
@Composable
fun FamilyScanContent(
    onScanSuccess: (String) -> Unit,
    onBack: () -> Unit,
) {
    // This scope lives as long as the composition and is shared by the permission object, the
    // photo decoding coroutine and the grant button.
    val scope = rememberCoroutineScope()
    // remember keeps one CameraPermission per composition, so its state is not recreated on each
    // recomposition.
    val cameraPermission = remember { CameraPermission(scope) }
    val permissionState by cameraPermission.state.collectAsState()
    val scannerState = remember { ScannerController() }
    // Null means no message; both the camera and photo paths set it, and it is cleared on success
    // or when the user dismisses it.
    var scanError by remember { mutableStateOf<ScanError?>(null) }

    val lifecycleOwner = LocalLifecycleOwner.current
    // 用递增 key 触发扫码器重建。
    var scannerGeneration by remember { mutableIntStateOf(0) }
    // 第一次 ON_RESUME 只做标记，之后每次恢复都递增 generation。
    var hasRequestedActiveResume by remember { mutableStateOf(false) }

    // Keyed on the lifecycle owner so the observer moves with a new owner, and it is removed on
    // dispose so it does not outlive the screen.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // The first ON_RESUME comes while the freshly created scanner is already showing,
                // so only later resumes rebuild it: resumes 1, 2, 3 give generations 0, 1, 2.
                if (hasRequestedActiveResume) {
                    scannerGeneration += 1
                } else {
                    hasRequestedActiveResume = true
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    var autoRequested by remember { mutableStateOf(false) }
    // Re-runs on every permission state change, but autoRequested limits the automatic request to
    // one; after that only the panel's button asks again.
    LaunchedEffect(permissionState) {
        if (!autoRequested && permissionState.canRequest) {
            autoRequested = true
            cameraPermission.requestPermission()
        }
    }

    // Camera results: a code that parses as a family link clears the error and is reported; a
    // readable code that is not a family link gives InvalidCode; a camera failure gives Camera.
    val onScanResult: (BarcodeResult) -> Unit = { result ->
        when (result) {
            is OnSuccess -> {
                val link = FamilyDeepLink.parse(result.barcode.data)
                if (link != null) {
                    scanError = null
                    onScanSuccess(link)
                } else {
                    scanError = ScanError.InvalidCode
                }
            }
            is OnFailed -> scanError = ScanError.Camera
        }
    }

    // Only the first picked file is used; an empty selection returns without touching the current
    // error.
    val photoPicker = rememberPhotoAlbumFilePicker(false) { files ->
        val file = files.firstOrNull() ?: return@rememberPhotoAlbumFilePicker
        scope.launch {
            // A read that throws becomes null, so an unreadable file ends in the same NoQrCode
            // error as an empty one.
            val bytes = runCatching { file.readByteArray(AppContextHolder.applicationContext) }.getOrNull()
            if (bytes != null && bytes.isNotEmpty()) {
                // 在后台线程识别图片，结果回到主线程。
                Dispatchers.IO.asExecutor().execute(
                    ImageScanTask(
                        bytes,
                        SCAN_FORMATS,
                        Handler(Looper.getMainLooper()),
                        { result: BarcodeResult ->
                            when (result) {
                                is OnSuccess -> {
                                    // Same link handling as the camera path, but a failure here
                                    // means the image held no decodable code, so it maps to
                                    // NoQrCode rather than Camera.
                                    val link = FamilyDeepLink.parse(result.barcode.data)
                                    if (link != null) {
                                        scanError = null
                                        onScanSuccess(link)
                                    } else {
                                        scanError = ScanError.InvalidCode
                                    }
                                }
                                is OnFailed -> scanError = ScanError.NoQrCode
                            }
                        },
                    )
                )
            } else {
                scanError = ScanError.NoQrCode
            }
        }
    }

    // Controls both the central area and whether the footer is shown; without the grant, only the
    // permission panel appears.
    val granted = permissionState.isGranted
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
            if (granted) {
                // generation 变化时重建扫码器。
                key(scannerGeneration) {
                    // scannerState is remembered outside the key, so every rebuilt view gets the
                    // same controller.
                    ScannerView(SCAN_FORMATS, Modifier.fillMaxSize(), scannerState, onScanResult)
                }
                // Drawn after the scanner in the same Box, so the mask sits on top of the preview.
                ScanMask()
            } else {
                // requestPermission is called inside a coroutine at both call sites, so the click
                // handler launches it in the shared scope.
                PermissionPanel(
                    canRequest = permissionState.canRequest,
                    onRequest = { scope.launch { cameraPermission.requestPermission() } },
                    onBack = onBack,
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 32.dp),
                )
            }
        }

        if (granted) {
            ScanFooter(
                error = scanError,
                onDismissError = { scanError = null },
                onPickPhoto = { photoPicker.launch() },
            )
        }
    }
}

/**
 * canRequest switches the text and the button action together: the description and a grant button
 * calling onRequest, or the locked text and a button that opens app settings.
 */
@Composable
private fun PermissionPanel(
    canRequest: Boolean,
    onRequest: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Width is capped at 360 dp; on narrower screens the card fills the available width.
    Card(modifier.widthIn(max = 360.dp).fillMaxWidth()) {
        Column(
            Modifier.padding(horizontal = 20.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(Res.string.family_scan_permission), style = MaterialTheme.typography.titleLarge)
            Text(
                stringResource(
                    if (canRequest) Res.string.family_scan_permission_desc
                    else Res.string.family_scan_permission_locked
                ),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.height(6.dp))
            AppButton(
                onClick = {
                    // 还能请求时直接请求权限，否则跳转系统设置。
                    if (canRequest) onRequest()
                    else openAppSettings()
                },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(),
            ) {
                Text(
                    stringResource(
                        if (canRequest) Res.string.family_scan_permission_grant
                        else Res.string.family_scan_permission_settings
                    )
                )
            }
            AppTextButton(stringResource(Res.string.family_cancel), onBack)
        }
    }
}

/**
 * Shows the hint, an error row with a close button only while error is non-null, and the photo
 * button.
 */
@Composable
private fun ScanFooter(
    error: ScanError?,
    onDismissError: () -> Unit,
    onPickPhoto: () -> Unit,
) {
    Column(
        Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            stringResource(Res.string.family_scan_hint),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        if (error != null) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets a long message wrap while the close button stays visible at the
                // row's end.
                Text(
                    stringResource(error.message()),
                    Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodyMedium,
                )
                AppTextButton(stringResource(Res.string.family_close), onDismissError)
            }
        }
        AppButton(onPickPhoto, Modifier.widthIn(max = 360.dp).fillMaxWidth()) {
            Text(stringResource(Res.string.family_scan_photo))
        }
    }
}

/**
 * 四周半透明遮罩，中间留出取景框，并绘制四角标记。
 */
@Composable
private fun ScanMask() {
    // The corner marks use the theme's scrim colour, while the dimmed area uses fixed black at 45%
    // alpha.
    val color = MaterialTheme.colorScheme.scrim
    Canvas(Modifier.fillMaxSize()) {
        // Square frame centred in the canvas; e.g. a 1080×1920 px canvas at density 3: 1080 × 0.68
        // = 734.4 against 280 dp = 840 px, so side = 734.4, left = 172.8, top = 592.8.
        val side = minOf(size.minDimension * SCAN_FRAME_RATIO, SCAN_FRAME_MAX.toPx())
        val left = (size.width - side) / 2f
        val top = (size.height - side) / 2f
        val right = left + side
        val bottom = top + side
        val overlay = Color(0xFF000000).copy(alpha = 0.45f)
        // Top, bottom, left and right bands leave the frame clear. The side bands span only the
        // frame's height so they don't overlap the others, and coerceAtLeast keeps the sizes
        // non-negative.
        drawRect(overlay, Offset.Zero, Size(size.width, top.coerceAtLeast(0f)))
        drawRect(overlay, Offset(0f, bottom), Size(size.width, (size.height - top - side).coerceAtLeast(0f)))
        drawRect(overlay, Offset(0f, top), Size(left, side))
        drawRect(overlay, Offset(right, top), Size((size.width - left - side).coerceAtLeast(0f), side))

        val lineColor = color
        // A stroke of 1.4% and an arm length of 14% of the side scale the marks with the frame;
        // with side 734.4 that is about 10.3 and 102.8 px.
        val stroke = side * 0.014f
        val corner = side * 0.14f
        // Each corner is one horizontal and one vertical rect, offset inward from the frame edges
        // so the marks stay inside the frame.
        drawRect(lineColor, Offset(left, top), Size(corner, stroke))
        drawRect(lineColor, Offset(left, top), Size(stroke, corner))
        drawRect(lineColor, Offset(right - corner, top), Size(corner, stroke))
        drawRect(lineColor, Offset(right - stroke, top), Size(stroke, corner))
        drawRect(lineColor, Offset(left, bottom - stroke), Size(corner, stroke))
        drawRect(lineColor, Offset(left, bottom - corner), Size(stroke, corner))
        drawRect(lineColor, Offset(right - corner, bottom - stroke), Size(corner, stroke))
        drawRect(lineColor, Offset(right - stroke, bottom - corner), Size(stroke, corner))
    }
}
