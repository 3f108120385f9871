package unnamed

/**
 * A [VectorizedAnimationSpec] that re-declares [isValid].
 */
interface ValidatableView<V : BaseViewModel> : VectorizedAnimationSpec<V> {
    /**
     * Re-declared unchanged; implementers still supply the value.
     */
    override val isValid: Boolean
}
