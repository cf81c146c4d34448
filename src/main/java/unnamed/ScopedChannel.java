/*
 * Joins CoroutineScope and SendChannel into one type with no added members.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.SendChannel;

public interface ScopedChannel extends CoroutineScope, SendChannel {
}
