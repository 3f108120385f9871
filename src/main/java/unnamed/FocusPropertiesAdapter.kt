package unnamed

/**
 * Function adapter that passes received [FocusNavigationProperties] on to [modifier].
 */
internal class FocusPropertiesAdapter(
    private val modifier: ElementKindH
) : (FocusNavigationProperties) -> Unit {
    /**
     * Forwarding here lets an instance be passed wherever a (FocusNavigationProperties) -> Unit is
     * expected.
     */
    override fun invoke(focusProperties: FocusNavigationProperties) {
        applyFocusProperties(focusProperties)
    }

    /**
     * Applies [focusProperties] through [modifier].
     */
    fun applyFocusProperties(focusProperties: FocusNavigationProperties) {
        // Each call wraps the properties in a new FocusPropertiesAction.
        modifier.applyModifier(FocusPropertiesAction(focusProperties))
    }
}
