/*
 * Sealed effect type for customer support, with a single case that signals a successful
 * submission.
 */
package com.sollavik.ancode.screen

public sealed interface CustomerSupportSideEffect {
  public data object SubmitSuccess : CustomerSupportSideEffect
}
