/*
 * Maps navigation step statuses to lowercase strings, from pending to not_done.
 */
package com.valvavan.rennenia.enums.navigationStepFlow

enum class NavigationStepsStatus(val value: String) {
    PENDING("pending"), IN_PROGRESS("in_progress"), DONE("done"), NOT_DONE("not_done")
}
