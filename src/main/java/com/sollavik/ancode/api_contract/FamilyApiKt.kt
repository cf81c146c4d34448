/*
 * String codes for invite states, exposed to Java as static constants of FamilyApiKt.
 */
@file:JvmName("FamilyApiKt")

package com.sollavik.ancode.api_contract

const val INVITE_STATUS_VALID = "VALID"

const val INVITE_STATUS_EXPIRED = "EXPIRED"

const val INVITE_STATUS_INVALIDATED = "INVALIDATED"

const val INVITE_STATUS_INVALID = "INVALID"
