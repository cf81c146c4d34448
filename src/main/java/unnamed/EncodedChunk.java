/*
 * Carries one piece of encoded byte data, its sequence index and a flag that marks the last piece.
 */
package unnamed;

public final class EncodedChunk {
    public final int index;
    public final byte[] data;
    public final boolean isLast;

    public EncodedChunk(int index, byte[] data, boolean isLast) {
        this.index = index;
        this.data = data;
        this.isLast = isLast;
    }
}
