package unnamed

/**
 * The opt-in dialog model under the name the view model and the dialog bodies use.
 */
typealias DialogUiModel = ModelUiBodyDialogOptFlow
