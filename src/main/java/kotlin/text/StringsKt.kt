/*
 * Forwards each call to one Kotlin standard-library text extension for strings, builders and char
 * sequences. Several wrappers pass true as ignoreCase, so those comparisons ignore case while
 * similar wrappers without it are exact. A mask Int on some wrappers swaps passed arguments for
 * stdlib defaults. Failures are the exceptions of the called extension.
 */
@file:JvmName("StringsKt")
@file:JvmMultifileClass

package kotlin.text

import java.util.HashSet

import kotlin.collections.CharIterator
import kotlin.sequences.Sequence

import unnamed.AnnotatedText

/**
 * Gives null for an empty string.
 */
fun A(text: String): Char? {
    return text.firstOrNull()
}

// Bit 2 of mask makes startIndex fall back to its default.
fun B(sequence: CharSequence, c: Char, startIndex: Int, mask: Int): Int {
    // Gives -1 when c is absent.
    return sequence.indexOf(c, if ((mask and 2) != 0) 0 else startIndex)
}

// Bit 2 of mask makes startIndex fall back to its default.
fun C(string: String, startIndex: Int, mask: Int, sequence: CharSequence): Int {
    return sequence.indexOf(string, if ((mask and 2) != 0) 0 else startIndex)
}

/**
 * Returns the first index at or after startIndex that holds any of chars, or -1.
 */
fun D(sequence: CharSequence, chars: CharArray, startIndex: Int): Int {
    return sequence.indexOfAny(chars, startIndex)
}

fun E(text: String): CharIterator {
    return text.iterator()
}

// Bit 2 of mask makes startIndex fall back to its default.
fun F(sequence: CharSequence, c: Char, startIndex: Int, mask: Int): Int {
    // Searches backwards, and the default start is the last index.
    return sequence.lastIndexOf(c, if ((mask and 2) != 0) sequence.lastIndex else startIndex)
}

/**
 * An empty string gives text.length.
 */
fun G(text: String, string: String): Int {
    return text.lastIndexOf(string)
}

fun H(text: String, chars: CharArray): Int {
    return text.lastIndexOfAny(chars)
}

fun I(builder: StringBuilder): Char? {
    return builder.lastOrNull()
}

/**
 * Splits on \r\n, \n or \r, so "a\nb\n" gives "a", "b" and "".
 */
fun J(text: String): Sequence<String> {
    return text.lineSequence()
}

/**
 * Left-pads with '0', so "7" with length 3 gives "007". Longer text is unchanged.
 */
fun K(length: Int, text: String): String {
    return text.padStart(length, '0')
}

fun L(text: String): String {
    return text.prependIndent()
}

/**
 * Compares length chars, ignoring case. A region that runs past either string's end gives false.
 */
fun M(text: String, thisOffset: Int, length: Int, other: String): Boolean {
    return text.regionMatches(thisOffset, other, 0, length, true)
}

fun N(text: String, prefix: String): String {
    return text.removePrefix(prefix)
}

/**
 * Keeps char 0 and removes indices 1 until endIndex, so "abcd" with 3 gives "ad".
 */
fun O(sequence: CharSequence, endIndex: Int): CharSequence {
    return sequence.removeRange(1, endIndex)
}

fun P(text: String, suffix: String): String {
    return text.removeSuffix(suffix)
}

/**
 * Strips one double quote from each end only when both ends have one. A quote at one end alone is
 * kept.
 */
fun Q(text: String): String {
    return text.removeSurrounding("\"")
}

fun R(text: String, oldChar: Char, newChar: Char): String {
    return text.replace(oldChar, newChar)
}

fun S(text: String, oldValue: String, newValue: String): String {
    return text.replace(oldValue, newValue)
}

fun T(text: String, oldValue: String, newValue: String): String {
    return text.replaceFirst(oldValue, newValue)
}

/**
 * Removes the smallest common indent and drops a blank first or last line.
 */
fun U(text: String): String {
    return text.replaceIndent()
}

fun V(sequence: CharSequence, startIndex: Int, endIndex: Int, replacement: AnnotatedText): CharSequence {
    return sequence.replaceRange(startIndex, endIndex, replacement)
}

fun W(text: String): CharSequence {
    return text.reversed()
}

/**
 * Throws unless text has exactly one char.
 */
fun X(text: String): Char {
    return text.single()
}

fun Y(text: String): Char? {
    return text.singleOrNull()
}

/**
 * Adjacent delimiters yield empty parts, so "a,,b" split on ',' gives "a", "" and "b".
 */
fun Z(sequence: CharSequence, delimiters: CharArray): List<String> {
    return sequence.split(*delimiters)
}

// Bit 4 of mask makes limit fall back to its default.
fun a0(sequence: CharSequence, delimiters: Array<String>, limit: Int, mask: Int): List<String> {
    // A limit of 0 means no limit. A limit of 2 on "a,b,c" with "," gives "a" and "b,c".
    return sequence.split(*delimiters, limit = if ((mask and 4) != 0) 0 else limit)
}

