/*
 * Contract for an object that exposes a StateContainer and launches intent blocks as Jobs.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

public interface ContainerLauncher {
    StateContainer getContainer();

    Job intent(boolean flag, Function2 block);
}
