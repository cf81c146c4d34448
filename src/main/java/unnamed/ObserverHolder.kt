/*
 * Tracks observers in one field that is null, a single FlowValue, or a HashMapBucket, promoting to
 * a bucket on a second distinct observer and collapsing back as observers are removed.
 */
package unnamed

/** Holds either nothing, a single observer, or a set of observers. */
@Suppress("UNCHECKED_CAST")
class ObserverHolder(var value: Any? = null) : Describable {
  fun addObserver(observer: FlowValue) {
    val current = value
    when {
      current == null -> value = observer
      current is HashMapBucket<*> -> (current as HashMapBucket<Any?>).insert(observer)
      // Adding the single held observer again does nothing; a different one moves both into a new
      // two-capacity bucket.
      current != observer -> {
        value = HashMapBucket<Any?>(2).also {
          it.add(current as FlowValue)
          it.add(observer)
        }
      }
    }
  }

  fun removeObserver(observer: FlowValue) {
    val current = value
    when {
      current == observer -> value = null
      current is HashMapBucket<*> -> {
        val bucket = current as HashMapBucket<Any?>
        bucket.remove(observer)
        // A bucket left with one element is unwrapped back to that element, so a single observer
        // is again stored directly.
        when (bucket.size) {
          0 -> value = null
          1 -> {
            // Collapse back to the single remaining element by scanning the set's slot metadata
            val elements = bucket.elements
            val metadata = bucket.metadata
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
              var i = 0
              while (true) {
                var slot = metadata[i]
                if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                  // Each metadata word covers 8 slots, except the final word at lastIndex, which
                  // is scanned for 7: for i < lastIndex the shift gives 0, for i == lastIndex it
                  // gives 1.
                  val count = 8 - ((i - lastIndex).inv() ushr 31)
                  for (j in 0 until count) {
                    if ((slot and 0xffL) < 128L) {
                      // Slot j of word i maps to element (i shl 3) + j, so i=1, j=2 reads element
                      // 10.
                      value = elements[(i shl 3) + j]
                      return
                    }
                    slot = slot shr 8
                  }
                  if (count != 8) break
                }
                if (i == lastIndex) break
                i++
              }
            }
            // If no slot passes the check, value is left holding the bucket.
            LogUtil.error("The ScatterSet is empty")
            return
          }
        }
      }
    }
  }

  override fun describe(): String = "attempted to overwrite the existing value '$value'"
}
