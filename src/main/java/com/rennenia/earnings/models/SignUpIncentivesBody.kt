package com.rennenia.earnings.models

import unnamed.zp9

/**
 * Both properties are var, so the body can be altered after construction.
 */
data class SignUpIncentivesBody(
    @zp9("storekeeper_id")
    var storekeeperId:Int,
    @zp9("incentive_id")
    var incentiveId: Int
)
