/*
 * Several unrelated structures share the same untyped slots, so each feature's functions only work
 * once the slots hold that feature's types; otherwise the cast throws ClassCastException. The ring
 * buffer derives every array position from one AtomicLong byte counter taken modulo size, and
 * readers address bytes by absolute position. The heap keeps slot-to-id and id-to-slot arrays
 * inverse to each other, so callers hold stable ids while entries move. The trie builder groups
 * entries recursively by codepoint, staging four ints per group before packing longs into the
 * output.
 */
package unnamed

import android.content.res.Resources
import android.content.res.TypedArray
import android.util.Log
import android.util.TypedValue
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.concurrent.atomic.AtomicLong
import org.xmlpull.v1.XmlPullParser

/**
 * Holder whose untyped slots are used differently by each feature:
 * a byte ring buffer ([write], [readAt]), an indexed min-heap ([heapInsert]),
 * a flat trie builder ([buildTrie]) and typed-array attribute helpers.
 */
public class RingBuffer2 : AudioSource2 {
	/** Ring capacity, heap size, number of glyph handles or collected configuration flags. */
	@JvmField public var size: Int = 0
	/** Acquired write length, head of the heap's free list or trie write position. */
	@JvmField public var index: Int = 0
	/** Audio format, heap order keys, trie table or XML parser. */
	@JvmField public var first: Any? = null
	/** Ring storage, heap slot to id map or glyph handles. */
	@JvmField public var second: Any? = null
	/** Total written byte counter, heap id to slot map or trie output. */
	@JvmField public var third: Any? = null

	private fun acquireWrite(maxBytes: Int): Pair<ByteArray, Int> {
		if (maxBytes <= 0) {
			index = 0
			return ByteArrays.EMPTY to 0
		}
		// The block is cut at the end of the array so it never wraps: size 8, counter 13 and
		// maxBytes 10 give start 5 and count 3.
		val start = ((third as AtomicLong).get() % size).toInt()
		val count = minOf(maxBytes, size - start)
		index = count
		return (second as ByteArray) to start
	}

	/**
	 * Publish the first [written] bytes of the block lent by the preceding [acquireWrite] call.
	 */
	private fun commitWrite(written: Int) {
		if (written < 0) {
			ThrowUtils.throwInvalidArgument("written must be non-negative")
			return
		}
		val acquired = index
		// index is reset to 0 after each commit, so a second commit without a new acquireWrite
		// accepts only 0.
		if (written > acquired) {
			ThrowUtils.throwIllegalArgument("commitWrite($written) exceeds acquired $acquired")
			return
		}
		if (written > 0) (third as AtomicLong).addAndGet(written.toLong())
		index = 0
	}

	/**
	 * A write that crosses the array end splits into two blocks: size 8, counter 6 and 5 bytes
	 * copy 2 bytes at offset 6, then 3 at offset 0. Old bytes are overwritten without waiting for
	 * readers.
	 */
	override fun write(bs: ByteArray) {
		var i = 0
		while (i < bs.size) {
			val (block, offset) = acquireWrite(bs.size - i)
			val count = index
			if (count <= 0) return
			bs.copyInto(block, destinationOffset = offset, startIndex = i, endIndex = i + count)
			commitWrite(count)
			i += count
		}
	}

	override val written: Long
		get() = (third as AtomicLong).get()

	/**
	 * The loop stops at the first byte outside the window, so a partial count can be returned.
	 * With size 8, counter 20 (window 12..<20) and position 14, length 10 yields 6 bytes: 2 from
	 * offset 6, then 4 from offset 0.
	 */
	override fun readAt(dst: ByteArray, length: Int, position: Long): Int {
		if (length < 0 || length > dst.size) {
			ThrowUtils.throwIllegalArgument("dst bounds offset=0 length=$length size=${dst.size}")
			return 0
		}
		var o = 0
		var pos = position
		while (o < length) {
			val rem = length - o
			// Copy only from the part of the ring that still holds the requested bytes.
			val (block, blockStart, avail) = if (rem > 0) {
				val w = (third as AtomicLong).get()
				val r = if (w > size) w - size else 0L
				if (pos < r || pos >= w) {
					Triple(ByteArrays.EMPTY, 0, 0)
				} else {
					val avail = minOf(w - pos, rem.toLong()).toInt()
					val abs = (pos % size).toInt()
					Triple(second as ByteArray, abs, minOf(avail, size - abs))
				}
			} else {
				Triple(ByteArrays.EMPTY, 0, 0)
			}
			if (avail <= 0) break
			block.copyInto(dst, destinationOffset = o, startIndex = blockStart, endIndex = blockStart + avail)
			o += avail
			pos += avail
		}
		// If the writer has already moved past the requested start, nothing is returned.
		return if (o > 0 && position < readableRange.first) 0 else o
	}

	/**
	 * The readable window at the moment of observation.
	 *
	 * By the time the result is used, the writer might have moved on.
	 */
	override val readableRange: LongRange get() {
		val w = (third as AtomicLong).get()
		return (if (w > size) w - size else 0L)..<w
	}

