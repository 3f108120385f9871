/*
 * Forwards each Boolean it receives unchanged to the activity's showNavigateWithoutMap method.
 */
package com.valvavan.rennenia.ui.activities.home

private class NavigateWithoutMapReference(private val receiver: HomeMapActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        receiver.showNavigateWithoutMap(p1)
    }
}
