/*
 * Feeds streamed text to a TextLineBreaker under a Mutex and turns its emitted and pending tree
 * nodes into a string map. Every pair in that map is copied into the sink ignoring case. Both the
 * map and a ProcessResult snapshot are then published through StateFlows.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TextStreamProcessor(iterator: EntryIterator, sink: CaseInsensitiveMap) : StreamProcessor {
    private val sink: CaseInsensitiveMap = sink
    private val buffer = StringBuilder()
    private val stateFlow = MutableStateFlow(ProcessResult(emptyList(), emptyList()))
    private val mapFlow = MutableStateFlow<Map<String, String>>(emptyMap())
    private val entries = LinkedHashMap<String, String>()
    private var processedCount = 0
    private val mutex = Mutex()
        private val parser = TextLineBreaker(TextTokenizer(iterator))
        /**
         * The mutex keeps buffer, parser and processedCount consistent when appendText is called
         * concurrently.
         */
        override suspend fun appendText(text: String): ProcessResult = mutex.withLock {
            buffer.append(text)
            parser.appendText(text)
            val emitted: ArrayList<TreeNode> = parser.emittedChildren
            val pending: List<TreeNode> = parser.pendingChildren
            val map = buildMap(emitted, pending)
            for ((key, value) in map) {
                sink.putIgnoreCase(key, value)
            }
            mapFlow.value = map
            // toList copies the parser's lists, so the published result keeps the nodes present at
            // this call.
            stateFlow.value = ProcessResult(emitted.toList(), pending.toList())
            stateFlow.value
        }

        // Emitted nodes are collected once into entries; pending nodes are added to a fresh copy each time
        fun buildMap(emitted: ArrayList<TreeNode>, pending: List<TreeNode>): MutableMap<String, String>{
            // processedCount only grows, so each emitted node is added to entries once across all
            // calls.
            while (processedCount < emitted.size) {
                val node: TreeNode= emitted[processedCount]
                UiUtils.collectNodeText(entries, node, buffer, true, 16)
                processedCount++
            }
            // Working on a copy keeps the pairs from pending nodes out of entries, so they do not
            // carry over into the next call.
            val combined = entries.toMutableMap()
            for (node in pending) {
                UiUtils.collectNodeText(combined, node, buffer, true, 16)
            }
            return combined
        }
    }
