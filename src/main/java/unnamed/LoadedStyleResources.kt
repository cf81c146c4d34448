/*
 * Bundles a binding with insertion-ordered maps of named sources and layers.
 */
package unnamed

data class LoadedStyleResources(
    val binding: SynthesizeBase,
    val sources: LinkedHashMap<String, Proxy>,
    val layers: LinkedHashMap<String, TraceValueCount>,
)
