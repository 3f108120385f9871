package unnamed

import androidx.annotation.DrawableRes
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.GenericAdapterFactory
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract

/**
 * A GenericAdapter that also builds its text rows: each row is a SimpleVectorCompatTextItem with
 * a left drawable, under the given view type.
 */
class GenericItemAdapter(factory: GenericAdapterFactory) : GenericAdapter(factory) {

    fun createItem(@DrawableRes icon: Int, text: CharSequence, type: Int): GenericItem<*> =
        GenericItemAbstract(SimpleVectorCompatTextItem(text).apply { config.setDrawableRes(icon) }, type)
}
