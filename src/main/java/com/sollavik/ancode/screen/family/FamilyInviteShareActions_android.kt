package com.sollavik.ancode.screen.family

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.FileProvider
import com.sollavik.ancode.common.pay.WechatScene
import com.sollavik.ancode.common.pay.WechatShare
import com.sollavik.ancode.common.pay.WechatShareResult
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Builds the save and share actions for the family invite screen. The launcher has to be
 * registered during composition. pendingSave is the state the actions object and the launcher's
 * result callback share. The object is rebuilt only when context, launcher or scope change, and
 * pendingSave keeps its value across rebuilds.
 */
@Composable
internal fun rememberFamilyInviteShareActions(): FamilyInviteShareActions {
    val context = LocalContext.current
    // On releases before Q this is the only route by which the poster bytes and their callbacks
    // reach the picker result. It stays null whenever no picker save is in flight.
    val pendingSave = remember { mutableStateOf<PendingPosterSave?>(null) }
    val saveScope = rememberCoroutineScope()
    // The input to launch is the suggested file name. The result Uri is null when the user cancels
    // the picker.
    val saveLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.CreateDocument("image/png"),
    ) { uri -> writePendingPosterToUri(pendingSave, context, uri) }
    return remember(context, saveLauncher, saveScope) {
        AndroidFamilyInviteShareActions(
            context = context,
            saveScope = saveScope,
            pendingSave = pendingSave,
            saveLauncher = saveLauncher,
        )
    }
}

/**
 * Takes the pending poster and clears the state before anything else, so a second result can never
 * write the same poster or call its callbacks again. A cancelled picker (null uri) or a missing
 * pending save returns without calling either callback.
 */
private fun writePendingPosterToUri(
    pendingSave: MutableState<PendingPosterSave?>,
    context: Context,
    uri: Uri?,
) {
    val pending = pendingSave.value
    pendingSave.value = null
    if (uri == null || pending == null) return
    try {
        val stream = context.contentResolver.openOutputStream(uri)
        // openOutputStream can return null instead of throwing, so this case needs its own failure
        // path.
        if (stream == null) {
            pending.onFailure()
            return
        }
        // use closes the stream even if write throws. An IOException from write, flush or close
        // lands in the catch below and becomes onFailure.
        stream.use { output ->
            output.write(pending.imagePng)
            output.flush()
        }
        pending.onSuccess()
    } catch (_: IOException) {
        pending.onFailure()
    } catch (_: SecurityException) {
        pending.onFailure()
    }
}

/**
 * Writes the poster straight into the shared image collection and throws on any failure, which the
 * caller turns into onFailure. IS_PENDING = 1 keeps the row hidden until the bytes are written,
 * and the update further down sets it to 0 to publish it. These MediaStore columns need Q or
 * later, which is the only release range savePoster calls this from.
 */
private fun savePosterToAlbum(context: Context, imagePng: ByteArray, fileName: String) {
    val resolver = context.contentResolver
    // The check is case-sensitive. "invite" becomes "invite.png", "invite.png" stays as it is, and
    // "invite.PNG" becomes "invite.PNG.png".
    val displayName = if (fileName.endsWith(".png")) fileName else "$fileName.png"
    val collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        put(
            MediaStore.Images.Media.RELATIVE_PATH,
            Environment.DIRECTORY_PICTURES + "/AnCode",
        )
        put(MediaStore.Images.Media.IS_PENDING, 1)
    }
    val uri = resolver.insert(collection, values)
        ?: throw IOException("Unable to create the poster in the photo album.")
    try {
        // A null stream is turned into an IOException so the cleanup below still deletes the
        // inserted row.
        resolver.openOutputStream(uri, "w")?.use { output ->
            output.write(imagePng)
            output.flush()
        } ?: throw IOException("Unable to open the poster output stream.")
        val publishValues = ContentValues().apply {
            put(MediaStore.Images.Media.IS_PENDING, 0)
        }
        // If zero rows were updated, the image was never published and would stay pending, so this
        // counts as a failure.
        if (resolver.update(uri, publishValues, null, null) == 0) {
            throw IOException("Unable to publish the poster in the photo album.")
        }
    } catch (error: IOException) {
        resolver.delete(uri, null, null)
        throw error
    } catch (error: SecurityException) {
        resolver.delete(uri, null, null)
        throw error
    } catch (error: IllegalArgumentException) {
        resolver.delete(uri, null, null)
        throw error
    }
}

