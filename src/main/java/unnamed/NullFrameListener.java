/*
 * An AssetLoaderContract whose load returns null at once for any animation spec, without
 * suspending, shared through one static instance.
 */
package unnamed;

import kotlin.coroutines.Continuation;

// 空资源加载器，不执行任何加载，始终返回null
public final class NullFrameListener implements AssetLoaderContract {
    public static final NullFrameListener instance = new NullFrameListener();

    /**
     * 加载资源
     * @return 始终返回 null
     */
    @Override
    public final Object load(LottieImageSpec animation, Continuation continuation) {
        return null;
    }
}
