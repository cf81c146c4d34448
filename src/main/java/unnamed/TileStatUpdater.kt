/*
 * Builds a tile statistic from a list of sources and publishes it with the selection derived from
 * it, first awaiting source, then passing the result to onChange and queuing a state update
 * through sink.
 */
package unnamed

class TileStatUpdater(val state: TileStatState,
                      val source: suspend () -> Unit,
                      val sink: (suspend () -> Unit) -> Unit,
                      val mapper: (Any, Any, Any) -> Unit,
                      val config: TileStatConfig,
                      val onChange: (TileStat?, TileStatConfig, TileStatSelection) -> Unit,
                      val onUpdate: (Any?, Any, Any) -> Any?,
                      val selector: (TileStat?) -> TileStatSelection,) {
    suspend fun refresh(items: List<TileSource>, context: Context2, previous: TileStat?): Any {
        source()
        val hash = items.hashCode()
        // An equal list hash reuses the cached samples, re-evaluated against the new context.
        val next: TileStat? = if (hash == state.previousHash) {
            // Same sources: re-evaluate the cached stat, skip if nothing changed
            state.previous?.let {
                TileStat(it.samples.map { sample -> sample.evaluate(context) }, it.range, context)
            }.takeIf { it != previous }
                ?: return Unit
        } else {
            // After an empty list, a second empty refresh finds a null cached stat and returns
            // early.
            state.previous = if (items.isEmpty()) {
                null
            } else {
                items.map {
                    it.resolve(context)
                }.let {
                    // Lows 2 and 5 with highs 9 and 7 give a range of 9 - 2 = 7.
                    val high = it.maxOf { sample -> sample.high() }
                    val low = it.minOf { sample -> sample.low() }
                    TileStat(it, high - low, context)
                }
            }
            state.previousHash = items.hashCode()
            state.previous
        }

        val tile: TileStatSelection = selector(next)
        onChange(next, config, tile)
        sink { state.update(next, tile) }
        return Unit
    }
}
