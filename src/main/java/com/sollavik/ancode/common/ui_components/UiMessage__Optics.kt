package com.sollavik.ancode.common.ui_components

import unnamed.aw5
import unnamed.bw5
import unnamed.zv5

/**
 * Each extension composes the receiver with the matching companion accessor. The companion is
 * named explicitly because these extensions share its property names.
 */
val <S> zv5<S, UiMessage>.duration get() = a_4(UiMessage.duration)
val <S> zv5<S, UiMessage>.id get() = a_4(UiMessage.id)
val <S> zv5<S, UiMessage>.message get() = a_4(UiMessage.message)
val <S> zv5<S, UiMessage>.messageResource get() = a_4(UiMessage.messageResource)
val <S> zv5<S, UiMessage>.resourceArguments get() = a_4(UiMessage.resourceArguments)
val <S> zv5<S, UiMessage>.type get() = a_4(UiMessage.type)

/**
 * Same six fields, for aw5 receivers.
 */
val <S> aw5<S, UiMessage>.duration get() = a(UiMessage.duration)
val <S> aw5<S, UiMessage>.id get() = a(UiMessage.id)
val <S> aw5<S, UiMessage>.message get() = a(UiMessage.message)
val <S> aw5<S, UiMessage>.messageResource get() = a(UiMessage.messageResource)
val <S> aw5<S, UiMessage>.resourceArguments get() = a(UiMessage.resourceArguments)
val <S> aw5<S, UiMessage>.type get() = a(UiMessage.type)

/**
 * Same six fields, for bw5 receivers, composed through bw5.a.
 */
val <S> bw5<S, UiMessage>.duration get() = bw5.a(UiMessage.duration)
val <S> bw5<S, UiMessage>.id get() = bw5.a(UiMessage.id)
val <S> bw5<S, UiMessage>.message get() = bw5.a(UiMessage.message)
val <S> bw5<S, UiMessage>.messageResource get() = bw5.a(UiMessage.messageResource)
val <S> bw5<S, UiMessage>.resourceArguments get() = bw5.a(UiMessage.resourceArguments)
val <S> bw5<S, UiMessage>.type get() = bw5.a(UiMessage.type)
