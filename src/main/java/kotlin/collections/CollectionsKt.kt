/*
 * Forwards each call to one Kotlin standard-library collection extension, and nothing is kept
 * between calls. Exceptions come from that extension. Joining wrappers read a mask Int whose bits
 * swap passed arguments for stdlib defaults, and the binary searches need lists already sorted in
 * their search order.
 */
@file:JvmName("CollectionsKt")
@file:JvmMultifileClass

package kotlin.collections

import android.util.Size

import androidx.camera.core.impl.utils.CompareSizesByArea

import java.util.ArrayList
import java.util.Comparator

import kotlin.enums.EnumEntries
import kotlin.random.Random
import kotlin.ranges.CharRange
import kotlin.ranges.IntRange
import kotlin.sequences.Sequence

import unnamed.ArrowDef

/**
 * Throws NoSuchElementException on an empty list.
 */
fun A(list: List<Float>): Float {
    return list.min()
}

/**
 * Drops every occurrence, so [1, 2, 1, 3] minus [1] gives [2, 3].
 */
fun B(list: List<Any>, iterable: Iterable<Any>): List<Any> {
    return list.minus(iterable)
}

fun C(list: List<Any>, elements: Array<Any>): List<Any> {
    return list.plus(elements)
}

/**
 * Nothing is deduplicated, so 'a'..'b' plus 'b'..'c' gives [a, b, b, c].
 */
fun D(range: CharRange, other: CharRange): List<Char> {
    return range.plus(other)
}

fun E(entries: EnumEntries<*>, random: Random.Default): Any {
    return entries.random(random)
}

/**
 * Throws NoSuchElementException on an empty list.
 */
fun F(list: MutableList<Any>) {
    list.removeFirst()
}

fun G(set: java.util.AbstractSet<Any>, function: (Any) -> Boolean) {
    set.retainAll(function)
}

fun H(list: ArrayList<Double>): Double {
    return list.sum()
}

/**
 * Copies into a new array in list order.
 */
fun I(list: ArrayList<Boolean>): BooleanArray {
    return list.toBooleanArray()
}

fun J(list: List<Float>): FloatArray {
    return list.toFloatArray()
}

fun K(list: ArrayList<Int>): IntArray {
    return list.toIntArray()
}

fun L(list: List<Long>): LongArray {
    return list.toLongArray()
}

fun M(list: List<Any>): Iterable<IndexedValue<Any>> {
    return list.withIndex()
}

/**
 * [a, b, c] gives [(a, b), (b, c)], and fewer than two elements give an empty list.
 */
fun N(list: List<Any>): List<Pair<Any, Any>> {
    return list.zipWithNext()
}

fun c(collection: MutableCollection<Any>, iterable: Iterable<Any>) {
    collection.addAll(iterable)
}

fun d(collection: MutableCollection<Any>, sequence: Sequence<Any>) {
    collection.addAll(sequence)
}

fun e(collection: MutableCollection<Any>, elements: Array<Any>) {
    collection.addAll(elements)
}

/**
 * An empty list averages to NaN.
 */
fun f(list: ArrayList<Double>): Double {
    return list.average()
}

fun g(list: List<Float>): Double {
    return list.average()
}

fun h(list: ArrayList<Int>): Double {
    return list.average()
}

/**
 * arrowDef acts as the comparison: it returns zero for the sought element, negative for elements
 * before it and positive after. Only indices 0 until toIndex are searched.
 */
fun i(list: List<Any>, toIndex: Int, arrowDef: ArrowDef): Int {
    return list.binarySearch(0, toIndex, arrowDef)
}

fun j(list: List<Comparable<Any>>, comparable: Comparable<Any>): Int {
    return list.binarySearch(comparable)
}

fun k(list: List<Any>, element: String, comparator: Comparator<in Any>): Int {
    return list.binarySearch(element, comparator)
}

fun l(list: List<Any>, function: (Any) -> Int): Int {
    return list.binarySearch(comparison = function)
}

/**
 * Returns the collection's size when iterable is a Collection, and 10 otherwise.
 */
fun m(iterable: Iterable<Any>): Int {
    return iterable.collectionSizeOrDefault(10)
}

/**
 * A null integer never matches and gives -1. For example, 5 in 3..9 gives 2.
 */
fun n(range: IntRange, integer: Int?): Int {
    return range.indexOf(integer)
}

// Each set bit in mask makes the matching argument fall back to its default.
fun o(iterable: Iterable<Any>, appendable: Appendable, separator: String, prefix: String, function: (Any) -> CharSequence, mask: Int): Appendable {
    // Postfix stays empty, and limit is 0 unless bit 16 is set. The appendable is returned.
    return iterable.joinTo(
        appendable,
        if ((mask and 2) != 0) ", " else separator,
        if ((mask and 4) != 0) "" else prefix,
        limit = if ((mask and 16) != 0) -1 else 0,
        transform = if ((mask and 64) != 0) null else function
    )
}

// Each set bit in mask makes the matching argument fall back to its default.
fun p(iterable: Iterable<Any>, separator: CharSequence, prefix: String, postfix: String, limit: Int, function: (Any) -> CharSequence, mask: Int): String {
    return iterable.joinToString(
        if ((mask and 1) != 0) ", " else separator,
        if ((mask and 2) != 0) "" else prefix,
        if ((mask and 4) != 0) "" else postfix,
        if ((mask and 8) != 0) -1 else limit,
        transform = if ((mask and 32) != 0) null else function
    )
}

/**
 * Gives null for an empty list.
 */
fun q(list: ArrayList<Comparable<Any>>): Comparable<Any>? {
    return list.maxOrNull()
}

fun r(list: ArrayList<Double>): Double? {
    return list.maxOrNull()
}

fun s(list: ArrayList<Float>): Float? {
    return list.maxOrNull()
}

/**
 * Throws on an empty list and returns NaN if any element is NaN.
 */
fun t(list: List<Double>): Double {
    return list.max()
}

fun u(list: List<Float>): Float {
    return list.max()
}

fun v(list: List<Comparable<Any>>): Comparable<Any> {
    return list.max()
}

/**
 * On ties the first largest element is kept. An empty list throws.
 */
fun w(list: List<Size>, area: CompareSizesByArea): Any {
    return list.maxWith(area)
}

fun x(list: ArrayList<Comparable<Any>>): Comparable<Any>? {
    return list.minOrNull()
}

fun y(list: ArrayList<Float>): Float? {
    return list.minOrNull()
}

fun z(list: List<Double>): Double {
    return list.min()
}
