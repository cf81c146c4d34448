/*
 * Obtains three pending results from the map handle (camera state, viewport and a metadata
 * request) before awaiting any of them, then awaits each in turn and combines them into one
 * LoadedResult. Camera records become layer summaries, and a metadata failure gives null while
 * cancellation still propagates.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

internal class ResultLoader {
    public suspend fun loadItems(mapHandle: MapHandle): LoadedResult {
        val cameraState = mapHandle.getCameraState()
        val viewport = mapHandle.getViewport()
        val metadataRequest = ChatEventBus.request(mapHandle, mapHandle.handle, HandleAction(27), HandleAction(28))

        val summaries = cameraState.awaitResult().map { record ->
            val id = record.id
            val title = record.title
            val subtitle = record.subtitle
            val description = record.description
            // An empty subtitle or description is stored as null, so "" never reaches the summary.
            LayerSummary(
                id,
                title,
                if (subtitle.isEmpty()) null else subtitle,
                if (description.isEmpty()) null else description
            )
        }

        val viewportItems = viewport.awaitResult()
        // Missing or unparsable metadata leaves the metadata empty.
        val metadata = runCatching {
            // A non-String response fails the cast inside runCatching, and a parsed value that is
            // not Metadata becomes null.
            CodecBuilder.shared.parse(metadataRequest.awaitResult() as String) as? Metadata
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()

        return LoadedResult(summaries, viewportItems, metadata)
    }
}
