package unnamed

/**
 * HRV section of one five-minute record: five wear flags, the 50 raw values (ten per minute), the
 * five per-minute averages, and the flag byte as the HRV type.
 */
data class HrvData(
    val wears: List<Int>,
    val rates: List<Int>,
    val values: List<Int>,
    val hrvType: Int,
)
