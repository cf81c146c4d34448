/*
 * Lists the four states a stepper node can be in.
 */
package com.sollavik.ancode.common.ui_components.stepper.model

enum class StepperStatus { COMPLETE, ACTIVE, IDLE, ERROR }
