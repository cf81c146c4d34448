/*
 * Names three location states: available, shared but pending, and not shared.
 */
package com.sollavik.ancode.vm.family

enum class FamilyLocationAvailability {
    AVAILABLE,
    SHARED_PENDING,
    NOT_SHARED,
}
