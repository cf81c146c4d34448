/*
 * Groups the brushes and background color used to draw a waveform, with a prebuilt DEFAULT.
 * DEFAULT comes from a single BrushFactory(22): six solid and six gradient brushes are requested
 * from it inside let.
 */
package unnamed

/**
 * progressColor and inactiveColor may be null, while waveColor is always required.
 */
data class WaveformColors(
    val waveColor: ShapeDrawer,
    val progressColor: ShapeDrawer? = null,
    val inactiveColor: ShapeDrawer? = null,
    val backgroundColor: ColorValue = Colors.colorFromInt(0),
) {
    companion object {
        @JvmField
        val DEFAULT: WaveformColors =
            BrushFactory(22).let { factory ->
                BrushFactory.solid(factory, Colors.colorFromArgb(4283215696L))
                BrushFactory.solid(factory, Colors.colorFromArgb(4280391411L))
                BrushFactory.solid(factory, Colors.colorFromArgb(4294198070L))
                BrushFactory.solid(factory, Colors.colorFromArgb(4288423856L))
                BrushFactory.solid(factory, Colors.colorFromArgb(4294940672L))
                BrushFactory.solid(factory, Colors.colorFromArgb(4278238420L))
                BrushFactory.gradient(
                    factory,
                    listOf(
                        Colors.colorFromArgb(4283215696L),
                        Colors.colorFromArgb(4287349578L),
                    ),
                )
                BrushFactory.gradient(
                    factory,
                    listOf(
                        Colors.colorFromArgb(4280391411L),
                        Colors.colorFromArgb(4278430196L),
                    ),
                )
                BrushFactory.gradient(
                    factory,
                    listOf(
                        Colors.colorFromArgb(4288423856L),
                        Colors.colorFromArgb(4293467747L),
                    ),
                )
                // This gradient and the next each take three colors, while the others take two.
                BrushFactory.gradient(
                    factory,
                    listOf(
                        Colors.colorFromArgb(4294924066L),
                        Colors.colorFromArgb(4294940672L),
                        Colors.colorFromArgb(4294961979L),
                    ),
                )
                BrushFactory.gradient(
                    factory,
                    listOf(
                        Colors.colorFromArgb(4278214756L),
                        Colors.colorFromArgb(4278234305L),
                        Colors.colorFromArgb(4283289825L),
                    ),
                )
                // let returns this final call's result, so its value becomes DEFAULT and must be a
                // WaveformColors.
                BrushFactory.gradient(
                    factory,
                    listOf(
                        Colors.colorFromArgb(4294902015L),
                        Colors.colorFromArgb(4278255615L),
                    ),
                )
            }
    }
}
