/*
 * Lists four filter choices: all, online, offline and not sharing.
 */
package com.sollavik.ancode.vm.family

enum class FamilyLocationFilter { ALL, ONLINE, OFFLINE, NOT_SHARING }
