/*
 * Marker type that is both a Compose MutableState and a CoroutineScope.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public interface CoroutineScopeHolder2 extends MutableState, CoroutineScope {
}
