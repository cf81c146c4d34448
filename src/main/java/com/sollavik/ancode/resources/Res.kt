package com.sollavik.ancode.resources

import android.net.Uri
import android.util.Log
import androidx.test.platform.app.InstrumentationRegistry
import java.io.FileNotFoundException
import org.jetbrains.compose.resources.AndroidContextProvider
import unnamed.ImageCache
import unnamed.ProcessingException

object Res {

  /**
   * Returns a URI string for the asset, or throws ProcessingException when none of the three
   * lookups finds it.
   */
  fun getUri(path: String): String {
    val finalPath = "composeResources/com.sollavik.ancode.resources/$path"
    val assets = AndroidContextProvider.context?.assets
    // Looks in the app assets, then in the instrumentation context's assets, then on the class path.
    val stream = try {
      assets?.open(finalPath) ?: throw FileNotFoundException("Current AssetManager is null.")

    } catch (e: FileNotFoundException) {
      val testAssets = try {
        InstrumentationRegistry.getInstrumentation().context.assets

      } catch (e: NoClassDefFoundError) {
        Log.d("ResourceReader", "Android Instrumentation context is not available.")
        null
      }

      try {
        testAssets?.open(finalPath) ?: throw FileNotFoundException("Current AssetManager is null.")

      } catch (e: FileNotFoundException) {
        val classLoader = ImageCache::class.java.classLoader
          ?: error("Cannot find class loader")

        // A class-path hit returns that resource's own URI rather than the android_asset form.
        classLoader.getResource(finalPath)?.toURI()?.let {
          return it.toString()
        }

        if (AndroidContextProvider.context == null) {
          throw ProcessingException("Missing resource with path: $finalPath. Android context is not initialized. " +
                  "If it happens in the Preview mode then call PreviewContextConfigurationEffect() function.")
        }

        throw ProcessingException("Missing resource with path: $finalPath")
      }
    }
    // The stream only proves the asset exists. It is closed at once and the android_asset URI is
    // returned, even when the asset was found in the instrumentation assets.
    stream.close()

    return Uri.parse("file:///android_asset/$finalPath").toString()
  }

  suspend fun readBytes(path: String): ByteArray = ImageCache.open("composeResources/com.sollavik.ancode.resources/$path").use { src -> src.readBytes() }

  object string

  object plurals

  object array

  object drawable

  object font
}
