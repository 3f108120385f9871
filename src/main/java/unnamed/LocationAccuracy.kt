/*
 * Compares a location's accuracy with a remote-configured maximum, 50 by default.
 */
package unnamed

fun LocationInfo.isAccurateEnough(): Boolean {
    val maxAccuracyAllowed =
        RemoteConfig.getInt("max_accuracy_allowed_to_report_sk_position", 50)
    return accuracy <= maxAccuracyAllowed
}
