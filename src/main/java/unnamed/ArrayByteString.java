/*
 * A byte sequence backed directly by an array, whose data always starts at offset 0. The inherited
 * hash field caches the hash, and a value of zero means it has not been computed yet. Two
 * ArrayByteString values with different nonzero cached hashes are known to differ without
 * comparing any bytes.
 */
package unnamed;

import java.util.Iterator;

public class ArrayByteString extends ByteSequence {
  public final byte[] bytes;

  public ArrayByteString(byte[] bytes) {
    this.hash = 0;
    // getClass() throws NullPointerException for a null array before the array is stored.
    bytes.getClass();
    this.bytes = bytes;
  }

  public int offsetIntoBytes() {
    return 0;
  }

  @Override
  public byte internalByteAt(int index) {
    return bytes[index];
  }

  public byte byteAt(int index) {
    return bytes[index];
  }

  @Override
  public int size() {
    return bytes.length;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ByteSequence)) {
      return false;
    }
    if (size() != ((ByteSequence) other).size()) {
      return false;
    }
    if (size() == 0) {
      return true;
    }
    // For two array-backed strings, only the cached hashes and the bytes are compared. For
    // example, hashes 7 and 9 return false straight away.
    if (other instanceof ArrayByteString) {
      ArrayByteString otherString = (ArrayByteString) other;
      // A zero hash means it was not computed yet
      int thisHash = hash;
      int thatHash = otherString.hash;
      if (thisHash == 0 || thatHash == 0 || thisHash == thatHash) {
        int size = size();
        if (size > otherString.size()) {
          throw new IllegalArgumentException("Length too large: " + size + size());
        }
        if (size > otherString.size()) {
          throw new IllegalArgumentException("Ran off end of other: 0, " + size + ", "
              + otherString.size());
        }
        byte[] thisBytes = bytes;
        byte[] thatBytes = otherString.bytes;
        for (int i = offsetIntoBytes(), j = otherString.offsetIntoBytes(),
             k = size + offsetIntoBytes(); i < k; ++i, ++j) {
          if (thisBytes[i] != thatBytes[j]) {
            return false;
          }
        }
        return true;
      } else {
        return false;
      }
    }
    // For any other ByteSequence type, the decision is left to that type's equals.
    return other.equals(this);
  }

  @Override
  public final Iterator iterator() {
    return new IndexedIterator(this);
  }
}
