/*
 * Encodes a value to a JsonElement by running a TreeEncoder whose callback stores the produced
 * element in a shared reference, then returns that element.
 */
package unnamed

import kotlin.jvm.internal.Ref

object SerializedValueEncoder {

    @JvmStatic
    fun encodeToElement(context: CodecBuilder, value: Any?, serializer: ValueSerializer): JsonElement {
        val resultRef = Ref.ObjectRef<JsonElement?>()

        TreeEncoder(context, RefCapturingLambda(6, resultRef), 1)
            .apply { encodeSerializableValue(serializer, value) }

        // Throws if encoding completed without the callback ever writing the reference.
        return resultRef.element
            ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
    }

}
