/*
 * Pairs a fetch request with the request queue that provides it, and gives the pair value equality
 * and hashing over both fields.
 */
package unnamed

import kotlin.Any

class LoadRequest(val request: FetchRequest, val provider: RequestQueue) {
  override fun equals(other: Any?) = this === other || other is LoadRequest && request == other.request && provider == other.provider
  override fun hashCode() = request.hashCode() * 31 + provider.hashCode()
  override fun toString() = "Load(request=$request, provider=$provider)"
}
