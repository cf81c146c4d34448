/*
 * Holds an ObjectPool with an array of RingBuffer2 and a status that starts at 0. Because status
 * is volatile, writes to it are visible across threads.
 */
package unnamed;

public final class ItemHolder {
    public final ObjectPool source;
    public final RingBuffer2[] items;
    public volatile int status;

    public ItemHolder(ObjectPool source, RingBuffer2[] ringBuffer2Arr) {
        this.source = source;
        this.items = ringBuffer2Arr;
        this.status = 0;
    }
}
