/*
 * Pairs an id with a name; SpinnerModelWidget holds a list of these.
 */
package com.valvavan.components.widgets.model

data class ElementSpinner(
    val id: String,
    val name: String
)
