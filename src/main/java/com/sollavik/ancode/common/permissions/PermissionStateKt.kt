/*
 * Shortcuts: a request is possible only after an unlocked denial, and granted means Allowed.
 */
@file:JvmName("PermissionStateKt")

package com.sollavik.ancode.common.permissions

val PermissionState.canRequest get() = this is PermissionState.Denied && !this.locked
val PermissionState.isGranted get() = this is PermissionState.Allowed
