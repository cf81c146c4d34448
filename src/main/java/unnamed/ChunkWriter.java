/*
 * Holds mutable state for one chunk tied to its owner: a name, a write position, optional start
 * and end times, and a byte buffer that starts empty.
 */
package unnamed;

public final class ChunkWriter {
    public String name;
    public final ChunkOwner owner;
    public int position = 0;
    public Long startTime;
    public Long endTime;
    public byte[] buffer = new byte[0];

    public ChunkWriter(ChunkOwner chunkOwner) {
        this.owner = chunkOwner;
    }
}
