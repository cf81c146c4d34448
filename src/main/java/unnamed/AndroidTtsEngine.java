/*
 * Wraps an Android TextToSpeech instance as an observable speech controller. The constructor picks
 * the engine's active or default voice, turns the engine's voice set into a lazy sequence, and
 * registers a progress listener that forwards start and completion callbacks to onTtsStarted and
 * onTtsCompleted. stop halts the engine and resets utterances.count. close detaches the listener,
 * shuts the engine down and nulls tts, after which every engine call here is skipped.
 */
package unnamed;

import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import nl.dravevik.tts.utils.VoiceAndroidModern;

public final class AndroidTtsEngine extends ObservableController {

    public final VoiceAndroidModern defaultVoice;
    public TextToSpeech tts;
    public final boolean supportsUtteranceIds = true;
    public final Sequence voices;
    public final int queueLimit = 100;

    public AndroidTtsEngine(TextToSpeech engine) {
        this.tts = engine;
        Voice modernDefault = null;
        if (engine != null) {
            Voice engineDefault = engine.getVoice();
            // Prefers the voice currently set on the engine and falls back to the engine default.
            // With a null engine both stay null, so defaultVoice is null.
            modernDefault = engineDefault != null ? engineDefault : engine.getDefaultVoice();
        }
        this.defaultVoice = modernDefault != null ? new VoiceAndroidModern(modernDefault, true) : null;
        TextToSpeech current = this.tts;
        // getVoices may return null, so an empty set is used instead, which makes voices an empty
        // sequence.
        Set<Voice> available = current != null ? current.getVoices() : null;
        if (available == null) {
            available = SetsKt.emptySet();
        }
        // Sequence mapping is lazy: each voice goes through the mapping function only when voices
        // is iterated, and again on every new iteration.
        this.voices = SequencesKt.map(CollectionsKt.asSequence((Iterable) available), new MultiFunction1(7, this));
        TextToSpeech listenerTarget = this.tts;
        if (listenerTarget != null) {
            listenerTarget.setOnUtteranceProgressListener(new TtsProgressListener(new SwitchFunctionReference(1,this,AndroidTtsEngine.class, "onTtsStarted", "onTtsStarted(Lkotlin/uuid/Uuid;)V",0,8), new ScriptRuntimeFunctionRef(2,this,AndroidTtsEngine.class, "onTtsCompleted", "onTtsCompleted(Lkotlin/uuid/Uuid;Ljava/lang/Object;)V",0,11)));
        }
    }

    @Override
    public void stop() {
        TextToSpeech engine = this.tts;
        if (engine != null) {
            engine.stop();
        }
        // The count is reset even when there is no engine.
        utterances.count = 0;
        // supportsUtteranceIds is a final true, so this branch never runs and stop leaves
        // isRunning unchanged.
        if (!this.supportsUtteranceIds) {
            this.isRunning.setValue(false);
        }
    }

    @Override
    public void close() {
        super.close();
        TextToSpeech engine = this.tts;
        if (engine != null) {
            // The listener is removed before shutdown so that later engine callbacks have no
            // listener to reach.
            engine.setOnUtteranceProgressListener(null);
        }
        TextToSpeech current = this.tts;
        if (current != null) {
            current.shutdown();
        }
        // A null tts makes later stop and close calls skip the engine.
        this.tts = null;
    }
}
