/*
 * Declares two composables, one a row-scope extension, whose bodies draw nothing.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.scaffoldContent() { }

@Composable
internal fun emptyPlaceholder() { }
