package unnamed

/**
 * Line layer data: one series of [DataPoint]s per line, together with the x and y bounds of all series.
 */
class LineCartesianLayerModel : XYGraphModel {
    val seriesKeys: List<Any>
    val series: ArrayList<List<DataPoint>>

    private val allPoints: List<DataPoint>
    private val minX: Double
    private val maxX: Double
    private val minY: Double
    private val maxY: Double
    private val identity: NullableTarget

    /**
     * Creates a [LineCartesianLayerModel] instance with the passed parameters.
     *
     * @param series the series, one per line. No series may be empty; the points of each are sorted by x.
     * @param seriesKeys one unique key per series. Each point of a series is tagged with its key and index.
     * @param identity extra data kept with the model.
     */
    constructor(
        series: ArrayList<List<DataPoint>>,
        seriesKeys: ArrayList<Any>,
        identity: NullableTarget,
    ) {
        // A model must hold at least one series, each with exactly one unique key, so the x and y
        // bounds below are always defined.
        require(series.isNotEmpty()) { "At least one series should be added." }
        require(series.size == seriesKeys.size) { "`series` and `seriesKeys` must have the same size." }
        require(seriesKeys.toSet().size == seriesKeys.size) { "Series keys must be unique." }

        this.seriesKeys = seriesKeys.toList()
        this.series =
            series.mapIndexedTo(ArrayList<List<DataPoint>>(series.size)) { index, points ->
                require(points.isNotEmpty()) { "Series can’t be empty." }

                // Points are sorted by x and retagged with their series key and index, so any key
                // or index already on an incoming point is replaced.
                points
                    .sortedWith { o1, o2 -> o1.x.compareTo(o2.x) }
                    .map { DataPoint(it.x, it.y, seriesKeys[index], index) }
            }
        this.allPoints = this.series.flatten()

        // Each series is sorted by x, so its first and last points give its x range. For series
        // spanning x 1..4 and 2..6, minX is 1 and maxX is 6.
        val startXAndEndX: List<Pair<Double, Double>> = this.series.map { Pair(it.first().x, it.last().x) }
        this.minX = startXAndEndX.minOf { (startX, _) -> startX }
        this.maxX = startXAndEndX.maxOf { (_, endX) -> endX }
        // The y values are not sorted, so the y bounds must scan every point of every series.
        this.minY = allPoints.minOf { it.y }
        this.maxY = allPoints.maxOf { it.y }
        this.identity = identity
    }

    /**
     * Stores precomputed values without checking or sorting them. The caller must pass data that
     * is already consistent.
     */
    constructor(
        allPoints: List<DataPoint>,
        series: ArrayList<List<DataPoint>>,
        seriesKeys: List<Any>,
        minX: Double,
        maxX: Double,
        minY: Double,
        maxY: Double,
        identity: NullableTarget,
    ) {
        this.allPoints = allPoints
        this.series = series
        this.seriesKeys = seriesKeys
        this.minX = minX
        this.maxX = maxX
        this.minY = minY
        this.maxY = maxY
        this.identity = identity
    }

    public override fun getX(): Double = minX

    public override fun getY(): Double = maxX

    public override fun getZ(): Double = getZ(allPoints)

    /**
     * Reuses all derived data and replaces only the extra data.
     */
    public override fun withExtraStore(map: NullableTarget): XYGraphModel =
        LineCartesianLayerModel(allPoints, series, seriesKeys, minX, maxX, minY, maxY, map)

    override fun equals(other: Any?): Boolean =
        this === other ||
            (
                other is LineCartesianLayerModel &&
                    series == other.series &&
                    seriesKeys == other.seriesKeys &&
                    minX == other.minX &&
                    maxX == other.maxX &&
                    minY == other.minY &&
                    maxY == other.maxY &&
                    identity == other.identity
            )

    /**
     * allPoints is left out because it is derived from series, matching equals.
     */
    override fun hashCode(): Int {
        var result = series.hashCode()
        result = result * 31 + seriesKeys.hashCode()
        result = result * 31 + minX.hashCode()
        result = result * 31 + maxX.hashCode()
        result = result * 31 + minY.hashCode()
        result = result * 31 + maxY.hashCode()
        return result * 31 + identity.hashCode()
    }

    override fun toString(): String =
        "LineCartesianLayerModel(" +
            "series=$series, " +
            "seriesKeys=$seriesKeys, " +
            "minX=$minX, " +
            "maxX=$maxX, " +
            "minY=$minY, " +
            "maxY=$maxY)"

    public companion object {
        public const val INITIAL_INDEX: Int = 0
    }
}
