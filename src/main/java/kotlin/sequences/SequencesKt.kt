/*
 * Builds lazy sequences by flat-mapping and generation. Only joinToString walks a sequence.
 */
@file:JvmName("SequencesKt")
@file:JvmMultifileClass

package kotlin.sequences

import unnamed.DeferredActionCall
import unnamed.IntProvider
import unnamed.LocalStaticFactory

fun q(sequence: Sequence<Any>, transform: LocalStaticFactory): Sequence<Any> {
    return sequence.flatMap(transform)
}

/**
 * Ends at the first null and can be iterated only once.
 */
fun r(nextFunction: IntProvider): Sequence<Int> {
    return generateSequence(nextFunction)
}

/**
 * function never returns null, so only the consumer ends this sequence.
 */
fun s(seed: DeferredActionCall, function: (Any) -> Any): Sequence<Any> {
    return generateSequence(seed, function)
}

fun t(sequence: Sequence<Any>, separator: String): String {
    return sequence.joinToString(separator)
}
