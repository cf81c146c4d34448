/*
 * Draws a node's 16 dp leading icon. Error and completed states take priority and always use the
 * action colour. Otherwise the node's own icon, or failing that the shared active icon, is tinted
 * by whether the node is the active one.
 */
package com.sollavik.ancode.common.ui_components.stepper.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.common.ui_components.stepper.model.StepperActionIcons
import com.sollavik.ancode.common.ui_components.stepper.model.StepperConfig
import com.sollavik.ancode.common.ui_components.stepper.model.StepperNode
import com.sollavik.ancode.common.ui_components.stepper.model.StepperStatus

@Composable
fun StepperIconSort(
    node: StepperNode,
    actionIcons: StepperActionIcons,
    style: StepperConfig.NodeStyle,
    isActiveNode: Boolean
) {
    // Branches are checked in order, so an ERROR node that also has its own icon still shows the
    // error icon.
    when {
        node.status == StepperStatus.ERROR ->
            Icon(actionIcons.error, "Error", Modifier.size(16.dp), style.actionIconColor)
        
        node.status == StepperStatus.COMPLETE ->
            Icon(actionIcons.completed, "Completed", Modifier.size(16.dp), style.actionIconColor)
        
        node.icon != null -> {
            Icon(
                node.icon, 
                node.title, 
                Modifier.size(16.dp), 
                if (isActiveNode) style.actionIconColor else style.idleIconColor
            )
        }
        
        else -> {
            // Reached for ACTIVE or IDLE nodes with no icon of their own. A null title leaves the
            // icon without a content description.
            Icon(
                actionIcons.active, 
                node.title, 
                Modifier.size(16.dp), 
                if (isActiveNode) style.actionIconColor else style.idleIconColor
            )
        }
    }
}
