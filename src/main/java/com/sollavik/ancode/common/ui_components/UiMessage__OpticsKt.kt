/*
 * Pairs each UiMessage field with a getter and a setter so one field can be read or replaced
 * without touching the others. Each Companion property wraps two lambdas in a dg5: one reads the
 * field, and the other returns `copy` with only that field changed. The extensions on eg5, fg5 and
 * gg5 reuse those Companion values, passing them to `a_3` or `a`. Nothing is cached, so every
 * property read builds its value afresh.
 */
@file:JvmName("UiMessage__OpticsKt")

package com.sollavik.ancode.common.ui_components

import unnamed.dg5
import unnamed.eg5
import unnamed.fg5
import unnamed.g77
import unnamed.gg5
import unnamed.jh7

/**
 * A getter with no backing field, so each read of `UiMessage.id` creates a new dg5 holding new
 * lambdas.
 */
public val UiMessage.Companion.id: eg5
    get() {
        val getter: (UiMessage) -> Long = { it.id }
        // The setter ignores the field's old value and returns the result of `copy` with only `id`
        // changed, so the other five fields keep their values.
        val setter: (UiMessage, Long) -> UiMessage = { it, value ->
            it.copy(id = value)
        }
        return dg5(getter, setter)
    }

public val UiMessage.Companion.message: eg5
    get() {
        val getter: (UiMessage) -> String = { it.message }
        val setter: (UiMessage, String) -> UiMessage = { it, value ->
            it.copy(message = value)
        }
        return dg5(getter, setter)
    }

public val UiMessage.Companion.messageResource: eg5
    get() {
        // This field is nullable, so passing null through the setter clears `messageResource`.
        val getter: (UiMessage) -> jh7? = { it.messageResource }
        val setter: (UiMessage, jh7?) -> UiMessage = { it, value ->
            it.copy(messageResource = value)
        }
        return dg5(getter, setter)
    }

public val UiMessage.Companion.resourceArguments: eg5
    get() {
        val getter: (UiMessage) -> List<Any> = { it.resourceArguments }
        val setter: (UiMessage, List<Any>) -> UiMessage = { it, value ->
            it.copy(resourceArguments = value)
        }
        return dg5(getter, setter)
    }

public val UiMessage.Companion.type: eg5
    get() {
        val getter: (UiMessage) -> UiMessageType = { it.type }
        val setter: (UiMessage, UiMessageType) -> UiMessage = { it, value ->
            it.copy(type = value)
        }
        return dg5(getter, setter)
    }

public val UiMessage.Companion.duration: eg5
    get() {
        val getter: (UiMessage) -> g77 = { it.duration }
        val setter: (UiMessage, g77) -> UiMessage = { it, value ->
            it.copy(duration = value)
        }
        return dg5(getter, setter)
    }

/**
 * These six eg5 properties mirror the Companion ones by name and hand each one to `a_3`.
 */
public val eg5.id: eg5
    get() = this.a_3(UiMessage.id)

public val eg5.message: eg5
    get() = this.a_3(UiMessage.message)

public val eg5.messageResource: eg5
    get() = this.a_3(UiMessage.messageResource)

public val eg5.resourceArguments: eg5
    get() = this.a_3(UiMessage.resourceArguments)

public val eg5.type: eg5
    get() = this.a_3(UiMessage.type)

public val eg5.duration: eg5
    get() = this.a_3(UiMessage.duration)

/**
 * The fg5 group repeats the same mapping through `a` instead of `a_3`.
 */
public val fg5.id: fg5
    get() = this.a(UiMessage.id)

public val fg5.message: fg5
    get() = this.a(UiMessage.message)

public val fg5.messageResource: fg5
    get() = this.a(UiMessage.messageResource)

public val fg5.resourceArguments: fg5
    get() = this.a(UiMessage.resourceArguments)

public val fg5.type: fg5
    get() = this.a(UiMessage.type)

public val fg5.duration: fg5
    get() = this.a(UiMessage.duration)

/**
 * The gg5 group follows the same pattern, also through `a`.
 */
public val gg5.id: gg5
    get() = this.a(UiMessage.id)

public val gg5.message: gg5
    get() = this.a(UiMessage.message)

public val gg5.messageResource: gg5
    get() = this.a(UiMessage.messageResource)

public val gg5.resourceArguments: gg5
    get() = this.a(UiMessage.resourceArguments)

public val gg5.type: gg5
    get() = this.a(UiMessage.type)

public val gg5.duration: gg5
    get() = this.a(UiMessage.duration)
