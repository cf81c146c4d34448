/*
 * Supplies a ViewModel store, a default factory and creation extras to ViewModel lookups.
 * getDefaultViewModelCreationExtras builds a new ViewModelCreationExtras from the base extras. It
 * then rebuilds the default-args bundle so that entries from defaultArgs override any from the
 * base extras. Finally it stores the owner itself under the owner key. The store and factory
 * getters return the constructor values unchanged.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

// 带默认参数的ViewModel所有者
// 封装了ViewModel创建所需的上下文
// 包含ViewModel存储、工厂、基础创建扩展参数和默认参数
public final class SavedStateViewModelOwner implements ViewModelStoreOwner, ViewModelOwner {
    // ViewModel存储管理器，持有所有ViewModel实例
    public final ViewModelStore viewModelStore;
    // ViewModel工厂，用于创建ViewModel实例
    public final ViewModelProviderFactory defaultFactory;
    // 基础创建扩展参数
    public final CreationExtras2 savedStateRegistry;
    // 默认参数Bundle，合并进创建扩展参数中的默认参数Bundle
    public final Bundle defaultArgs;

    public SavedStateViewModelOwner(ViewModelStore viewModelStore, ViewModelProviderFactory defaultFactoryParam, CreationExtras2 savedStateRegistryParam, Bundle defaultArgsParam) {
        this.viewModelStore = viewModelStore;
        this.defaultFactory = defaultFactoryParam;
        this.savedStateRegistry = savedStateRegistryParam;
        this.defaultArgs = defaultArgsParam;
    }

    /**
     * 获取默认的ViewModel创建扩展上下文
     * 包含基础扩展参数、合并后的默认参数Bundle以及所有者自身
     *
     * @return ViewModel创建扩展上下文
     */
    @Override
    public final CreationExtras2 getDefaultViewModelCreationExtras() {
        // 以基础扩展参数创建新的扩展上下文
        CreationExtras2 extras2 = new ViewModelCreationExtras(this.savedStateRegistry);

        // 空参数映射转换为Pair数组
        Map map = MapsKt.emptyMap();
        Pair[] pairArr;
        // The source map is always empty here, so bundleOf receives no pairs and starts from an
        // empty bundle; the loop branch would turn each entry into a key/value pair.
        if (map.isEmpty()) {
            pairArr = new Pair[0];
        } else {
            ArrayList list = new ArrayList<>(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                list.add(TuplesKt.to((String) entry.getKey(), entry.getValue()));
            }
            pairArr = (Pair[]) list.toArray(new Pair[0]);
        }
        // 将pairs转换为Bundle对象
        Bundle bundleS = ModifierExtensions2.bundleOf(Arrays.copyOf(pairArr, pairArr.length));

        // 默认参数Bundle的键
        ModalDispatcher key = ViewModelKeys.defaultArgsKey;
        // 从extras中获取已有的bundle
        Bundle bundleV = (Bundle) extras2.map.get(key);

        // Order matters: existing default args are copied first and defaultArgs second, so a
        // shared key takes the defaultArgs value; for example, base id=1 and default id=2 gives
        // id=2.
        if (bundleV != null) {
            // 将已有的bundle内容合并
            bundleS.putAll(bundleV);
        }

        // 将默认参数Bundle合并到结果中
        bundleS.putAll(this.defaultArgs);
        // 将合并后的bundle存入扩展上下文
        extras2.map.put(key, bundleS);

        // 以所有者键放入自身
        extras2.map.put(ViewModelKeys.ownerKey, this);
        // 返回配置好的扩展上下文
        return extras2;
    }

    /**
     * 获取ViewModel工厂
     * @return ViewModel提供者工厂
     */
    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return this.defaultFactory;
    }

    /**
     * 获取ViewModel存储实例
     * @return ViewModel存储
     */
    @Override
    public final ViewModelStore getViewModelStore() {
        return this.viewModelStore;
    }
}
