/*
 * Component kinds whose string values the opt-in containers match against each model's
 * typeComponent.
 */
package com.valvavan.components.ui.optInFlow

enum class TypesComposeOptInFlow(val value: String) {
	LOADING("loading"),
	LIST_EXPANDED("list_expanded"),
	OPT_IN_DIALOG("opt_in_dialog"),
	OPT_IN_DIALOG_PUSH("opt_in_dialog_push"),
	OPT_IN_DIALOG_EXPANDED("opt_in_dialog_expanded")
}
