/*
 * Iterates a persistent vector whose elements sit in a trie of full 32-element leaves, followed by
 * a separate tail array. It walks the trie first through a TrieIterator, then indexes into the
 * tail. One index counts from 0 across both parts, so a tail position is the index minus the
 * trie's size.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class PersistentVectorIterator extends PersistentVectorBase {

    public final Object[] tail;

    public final TrieIterator trieIterator;

    public PersistentVectorIterator(Object[] objArr, Object[] objArr2, int i, int i2, int i3) {
        super(i, i2, 0);
        // Fails fast with an exception if the trie root is null.
        objArr.getClass();
        this.tail = objArr2;
        // Trie element count, taken from i2 as the vector size: size minus one, rounded down to a
        // multiple of 32. Size 70 gives 64 in the trie and 6 in the tail; size 32 gives 0, so a
        // single leaf stays in the tail.
        int i4 = (i2 - 1) & (-32);
        TrieIterator trieIterator = new TrieIterator(objArr, RangesKt.coerceAtMost(i, i4), i4, i3);
        this.trieIterator = trieIterator;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            Unreachable.fail();
            return null;
        }
        TrieIterator trieIterator = this.trieIterator;
        if (!trieIterator.hasNext()) {
            int i = this.index;
            int i2 = trieIterator.size;
            this.index = i + 1;
            // With a 64-element trie, index 66 returns tail[2] and moves the index to 67.
            return this.tail[i - i2];
        }
        this.index++;
        return trieIterator.next();
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            Unreachable.fail();
            return null;
        }
        int i = this.index;
        TrieIterator trieIterator = this.trieIterator;
        int i2 = trieIterator.size;
        // Above the trie size, a step back stays in the tail: index 65 moves to 64 and returns
        // tail[0].
        if (i > i2) {
            int i3 = i - 1;
            this.index = i3;
            return this.tail[i3 - i2];
        }
        this.index = i - 1;
        return trieIterator.previous();
    }
}
