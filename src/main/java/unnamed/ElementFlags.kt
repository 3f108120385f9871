/*
 * Builds an Int bit mask of a modifier element's or node's capabilities by testing it against a
 * set of interfaces and OR-ing in the matching FlagRegistry bit for each match. Both builders
 * start from the registry's default flags and run every check on its own, so an object
 * implementing several interfaces collects several bits. The result can then be tested, for
 * example with hasFrameFlag.
 */
package unnamed

/**
 * Three interfaces each lead to the key-value bit and three to the frame bit, so matching any one
 * of them sets that bit. For example, an element that is both MeasurePolicy and LayoutCallback
 * gets defaultFlags | layoutFlag | layoutCallbackFlag.
 */
fun getElementFlags(element: Modifier2.ElementBase): Int {
    var flags = FlagRegistry.defaultFlags()

    flags = if (element is MeasurePolicy) flags.combineFlags(FlagRegistry.layoutFlag()) else flags
    flags = if (element is TimestampCallback) flags.combineFlags(FlagRegistry.timestampFlag()) else flags
    flags = if (element is InteractionListener) flags.combineFlags(FlagRegistry.interactionFlag()) else flags
    flags = if (element is ResultProvider) flags.combineFlags(FlagRegistry.resultFlag()) else flags
    flags = if (element is PointerElement) flags.combineFlags(FlagRegistry.pointerFlag()) else flags
    flags =
        if (element is KeyValueElement || element is KeyValueEntry || element is KeyValueHolder)
            flags.combineFlags(FlagRegistry.keyValueFlag())
        else
            flags
    flags = if (element is LayoutCallback) flags.combineFlags(FlagRegistry.layoutCallbackFlag()) else flags
    flags = if (element is ResultProvider2) flags.combineFlags(FlagRegistry.evaluateFlag()) else flags
    flags =
        if (element is FrameElement || element is FrameCallback || element is CoordinatesObserver)
            flags.combineFlags(FlagRegistry.frameFlag())
        else
            flags

    return flags
}

/**
 * The node checks use different interfaces from the element checks but feed the same registry
 * bits. Here ResultListener sets the layout-callback bit, FlaggedNode the interaction bit and
 * EvaluateNode the evaluate bit.
 */
fun getNodeFlags(node: Modifier2.NodeBase): Int {
    var flags = FlagRegistry.defaultFlags()

    flags = if (node is MeasurePolicy3) flags.combineFlags(FlagRegistry.layoutFlag()) else flags
    flags = if (node is FlaggedNode) flags.combineFlags(FlagRegistry.interactionFlag()) else flags
    flags = if (node is ResultNode) flags.combineFlags(FlagRegistry.resultFlag()) else flags
    flags = if (node is PointerEventHandler) flags.combineFlags(FlagRegistry.pointerFlag()) else flags
    flags = if (node is FriendSource) flags.combineFlags(FlagRegistry.keyValueFlag()) else flags
    flags = if (node is EvaluateNode) flags.combineFlags(FlagRegistry.evaluateFlag()) else flags
    flags = if (node is FrameNode) flags.combineFlags(FlagRegistry.frameFlag()) else flags
    flags = if (node is ResultListener) flags.combineFlags(FlagRegistry.layoutCallbackFlag()) else flags
    flags = if (node is TimeListener) flags.combineFlags(FlagRegistry.timestampFlag()) else flags

    return flags
}

// Whether the frame flag is set in these flags.
fun Int.hasFrameFlag(): Boolean = this and FlagRegistry.frameFlag() != 0

/**
 * Bitwise OR, so adding a bit that is already set changes nothing and the order of combining does
 * not matter. For example, 0b0101.combineFlags(0b0110) gives 0b0111.
 */
fun Int.combineFlags(flags: Int): Int = this or flags
