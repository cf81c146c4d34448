package unnamed;

// 继承自NodeWrapperBase
public final class ArrayNodeWrapper extends NodeWrapperBase {
    /**
     * 构造函数，初始化ArrayNodeWrapper实例
     *
     * @param persistentMapValue 持久化Map实例
     * @param specArr            存储SpecArray数组
     */
    public ArrayNodeWrapper(PersistentMap persistentMapValue, SpecArray[] specArr) {
        // Both arguments go to the base class unchanged. This subclass adds no state.
        super(persistentMapValue, specArr);
    }
}
