/*
 * Carries no state: every QueueLock equals every other, hashes to 0 and prints one fixed string.
 */
package unnamed

class QueueLock {
  override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      return other is QueueLock
  }

  override fun hashCode(): Int = 0

  override fun toString(): String = "QueueLock(lock=null, unlock=null, nativeRegistration=null)"
}
