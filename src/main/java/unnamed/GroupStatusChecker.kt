/*
 * Derives the enabled flag of an AcceptanceMetricsModel from its counter information's
 * autoAcceptBoost value through booleanOrFalse.
 */
package unnamed

val AcceptanceMetricsModel.isEnabled: Boolean get() {
    return this.counterInformation?.autoAcceptBoost.booleanOrFalse()
}
