/*
 * Forwards each call to one Kotlin standard-library array extension and keeps no state, so results
 * and exceptions are those of that extension. Some wrappers take a mask Int whose set bits put
 * stdlib defaults in place of the passed arguments, and others fix start indices at 0.
 */
@file:JvmName("ArraysKt")
@file:JvmMultifileClass

package kotlin.collections

import java.util.Comparator

import unnamed.ArrayElement
import unnamed.WorkSpecQuery

/**
 * Gives null for an empty array instead of throwing.
 */
fun A(array: ByteArray): Byte? {
    return array.getOrNull(0)
}

fun B(array: IntArray): Int? {
    return array.getOrNull(0)
}

/**
 * Appends after the builder's existing text, so elements mapped to "1" and "2" add "<1, 2>".
 */
fun C(array: Array<Any>, builder: StringBuilder, function: (Any) -> CharSequence) {
    array.joinTo(builder, prefix = "<", postfix = ">", transform = function)
}

// Each set bit in mask makes the matching argument fall back to its default.
fun D(array: ByteArray, separator: String, prefix: String, postfix: String, limit: Int, transform: WorkSpecQuery, mask: Int): String {
    // The truncated marker is never passed, so it stays "...". With mask 32, separator "-" and
    // limit 2, bytes 1, 2, 3 give prefix + "1-2-..." + postfix.
    return array.joinToString(
        if ((mask and 1) != 0) ", " else separator,
        if ((mask and 2) != 0) "" else prefix,
        if ((mask and 4) != 0) "" else postfix,
        if ((mask and 8) != 0) -1 else limit,
        transform = if ((mask and 32) != 0) null else transform
    )
}

// Each set bit in mask makes the matching argument fall back to its default.
fun E(array: Array<Any>, separator: String, prefix: String, postfix: String, function: (Any) -> CharSequence, mask: Int): String {
    // Without bit 8 the limit is 0, so a non-empty array yields just prefix, "..." and postfix.
    return array.joinToString(
        if ((mask and 1) != 0) ", " else separator,
        if ((mask and 2) != 0) "" else prefix,
        if ((mask and 4) != 0) "" else postfix,
        if ((mask and 8) != 0) -1 else 0,
        transform = if ((mask and 32) != 0) null else function
    )
}

fun F(array: Array<Any>, element: ArrayElement): Array<Any> {
    return array.plus(element)
}

/**
 * Indices may repeat, so [2, 0] on [5, 6, 7] gives [7, 5]. An index outside the array throws.
 */
fun G(array: ByteArray, list: List<Int>): List<Byte> {
    return array.slice(list)
}

/**
 * Sorts only indices 0 until toIndex, so toIndex 2 on [3, 1, 0] gives [1, 3, 0].
 */
fun H(toIndex: Int, array: IntArray) {
    array.sort(0, toIndex)
}

fun I(array: Array<Any>, comparator: Comparator<in Any>, toIndex: Int) {
    array.sortWith(comparator, 0, toIndex)
}

/**
 * Expects ascending order. A miss returns -(insertion point) - 1, so 2.5f in [1, 2, 3] gives -3.
 */
fun j(array: FloatArray, element: Float): Int {
    return array.binarySearch(element)
}

/**
 * endIndex is exclusive, so 1 to 3 at offset 0 copies source[1] and source[2] to destination[0]
 * and [1]. A range that leaves its array throws.
 */
fun k(source: CharArray, destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun l(source: FloatArray, destination: FloatArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun m(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun n(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun o(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

// Bit 8 of mask makes endIndex fall back to the source size.
fun p(endIndex: Int, mask: Int, source: FloatArray, destination: FloatArray) {
    // Copies source[0 until end] to the same indices, so destination must be at least that long.
    source.copyInto(destination, 0, 0, if ((mask and 8) != 0) source.size else endIndex)
}

// Each set bit in mask makes the matching argument fall back to its default.
fun q(source: ByteArray, destination: ByteArray, destinationOffset: Int, startIndex: Int, endIndex: Int, mask: Int) {
    source.copyInto(
        destination,
        if ((mask and 2) != 0) 0 else destinationOffset,
        if ((mask and 4) != 0) 0 else startIndex,
        if ((mask and 8) != 0) source.size else endIndex
    )
}

// Each set bit in mask makes the matching argument fall back to its default.
fun r(source: IntArray, destination: IntArray, destinationOffset: Int, endIndex: Int, mask: Int) {
    // With mask 8 and offset 3, a four-element source fills destination[3] to [6].
    source.copyInto(
        destination,
        if ((mask and 2) != 0) 0 else destinationOffset,
        0,
        if ((mask and 8) != 0) source.size else endIndex
    )
}

fun s(source: LongArray, destination: LongArray, destinationOffset: Int) {
    source.copyInto(destination, destinationOffset)
}

// Bit 8 of mask makes endIndex fall back to the source size.
fun t(source: Array<Any>, destination: Array<Any>, endIndex: Int, mask: Int): Array<Any> {
    return source.copyInto(destination, 0, 0, if ((mask and 8) != 0) source.size else endIndex)
}

/**
 * A toIndex above size throws rather than padding.
 */
fun u(array: FloatArray, toIndex: Int): FloatArray {
    return array.copyOfRange(0, toIndex)
}

fun v(value: Int, array: IntArray) {
    array.fill(value)
}

fun w(value: Long, array: LongArray) {
    array.fill(value)
}

fun x(array: ByteArray) {
    array.fill(0.toByte())
}

fun y(array: FloatArray) {
    array.fill(0f)
}

fun z(array: Array<Any>, value: Any) {
    array.fill(value)
}
