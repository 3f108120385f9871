/*
 * Renders one requirement as a list item with a label and a preview image. bind stores the model,
 * sets the text, and chooses an image source. It then tags the root view with the requirement name
 * unless the status is CREATED or APPROVED. data returns the last bound item, so it must not be
 * read before bind.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R

class StoreItemView(
    private val context: Context,
) : GenericItemView<RequirementTypeModelView> {
    /**
     * Inflated without a parent, so the root gets MATCH_PARENT by WRAP_CONTENT params in init.
     */
    private  val binding = StoreItemBinding.inflate(LayoutInflater.from(context),null,false)

    lateinit var item: RequirementTypeModelView

    init {
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override val data: RequirementTypeModelView
        get() = item

    override val view: View
        get() = binding.root

    private fun setTagIfNotCreated(model: RequirementTypeModelView) {
        // The tag is written only for other statuses; for CREATED or APPROVED the existing tag is
        // left as it is.
        if (model.status != "CREATED" && model.status != "APPROVED") {
            binding.root.tag = model.name
        }
    }

    override fun setSelected(isSelected: Boolean) {
        binding.root.isSelected = isSelected
    }

    private fun loadImage(previewValue: String?, valueImageProof: String?) {
        // previewValue wins over value. A null or blank string counts as missing, and when both
        // are missing the camera drawable is shown.
        when {
            !previewValue.isNullOrBlank() -> binding.imageViewValue
                .loadImage(previewValue, R.mipmap.ic_launcher)

            !valueImageProof.isNullOrBlank() -> binding.imageViewValue
                .loadImage(valueImageProof, R.mipmap.ic_launcher)

            else -> binding.imageViewValue
                .setImageResource(R.drawable.ic_camera_new)
        }
    }

    override fun bind(item: RequirementTypeModelView) {
        this.item = item
        binding.textView.text = item.label

        loadImage(item.previewValue, item.value)

        setTagIfNotCreated(item)
    }
}
