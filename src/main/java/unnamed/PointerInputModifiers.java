package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Compose指针输入修饰符构建工具
public abstract class PointerInputModifiers {
    // 空指针输入事件常量：事件列表为空，第二个参数为null
    public static final GestureEvent emptyPointerInput;

    /**
     * 创建指针输入修饰符
     *
     * @param block 指针输入事件处理器
     * @return 指针输入修饰节点
     */
    public static final PointerInputModifierImpl pointerInput(PointerInputEventHandler block) {
        // All three key slots are left null, so this form takes no change keys.
        return new PointerInputModifierImpl(null, null, null, block);
    }

    /**
     * 创建带单个键的指针输入修饰符
     *
     * @param modifier 基础修饰符
     * @param key      用于标识的变更键
     * @param block    指针输入事件处理器
     * @return 指针输入修饰节点
     */
    public static final Modifier2 pointerInputWithKey(Modifier2 modifier, Object key,
                                                      PointerInputEventHandler block) {
        // The last argument marks the unused key slots as bits. Here 6 sets bits 1 and 2, meaning
        // the second key and the key array are absent.
        return modifier.then(new PointerInputKeyedModifier(key, null, null, block, 6));
    }

    /**
     * 创建带双键的指针输入修饰符
     *
     * @param modifier 基础修饰符
     * @param key1     主变更键
     * @param key2     次变更键
     * @param block    指针输入事件处理器
     * @return 指针输入修饰节点
     */
    public static final Modifier2 pointerInputWithKeys(Modifier2 modifier, Object key1,
                                                       Object key2, PointerInputEventHandler
                                                               block) {
        // Here 4 sets only bit 2, since both single keys are given and only the array is absent.
        return modifier.then(new PointerInputKeyedModifier(key1, key2, null, block, 4));
    }

    /**
     * 创建带键数组的指针输入修饰符
     *
     * @param modifier 基础修饰符
     * @param keys     变更键数组
     * @param block    指针输入事件处理器
     * @return 指针输入修饰节点
     */
    public static final Modifier2 pointerInputWithKeyArray(Modifier2 modifier,
                                                           Object[] keys, PointerInputEventHandler block) {
        // Here 3 sets bits 0 and 1, since both single keys are absent and only the array is given.
        return modifier.then(new PointerInputKeyedModifier(null, null, keys, block, 3));
    }

    static {
        // Built once when the class loads. Every use shares this one event with an empty list.
        List emptyList = CollectionsKt.emptyList();
        // 创建空指针输入事件：空列表 + null
        emptyPointerInput = new GestureEvent(emptyList, null);
    }
}
