/*
 * Single-method callback interface for cleanup work.
 */
package unnamed;

public interface PauseOrDisposeEffect {

    /**
     * onPauseOrDispose 生命周期事件触发时执行的清理操作。
     */
    void runPauseOrOnDisposeEffect();
}
