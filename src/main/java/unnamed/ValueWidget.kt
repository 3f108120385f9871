/*
 * Widget model that carries an optional integer value and reports the fixed id 62.
 */
package unnamed

import com.valvavan.components.widgets.model.views.BaseModelWidget

class ValueWidget(val value: Int?) : BaseModelWidget() {
    override fun getId(): Int = 62
}
