/*
 * String-valued resampling mode. VALUES holds linear and nearest.
 */
package unnamed

data class RasterResampling(override val value: String) : ValueProvider5 {
    companion object {
        val VALUES = listOf(
            RasterResampling("linear"),
            RasterResampling("nearest"),
        )
    }
}
