/*
 * Uploads avatar bytes as a single multipart part named file, with fixed crop values that cover
 * the whole image, and returns the thumbnail URL from the response data. Empty input and failed
 * responses are raised through error(), so callers receive IllegalStateException rather than
 * ApiException.
 */
package com.sollavik.ancode.network

import com.sollavik.ancode.api_contract.dto.AvatarCropDTO
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders

/**
 * Crop that spans the whole image: it starts at 0,0, and its width and height are both 1.0.
 */
private val AlreadyCropped = AvatarCropDTO(
    left = 0.0f,
    top = 0.0f,
    width = 1.0f,
    height = 1.0f,
    orientation = 1,
)

public suspend fun ServerApi.uploadAvatarImage(
    bytes: ByteArray,
    fileName: String,
    scene: String,
): String? {
    if (bytes.isEmpty()) {
        error("图片内容为空")
    }
    val uploadedImage = uploadAvatar(
        body = MultiPartFormDataContent(
            formData {
                append(
                    key = "file",
                    value = bytes,
                    headers = Headers.build {
                        append(HttpHeaders.ContentType, ContentType.Image.Any.toString())
                        append(HttpHeaders.ContentDisposition, "filename=\"$fileName\"")
                    },
                )
            },
        ),
        scene = scene,
        cropLeft = AlreadyCropped.left,
        cropTop = AlreadyCropped.top,
        cropWidth = AlreadyCropped.width,
        cropHeight = AlreadyCropped.height,
        orientation = AlreadyCropped.orientation,
    )

    // Both a non-200 code and null data fail. A null server message gives empty error text.
    if (uploadedImage.code != API_SUCCESS_CODE || uploadedImage.data == null) {
        error(uploadedImage.message ?: "")
    }
    return uploadedImage.data!!.thumbnailUrl
}
