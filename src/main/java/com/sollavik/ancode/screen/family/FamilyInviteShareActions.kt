/*
 * Encodes bytes as padded Base64, turning each group of three input bytes into four alphabet
 * characters.
 */
package com.sollavik.ancode.screen.family

fun ByteArray.toBase64(): String {
    // The capacity is the exact output length: 4 bytes give (4+2)/3*4 = 8 characters, and an empty
    // array gives an empty string.
    val sb = StringBuilder((size + 2) / 3 * 4)
    var i = 0
    while (i < size) {
        val i0 = this[i].toInt() and 0xFF
        // Missing trailing bytes read as 0 so the shifts stay defined; their output slots become
        // '='.
        val i1 = if (i + 1 < size) this[i + 1].toInt() and 0xFF else 0
        val i2 = if (i + 2 < size) this[i + 2].toInt() and 0xFF else 0
        sb.append(BASE64_ALPHABET[(i0 ushr 2) and 63])
        sb.append(BASE64_ALPHABET[((i0 shl 4) or (i1 ushr 4)) and 63])
        sb.append(if (i + 1 < size) BASE64_ALPHABET[((i1 shl 2) or (i2 ushr 6)) and 63] else '=')
        sb.append(if (i + 2 < size) BASE64_ALPHABET[i2 and 63] else '=')
        i += 3
    }
    return sb.toString()
}

private const val BASE64_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"

/** 邀请的分享与保存：系统分享链接或海报、分享海报到微信、把海报存进相册。 */
internal interface FamilyInviteShareActions {
    /** Whether this platform can share at all. */
    val canShare: Boolean

    fun savePoster(imagePng: ByteArray, fileName: String, onSuccess: () -> Unit, onFailure: () -> Unit)

    fun shareLink(link: String, onFailure: () -> Unit)

    fun sharePoster(imagePng: ByteArray, link: String, onFailure: () -> Unit)

    /** False when the WeChat route cannot start; true means [onResult] reports the outcome later. */
    fun sharePosterToWechat(imagePng: ByteArray, onResult: (WechatShareOutcome) -> Unit): Boolean
}
