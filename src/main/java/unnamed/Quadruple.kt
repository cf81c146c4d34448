/*
 * Plain value holder bundling four untyped, nullable values with data-class equality and copy.
 */
package unnamed

data class Quadruple(
    val a: Any?,
    val b: Any?,
    val c: Any?,
    val d: Any?
)
