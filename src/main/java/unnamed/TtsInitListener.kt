/*
 * Bridges the TextToSpeech init callback to a coroutine. On success it wraps the instance held in
 * resultHolder in an AndroidTtsEngine and resumes with it. Otherwise it resumes with an exception
 * chosen from the status code.
 */
package unnamed

import android.speech.tts.TextToSpeech
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

class TtsInitListener(
    val continuation: Continuation<AndroidTtsEngine>,
    val resultHolder: Ref.ObjectRef<TextToSpeech?>,
) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            val speech = resultHolder.element
            // If the holder is still empty, this throws instead of resuming the continuation.
            if (speech == null) {
                Intrinsics.throwUninitializedPropertyAccessException("obj")
            }
            val engine = AndroidTtsEngine(speech)
            continuation.resumeWith(Result.success(engine))
            // Returning here keeps the failure path below from resuming the continuation a second
            // time.
            return
        }
        // Network errors and timeouts map to the same TtsException(2), invalid-request and
        // synthesis errors both give TextInputSynthesisException, and unknown codes give
        // TtsException(4).
        val cause = when (status) {
            TextToSpeech.ERROR_NOT_INSTALLED_YET -> TtsException("The TTS engine that should handle this request has not been installed (yet)", null)
            TextToSpeech.ERROR_INVALID_REQUEST -> TextInputSynthesisException()
            TextToSpeech.ERROR_NETWORK_TIMEOUT -> TtsException(2)
            TextToSpeech.ERROR_NETWORK -> TtsException(2)
            TextToSpeech.ERROR_OUTPUT -> TtsException("TTS synthesis unavailable due to device audio output error", null)
            TextToSpeech.ERROR_SERVICE -> TtsException("The TTS engine crashed while processing the request", null)
            TextToSpeech.ERROR_SYNTHESIS -> TextInputSynthesisException()
            else -> TtsException(4)
        }
        continuation.resumeWith(Result.failure(cause))
    }
}
