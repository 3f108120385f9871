package com.valvavan.rennenia.network.models.helpCenter

import unnamed.zp9

class CancelOrderBody {
    /**
     * Fixed value, so every instance sends the same reason and takes no arguments.
     */
    @zp9("cancelation_reason")
    val cancelationReason:String = "CLIENT_DOES_NOT_COME_OUT: cancel by storekeeper"
}
