/*
 * Scales values and lists by random factors near 1 and passes them to the evaluator. sampleList
 * applies normal-distributed factors, crossoverLists and blendLists first evaluate right against
 * left and then combine the result with left, and perturbList applies uniform factors. Every draw
 * comes from the mutable random field, so assigning a seeded Random makes the output repeatable.
 * When used as a script object, it returns undefined values, delegates member access to
 * UndefinedValue and reports its type as "undefined".
 */
package unnamed

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.random.Random

class SampleSequence(val evaluator: Scope2) : JsObject {

    /**
     * Every method here draws from this one generator.
     */
    var random: Random = Random
    /**
     * Keeps the first weight drawn for each index so repeated weightAt calls agree.
     */
    private val weightCache = mutableMapOf<Int, Float>()

    /**
     * Script-facing members return UndefinedValue or delegate to it, so scripts see this object as
     * undefined.
     */
    override fun asReceiver(context: Scope2): JsObject {
        return UndefinedValue
    }

    override suspend fun assignMember(key: JsObject, value: JsObject, context: Scope2): JsObject {
        return UndefinedValue.assignMember(key, value, context)
    }

    override suspend fun getMember(key: JsObject, context: Scope2): JsObject {
        return UndefinedValue.getMember(key, context)
    }

    /**
     * For a list, element i becomes evaluator.call(factor, input[i]) and the result has the same
     * length as the input; any other value is scaled once with nextGaussian.
     */
    suspend fun sampleList(input: JsObject): JsObject {
        return if (input is List<*>) {
            input as List<JsObject>
            val r = buildList<JsObject>(input.size) {
                while (size < input.size) {
                    // Box-Muller: one uniform pair gives two normal samples, shifted to mean 1
                    val s = sqrt(-2.0f * ln(random.nextFloat()))
                    val u1 = random.nextFloat() * 2 * PI
                    add(evaluator.call(wrapValue(s * cos(u1).toFloat() + 1.0f), input[size]))
                    // The sine sample is added only while slots remain, so a 3-element list uses
                    // two pairs and drops the last sine sample.
                    if (size < input.size) add(evaluator.call(wrapValue(s * sin(u1).toFloat() + 1.0f), input[size]))
                }
                if (size > input.size) removeAt(lastIndex)
            }
            ListValue(r)
        } else {
            evaluator.call(wrapValue(nextGaussian()), input)
        }
    }

    /**
     * Lists are paired up to the shorter length, so inputs of sizes 4 and 2 give 2 elements, each
     * combined with its left element.
     */
    suspend fun crossoverLists(left: JsObject, right: JsObject): JsObject {
        return if (left is List<*> && right is List<*>) {
            left as List<JsObject>
            right as List<JsObject>
            val minSize = min(left.size, right.size)
            val result = buildList<JsObject>(minSize) {
                while (size < minSize) {
                    val s = sqrt(-2.0f * ln(random.nextFloat()))
                    val u1 = random.nextFloat() * 2 * PI
                    val bg = evaluator.evaluate(right[size], left[size])
                    add(evaluator.combine(
                        evaluator.call(
                            wrapValue(s * cos(u1).toFloat() + 1.0f),
                            bg
                        ),
                        left[size]
                    ))
                    if (size < minSize) add(evaluator.combine(
                        evaluator.call(
                            wrapValue(s * sin(u1).toFloat() + 1.0f),
                            bg
                        ),
                        left[size]
                    ))
                }
                if (size > minSize) removeAt(lastIndex)
            }
            ListValue(result)
        } else {
            // For non-lists, sampleList runs on the evaluated result, so a list result is scaled
            // element by element.
            val bg = evaluator.evaluate(right, left)
            evaluator.combine(sampleList(bg), left)
        }
    }

    /**
     * Recurses through nested lists and truncates to the shorter list at every level; each leaf
     * pair gets uniform rather than normal factors.
     */
    suspend fun blendLists(left: JsObject, right: JsObject): JsObject {
        return if (left is List<*> && right is List<*>) {
            left as List<JsObject>
            right as List<JsObject>
            val minSize = min(left.size, right.size)
            ListValue(List(minSize) {
                blendLists(left[it], right[it])
            })
        } else {
            val bg = evaluator.evaluate(right, left)
            evaluator.combine(perturbList(bg), left)
        }
    }

    /**
     * Box-Muller keeps only the cosine output, so each call uses two uniform draws and returns a
     * normal sample with mean 1.
     */
    fun nextGaussian(): Float {
        val u1 = random.nextFloat()
        val u2 = random.nextFloat()
        val z = sqrt(-2.0f * ln(u1)) * cos(u2 * 2 * PI).toFloat()
        return z + 1
    }

    /**
     * Keeps the nesting shape and gives each leaf its own uniform factor in [0, 1).
     */
    suspend fun perturbList(input: JsObject): JsObject {
        return if (input is List<*>) {
            ListValue(
                input.map {
                    perturbList(it as JsObject)
                }
            )
        } else {
            evaluator.call(wrapValue(random.nextFloat()), input)
        }
    }

    /**
     * A draw of 0.25 maps to 0.25*2-1 = -0.5, and later calls for the same index return -0.5
     * without drawing again.
     */
    fun weightAt(i: Int): Float {
        return weightCache[i] ?: run {
            val rf = random.nextFloat() * 2 - 1f
            weightCache[i] = rf
            rf
        }
    }

    override suspend fun getValueOf(context: Scope2): JsObject {
        return UndefinedValue
    }

    override suspend fun listChildren(thisArg: Scope2, deep: Boolean): List<Scope2> {
        return emptyList()
    }

    /**
     * Every key is reported writable, but assignMember still delegates the write to
     * UndefinedValue.
     */
    override suspend fun isWritable(key: JsObject, context: Scope2): Boolean {
        return true
    }

    override fun getType(): String {
        return "undefined"
    }

    override suspend fun hasPropertyOf(key: JsObject, context: Scope2): JsObject {
        return UndefinedValue.hasPropertyOf(key, context)
    }

}
