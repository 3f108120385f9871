/*
 * Supplies list rows for a list of InstructionData, one row per entry, with the position used as
 * the item id. Each row shows a title, a description and an icon. A banner image is loaded from
 * the banner value and shown only when that value is non-empty.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

class InstructionAdapter(
    private val context: Context,
    private val instructions: List<InstructionData>
) : BaseAdapter() {

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Inflates a new binding on every call and ignores convertView, so no row is reused, and
        // parent is not passed to inflate.
        val binding = InstructionItemBinding.inflate(LayoutInflater.from(context))
        binding.titleText.setText(instructions[position].title)
        binding.descriptionText.setText(instructions[position].description)
        binding.imageViewIcon.setDrawableRes(instructions[position].image)
        val banner = instructions[position].banner
        if (banner.isNotEmpty()) {
            val imagePoint = binding.imageViewStorePoint
            imagePoint.loadImageUrl(banner)
            imagePoint.visibility = View.VISIBLE
        } else {
            binding.imageViewStorePoint.visibility = View.GONE
        }
        return binding.root
    }

    override fun getItem(position: Int) = instructions[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = instructions.size
}