	private var heapOrder: LongArray
		get() = first as LongArray
		set(value) { first = value }
	private var heapToFree: IntArray
		get() = second as IntArray
		set(value) { second = value }
	private var freeToHeap: IntArray
		get() = third as IntArray
		set(value) { third = value }

	/**
	 * The returned id stays valid as a handle while the entry's slot moves during sifting.
	 */
	public fun heapInsert(order: Long): Int {
		val i = size + 1
		val len = heapOrder.size
		// Arrays double once the next slot would fall past the end.
		if (i > len) {
			val newLen = len * 2
			val newOrder = LongArray(newLen)
			val newToHeap = IntArray(newLen)
			heapOrder.copyInto(newOrder)
			heapToFree.copyInto(newToHeap, endIndex = len)
			heapOrder = newOrder
			heapToFree = newToHeap
		}
		val slot = size++

		// Free ids form a linked list: each unused entry points at the next free id.
		if (index >= freeToHeap.size) {
			val newLen = freeToHeap.size * 2
			// Fresh ids are prefilled with it + 1, so new entries chain sequentially. The copy
			// then restores the old links: with 4 ids and head 4, the next head becomes 5.
			val newFree = IntArray(newLen) { it + 1 }
			freeToHeap.copyInto(newFree, endIndex = freeToHeap.size)
			freeToHeap = newFree
		}
		val free = index
		index = freeToHeap[free]

		heapOrder[slot] = order
		heapToFree[slot] = free
		freeToHeap[free] = slot
		var cur = slot
		while (cur > 0) {
			// This is (cur - 1) / 2, so cur 5 has parent 2. Sifting stops on an equal key, so
			// equal keys keep their insertion order.
			val pIdx = ((cur + 1) shr 1) - 1
			if (heapOrder[pIdx] > order) {
				swapHeapNodes(pIdx, cur)
				cur = pIdx
			} else break
		}
		return free
	}
	public fun swapHeapNodes(idx1: Int, idx2: Int) {
		val bufT = heapOrder[idx1]; heapOrder[idx1] = heapOrder[idx2]; heapOrder[idx2] = bufT
		val bufTF = heapToFree[idx1]; heapToFree[idx1] = heapToFree[idx2]; heapToFree[idx2] = bufTF
		// Both moved ids are repointed at their new slots, keeping freeToHeap the inverse of
		// heapToFree.
		freeToHeap[heapToFree[idx1]] = idx1
		freeToHeap[bufTF] = idx2
	}

	public fun addConfigurations(configs: Int) {
		// Flags accumulate by OR and are never cleared here.
		size = configs or size
	}

	public fun getNamedFloat(array: TypedArray, name: String, index: Int, default: Float): Float {
		val result = if ((first as XmlPullParser).hasAttribute(name)) array.getFloat(index, default) else default
		// Configurations are recorded even when the attribute is absent and the default is
		// returned.
		addConfigurations(array.changingConfigurations)
		return result
	}

