package unnamed

import kotlinx.coroutines.CoroutineScope

// Each Long packs two floats: the high 32 bits hold x, the low 32 bits hold y.
fun floatArrayRange(values: FloatArray, startPoint: Long, endPoint: Long): suspend CoroutineScope.() -> Unit = {
    setIdentity(values)
    translateMatrix(
        values,
        Float.fromBits((startPoint shr 32).toInt()),
        Float.fromBits((startPoint and 0xffffffffL).toInt())
    )
    scaleMatrix(
        values,
        Float.fromBits((endPoint shr 32).toInt()),
        Float.fromBits((endPoint and 0xffffffffL).toInt())
    )
}
