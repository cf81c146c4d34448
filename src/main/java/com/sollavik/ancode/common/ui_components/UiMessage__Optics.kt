/*
 * Extension properties that carry an outer optic focused on a UiMessage down to one of its fields,
 * by joining it to the matching companion lens with Arrow's + operator. The result keeps the
 * weaker outer kind: a Lens gives a Lens, an Optional gives an Optional and a Traversal gives a
 * Traversal.
 */
package com.sollavik.ancode.common.ui_components

import arrow.optics.Lens
import arrow.optics.Optional
import arrow.optics.Traversal

/**
 * Example: for a Lens<State, UiMessage> l, l.duration.set(state, d) rewrites only that message's
 * duration inside state.
 */
val <S> Lens<S, UiMessage>.duration get() = this + UiMessage.duration
val <S> Lens<S, UiMessage>.id get() = this + UiMessage.id
val <S> Lens<S, UiMessage>.message get() = this + UiMessage.message
val <S> Lens<S, UiMessage>.messageResource get() = this + UiMessage.messageResource
val <S> Lens<S, UiMessage>.resourceArguments get() = this + UiMessage.resourceArguments
val <S> Lens<S, UiMessage>.type get() = this + UiMessage.type

/**
 * Same six fields, for Optional receivers.
 */
val <S> Optional<S, UiMessage>.duration get() = this + UiMessage.duration
/**
 * When the Optional finds no message, set returns the source unchanged.
 */
val <S> Optional<S, UiMessage>.id get() = this + UiMessage.id
val <S> Optional<S, UiMessage>.message get() = this + UiMessage.message
val <S> Optional<S, UiMessage>.messageResource get() = this + UiMessage.messageResource
val <S> Optional<S, UiMessage>.resourceArguments get() = this + UiMessage.resourceArguments
val <S> Optional<S, UiMessage>.type get() = this + UiMessage.type

/**
 * Same six fields, for Traversal receivers.
 */
val <S> Traversal<S, UiMessage>.duration get() = this + UiMessage.duration
/**
 * A set or modify through this reaches the id of every message the Traversal focuses.
 */
val <S> Traversal<S, UiMessage>.id get() = this + UiMessage.id
val <S> Traversal<S, UiMessage>.message get() = this + UiMessage.message
val <S> Traversal<S, UiMessage>.messageResource get() = this + UiMessage.messageResource
val <S> Traversal<S, UiMessage>.resourceArguments get() = this + UiMessage.resourceArguments
val <S> Traversal<S, UiMessage>.type get() = this + UiMessage.type
