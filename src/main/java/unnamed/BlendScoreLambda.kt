/*
 * Reads two required coordinates and an optional count and weight from script arguments, then
 * passes them to ContextAccess.access inside a blend lambda chosen by variant.
 */
package unnamed

import java.util.LinkedHashMap

@Suppress("UNCHECKED_CAST")
class BlendScoreLambda(
    val provider: FunctionDef,
    val map: LinkedHashMap<Any?, *>,
    val map2: LinkedHashMap<Any?, *>,
    val map3: LinkedHashMap<Any?, *>,
    val variant: Int
) {
    suspend operator fun invoke(cx: EvalContext, args: List<JsObject>): Any? {
        val x = (cx.evalNumber(args[0]) as Number).toFloat()
        val y = (cx.evalNumber(args[1]) as Number).toFloat()
        // A missing or null third or fourth argument falls back to n = 1 or h = 0.5, while a
        // missing first or second argument throws.
        val n = args.getOrNull(2)?.let { (cx.evalNumber(it) as Number?)?.toInt() } ?: 1
        val h = args.getOrNull(3)?.let { (cx.evalNumber(it) as Number?)?.toFloat() } ?: 0.5f
        // Variant 0 first gets a key from BlendWeightLambda, then resolves it through
        // SwitchFunctionReference(10, provider); every other variant makes a single BlendSumLambda
        // call.
        return if (variant == 0) {
            val key = ContextAccess.access(
                cx,
                args.getOrNull(4),
                BlendWeightLambda(x, y, n, h, map, map2, map3)
            )
            val item2 = CommonUtils.toValueObject(
                ContextAccess.access(cx, key?.let(cx::valueOf), SwitchFunctionReference(10, provider)),
                cx
            )
            item2
        } else {
            ContextAccess.access(cx, args.getOrNull(4), BlendSumLambda(provider, x, y, n, h, map, map2, map3, cx))
        }
    }
}
