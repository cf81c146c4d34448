/*
 * Extends ClassNode so that binary operations first unwrap DiscriminatedValue operands by
 * evaluating them against source, then recurse with the converted value. combineNested and
 * combineNestedLists map over a left-hand list, while zipPadded and zipPaddedLeft pair two lists
 * position by position and fill missing slots with zero. toValue turns packed points and colors
 * into lists of components. isTruthy and evalOrFallback ask source's resolvers in a fixed order.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * [ClassNode] that resolves values through [SwipeAnimState] and applies
 * binary operations to lists item by item, padding the shorter list with zero
 * when pairing elements.
 */
class NestedListCombiner(
  context: CoroutineContext,
  val source: SwipeAnimState,
) : ClassNode(context) {
  init {
    launchTask(this) { source.attach(this@NestedListCombiner) }
  }

  override suspend fun combineNested(a: JsObject?, b: JsObject?): JsObject {
    // A null wrapped value or a null evaluation result becomes a null operand; the recursion
    // repeats until neither side is a DiscriminatedValue.
    if (a is DiscriminatedValue) {
      val av = a.value?.evaluate(source)?.let { toValue(it) }
      return combineNested(av, b)
    }
    if (b is DiscriminatedValue) {
      val bv = b.value?.evaluate(source)?.let { toValue(it) }
      return combineNested(a, bv)
    }
    // Only a left-hand list is spread: each element is combined with the whole of b, so [1,2] with
    // 3 gives [f(1,3), f(2,3)]; a list on the right alone goes to the base class.
    if (a !is List<*>) return super.combineNested(a, b)
    return wrapList(a.map { combineNested(it as JsObject?, b) })
  }

  override suspend fun combineNestedLists(a: JsObject?, b: JsObject?): JsObject {
    if (a is DiscriminatedValue) {
      val av = a.value?.evaluate(source)?.let { toValue(it) }
      return combineNestedLists(av, b)
    }
    if (b is DiscriminatedValue) {
      val bv = b.value?.evaluate(source)?.let { toValue(it) }
      return combineNestedLists(a, bv)
    }
    // Same spreading rule as combineNested: b stays whole for every element of a.
    if (a !is List<*>) return super.combineNestedLists(a, b)
    return wrapList(a.map { combineNestedLists(it as JsObject?, b) })
  }

  override suspend fun zipPadded(a: JsObject?, b: JsObject?): JsObject {
    if (a is DiscriminatedValue) {
      val av = a.value?.evaluate(source)?.let { toValue(it) }
      return zipPadded(av, b)
    }
    if (b is DiscriminatedValue) {
      val bv = b.value?.evaluate(source)?.let { toValue(it) }
      return zipPadded(a, bv)
    }
    // Both operands must be lists here; a list paired with a scalar falls through to the base
    // class.
    if (a !is List<*> || b !is List<*>) return super.zipPadded(a, b)
    val maxLen = maxOf(a.size, b.size)
    val result = ArrayList<JsObject>(maxLen)
    for (i in 0 until maxLen) {
      // Shorter side is padded, so [1,2,3] with [4] yields pairs (1,4), (2,0), (3,0); recursing on
      // each pair zips nested lists as well.
      val aItem = (if (i in a.indices) a[i] else wrapNumber(0)) as JsObject?
      val bItem = (if (i in b.indices) b[i] else wrapNumber(0)) as JsObject?
      result.add(zipPadded(aItem, bItem))
    }
    return wrapList(result)
  }

  override suspend fun zipPaddedLeft(a: JsObject?, b: JsObject?): JsObject {
    if (a is DiscriminatedValue) {
      val av = a.value?.evaluate(source)?.let { toValue(it) }
      return zipPaddedLeft(av, b)
    }
    if (b is DiscriminatedValue) {
      val bv = b.value?.evaluate(source)?.let { toValue(it) }
      return zipPaddedLeft(a, bv)
    }
    if (a !is List<*> || b !is List<*>) return super.zipPaddedLeft(a, b)
    val maxLen = maxOf(a.size, b.size)
    val result = ArrayList<JsObject>(maxLen)
    for (i in 0 until maxLen) {
      // Pads whichever side is shorter, exactly as zipPadded does.
      val aItem = (if (i in a.indices) a[i] else wrapNumber(0)) as JsObject?
      val bItem = (if (i in b.indices) b[i] else wrapNumber(0)) as JsObject?
      result.add(zipPaddedLeft(aItem, bItem))
    }
    return wrapList(result)
  }

  override fun toValue(v: Any): JsObject {
    when (v) {
      is PackedPoint -> {
        // x is stored in the high 32 bits, y in the low 32 bits
        val packed = v.packedValue
        // Reinterprets the raw bits instead of converting numerically, so a high word of
        // 0x3F800000 decodes to 1.0f.
        val x = java.lang.Float.intBitsToFloat((packed shr 32).toInt())
        val y = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFF).toInt())
        return super.toValue(listOf(x, y))
      }
      is PackedColor -> {
        // Components are listed in the order red, green, blue, alpha.
        val p = v.packedValue
        return super.toValue(
          listOf(
            PackedColor.red(p),
            PackedColor.green(p),
            PackedColor.blue(p),
            PackedColor.alpha(p),
          )
        )
      }
      else -> return super.toValue(v)
    }
  }

  override suspend fun isTruthy(v: JsObject): Boolean {
    // Any one check accepting v is enough; the extra resolver is skipped when null.
    if (super.isTruthy(v)) return true
    if (source.extraResolver?.test(v, this) == true) return true
    if (source.primaryResolver.test(v, this)) return true
    if (source.fallbackResolver.test(v, this)) return true
    return false
  }

  override suspend fun evalOrFallback(v: JsObject): JsObject {
    var r: JsObject

    // UndefinedValue means "not handled here", so the next resolver is tried
    val extra = source.extraResolver
    if (extra != null) {
      r = extra.resolve(v, this)
      if (r != UndefinedValue) return r
    }

    // Primary and fallback resolvers are non-null and are always reached if earlier steps return
    // UndefinedValue.
    r = source.primaryResolver.resolve(v, this)
    if (r != UndefinedValue) return r

    r = source.fallbackResolver.resolve(v, this)
    if (r != UndefinedValue) return r

    r = super.evalOrFallback(v)
    if (r != UndefinedValue) return r

    // Reached only when every resolver and the base class declined.
    return UndefinedValue
  }
}
