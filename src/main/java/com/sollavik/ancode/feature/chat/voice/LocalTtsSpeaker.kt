/*
 * Speaks text through Android's TextToSpeech and suspends until the utterance callback resumes the
 * caller. getOrCreate builds the engine lazily, suspends until initialisation resumes it, and
 * caches it in instance. speak, stop and close all act on that cached engine. Each speak stops the
 * engine first, registers its callback under a random UUID, then queues the text. close drops the
 * cache, so the next speak builds a new engine.
 */
package com.sollavik.ancode.feature.chat.voice

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.AndroidTtsEngine
import unnamed.CloseableResource
import unnamed.ObservableController
import unnamed.ProcessingException
import unnamed.TtsInitListener
import unnamed.UtteranceCallback

/**
 * 基于系统 TextToSpeech 的极简 speak()。
 *
 * 设计要点：
 * - 每个 speak() 调用前先 stop()
 * - close() 释放 TTS 引擎
 */
class LocalTtsSpeaker : KoinComponent {
  private val context: Context by inject()

  /**
   * Null until the first engine is created, and again after close.
   */
  private var instance: CloseableResource? = null

  private suspend fun getOrCreate(): CloseableResource = instance ?: suspendCoroutine<CloseableResource> { cont ->
    val ref = Ref.ObjectRef<TextToSpeech?>()
    try {
      val listener = TtsInitListener(cont, ref)
      // ref is set only after the constructor returns, so the listener sees null in it if it runs
      // earlier.
      ref.element = TextToSpeech(context, listener, null)
    } catch (t: Throwable) {
      // Constructor failures reach the caller of speak as ProcessingException.
      cont.resumeWithException(ProcessingException("Error while trying to load Text-to-Speech service", t))
    }
  }.also { instance = it }

  @OptIn(ExperimentalUuidApi::class)
  suspend fun speak(text: String) {
    val engine = getOrCreate()
    suspendCancellableCoroutine<Unit> { cont ->
      val callback = UtteranceCallback {
        cont.resumeWith(it)
      }
      val controller = engine as ObservableController
      controller.stop()
      val tts = controller as AndroidTtsEngine
      val initialized = tts.initialized
      // An initialised, idle engine is marked as speaking; an uninitialised one instead flags the
      // request as queued.
      if (initialized && !controller.speaking) {
        controller.speaking = true
        controller.speakingState.value = true
      }
      if (!initialized) {
        controller.queuedState.value = true
      }
      // 以随机 UUID 作为 utteranceId 登记回调
      val uuid = Uuid.random()
      val utteranceId = uuid.toString()
      val registry = tts.registry
      // Filling both maps lets a callback be found from its utteranceId through the UUID.
      registry.callbacksByUuid[uuid] = callback
      registry.uuidsByUtteranceId[utteranceId] = uuid
      registry.count++
      val bundle = Bundle()
      // volume is a percentage, so 80 becomes 0.8f.
      bundle.putFloat("volume", tts.volume / 100f)
      bundle.putString("utteranceId", utteranceId)
      tts.textToSpeech?.speak(text, TextToSpeech.QUEUE_ADD, bundle, utteranceId)
      // Cancelling the caller's coroutine stops playback.
      cont.invokeOnCancellation { (engine as AndroidTtsEngine).stop() }
    }
  }

  /**
   * Reading context forces the Koin injection to resolve; the result is always true.
   */
  suspend fun isAvailable(): Boolean {
    // 先解析注入的 Context
    context
    return true
  }

  fun stop() {
    // Errors are swallowed, and a null instance does nothing.
    runCatching {
      (instance as AndroidTtsEngine?)?.stop()
    }
  }

  fun close() {
    runCatching {
      (instance as AndroidTtsEngine?)?.close()
    }
    // Cleared even if close threw, so the next speak creates a fresh engine.
    instance = null
  }
}
