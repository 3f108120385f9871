/*
 * A RecyclerView adapter over tutorial models. onCreateViewHolder inflates one page layout per
 * holder. onBindViewHolder hands the model at the position to PageHolder.bind, which copies the
 * image resource, title and description into views found once when the holder is built.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.rennenia.ui.modelViews.SwipeTutorialModelView
import com.valvavan.storekeeper.R

/**
 * Pages of the swipe tutorial: each shows the tutorial's image, title and description. The list
 * is replaced by setItems; the caller notifies the change.
 */
class SwipeTutorialPageAdapter(private val context: Context) :
    RecyclerView.Adapter<SwipeTutorialPageAdapter.PageHolder>() {

    private var items: MutableList<SwipeTutorialModelView> = mutableListOf()

    fun setItems(items: MutableList<SwipeTutorialModelView>) {
        // The list is kept as the same object, so later changes the caller makes to it show at the
        // next bind.
        this.items = items
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(LayoutInflater.from(context).inflate(R.layout.fragment_screen_swipe_tutorial, parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) = holder.bind(items[position])

    class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        // requireViewById throws if the page layout lacks the id, so the mistake surfaces when the
        // holder is created, not during bind.
        private val image: ImageView = ViewCompat.requireViewById(view, R.id.imageView_tutorial)
        private val title: TextView = ViewCompat.requireViewById(view, R.id.textView_title)
        private val description: TextView = ViewCompat.requireViewById(view, R.id.textView_description)

        fun bind(page: SwipeTutorialModelView) {
            image.setImageResource(page.image)
            title.text = page.title
            description.text = page.description
        }
    }
}
