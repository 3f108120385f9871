/*
 * Names three document loading states: show, hide and completed.
 */
package com.valvavan.rumio.viewModels

enum class StatusLoadingDocument {
    SHOW,
    HIDE,
    COMPLETED
}
