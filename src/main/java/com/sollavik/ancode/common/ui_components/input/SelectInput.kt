package com.sollavik.ancode.common.ui_components.input

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField

/**
 * Typed text reaches onValueChange only. Picking a menu item calls onValueChange and then
 * onOptionSelected. A value that matches no option marks no item as selected.
 */
@Composable
fun SelectInput(
    value: String,
    options: List<String>,
    label: String? = null,
    placeholder: String? = null,
    onValueChange: (String) -> Unit,
    onOptionSelected: (String) -> Unit = {},
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    supportingText: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // Starts closed. Only the arrow button, a menu pick or a dismiss request change it.
    var menuOpen by remember { mutableStateOf(false) }
    Box(Modifier.fillMaxWidth()) {
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = modifier.fillMaxWidth(),
            enabled = enabled,
            label = label?.let { { Text(it) } },
            placeholder = { Text(placeholder ?: "") },
            leadingIcon = leadingIcon,
            trailingIcon = {
                // Toggles the option list; the arrow points up while it is open.
                IconButton({ menuOpen = !menuOpen }) {
                    Icon(
                        if (menuOpen) Icons.Filled.ArrowDropUp else Icons.Filled.ArrowDropDown,
                        null,
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            },
            supportingText = supportingText,
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
        )
        // Takes at most half the available height; the menu scrolls long lists itself. Dismissing
        // closes the menu and leaves value unchanged.
        DropdownMenu(
            expanded = menuOpen,
            onDismissRequest = { menuOpen = false },
            modifier = Modifier.fillMaxHeight(0.5f),
        ) {
            // An empty list opens an empty menu. Equal entries are all marked selected when they
            // match value.
            options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(option) },
                    onClick = {
                        // The new value is reported before onOptionSelected runs, and the menu
                        // closes only after both calls return.
                        onValueChange(option)
                        onOptionSelected(option)
                        menuOpen = false
                    },
                    trailingIcon = if (value == option) ({ Icon(Icons.Filled.Check, null) }) else null,
                )
            }
        }
    }
}
