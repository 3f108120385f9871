/*
 * List item view showing one attachment image: bind stores the item and loads its file path into
 * the evidence image. A tap on the trash icon passes the bound item to the action callback.
 */
package com.valvavan.rennenia.ui.itemsView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.HelpCenterAttachment
import com.valvavan.storekeeper.R
import unnamed.ImagePairBinding
import unnamed.loadImage

class AttachmentItemView(
    context: Context,
    action: (HelpCenterAttachment) -> Unit
) : GenericItemView<HelpCenterAttachment.HelpCenterImage> {
    private lateinit var imageFile: HelpCenterAttachment.HelpCenterImage
    private val binding: ImagePairBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_attachment, null, false)

    init {
        // The handler reads data, so a tap before bind would throw on the uninitialized lateinit
        // imageFile.
        binding.imageViewTrash.setSingleClickListener {
            data.imageUploadedUrl
            action.invoke(data)
        }
    }

    override fun bind(item: HelpCenterAttachment.HelpCenterImage) {
        imageFile = item
        // Loads from the absolute local path of item.image, not from an uploaded URL.
        binding.imageViewEvidence.loadImage(item.image.absolutePath)
    }

    override val data get() = imageFile

    override val view: View get() = binding.root

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
