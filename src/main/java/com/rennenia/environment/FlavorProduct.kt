package com.rennenia.environment

/**
 * Known flavor products
 */
enum class FlavorProduct {
    /**
     * Declaration order sets ordinal() and the order of values().
     */
    STOREKEEPER,
    SHOPPER
}
