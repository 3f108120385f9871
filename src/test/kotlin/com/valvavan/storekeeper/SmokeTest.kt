package com.valvavan.storekeeper

import com.valvavan.rennenia.enums.ChangePhoneNumberErrorType
import org.junit.Assert.assertEquals
import org.junit.Test

class SmokeTest {
    @Test
    fun enumValues() {
        assertEquals("PENDING", ChangePhoneNumberErrorType.PHONE_NUMBER_UPDATE_STATUS_PENDING.value)
    }
}
