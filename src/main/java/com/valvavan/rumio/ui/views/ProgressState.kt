/*
 * Stages of a loading panel, advanced in order: not started, downloading, downloaded.
 */
package com.valvavan.rumio.ui.views

enum class ProgressState {
    NOT_STARTED,
    DOWNLOADING,
    DOWNLOADED
}
