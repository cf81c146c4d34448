package com.sollavik.ancode.common.ui_components.input

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import unnamed.DropdownMenu
import unnamed.DropdownMenuItem
import unnamed.IconButton
import unnamed.InputField

/**
 * Typed text reaches onValueChange only. Picking a menu item calls onValueChange and then onClick.
 * A value that matches no option marks no item as selected.
 */
@Composable
fun SelectInput(
    value: String,
    options: List<String>,
    label: String? = null,
    hint: String? = null,
    onValueChange: (String) -> Unit,
    onClick: (String) -> Unit = {},
    modifier: Modifier,
    enabled: Boolean,
    leadingIcon: @Composable () -> Unit,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
) {
    // Starts closed. Only the arrow button, a menu pick or a dismiss request change it.
    var menuOpen by remember { mutableStateOf(false) }
    Box(Modifier.fillMaxWidth()) {
        InputField(
            value,
            { onValueChange(it) },
            modifier.fillMaxWidth(),
            false,
            null,
            { Text(hint ?: "") },
            {
                // Toggles the option list; the arrow points up while it is open.
                IconButton({ menuOpen = !menuOpen }) {
                    Icon(
                        if (menuOpen) Icons.Filled.ArrowDropUp else Icons.Filled.ArrowDropDown,
                        null,
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            },
            leadingIcon,
            enabled,
            null,
            keyboardOptions,
            keyboardActions,
            true,
            0,
            0,
            null,
            null,
        )
        // Takes half the available height, so long lists scroll inside the Column. Dismissing
        // closes the menu and leaves value unchanged.
        DropdownMenu(
            menuOpen,
            Modifier.fillMaxHeight(0.5f),
            label,
            onDismissRequest = { menuOpen = false },
        ) {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // An empty list opens an empty menu. Equal entries are all marked selected when
                // they match value.
                options.forEach { option ->
                    DropdownMenuItem(option, value == option, {
                        // The new value is reported before onClick runs, and the menu closes only
                        // after both calls return.
                        onValueChange(option)
                        onClick(option)
                        menuOpen = false
                    })
                }
            }
        }
    }
}
