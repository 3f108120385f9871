package unnamed

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.rennenia.earnings.modelsViews.LegalModelView
import com.valvavan.components.list.items.GenericItemView

/**
 * One legal note row of the daily payment screen: the note's instruction text.
 */
class LegalItemView(context: Context) : AppCompatTextView(context), GenericItemView<LegalModelView> {

    override var data: LegalModelView? = null
        private set

    override val view: View get() = this

    override fun bind(data: LegalModelView) {
        this.data = data
        text = data.instruction
    }
}
