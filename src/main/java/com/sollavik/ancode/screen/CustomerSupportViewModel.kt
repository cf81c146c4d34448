/*
 * Drives a customer support feedback screen. An Orbit container holds the selected issue type, the
 * description text and a list of image entries, and each public function runs as an intent that
 * reduces that state or queues user messages. Picked images are appended as uploading
 * placeholders, sent one at a time as multipart uploads, and then patched by id with the returned
 * URL or an error text. A retry reuses the kept source file for a single entry. Submit checks the
 * text length and image status before sending the type, the trimmed text and the uploaded URLs,
 * and switches the load flag around the request.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.data.dto.SupportFeedbackDTO
import com.sollavik.ancode.network.BaseApiViewModel
import com.sollavik.ancode.network.InitialLoad
import com.sollavik.ancode.network.failureReason
import com.sollavik.ancode.network.isSuccess
import com.sollavik.ancode.network.requireData
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.feedback_content_length_invalid
import com.sollavik.ancode.resources.feedback_image_expired
import com.sollavik.ancode.resources.feedback_image_limit_trimmed
import com.sollavik.ancode.resources.feedback_image_upload_failed
import com.sollavik.ancode.resources.feedback_images_upload_failed_retry
import com.sollavik.ancode.resources.feedback_images_uploading
import com.sollavik.ancode.resources.feedback_submit_failed
import com.sollavik.ancode.resources.feedback_submit_success
import com.sollavik.ancode.resources.max_images_allowed
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.http.ContentType
import io.ktor.http.Headers
import kotlin.time.Clock
import org.koin.core.annotation.KoinViewModel
import android.content.Context
import com.mohamedrejeb.calf.io.KmpFile
import com.mohamedrejeb.calf.io.getName
import com.mohamedrejeb.calf.io.readByteArray
import org.koin.core.component.inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@KoinViewModel
class CustomerSupportViewModel : BaseApiViewModel(),
    ContainerHost<CustomerSupportState, CustomerSupportSideEffect> {

    override val container: Container<CustomerSupportState, CustomerSupportSideEffect> =
        container(CustomerSupportState())

    /**
     * Injected by Koin and passed to the file helpers, which need it to read names and bytes from
     * the picked files.
     */
    private val context: Context by inject()

    /**
     * Maps by the text after the last dot, lowercased, so "Shot.PNG" gives PNG, while a name with
     * no dot or an unlisted extension such as "scan.heic" falls back to JPEG.
     */
    private fun guessImageContentType(fileName: String): ContentType {
        return when (fileName.substringAfterLast('.', "").lowercase()) {
            "png" -> ContentType.Image.PNG
            "gif" -> ContentType.Image.GIF
            "webp" -> ContentType("image", "webp")
            else -> ContentType.Image.JPEG
        }
    }

    private suspend fun uploadImageFile(file: KmpFile): String {
        val bytes = file.readByteArray(context)
        // An empty read throws without a message, so callers show the localized upload-failed
        // string rather than a server text.
        if (bytes.isEmpty()) throw IllegalStateException()

        // A null or blank name becomes "feedback.jpg", which also makes the content type resolve
        // to JPEG.
        val fileName = (file.getName(context) ?: "").ifBlank { "feedback.jpg" }
        val form = formData {
            append("file", bytes, Headers.build {
                append("Content-Type", guessImageContentType(fileName).toString())
                append("Content-Disposition", "filename=\"$fileName\"")
            })
        }
        val resp = api.uploadUserFile(MultiPartFormDataContent(form))
        // The value returned here is what callers store as the entry's remote URL.
        return resp.requireData("上传失败")
    }

    fun onIssueTypeSelected(type: String) = intent {
        reduce { state.copy(selectedType = type) }
    }

    fun onPickImages(files: List<KmpFile>) = intent {
        if (files.isEmpty()) return@intent

        // At most 4 feedback images in total
        val remaining = 4 - state.images.size
        if (remaining <= 0) {
            enqueueMessage(Res.string.max_images_allowed, UiMessageType.ERROR, "4")
            return@intent
        }

        // The remaining slot count is computed once, before any placeholder is added. With 3
        // images already present and 3 picked, remaining is 1, so one file is kept and the trimmed
        // notice gets "4" and "1".
        val filesToAdd = files.take(remaining)
        if (files.size > remaining) {
            enqueueMessage(Res.string.feedback_image_limit_trimmed, UiMessageType.ERROR, "4", remaining.toString())
        }

        // Each upload is awaited before the next placeholder is added. The id joins the current
        // time, the list size after earlier placeholders were appended and the name hash, so files
        // picked in one call get different sizes in their ids.
        filesToAdd.forEach { source ->
            val imageId = "feedback_${Clock.System.now().toEpochMilliseconds()}_${state.images.size}_${(source.getName(context) ?: "").hashCode()}"
            val loadingState = FeedbackImageUiState(
                id = imageId,
                localPath = source.uri.toString(),
                uploading = true,
                sourceFile = source
            )
            // The placeholder goes in before the upload starts, so the entry shows as uploading
            // and already counts toward the limit on later picks.
            reduce { state.copy(images = state.images + loadingState) }

            try {
                val url = uploadImageFile(source)
                // Entries are matched by id, so if this entry was removed while its upload ran,
                // the map matches nothing and the entry is not brought back.
                reduce {
                    state.copy(images = state.images.map {
                        if (it.id == imageId) it.copy(remoteUrl = url, uploading = false, error = null) else it
                    })
                }
            } catch (e: Exception) {
                log.error(e) { "反馈图片上传失败" }
                val errorMessage = e.message
                reduce {
                    state.copy(images = state.images.map {
                        // A null exception message stores a fixed fallback text on the entry,
                        // while the message queued below uses the localized upload-failed string
                        // when the message is null or blank.
                        if (it.id == imageId) it.copy(uploading = false, error = errorMessage ?: "上传失败") else it
                    })
                }
                if (!errorMessage.isNullOrBlank()) {
                    enqueueMessage(message = errorMessage, type = UiMessageType.ERROR)
                } else {
                    enqueueMessage(
                        message = Res.string.feedback_image_upload_failed,
                        type = UiMessageType.ERROR
                    )
                }
            }
        }
    }

    fun onRemoveImage(id: String) = intent {
        reduce { state.copy(images = state.images.filterNot { it.id == id }) }
    }

    fun onRetryImage(id: String) = intent {
        // An unknown id, for example one already removed, makes this a no-op.
        val target = state.images.firstOrNull { it.id == id } ?: return@intent
        val source = target.sourceFile
        // Without a kept source file the image can't be read again, so the user is told it has
        // expired and the entry stays unchanged.
        if (source == null) {
            enqueueMessage(
                message = Res.string.feedback_image_expired,
                type = UiMessageType.ERROR
            )
            return@intent
        }

        // Clears the old error and marks the entry as uploading before the attempt, so the submit
        // checks treat it as in progress.
        reduce {
            state.copy(images = state.images.map {
                if (it.id == id) it.copy(uploading = true, error = null) else it
            })
        }

        try {
            val url = uploadImageFile(source)
            reduce {
                state.copy(images = state.images.map {
                    if (it.id == id) it.copy(remoteUrl = url, uploading = false, error = null) else it
                })
            }
        } catch (e: Exception) {
            log.error(e) { "反馈图片重试上传失败" }
            val errorMessage = e.message
            reduce {
                state.copy(images = state.images.map {
                    if (it.id == id) it.copy(uploading = false, error = errorMessage ?: "上传失败") else it
                })
            }
            if (!errorMessage.isNullOrBlank()) {
                enqueueMessage(message = errorMessage, type = UiMessageType.ERROR)
            } else {
                enqueueMessage(
                    message = Res.string.feedback_image_upload_failed,
                    type = UiMessageType.ERROR
                )
            }
        }
    }

    fun onSubmit() = intent {
        val content = state.descriptionTextState.text.toString().trim()
        // The bounds are inclusive on the trimmed text: 9 characters are rejected, 10 and 200 are
        // accepted, and 201 is rejected.
        if (content.length !in 10..200) {
            enqueueMessage(Res.string.feedback_content_length_invalid, UiMessageType.ERROR, "10", "200")
            return@intent
        }

        // This is checked before the missing-URL check, so an image that is still uploading gets
        // the uploading message rather than the retry message.
        if (state.uploadingCount > 0) {
            enqueueMessage(
                message = Res.string.feedback_images_uploading,
                type = UiMessageType.ERROR
            )
            return@intent
        }

        // Any entry without a remote URL blocks submission until it is retried successfully or
        // removed.
        val hasUploadFailedImage = state.images.any { it.remoteUrl == null }
        if (hasUploadFailedImage) {
            enqueueMessage(
                message = Res.string.feedback_images_upload_failed_retry,
                type = UiMessageType.ERROR
            )
            return@intent
        }

        try {
            // Loading is set inside the try, so the finally block resets to Ready after success,
            // rejection and exception alike.
            reduce { state.copy(initialLoad = InitialLoad.Loading) }

            // The trimmed text is sent, not the raw field value.
            val response = api.submitSupport(
                SupportFeedbackDTO(
                    type = state.selectedType,
                    content = content,
                    images = state.uploadedUrls
                )
            )

            if (response.isSuccess()) {
                enqueueMessage(
                    message = Res.string.feedback_submit_success,
                    type = UiMessageType.SUCCESS
                )
                // The success side effect is posted only on this branch.
                postSideEffect(CustomerSupportSideEffect.SubmitSuccess)
            } else {
                // A server-provided reason is shown as it is; a null or blank one falls back to
                // the localized failure string.
                val failureReason = response.failureReason
                if (!failureReason.isNullOrBlank()) {
                    enqueueMessage(
                        message = failureReason,
                        type = UiMessageType.ERROR
                    )
                } else {
                    enqueueMessage(
                        message = Res.string.feedback_submit_failed,
                        type = UiMessageType.ERROR
                    )
                }
            }
        } catch (e: Exception) {
            // Exceptions from the request are reported the same way as a rejection: their message
            // if present, otherwise the generic failure string.
            log.error(e) { "提交客服反馈失败" }
            val errorMessage = e.message
            if (!errorMessage.isNullOrBlank()) {
                enqueueMessage(
                    message = errorMessage,
                    type = UiMessageType.ERROR
                )
            } else {
                enqueueMessage(
                    message = Res.string.feedback_submit_failed,
                    type = UiMessageType.ERROR
                )
            }
        } finally {
            reduce { state.copy(initialLoad = InitialLoad.Ready) }
        }
    }
}
