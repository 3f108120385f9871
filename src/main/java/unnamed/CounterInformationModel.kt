/*
 * Copies auto-accept fields from a network CounterInformation into an immutable model. A null
 * image becomes an empty string through orEmpty, and the threshold passes through orZero. The raw
 * auto-accept value and the tooltip fields stay private, so callers read the value through a
 * defaulted getter and test whether it is present separately.
 */
package unnamed

import com.rennenia.perfomance.network.models.CounterInformation

data class CounterInformationModel(
    val autoAcceptBoost: Boolean,
    val autoAcceptMessage: String,
    private val autoAcceptTooltipMessage: String,
    private val autoAcceptTooltipDeepLink: String?,
    private val autoAcceptTooltipWebLink: String?,
    val autoAcceptTitle: String,
    val autoAcceptSubtitle: String,
    val autoAcceptInformation: String?,
    val autoAcceptInformationImage: String,
    private val autoAccept: Int?,
    val autoAcceptThresHold: Int,
    val autoAcceptPercentageColor: String?
) {
    /**
     * Arguments are positional, so their order must follow the primary constructor.
     */
    constructor(counterInformation: CounterInformation) : this(
        counterInformation.autoAcceptBoost,
        counterInformation.autoAcceptMessage,
        counterInformation.autoAcceptTooltipMessage,
        counterInformation.autoAcceptTooltipDeepLink,
        counterInformation.autoAcceptTooltipWebLink,
        counterInformation.autoAcceptTitle,
        counterInformation.autoAcceptSubtitle,
        counterInformation.autoAcceptInformation,
        counterInformation.autoAcceptInformationImage.orEmpty(),
        counterInformation.autoAcceptValue,
        counterInformation.autoAcceptThresHold.orZero(),
        counterInformation.autoAcceptPercentageColor,
    )

    val autoAcceptValueOrZero: Int
        get() = autoAccept.orZero()

    /**
     * Tells an absent value apart from a real zero, which autoAcceptValueOrZero alone cannot do.
     */
    val hasAutoAcceptValue: Boolean
        get() = autoAccept != null
}
