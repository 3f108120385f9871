/*
 * Lists device-integrity checks, each with the string it is reported as, which can differ from the
 * constant's name.
 */
package com.rennenia.fraud.models

enum class FraudType(val value: String) {
    FAKE_GPS("FAKE_GPS"),
    DEV_MOD("DEV_MODE"),
    ROOT_ROOT("ROOT_ROOT"),
    ROOT_BUSYBOX("ROOT_BUSYBOX"),
    ROOT_FIREBASE("ROOT_FIREBASE"),
    EMULATOR_ON("EMULATOR"),
    WORK_PROFILE_ENABLED("WORK_PROFILE_ENABLED"),
    APP_CLONED("APP_CLONED"),
    BlACK_LIST("BlACK_LIST")
}
