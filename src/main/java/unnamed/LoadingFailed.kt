/*
 * Feature property carrying a RuntimeEventLoadingFailed value, with data-class equality over it.
 */
package unnamed

data class LoadingFailed(val value: RuntimeEventLoadingFailed) : FeatureProperty
