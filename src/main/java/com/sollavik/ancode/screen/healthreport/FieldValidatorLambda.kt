/*
 * Runs the block on a new r29 at every call, then wraps in an lj2 the b() result of each rule
 * whose a check fails.
 */
package com.sollavik.ancode.screen.healthreport

import unnamed.lj2
import unnamed.r29

class FieldValidatorLambda(
    private val block: r29.() -> Unit
) : (String) -> lj2 {
    override fun invoke(value: String): lj2 {
        val rules = r29().apply { block() }.a
        // The set keeps equal rules from adding the same error twice.
        val set = rules.toSet()
        val errors = mutableListOf<String>()
        // Collect the message of every rule whose check fails
        for (rule in set) {
            if (!rule.a(value)) {
                errors.add(rule.b())
            }
        }
        return lj2(if (errors.isEmpty()) emptyList() else errors)
    }
}
