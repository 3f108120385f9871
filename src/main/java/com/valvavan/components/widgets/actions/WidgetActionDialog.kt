/*
 * Widget action wrapping a DialogFragment instance, identified by its own class name.
 */
package com.valvavan.components.widgets.actions

import androidx.fragment.app.DialogFragment

class WidgetActionDialog(val data: DialogFragment) : WidgetAction(WidgetActionDialog::class.java.name)
