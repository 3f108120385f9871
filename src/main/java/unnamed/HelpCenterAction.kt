/*
 * Lists the help-center events as a closed set of subclasses, so a `when` over HelpCenterAction
 * can be exhaustive without an else branch. Each event carries only the data needed to act on it,
 * such as a chosen category, a typification name or order charges with their amount.
 */
package unnamed

import com.valvavan.rennenia.ui.genericModel.CustomHelpCenterModel
import com.rennenia.baseorders.models.OrderCharge

/**
 * The subclasses are plain classes, not objects or data classes, so equality is by identity: two
 * separate Back instances are not equal.
 */
sealed class HelpCenterAction {
    class SelectOption(val option: HelpCenterCategoryModel) : HelpCenterAction()
    class Back : HelpCenterAction()
    class SelectTypification(val typificationName: String) : HelpCenterAction()
    class ShowCustomDetail(val optionData: CustomHelpCenterModel) : HelpCenterAction()
    class ShowOptionDetail(val optionData: CustomHelpCenterModel) : HelpCenterAction()
    class ShowOptionInfo(val optionData: CustomHelpCenterModel) : HelpCenterAction()
    class ShowOptions(val options: List<HelpCenterCategoryModel>) : HelpCenterAction()
    class ShowOrderCharges(val amount: Double, val orderCharges: List<OrderCharge>) :
        HelpCenterAction()

    class ShowMoreOptions(val options: List<HelpCenterCategoryModel>) : HelpCenterAction()
    class CloseHelp : HelpCenterAction()
    class ToggledFlag protected constructor() : HelpCenterAction() {
        var flag: Boolean = false
            private set
    }
    class Cancel : HelpCenterAction()
    class SelectTypificationOnScreen(val typificationName: String, val screenId: String) :
        HelpCenterAction()

    class Retry : HelpCenterAction()
    class SelectTypificationWithId(val typificationName: String, val typificationId: String) :
        HelpCenterAction()

    class SelectOptionWithFlag(val option: HelpCenterCategoryModel, val flag: Boolean) :
        HelpCenterAction()

    class Dismiss : HelpCenterAction()
}
