/*
 * Holds an opacity and its alpha byte, kept in step by setOpacity.
 */
package unnamed;

public final class OpacityState {

    public float opacity;
    public int alphaByte;
    public long startTime;

    public final void setOpacity(float opacity) {
        // The byte is recomputed only on change and truncated, so 0.5 gives 127.
        if (opacity != this.opacity) {
            this.opacity = opacity;
            this.alphaByte = (int) (opacity * 255.0f);
        }
    }
}
