/*
 * Shows a list of FilterTag items as padded cells inside a RecyclerView that is inflated into this
 * LinearLayout, and reports the selected tags whenever a cell is tapped. The `itemSpace` styled
 * attribute sets the padding of the container and of every cell. `setItems` builds a new adapter
 * over the given list. A tap on any cell calls the current listener with the items whose
 * `isSelected()` is true at that moment.
 */
package com.valvavan.rennenia.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.storekeeper.R
import unnamed.BaseRecyclerViewBinding
import unnamed.FilterTag

class Filter(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

	var itemSpace : Int
	/**
	 * Starts as a no-op. The adapter's lambda reads this field only when a tap happens, so
	 * `setListener` works whether it is called before or after `setItems`.
	 */
	private var listener: (selectedTags: List<FilterTag>) -> Unit = {}
	var binding: BaseRecyclerViewBinding

	init {
		binding = BaseRecyclerViewBinding.inflate(LayoutInflater.from(context), this, true)
		context.obtainStyledAttributes(attrs, R.styleable.Filter).run {
			// `getDimension` returns pixels as a float, and the 10f default is used as pixels too.
			// `toInt()` truncates, so 10.6 becomes 10.
			itemSpace = getDimension(R.styleable.Filter_itemSpace, ITEM_SPACING).toInt()
			recycle()
		}
		setPadding(itemSpace, itemSpace, itemSpace,itemSpace)
	}

	fun setItems(items:List<FilterTag>) {
		// Each call replaces the whole adapter. The lambda ignores the tapped tag and re-filters
		// the full list on every click.
		binding.recyclerView.adapter = TagsAdapter(items, itemSpace) {
			listener(items.filter { item -> item.isSelected() })
		}
	}

	fun setListener(listener: (List<FilterTag>) -> Unit) {
		this.listener = listener
	}

	 private class TagsAdapter(private val tagsList:List<FilterTag>, private val itemSpacing:Int, private val onClickListener: (item:FilterTag) -> Unit) : RecyclerView.Adapter<TagsAdapter.TagViewHolder>() {
		class TagViewHolder(view: View) : RecyclerView.ViewHolder(view) {
			val viewTag: LinearLayout
			init {
				viewTag = view as LinearLayout
			}
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
			val view = LinearLayout(parent.context).apply {
				setPadding(itemSpacing, itemSpacing, itemSpacing, itemSpacing)
			}
			return TagViewHolder(view)
		}

		override fun getItemCount(): Int {
			return tagsList.size
		}

		override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
			val tag = tagsList[position]
			holder.viewTag.run {
				// Holders are recycled, so the previous tag's view is cleared before this tag's
				// view is added.
				removeAllViews()
				addView(tag.createView(holder.viewTag.context))
				// The position is captured at bind time and used to look up the tag when the cell
				// is clicked.
				setOnClickListener { onItemClick(position, it) }
			}
		}

		private fun onItemClick(position: Int, view: View) {
			onClickListener(tagsList[position])
		}
	}

	companion object {
		const val ITEM_SPACING = 10f
	}
}
