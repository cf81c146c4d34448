/*
 * Bundles the loader settings: the context, the defaults, lazily built coroutine context and
 * caches, and the mapper registry. As a data class, its equality comes from these six constructor
 * properties. hashCode and toString also fold in the shared DefaultEventListenerFactory.instance
 * and a null logger, which are the same for every instance.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.CoroutineContext

data class LoaderOptions(
  val application: Context,
  val defaults: ImageDefaults,
  val mainCoroutineContextLazy: Lazy<CoroutineContext>,
  val memoryCacheLazy: Lazy<MemorySizedRenderCache?>,
  val diskCacheLazy: Lazy<CompressedImageCaptureHandle?>,
  val componentRegistry: MapperRegistry
) {
  override fun hashCode(): Int {
    var result = application.hashCode()
    result = 31 * result + defaults.hashCode()
    result = 31 * result + mainCoroutineContextLazy.hashCode()
    result = 31 * result + memoryCacheLazy.hashCode()
    result = 31 * result + diskCacheLazy.hashCode()
    result = 31 * result + DefaultEventListenerFactory.instance.hashCode()
    result = 31 * result + componentRegistry.hashCode()
    // The logger is always null and adds 0
    return 31 * result
  }

  /**
   * Labels the output Options and prints the shared listener factory and logger=null at the same
   * positions where hashCode combines them.
   */
  override fun toString(): String =
    "Options(application=" + application + ", defaults=" + defaults + ", mainCoroutineContextLazy=" + mainCoroutineContextLazy + ", memoryCacheLazy=" + memoryCacheLazy + ", diskCacheLazy=" + diskCacheLazy + ", eventListenerFactory=" + DefaultEventListenerFactory.instance + ", componentRegistry=" + componentRegistry + ", logger=null)"
}
