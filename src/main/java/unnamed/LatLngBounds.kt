package unnamed

/** Bounds given by the south-west and north-east corners */
data class LatLngBounds(
    val southwest: LatLng,
    val northeast: LatLng,
)
