/*
 * Lists six help-request states; each ordinal follows declaration order, starting at New.
 */
package com.valvavan.rennenia.network.models.helpCenter

enum class RequestStatus {
    New, Open, Pending, Hold, Solved, Closed
}
