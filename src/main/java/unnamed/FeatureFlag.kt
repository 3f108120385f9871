/*
 * Models flags as key/value pairs, where each subclass fixes its own key and value.
 */
package unnamed

sealed class FeatureFlag(val key: String, val value: String) {

    /**
     * For country code CO, the key is CO_skip_one_unit_confirmation, with the value on.
     */
    class CountrySkipFlag(countryCode: String) :
        FeatureFlag(key = "${countryCode}_skip_one_unit_confirmation", value = "on")
}
