package unnamed

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * One row of an ItemAdapter, shown with the data binding of its layout. The layout id is also
 * the row's view type.
 */
abstract class BindableItem<T : ViewDataBinding> : AdapterItem {

    override val itemCount: Int get() = 1

    override fun getItem(position: Int): BindableItem<*> = this

    override var onChanged: (() -> Unit)? = null

    abstract fun getLayout(): Int

    abstract fun bind(viewBinding: T, position: Int)

    fun createBinding(view: View): ViewDataBinding = DataBindingUtil.bind(view)
        ?: throw IllegalStateException("No data binding for layout ${getLayout()}")

    @Suppress("UNCHECKED_CAST")
    fun bindHolder(holder: ItemViewHolder, position: Int) {
        holder.item = this
        bind(holder.binding as T, position)
        holder.binding.executePendingBindings()
    }

    /**
     * Asks the list to show this row again.
     */
    fun notifyChanged() {
        onChanged?.invoke()
    }
}
