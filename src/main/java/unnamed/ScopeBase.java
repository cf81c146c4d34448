package unnamed;

import kotlinx.coroutines.CoroutineScope;

// 协程作用域基类
public abstract class ScopeBase extends DeclarationScope
        implements CoroutineScope {
}
