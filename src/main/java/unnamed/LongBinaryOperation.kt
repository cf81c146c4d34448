package unnamed

internal class LongBinaryOperation(
    private val opCode: Int
) : suspend FlowContext.(DataState.Expression, DataState.Expression) -> DataState.Value {
    // Reads both operands as longs and combines them with the bitwise or shift operation chosen by opCode
    override suspend operator fun invoke(ctx: FlowContext, x: DataState.Expression, y: DataState.Expression): DataState.Value {
        val left = ctx.read(x)
        val right = ctx.read(y)
        return LayoutUtils.wrap(
            when (opCode) {
                // Any opCode outside 0 to 5 falls through to bitwise or.
                0 -> left xor right
                // The shift distance is the low bits of right. Kotlin Long shifts use only the low
                // six bits, so a right of 65 shifts by 1.
                1 -> left ushr right.toInt()
                2 -> left shr right.toInt()
                3 -> left shl right.toInt()
                4 -> left and right
                5 -> left or right
                else -> left or right
            }
        )
    }
}
