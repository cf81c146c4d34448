/*
 * Adapts Android utterance progress callbacks to app callbacks keyed by a Uuid parsed from the
 * utterance id. Ids that do not parse are silently ignored in every callback. onStart goes to
 * startCallback. Stop, done and error go to resultCallback with a kotlin Result: success with
 * Unit, or failure with an exception chosen from the error code.
 */
package unnamed;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.uuid.Uuid;

public final class TtsProgressListener extends UtteranceProgressListener {
    public final UuidConsumer startCallback;
    public final ScriptRuntimeFunctionRef resultCallback;

    public TtsProgressListener(UuidConsumer startCallback, ScriptRuntimeFunctionRef resultCallback) {
        this.startCallback = startCallback;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onStart(String str) {
        // The utterance id is expected to be a Uuid string; only ids that parse reach either
        // callback.
        Uuid uuid = UuidParsing.parseUuidOrNull(str);
        if (uuid == null) {
            return;
        }
        startCallback.invoke(uuid);
    }

    @Override
    public void onStop(String str, boolean interrupted) {
        Uuid uuid = UuidParsing.parseUuidOrNull(str);
        if (uuid == null) {
            return;
        }
        ScriptRuntimeFunctionRef callback = resultCallback;
        // The interrupted flag is not consulted: any stop is reported as this failure.
        TextInputSynthesisException error = new TextInputSynthesisException("TTS synthesis was interrupted by a call to stop() or close()", null);
        Result.Companion companion = Result.Companion;
        // box_impl wraps the inline Result into an object so it can be passed to the generic
        // callback.
        Result result = Result.box_impl(Result.constructor_impl(ResultKt.createFailure(error)));
        callback.invoke(uuid, result);
    }

    @Override
    public void onDone(String str) {
        Uuid uuid = UuidParsing.parseUuidOrNull(str);
        if (uuid == null) {
            return;
        }
        ScriptRuntimeFunctionRef callback = resultCallback;
        Result.Companion companion = Result.Companion;
        Result result = Result.box_impl(Result.constructor_impl(Unit.INSTANCE));
        callback.invoke(uuid, result);
    }

    @Override
    public void onError(String str) {
        Uuid uuid = UuidParsing.parseUuidOrNull(str);
        if (uuid == null) {
            return;
        }
        ScriptRuntimeFunctionRef callback = resultCallback;
        Result.Companion companion = Result.Companion;
        // The single-argument onError carries no code, so it reports the same TtsError(4) that
        // unknown codes get in the two-argument version.
        Result result = Result.box_impl(Result.constructor_impl(ResultKt.createFailure(new TtsError(4))));
        callback.invoke(uuid, result);
    }

    @Override
    public void onError(String str, int errorCode) {
        Uuid uuid = UuidParsing.parseUuidOrNull(str);
        if (uuid == null) {
            return;
        }
        ScriptRuntimeFunctionRef callback = resultCallback;

        Throwable error;

        // Maps platform error codes to exceptions. Network timeout and network failure both become
        // TtsError(2), and invalid request and synthesis failure both become
        // TextInputSynthesisException.
        switch (errorCode) {
            case TextToSpeech.ERROR_NOT_INSTALLED_YET:
                error = new TtsError("The TTS engine that should handle this request has not been installed (yet)", null);
                break;
            case TextToSpeech.ERROR_INVALID_REQUEST:
                error = new TextInputSynthesisException();
                break;
            case TextToSpeech.ERROR_NETWORK_TIMEOUT:
                error = new TtsError(2);
                break;
            case TextToSpeech.ERROR_NETWORK:
                error = new TtsError(2);
                break;
            case TextToSpeech.ERROR_OUTPUT:
                error = new TtsError("TTS synthesis unavailable due to device audio output error", null);
                break;
            case TextToSpeech.ERROR_SERVICE:
                error = new TtsError("The TTS engine crashed while processing the request", null);
                break;
            case TextToSpeech.ERROR_SYNTHESIS:
                error = new TextInputSynthesisException();
                break;
            // Any code not listed above, including ones added to the platform later, becomes
            // TtsError(4).
            default:
                error = new TtsError(4);
                break;
        }

        Result.Companion companion = Result.Companion;
        Result result = Result.box_impl(Result.constructor_impl(ResultKt.createFailure(error)));
        callback.invoke(uuid, result);
    }
}
