/*
 * Holds a dialog's texts, image, done and back actions, and an optional list of OptionsInfo.
 */
package unnamed

data class ModelUiBodyDialogOptFlow(
    val title: String,
    val message: String,
    val textButtonDone: String,
    val textButtonBack: String,
    val image: Int,
    val actionDone: NoArgFunction<Unit>,
    val actionBack: NoArgFunction<Unit>,
    val preferences: List<OptionsInfo>?
)
