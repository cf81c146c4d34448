package com.sollavik.ancode.feature.chat

/**
 * The user's rating of an assistant reply. submitting is true while the rating is being sent.
 */
data class Feedback(
    val messageId: String? = null,
    val reaction: Reaction,
    val dislikeReason: String? = null,
    val submitting: Boolean = false,
) {
    enum class Reaction {
        None,
        ThumbsUp,
        ThumbsDown,
    }
}
