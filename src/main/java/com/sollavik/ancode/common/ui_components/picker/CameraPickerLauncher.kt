package com.sollavik.ancode.common.ui_components.picker

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import com.mohamedrejeb.calf.io.KmpFile
import java.io.File

/** 拍照启动器：调用 [launch] 打开系统相机。 */
interface CameraPickerLauncher {
    fun launch()
}

/**
 * 在缓存目录下建一个照片文件，经应用的 FileProvider（"<包名>.provider"）交给系统相机写入；
 * 拍摄成功时回调该文件，取消或失败时回调 null。
 */
internal class CameraPickerLauncherImpl(
    private val context: Context,
    private val resultLauncher: ActivityResultLauncher<Uri>,
    private val onResult: (KmpFile?) -> Unit,
) : CameraPickerLauncher {
    private var pendingUri: Uri? = null

    override fun launch() {
        val file = File(context.cacheDir, "camera/${System.currentTimeMillis()}.jpg")
        file.parentFile?.mkdirs()
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        pendingUri = uri
        resultLauncher.launch(uri)
    }

    fun onActivityResult(success: Boolean) {
        val uri = pendingUri
        pendingUri = null
        onResult(if (success && uri != null) KmpFile(uri) else null)
    }
}