fun b0(text: String, delimiters: Array<String>): Sequence<String> {
    return text.splitToSequence(*delimiters)
}

fun c0(startIndex: Int, text: String, prefix: String): Boolean {
    return text.startsWith(prefix, startIndex, true)
}

/**
 * Tests for the literal prefix at startIndex, ignoring case.
 */
fun d0(sequence: CharSequence, startIndex: Int): Boolean {
    return sequence.startsWith("boundary=", startIndex, true)
}

fun e0(sequence: CharSequence, prefix: String): Boolean {
    return sequence.startsWith(prefix, true)
}

fun f0(text: String, prefix: String): Boolean {
    return text.startsWith(prefix, true)
}

fun g0(c: Char, text: String): Boolean {
    // Gives false for empty text.
    return text.startsWith(c)
}

fun h0(startIndex: Int, text: String, prefix: String): Boolean {
    return text.startsWith(prefix, startIndex)
}

fun i0(sequence: CharSequence, prefix: String): Boolean {
    return sequence.startsWith(prefix)
}

fun j0(sequence: CharSequence, prefix: String, startIndex: Int): Boolean {
    return sequence.startsWith(prefix, startIndex)
}

fun k0(text: String, prefix: String): Boolean {
    return text.startsWith(prefix)
}

/**
 * Gives empty text when the delimiter is absent, so "a=b=c" with '=' gives "b=c".
 */
fun l0(delimiter: Char, text: String): String {
    return text.substringAfter(delimiter, "")
}

fun m(text: String): Iterable<Char> {
    return text.asIterable()
}

fun m0(text: String, delimiter: String): String {
    return text.substringAfter(delimiter, "")
}

fun n(size: Int, text: String): List<String> {
    return text.chunked(size)
}

/**
 * An absent delimiter returns the whole text.
 */
fun n0(delimiter: Char, text: String): String {
    return text.substringAfter(delimiter)
}

fun o(builder: StringBuilder) {
    builder.clear()
}

fun o0(text: String, delimiter: String): String {
    return text.substringAfter(delimiter)
}

fun p(c: Char, text: String): Boolean {
    return text.contains(c, true)
}

/**
 * "a.b.txt" gives "txt", and text with no dot gives missingDelimiterValue.
 */
fun p0(text: String, missingDelimiterValue: String): String {
    return text.substringAfterLast('.', missingDelimiterValue)
}

fun q(text: String, other: String): Boolean {
    return text.contains(other, true)
}

fun q0(delimiter: Char, text: String): String {
    return text.substringAfterLast(delimiter)
}

fun r(sequence: CharSequence, c: Char): Boolean {
    return sequence.contains(c)
}

fun r0(text: String): String {
    return text.substringAfterLast("/")
}

fun s(sequence: CharSequence, other: String): Boolean {
    return sequence.contains(other)
}

/**
 * Returns the text before the first '/', or empty text when there is none.
 */
fun s0(text: String): String {
    return text.substringBefore('/', "")
}

fun t(sequence: CharSequence, text: String): Boolean {
    return text.contentEquals(sequence, true)
}

fun t0(delimiter: Char, text: String): String {
    return text.substringBefore(delimiter)
}

// Bits 1 and 2 of mask make startIndex and endIndex fall back to their defaults.
fun u(startIndex: Int, bytes: ByteArray, endIndex: Int, mask: Int): String {
    // Decodes as UTF-8. Malformed bytes become the replacement character rather than throwing.
    return bytes.decodeToString(
        if ((mask and 1) != 0) 0 else startIndex,
        if ((mask and 2) != 0) bytes.size else endIndex
    )
}

fun u0(text: String, delimiter: String): String {
    return text.substringBefore(delimiter)
}

fun v(text: String, suffix: String): Boolean {
    return text.endsWith(suffix, true)
}

fun v0(delimiter: Char, text: String): String {
    return text.substringBeforeLast(delimiter)
}

fun w(sequence: CharSequence, c: Char): Boolean {
    return sequence.endsWith(c)
}

fun w0(text: String, delimiter: String): String {
    return text.substringBeforeLast(delimiter)
}

fun x(sequence: CharSequence, suffix: String): Boolean {
    return sequence.endsWith(suffix)
}

/**
 * Holds one entry per distinct char, and order is not kept.
 */
fun x0(text: String): HashSet<Char> {
    return text.toHashSet()
}

fun y(text: String, suffix: String): Boolean {
    return text.endsWith(suffix)
}

/**
 * Accepts an optional sign followed by decimal digits. Empty, non-digit or overflowing text gives
 * null.
 */
fun y0(text: String): Int? {
    return text.toIntOrNull(10)
}

/**
 * Throws NoSuchElementException on empty text.
 */
fun z(text: String): Char {
    return text.first()
}

/**
 * Strips leading whitespace up to '|' on each line and drops a blank first or last line.
 */
fun z0(text: String): String {
    return text.trimMargin()
}
