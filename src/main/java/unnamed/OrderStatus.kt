package unnamed

object OrderStatus {

    /**
     * Status and order-type checks ignore case.
     */
    fun isOnTheRoute(status: String): Boolean {
        return status.equals("on_the_route", ignoreCase = true)
    }

    /**
     * True for either of the two types checked separately below.
     */
    fun isCallcenterOrCcp(orderType: String): Boolean {
        return orderType.equals("callcenter_partner", ignoreCase = true) || 
               orderType.equals("ccp_no_answer", ignoreCase = true)
    }

    fun isCcpNoAnswer(orderType: String): Boolean {
        return orderType.equals("ccp_no_answer", ignoreCase = true)
    }

    fun isCallcenterPartner(orderType: String): Boolean {
        return orderType.equals("callcenter_partner", ignoreCase = true)
    }

    /**
     * Store-type checks are exact, case-sensitive set lookups. Mixed-case entries must match as
     * written.
     */
    fun isExpressStore(storeType: String): Boolean {
        return storeType in setOf("express")
    }

    fun isMarketStore(storeType: String): Boolean {
        return storeType in setOf("market", "hiper", "super", "liquor", "Farmatodo", "Farmatodo_big", "whim")
    }

    fun isUltraservicioStore(storeType: String): Boolean {
        return storeType in setOf("ultraservicio")
    }

    fun isCourierStore(storeType: String): Boolean {
        return storeType in setOf("cargo_on_route", "courier_hours", "courier", "courier_express")
    }

    fun isRestaurantStore(storeType: String): Boolean {
        return storeType in setOf("restaurant", "restaurant_informal")
    }
}
