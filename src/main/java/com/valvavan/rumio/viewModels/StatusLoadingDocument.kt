package com.valvavan.rumio.viewModels

/**
 * Loading states for a document; COMPLETED is separate from HIDE.
 */
internal enum class StatusLoadingDocument {
    SHOW,
    HIDE,
    COMPLETED
}