	public fun loadComplexColor(array: TypedArray, theme: Resources.Theme?, name: String, index: Int): ComplexColor {
		var color: ComplexColor?
		if ((first as XmlPullParser).hasAttribute(name)) {
			val value = TypedValue()
			array.getValue(index, value)
			// Types 28..31 are inline color ints.
			if (value.type >= 28 && value.type <= 31) {
				color = ComplexColor(null, value.data, 3)
				addConfigurations(array.changingConfigurations)
				return color
			}

			val resources = array.resources
			val resourceId = array.getResourceId(index, 0)
			// An inflation failure is logged and falls through to the default color below. Every
			// return path records the array's changing configurations.
			color = try {
				ComplexColor.inflate(resources, resourceId, theme)
			} catch (e: Exception) {
				Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e)
				null
			}
			if (color != null) {
				addConfigurations(array.changingConfigurations)
				return color
			}
		}
		color = ComplexColor(null, 0, 3)
		addConfigurations(array.changingConfigurations)
		return color
	}


	/**
	 * Returns one for the range plus, for each run of consecutive entries sharing a codepoint at
	 * depth, one more and the child's count. This mirrors buildTrie, which writes one header per
	 * call and one entry per group. Only the first entry can be the terminal whose length equals
	 * depth.
	 */
	public fun countTrieNodes(order: IntArray, from: Int, to: Int, depth: Int, cursor: TableCursor): Int {
		var start = from
		val head = order[start]
		val handle = if (head < size) (second as Array<GlyphInfo?>)[head] else null
		val length = if (handle != null) {
			handle.metadata().codepointCount()
		} else {
			(first as ByteBufferTable).readVectorEntry(cursor, head)
			cursor.codepointCount()
		}
		if (length == depth) start++
		var count = 1
		if (start >= to) return 1
		while (start < to) {
			val cur = nodeValue(order[start], depth, cursor)
			count++
			var end = start
			while (end < to && nodeValue(order[end], depth, cursor) == cur) end++
			count += countTrieNodes(order, start, end, depth + 1, cursor)
			start = end
		}
		return count
	}

	/**
	 * Returns the output index of this node's header. Children are written first, so their header
	 * indices are lower than their parent's and the root header comes last.
	 */
	public fun buildTrie(order: IntArray, from: Int, to: Int, depth: Int, anc: Int, cursor: TableCursor, results: IntArrayHolder): Int {
		val table = first as ByteBufferTable
		val handles = second as Array<GlyphInfo?>
		// 1. Partition
		val bufD = size
		var bufE: Int
		var bufF = from
		if (
			(
				if (order[bufF] < bufD) (handles[order[bufF]])
				else null
			)?.metadata()?.codepointCount()
			?: run {
				table.readVectorEntry(cursor, order[bufF])
				cursor.codepointCount()
			}
			== depth
		) bufE = order[bufF++] else bufE = -1
		var bufG = 0
		run {
			var bufJ: Int
			while (bufF < to) {
				val cur = nodeValue(order[bufF], depth, cursor)
				bufJ = bufF + 1
				while (bufJ < to && nodeValue(order[bufJ], depth, cursor) == cur)
					++bufJ
				// Each group takes four ints at anc + g*4: codepoint, start, end and child header
				// index.
				val floor = bufG++ * 4 + anc
				val cap = floor + 4
				
				// Growth may replace results.values, so later steps reread the holder instead of
				// keeping the local array.
				val ensured = if (cap <= results.values.size) results.values else
					Arrays.copyOf(results.values, maxOf(results.values.size * 2, cap)).also { results.values = it }
				
				ensured[floor] = cur
				ensured[floor + 1] = bufF /* group start */; bufF = bufJ;
				
				ensured[floor + 2] = bufF /* group end */
			}
		}
		// 2. Build the children; their groups start after this level's entries
		val bufI = anc + bufG * 4
		for (i in 0..<bufG) {
			val base = i * 4 + anc
			val child = buildTrie(order, results.values[base + 1], results.values[base + 2], depth + 1, bufI, cursor, results)
			results.values[base + 3] = child
		}
		// 3. Write current slot
		if (bufE < 65534) {
			val hdr = index
			// bufE + 1 occupies bits 16 and up, with 0 meaning no terminal, and the group count
			// occupies the low 16 bits. bufE 5 and 2 groups give (6 shl 16) or 2 = 393218.
			var entry = (bufE + 1).toLong() shl 16 or (bufG and 0xFFFF).toLong()
			if (bufE >= 0) {
				val glyph = if (bufE < bufD) handles[bufE] else null
				val extra: Short
				val flag: Long
				if (glyph != null) {
					val item = glyph.metadata()
					val shortOffset = item.fieldOffset(10)
					extra = if (shortOffset != 0) (item.buffer as ByteBuffer).getShort(shortOffset + item.position) else 0
					val flagOffset = item.fieldOffset(6)
					flag = if (flagOffset != 0 && (item.buffer as ByteBuffer).get(flagOffset + item.position).toInt() != 0) 1L else 0L
				} else {
					// The cursor is overwritten by each readVectorEntry, so its offsets are read
					// immediately after the lookup.
					table.readVectorEntry(cursor, bufE)
					val shortOffset = cursor.fieldOffset(10)
					extra = if (shortOffset != 0) (cursor.buffer as ByteBuffer).getShort(shortOffset + cursor.position) else 0
					val flagOffset = cursor.fieldOffset(6)
					flag = if (flagOffset != 0 && (cursor.buffer as ByteBuffer).get(flagOffset + cursor.position).toInt() != 0) 1L else 0L
				}
				entry = entry or ((extra.toLong() and 0xFFFFL) shl 32) or (flag shl 48)
			}

			val out = third as LongArray
			out[index++] = entry
			for (i in 0..<bufG) {
				val base = i * 4 + anc
				val shortKey = results.values[base].toLong()
				// The mask keeps the child index from sign-extending into the codepoint held in
				// the upper 32 bits.
				val dataIdx = (results.values[base + 3].toLong()) and 4294967295
				out[index++] = (shortKey shl 32) or dataIdx
			}
			return hdr
		} else {
			ThrowUtils.throwIllegalStateForMessage("MetadataRepo dataIndex overflow: $bufE. Flat Trie serialization supports at most 65,534 emojis.")
			return 0
		}
	}

	/**
	 * The glyph handle is used when idx is below size and its metadata is non-null. Otherwise the
	 * table entry is loaded into the shared cursor.
	 */
	public fun nodeValue(idx: Int, pos: Int, cursor: TableCursor): Int {
		val bufA = size
		if (idx < bufA) {
			(second as Array<GlyphInfo?>)[idx]?.metadata()?.let { return it.codepointAt(pos) }
		}
		(first as ByteBufferTable).readVectorEntry(cursor, idx)
		return cursor.codepointAt(pos)
	}

	override val format get() = first as AudioFormat
}
