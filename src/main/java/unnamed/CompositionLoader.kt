/*
 * Builds a LoadedComposition for the owner's model and hands it to the producer. prepareAssets
 * prepares each asset item, starts a load for any item still without content, and waits for all of
 * them. load starts item and font loading at the same time on the given context. It may also start
 * text layout creation, then waits for both results. Last, it prepares the composition and
 * publishes it.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the items and fonts of a [CoroutineOwner] in parallel and publishes
 * the resulting [LoadedComposition] to the producing state.
 */
internal class CompositionLoader(
    private val owner: CoroutineOwner?,
    private val context: CoroutineContext,
    private val scope: CoroutineScope,
    private val textLayoutFactory: TextLayoutFactory,
    private val onLoaded: CompositionResultCallback,
    private val state: ValueState<() -> Any?>
) {

    /**
     * The coroutineScope returns only after every launched load finishes, and a failing load
     * cancels the others.
     */
    suspend fun prepareAssets(items: List<ComposeItem>, loader: AssetLoaderContract) = coroutineScope {
        val jobs = buildList<Job> {
            for (item in items) {
                if (item !is AssetItem) continue
                try {
                    // A failed preparation is only logged, and the item is still loaded below if
                    // it has no content.
                    item.prepareAssetForLoading()
                } catch (error: Throwable) {
                    println("⛔ [Compottie] ${"Failed to prepare asset ${item.id}"}")
                    error.printStackTrace()
                }
                // submit loading
                if (item.loadedContent == null) launch { loader.load(item) }.let(::add)
            }
        }

        jobs.joinAll()
    }

    suspend fun load(producer: CompositionStateScope) {
        // With no owner, nothing loads and the producer's value is left as it was.
        val owner = owner ?: return
        val model = owner.model
        // load assets and fonts in parallel
        val dItems = if (model.items.isNotEmpty()) producer.async(context) { owner.loadAssets() } else null
        // A deferred stays null when there is nothing to load, so the awaits below fall back to
        // empty collections.
        val dFonts = if (model.fontList?.fonts?.isNotEmpty() == true) producer.async(context) { owner.loadFonts() } else null

        // Layout creation is launched without being awaited when the model text, or the text of
        // any text item, counts as blank.
        if (ComposeUiUtils.isBlankValue(value = model.text) ||
            model.items.any { it is TextItem && ComposeUiUtils.isBlankValue(value = it.text) }
        ) producer.launch(context) { textLayoutFactory.createLayout() }

        // The bound reference reads the state's current lambda once, at this point.
        val provider = state.value::invoke
        val result = LoadedComposition(
            owner,
            provider,
            dItems?.await() ?: emptyList(),
            dFonts?.await() ?: emptyMap(),
            textLayoutFactory,
            scope.coroutineContext,
            onLoaded
        )

        // Preparation finishes before the value is set, so the producer never exposes an
        // unprepared composition.
        withContext(context) { result.prepare(owner) }
        producer.value = result
    }
}
