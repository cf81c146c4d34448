// Stand-in for the renamed text-to-speech library's Android engine (TextToSpeech with utterance callbacks).
package unnamed

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.MutableStateFlow

open class ProcessingException(message: String?, cause: Throwable?) : Exception(message, cause)

open class BaseTtsException(message: String?, cause: Throwable?) : ProcessingException(message, cause)

open class SynthesisException(message: String?, cause: Throwable?) : BaseTtsException(message, cause)

/** Receives the outcome of one utterance. */
fun interface UtteranceCallback {
    fun invoke(result: Result<Unit>)
}

@OptIn(ExperimentalUuidApi::class)
class UtteranceRegistry {
    val callbacksByUuid: MutableMap<Uuid, UtteranceCallback> = LinkedHashMap()
    val uuidsByUtteranceId: MutableMap<String, Uuid> = LinkedHashMap()
    var count = 0
}

abstract class ObservableController : CloseableResource {
    val registry = UtteranceRegistry()
    val speakingState = MutableStateFlow(false)
    val queuedState = MutableStateFlow(false)
    var speaking = false

    abstract fun stop()

    override fun close() {
        stop()
        registry.callbacksByUuid.clear()
        registry.uuidsByUtteranceId.clear()
        registry.count = 0
    }
}

@OptIn(ExperimentalUuidApi::class)
class AndroidTtsEngine(var textToSpeech: TextToSpeech?) : ObservableController() {
    val initialized = true
    var volume = 100

    init {
        textToSpeech?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) = Unit

            override fun onDone(utteranceId: String?) = finish(utteranceId, Result.success(Unit))

            override fun onStop(utteranceId: String?, interrupted: Boolean) =
                finish(utteranceId, Result.failure(SynthesisException("TTS synthesis was interrupted by a call to stop() or close()", null)))

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) =
                finish(utteranceId, Result.failure(SynthesisException("Error while trying to synthesise text input", null)))

            override fun onError(utteranceId: String?, errorCode: Int) =
                finish(utteranceId, Result.failure(SynthesisException("TTS error $errorCode", null)))
        })
    }

    private fun finish(utteranceId: String?, result: Result<Unit>) {
        val uuid = registry.uuidsByUtteranceId.remove(utteranceId ?: return) ?: return
        val callback = registry.callbacksByUuid.remove(uuid)
        if (registry.count > 0) registry.count--
        if (registry.count == 0) {
            speaking = false
            speakingState.value = false
        }
        callback?.invoke(result)
    }

    override fun stop() {
        textToSpeech?.stop()
        registry.count = 0
        speaking = false
        speakingState.value = false
    }

    override fun close() {
        super.close()
        textToSpeech?.setOnUtteranceProgressListener(null)
        textToSpeech?.shutdown()
        textToSpeech = null
    }
}
