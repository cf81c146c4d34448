package unnamed

import io.github.alexzhirkevich.keight.js.JsAny

// Suspend reference to JsOperations.mod, taking the receiver as its first argument.
public val modReference: suspend (JsOperations, JsAny, JsAny) -> Any? = JsOperations::mod
