package com.valvavan.rennenia.ui.genericModel

/**
 * Enumerates three evidence modes, each carrying its lowercase string value.
 */
enum class RestaurantTreatment(val value: String) {
    CHECKBOX_EVIDENCE("checkbox_evidence"),
    PHOTO_EVIDENCE("photo_evidence"),
    NO_EVIDENCE("no_evidence")
}
