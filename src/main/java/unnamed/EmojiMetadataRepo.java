/*
 * Builds an emoji lookup from an offset-based table of glyph entries. The constructor reads the
 * length of the field-6 entry vector and packs each entry's field-4 codepoint into two chars per
 * entry. It then sorts entry indices, groups them by their level-0 node value and builds one trie
 * per group into a shared long array. Group roots go into three lookups: a dense table from
 * 0x1F300 up to the highest such start, a fixed 448-slot table from 0x2600, and parallel arrays
 * for the rest. GlyphInfo objects are created lazily per index under a lock.
 */
package unnamed;

import android.graphics.Typeface;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class EmojiMetadataRepo {
    /**
     * Guards lazy creation in getMetadataItem; nothing else here takes it.
     */
    public final Object lock = new Object();
    public long[] emojiSetBits;
    /**
     * Two slots per entry, at i*2 and i*2+1, filled by Character.toChars in the constructor.
     */
    public final char[] emojiChars;
    public int[] supplementalIndexes;
    public int[] basicIndexes;
    public int[] otherIndexes;
    /**
     * Parallel with otherIndexes: position k holds a group's start codepoint, and otherIndexes[k]
     * holds its trie root.
     */
    public int[] otherCodepoints;

    public final ByteBufferTable metadataReader;
    /**
     * Same length as the entry vector; slots stay null until getMetadataItem fills them.
     */
    public GlyphInfo[] metadataItems;
    public int metadataItemCount;

    public final Typeface typeface;

    public EmojiMetadataRepo(Typeface typeface2, ByteBufferTable byteBufferTable) {
        typeface = typeface2;
        metadataReader = byteBufferTable;

        int emojiCount = 0;
        // fieldOffset returns 0 when field 6 is absent, which leaves the count at 0 and every
        // array empty.
        int offset = byteBufferTable.fieldOffset(6);
        if (offset != 0) {
            int emojiOffset = offset + byteBufferTable.offset;
            // The stored int is a relative offset; adding its own position gives the vector start,
            // whose first int is the length.
            int vectorOffset = ((ByteBuffer) byteBufferTable.data).getInt(emojiOffset) + emojiOffset;
            int vectorLength = ((ByteBuffer) byteBufferTable.data).getInt(vectorOffset);
            emojiCount = vectorLength;
        }
        emojiChars = new char[emojiCount * 2];
        // Empty placeholders keep the fields non-null when the vector has no entries; they are
        // replaced only when it has some.
        emojiSetBits = new long[0];
        metadataItems = new GlyphInfo[0];
        metadataItemCount = 0;
        supplementalIndexes = new int[0];
        basicIndexes = new int[0];
        otherCodepoints = new int[0];
        otherIndexes = new int[0];
        int emojiCount2 = 0;
        int emojiOffset2 = byteBufferTable.fieldOffset(6);
        if (emojiOffset2 != 0) {
            int emojiOffset3 = emojiOffset2 + byteBufferTable.offset;
            int vectorOffset2 = ((ByteBuffer) byteBufferTable.data).getInt(emojiOffset3) + emojiOffset3;
            int vectorLength2 = ((ByteBuffer) byteBufferTable.data).getInt(vectorOffset2);
            emojiCount2 = vectorLength2;
        }
        metadataItems = new GlyphInfo[emojiCount2];
        metadataItemCount = emojiCount2;
        TableCursor emoji = new TableCursor();
        for (int i = 0; i < emojiCount2; i++) {
            byteBufferTable.readVectorEntry(emoji, i);

            int charsOffset = emoji.fieldOffset(4);
            int codepoint = 0;
            if (charsOffset != 0) {
                int detailOffset = charsOffset + emoji.offset;
                int detailData = ((ByteBuffer) emoji.data).getInt(detailOffset);
                codepoint = detailData;
            }
            Character.toChars(codepoint, emojiChars, i * 2);
        }

        if (emojiCount2 > 0) {
            int outputSize = metadataItemCount;
            RingBuffer2 glyphInfoIntTrie = new RingBuffer2();
            glyphInfoIntTrie.storage = metadataReader;
            glyphInfoIntTrie.data = metadataItems;
            glyphInfoIntTrie.capacity = outputSize;

            // Sorting this identity permutation instead of the items keeps each entry's original
            // index available to the trie builder.
            int[] indices = new int[outputSize];
            for (int i = 0; i < outputSize; i++) {
                indices[i] = i;
            }

            // Sort indices by glyph property
            TableCursor cursor = new TableCursor();
            TableCursor extraCursor1 = new TableCursor();
            TableCursor extraCursor2 = new TableCursor();
            ColorUtils2.sortIndices(indices,
                    (ByteBufferTable) glyphInfoIntTrie.storage,
                    (GlyphInfo[]) glyphInfoIntTrie.data,
                    extraCursor1,
                    extraCursor2,
                    0,
                    outputSize - 1);

            // Count total branches for the target array
            int counterSize = 0;
            int groupCount = 0;
            // First pass: counts groups and total counter slots so the long array can be allocated
            // once before any trie is written. A group is a run of equal level-0 values, which
            // relies on the sort placing equal values next to each other.
            for (int start = 0; start < outputSize; ) {
                int currentProp = glyphInfoIntTrie.nodeValue(indices[start], 0, cursor);
                int end = start + 1;
                while (end < outputSize && glyphInfoIntTrie.nodeValue(indices[end], 0, cursor) == currentProp) {
                    end++;
                }
                groupCount++;
                counterSize += glyphInfoIntTrie.countBranches(indices, start, end, 1, cursor);
                start = end;
            }

            // Allocate final target array
            glyphInfoIntTrie.counter = new long[counterSize];
            glyphInfoIntTrie.acquired = 0;

            LocationSession result;
            if (outputSize == 0) {
                long[] ceeIndexes = new long[0];
                int[] boundaries1 = new int[0];
                int[] boundaries2 = new int[0];
                int[] boundaries3 = new int[0];
                int[] boundaries4 = new int[0];
                result = new LocationSession(ceeIndexes, boundaries1, boundaries2, boundaries3, boundaries4);
            } else {
                // Build each property subtree into the shared target array
                int[] startCodePoints = new int[groupCount];
                int[] groupRoots = new int[groupCount];

                IntArrayHolder intArray = new IntArrayHolder();
                intArray.values = new int[1024];

                // Counts groups, so startCodePoints and groupRoots stay aligned and fit the
                // groupCount found in the first pass.
                int emojiIndex = 0;
                for (int start = 0; start < outputSize; ) {
                    int prop = glyphInfoIntTrie.nodeValue(indices[start], 0, cursor);
                    startCodePoints[emojiIndex] = prop;
                    int end = start + 1;
                    while (end < outputSize && glyphInfoIntTrie.nodeValue(indices[end], 0, cursor) == prop) {
                        end++;
                    }
                    // Builds from depth 1 because depth 0 is the value shared by the whole group.
                    // Nodes go into the shared counter array, and intArray is scratch space reused
                    // across groups.
                    groupRoots[emojiIndex] = glyphInfoIntTrie.buildTrie(
                            indices, start, end, 1, 0, cursor, intArray);
                    emojiIndex++;
                    start = end;
                }

                // Find highest emoji codepoint for basic emoji range
                int highestEmoji = 0;
                // Only starts in 0x1F300..0x1FFFF set the size of the basic table.
                for (int i = 0; i < groupCount; i++) {
                    int cp = startCodePoints[i];
                    if (cp >= 0x01F300 && cp <= 0x01FFFF) {
                        if (cp > highestEmoji) highestEmoji = cp;
                    }
                }

                // Example: a highest start of 0x1F310 gives 0x11 = 17 slots, for 0x1F300 through
                // 0x1F310. With no start in that range the table is empty.
                int basicSize = (highestEmoji >= 0x01F300) ? (highestEmoji - 0x01F300 + 1) : 0;
                int[] basicIndexes = new int[basicSize];
                // -1 marks a slot with no group.
                Arrays.fill(basicIndexes, -1);

                // Covers 0x2600 through 0x27BF.
                int[] supplementalIndexes = new int[448];
                Arrays.fill(supplementalIndexes, -1);

                // Count code points outside both ranges
                int otherCount = 0;
                // Uses the same range tests as the fill loop below, so the two other arrays come
                // out exactly full.
                for (int i = 0; i < groupCount; i++) {
                    int cp = startCodePoints[i];
                    boolean inBasic = (cp >= 0x01F300 && cp < 0x01F300 + basicSize);
                    boolean inSupp = (cp >= 0x2600 && cp < 0x2600 + 448);
                    if (!inBasic && !inSupp) {
                        otherCount++;
                    }
                }

                int[] otherCodepoints = new int[otherCount];
                int[] otherIndexes = new int[otherCount];

                // Fill each emoji range array
                int oIdx = 0;
                for (int i = 0; i < groupCount; i++) {
                    int cp = startCodePoints[i];
                    int root = groupRoots[i];

                    // Every start in 0x1F300..0x1FFFF lands here, because basicSize reaches the
                    // highest such start. Starts that fit neither table are appended in group
                    // order.
                    if (cp >= 0x01F300 && cp < 0x01F300 + basicIndexes.length) {
                        basicIndexes[cp - 0x01F300] = root;
                    } else if (cp >= 0x2600 && cp < 0x2600 + 448) {
                        supplementalIndexes[cp - 0x2600] = root;
                    } else {
                        otherCodepoints[oIdx] = cp;
                        otherIndexes[oIdx] = root;
                        oIdx++;
                    }
                }

                long[] ceeIndexes = (long[]) glyphInfoIntTrie.counter;
                result = new LocationSession(ceeIndexes, basicIndexes, supplementalIndexes, otherCodepoints, otherIndexes);
            }
            // The five fields are read back from the LocationSession that was just built.
            this.emojiSetBits = (long[]) result.owner;
            this.supplementalIndexes = (int[]) result.items;
            this.basicIndexes = (int[]) result.cache;
            this.otherCodepoints = (int[]) result.state;
            this.otherIndexes = (int[]) result.flags;
        }
    }

    // ASCII only '#', '*' and digits qualify; the listed ranges never do
    public static boolean isEmojiCodepoint(int codepoint) {
        if (codepoint < 128) {
            return (codepoint < 64) && (0x03FF040800000000L & (1L << codepoint)) != 0;
        }
        // Codepoints from 128 to 175 skip these ranges and return true. For example, 169 gives
        // true, 200 gives false, and 0x2600 (9728) falls between the first two ranges and gives
        // true.
        if ((176 <= codepoint && codepoint <= 8191)
                || (13056 <= codepoint && codepoint <= 65535)
                || (65536 <= codepoint && codepoint <= 126975)
        ) {
            return false;
        }
        // Anything above 131071 (0x1FFFF) is false; 0x1F600 (128512) clears the third range and
        // returns true.
        return codepoint <= 131071;
    }

    /**
     * Returns glyph metadata at the given |index|, creating it lazily.
     */
    public final GlyphInfo getMetadataItem(int index) {
        // Unlocked fast path: once an index is filled, later calls skip the lock.
        GlyphInfo item = this.metadataItems[index];
        if (item == null) {
            synchronized (lock) {
                // Rechecked under the lock so that a thread which waited while another created the
                // item returns that item instead of replacing it.
                item = metadataItems[index];
                if (item == null) {
                    item = new GlyphInfo(this, index);
                    metadataItems[index] = item;
                }
            }
        }
        return item;
    }
}