private class AndroidFamilyInviteShareActions(
    private val context: Context,
    private val saveScope: CoroutineScope,
    private val pendingSave: MutableState<PendingPosterSave?>,
    private val saveLauncher: ManagedActivityResultLauncher<String, Uri?>,
) : FamilyInviteShareActions {
    override val canShare: Boolean = true

    override fun savePoster(
        imagePng: ByteArray,
        fileName: String,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
    ) {
        // An empty image fails at once, before any MediaStore or picker work starts.
        if (imagePng.isEmpty()) {
            onFailure()
            return
        }
        // On Q and later the write runs on Dispatchers.IO, and the callbacks run back in saveScope
        // after withContext returns. If the composition leaves and the scope is cancelled, neither
        // callback runs, because CancellationException is not caught.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveScope.launch {
                try {
                    withContext(Dispatchers.IO) {
                        savePosterToAlbum(context, imagePng, fileName)
                    }
                    onSuccess()
                } catch (_: IOException) {
                    onFailure()
                } catch (_: SecurityException) {
                    onFailure()
                } catch (_: IllegalArgumentException) {
                    onFailure()
                }
            }
            return
        }

        // Older releases let the user pick the destination; the launcher result writes the pending poster.
        pendingSave.value = PendingPosterSave(
            imagePng = imagePng,
            onSuccess = onSuccess,
            onFailure = onFailure,
        )
        // launch can throw when no activity handles the create-document intent or when the
        // launcher cannot start. Clearing pendingSave stops a later result from writing this
        // poster.
        try {
            saveLauncher.launch(fileName)
        } catch (_: ActivityNotFoundException) {
            pendingSave.value = null
            onFailure()
        } catch (_: IllegalStateException) {
            pendingSave.value = null
            onFailure()
        }
    }

    override fun shareLink(link: String, onFailure: () -> Unit) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, link)
        }
        try {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity. The
            // chooser is given no title.
            context.startActivity(Intent.createChooser(intent, null).withNewTask())
        } catch (_: ActivityNotFoundException) {
            onFailure()
        }
    }

    /**
     * Writes the bytes to a cache file, shares them through a FileProvider content URI, and
     * reports errors only through onFailure. IOException comes from writing the file, and
     * IllegalArgumentException from getUriForFile rejecting the file or authority.
     */
    override fun sharePoster(imagePng: ByteArray, link: String, onFailure: () -> Unit) {
        if (imagePng.isEmpty()) {
            onFailure()
            return
        }
        try {
            val uri = createPosterUri(context, imagePng)
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "image/png"
                putExtra(Intent.EXTRA_STREAM, uri)
                // ClipData carries the read grant for the poster through the chooser.
                clipData = ClipData.newUri(context.contentResolver, "Family invitation", uri)
                // This flag grants the receiving app read access to the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            context.startActivity(Intent.createChooser(intent, null).withNewTask())
        } catch (_: ActivityNotFoundException) {
            onFailure()
        } catch (_: IOException) {
            onFailure()
        } catch (_: IllegalArgumentException) {
            onFailure()
        }
    }

    /**
     * Returns false without calling onResult when WechatShare is unavailable or the image is
     * empty. True only means the image was passed to shareImage. Its callback result is mapped to
     * an outcome, and every Failed collapses to FAILED, dropping its details.
     */
    override fun sharePosterToWechat(
        imagePng: ByteArray,
        onResult: (WechatShareOutcome) -> Unit,
    ): Boolean {
        if (!WechatShare.isAvailable() || imagePng.isEmpty()) return false
        WechatShare.shareImage(
            imagePng = imagePng,
            scene = WechatScene.Session,
        ) { result ->
            onResult(
                when (result) {
                    WechatShareResult.Success -> WechatShareOutcome.SUCCESS
                    WechatShareResult.Cancelled -> WechatShareOutcome.CANCELLED
                    is WechatShareResult.Failed -> WechatShareOutcome.FAILED
                },
            )
        }
        return true
    }
}

private fun createPosterUri(context: Context, imagePng: ByteArray): Uri {
    // A random UUID in each name keeps repeated shares from overwriting one another's cache file.
    val file = File(context.cacheDir, "family-invite-${UUID.randomUUID()}.png")
    file.writeBytes(imagePng)
    // The authority must match a FileProvider declared for the app. For a package named a.b, the
    // authority is "a.b.provider".
    return FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
}


internal fun ImageBitmap.toPngBytes(): ByteArray? {
    val bitmap = asAndroidBitmap()
    val output = ByteArrayOutputStream()
    // PNG is lossless, so the quality value of 100 has no effect. A failed compress throws
    // IllegalArgumentException through require.
    require(bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)) { "PNG encoding failed." }
    val bytes = output.toByteArray()
    require(bytes.isNotEmpty()) { "PNG encoding produced no bytes." }
    return bytes
}

/**
 * addFlags modifies the receiver and returns it, so the intent passed in is the one started.
 */
private fun Intent.withNewTask(): Intent = addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
