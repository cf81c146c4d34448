/*
 * Builds an AudioFormat log message on demand, with kind choosing among playback, recording or
 * amplitude-collection text. The string is built only when invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LogMessage implements Function0 {
    public final int kind;
    public final AudioFormat format;

    public LogMessage(AudioFormat audioFormat, int kind) {
        this.kind = kind;
        this.format = audioFormat;
    }

    @Override
    public final Object invoke() {
        int messageKind = kind;
        AudioFormat format = this.format;
        // Kind 0 gives the playback-open text and 1 the recording text. Any other kind, such as 2
        // or -1, gives the amplitude text.
        switch (messageKind) {
            case 0:
                return "preparePlayback: AudioTrack opened format=" + format;
            case 1:
                return "Prepared recording with format: " + format;
            // Unlike the first two cases, this one lists four format fields one by one instead of
            // using the format's own string form.
            default:
                int sampleRate = format.sampleRate;
                ChannelLayout channels = format.channels;
                SampleEncoding encoding = format.encoding;
                int bytesPerSample = format.bytesPerSample;
                return "Starting amplitude collection with format: sampleRate=" + sampleRate + ", channels=" + channels + ", encoding=" + encoding + ", bytesPerSample=" + bytesPerSample;
        }

    }
}
