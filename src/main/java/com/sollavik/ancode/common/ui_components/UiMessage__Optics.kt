package com.sollavik.ancode.common.ui_components

import arrow.optics.Lens as zv5
import arrow.optics.Optional as aw5
import arrow.optics.Traversal as bw5

/**
 * Each extension composes the receiver with the matching companion accessor. The companion is
 * named explicitly because these extensions share its property names.
 */
val <S> zv5<S, UiMessage>.duration get() = this + UiMessage.duration
val <S> zv5<S, UiMessage>.id get() = this + UiMessage.id
val <S> zv5<S, UiMessage>.message get() = this + UiMessage.message
val <S> zv5<S, UiMessage>.messageResource get() = this + UiMessage.messageResource
val <S> zv5<S, UiMessage>.resourceArguments get() = this + UiMessage.resourceArguments
val <S> zv5<S, UiMessage>.type get() = this + UiMessage.type

/**
 * Same six fields, for aw5 receivers.
 */
val <S> aw5<S, UiMessage>.duration get() = this + UiMessage.duration
val <S> aw5<S, UiMessage>.id get() = this + UiMessage.id
val <S> aw5<S, UiMessage>.message get() = this + UiMessage.message
val <S> aw5<S, UiMessage>.messageResource get() = this + UiMessage.messageResource
val <S> aw5<S, UiMessage>.resourceArguments get() = this + UiMessage.resourceArguments
val <S> aw5<S, UiMessage>.type get() = this + UiMessage.type

/**
 * Same six fields, for bw5 receivers.
 */
val <S> bw5<S, UiMessage>.duration get() = this + UiMessage.duration
val <S> bw5<S, UiMessage>.id get() = this + UiMessage.id
val <S> bw5<S, UiMessage>.message get() = this + UiMessage.message
val <S> bw5<S, UiMessage>.messageResource get() = this + UiMessage.messageResource
val <S> bw5<S, UiMessage>.resourceArguments get() = this + UiMessage.resourceArguments
val <S> bw5<S, UiMessage>.type get() = this + UiMessage.type
