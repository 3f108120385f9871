/*
 * Widget action for Cases.SHOW_CARDS that starts the activity described by purchaseCardModel(),
 * using the triggering view's context.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.valvavan.base.models.StartActivityModel
import com.valvavan.base.models.toBundle
import com.valvavan.troubleshooting.actions.Cases

class ShowCardsAction : WidgetActionEvent() {

    override fun execute(dataEvent: DataEvent) {
        val context = dataEvent.view.getContext()
        startActivityFromModel(context, purchaseCardModel())
    }

    override fun getCase() = Cases.SHOW_CARDS

    private fun startActivityFromModel(context: Context, model: StartActivityModel) {
        val intent = Intent(context, model.activity).apply {
            // Extras are added only when bundleParams is non-null; otherwise the intent starts
            // with no extras.
            model.bundleParams?.let { params ->
                putExtras(params.toBundle())
            }
        }
        context.startActivity(intent)
    }

}
