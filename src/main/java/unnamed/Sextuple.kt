/*
 * Sextuple is an immutable data holder for six nullable values: four Ints and two ULongArrays.
 */
package unnamed

data class Sextuple(
    val a: Int?,
    val b: Int?,
    val c: ULongArray?,
    val d: ULongArray?,
    val e: Int?,
    val f: Int?
)
