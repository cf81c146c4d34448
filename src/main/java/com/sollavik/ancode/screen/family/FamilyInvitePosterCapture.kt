/*
 * Captures a poster layer as PNG bytes one frame later, then either shares them or saves them
 * under a fixed name, reporting the result through tips. Sharing tries WeChat first when preferred
 * and falls back to the system share. Illegal-state, illegal-argument and Error failures go to
 * showPosterFailure, and the finally block always clears the header-visible and busy flags.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_tip_poster_saved
import com.sollavik.ancode.resources.family_tip_share_failed
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.StringResource
import androidx.compose.ui.graphics.layer.GraphicsLayer

private fun sharePosterAndReport(
    actions: FamilyInviteShareActions,
    bytes: ByteArray,
    geometryShareLink: String,
    onShowTip: (StringResource) -> Unit,
) {
    // The trailing lambda runs only when sharing fails, and shows the share-failed tip.
    actions.sharePoster(bytes, geometryShareLink) {
        onShowTip(Res.string.family_tip_share_failed)
    }
}

private fun reportPosterSaved(onShowTip: (StringResource) -> Unit) {
    onShowTip(Res.string.family_tip_poster_saved)
}

internal suspend fun familyInvitePosterCapture(
    posterLayer: GraphicsLayer,
    share: Boolean,
    preferWechat: Boolean,
    shareActions: FamilyInviteShareActions,
    showPosterFailure: () -> Unit,
    currentLink: String,
    onShowTip: (StringResource) -> Unit,
    posterHeaderVisible: MutableState<Boolean>,
    posterBusy: MutableState<Boolean>,
) {
    try {
        // Wait for the next frame before capturing the poster layer.
        withFrameNanos { }
        val image = posterLayer.toImageBitmap()
        // PNG encoding runs on Dispatchers.Default, off the frame-driven caller.
        val bytes = withContext(Dispatchers.Default) { image.toPngBytes()!! }
        if (share) {
            val geometryShareLink = currentLink
            fun shareViaSystem() {
                sharePosterAndReport(shareActions, bytes, geometryShareLink, onShowTip)
            }
            if (preferWechat) {
                // A false result means the WeChat route never started, so the system share runs at
                // once; a FAILED outcome reported later falls back through the callback instead.
                val handled = shareActions.sharePosterToWechat(bytes) { outcome ->
                    if (outcome == WechatShareOutcome.FAILED) {
                        shareViaSystem()
                    }
                }
                if (!handled) {
                    shareViaSystem()
                }
            } else {
                shareViaSystem()
            }
        } else {
            // Success shows the poster-saved tip, and failure reuses showPosterFailure.
            shareActions.savePoster(
                bytes,
                "family-invite.png",
                { reportPosterSaved(onShowTip) },
                showPosterFailure,
            )
        }
    } catch (e: CancellationException) {
        throw e
    } catch (_: IllegalStateException) {
        showPosterFailure()
    } catch (_: IllegalArgumentException) {
        showPosterFailure()
    } catch (_: Error) {
        showPosterFailure()
    } finally {
        // Because these run in finally, cancellation or an uncaught exception still resets both
        // flags.
        posterHeaderVisible.value = false
        posterBusy.value = false
    }
}
