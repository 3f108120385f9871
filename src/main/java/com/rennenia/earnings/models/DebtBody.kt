package com.rennenia.earnings.models

import unnamed.zp9

/**
 * Holds storekeeper ids as a list; emptiness and duplicates are not checked here.
 */
data class DebtBody(
    @zp9("storekeeper_ids") val storekeeperIds : List<Int>
)
