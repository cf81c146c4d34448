/*
 * Holds an item list and an AttributeBag field named lock, both created fresh for each instance.
 */
package unnamed;

import java.util.ArrayList;

public final class BufferHolder {
    public final ArrayList items = new ArrayList();
    public final AttributeBag lock = new AttributeBag();

    public BufferHolder(BufferConfig bufferConfig) {
    }
}
