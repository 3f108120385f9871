package com.rennenia.earnings.models

import unnamed.zp9

/**
 * Wraps the level incentive payload; this field is non-null.
 */
data class DataIncentiveResponse(@zp9("data") val levelIncentiveResponse: LevelIncentiveResponse)
