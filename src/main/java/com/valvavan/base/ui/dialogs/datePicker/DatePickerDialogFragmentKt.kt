/*
 * Bundle keys under which newInstance stores and onCreate reads the picker arguments.
 */
package com.valvavan.base.ui.dialogs.datePicker

val PICKER_DATE: String = "pickerDate"
val SPINNER_MODE: String = "spinnerMode"
