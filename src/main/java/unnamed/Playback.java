/*
 * Contract for playback that starts from a media id and can then be controlled.
 */
package unnamed;

public interface Playback {
    void start(long mediaId, SelectionKey onPlayFromMediaId);

    void pause();

    void resume();

    void stop();

    void seekTo(long position);

    void onCancel();
}
