/*
 * Serializable mask whose animated path, opacity and expansion can be prepared against a render
 * context and read from scripts. Construction pushes the optional closed flag into the path.
 * prepare readies opacity and expansion, and getProperty later interpolates them at the runtime's
 * current value.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.serialization.Serializable

@Serializable
class MaskData(
  val inverted: Boolean = false,
  val path: AnimatedPath? = null,
  val opacity: AnimatedNumber? = null,
  val mode: String = "i",
  val closed: Boolean? = null,
  val expansion: AnimatedNumber? = null,
  val name: String? = null,
) : Preparable, ScriptObject {
  init {
    // When closed is null, the path keeps its deserialized state.
    closed?.let { isClosed ->
      path?.setClosed(isClosed)
    }
  }

  override fun prepare(context: RenderContext) {
    opacity?.prepare(context)
    expansion?.prepare(context)
  }

  override fun getProperty(
    key: ScriptObject?,
    runtime: ScriptRuntime?,
    continuation: Continuation<*>,
  ): Any? {
    val propertyName: String? = key?.toString()
    if (propertyName != null) {
      // Script names differ from the Kotlin names. An absent opacity or expansion returns null
      // rather than falling through to the default lookup.
      when (propertyName) {
        "invert" -> return VConverter.toObservable(
          this.inverted,
          runtime,
        )

        "maskExpansion" -> return this.expansion?.let { obj ->
          VConverter.toObservable(
            (obj.interpolate(VConverter.getCurrentValue(runtime)) as Number).toFloat(),
            runtime,
          )
        }

        "maskPath" -> return this.path

        "maskOpacity" -> return this.opacity?.let { obj ->
          VConverter.toObservable(
            (obj.interpolate(VConverter.getCurrentValue(runtime)) as Number).toFloat(),
            runtime,
          )
        }
      }

    }

    // Unknown names and a null key both fall back to the default property lookup.
    return ScriptObject.getPropertyDefault(
      this,
      key,
      runtime,
      continuation,
    )
  }

  /**
   * path, opacity and expansion go through their own copy methods, while inverted, mode and name
   * are passed as they are.
   */
  fun copy(): MaskData = MaskData(
    inverted = this.inverted,
    path = this.path?.copy(),
    opacity = this.opacity?.copy(),
    mode = this.mode,
    expansion = this.expansion?.copy(),
    name = this.name,
  )
}
