/*
 * A compact product card. bindProduct fills the description first, then the image with a
 * placeholder, the name span and the subtitle. The description and its "more info" link appear
 * only for a non-empty description with picking attributes not hidden. The link is revealed only
 * when the description turns out truncated, which is checked on a later pass through the view's
 * message queue. Callers reach the link and the image through the getters, or hand them click
 * listeners.
 */
package com.valvavan.rennenia.ui.views.picking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.valvavan.rennenia.ui.bindings.DetailProductBinding
import com.valvavan.rennenia.ui.bindings.ViewBinding.setVisibleIf
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModelView
import com.valvavan.rennenia.ui.views.ScaledImageView
import com.valvavan.storekeeper.R
import unnamed.ViewProductPresentationBinding
import unnamed.isTextTruncated
import unnamed.loadImage

class ProductPresentationView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    
    private val binding: ViewProductPresentationBinding = ViewProductPresentationBinding.inflate(LayoutInflater.from(context), this, true)
    
    fun bindProduct(productModel: ProductModel, hidePickingAttributes: Boolean = false) {
        updateDescription(productModel, hidePickingAttributes)
        binding.imageViewProductPresentationView.loadImage(productModel.image, R.drawable.ic_placeholder)
        DetailProductBinding.setProductNameSpan(binding.textViewProductPresentationName, productModel)
        DetailProductBinding.setProductSubtitle(binding.textViewProductPresentationQuantity, productModel, hidePickingAttributes)
    }
    
    private fun updateDescription(model: ProductModel, hidePickingAttributes: Boolean) {
        // For example, description "" gives false, as does hidePickingAttributes true; "Organic,
        // 500 g" with the flag false gives true.
        val showMoreInfo = model.description.isEmpty().not() && hidePickingAttributes.not()
        with(binding) {
            if(showMoreInfo) {
                textViewProductPresentationDescription.visibility = View.VISIBLE
                textViewProductPresentationDescription.text = model.description
                // Deferred with post so the truncation check runs after the view has had a chance
                // to lay out the new text, not against the previous bind's layout.
                textViewProductPresentationDescription.post { updateMoreInfoLayout(binding) }
            } else {
                // Both views are hidden here so a link left visible by an earlier bind does not
                // remain on a card without a description.
                textViewProductPresentationDescription.visibility = View.GONE
                textViewProductPresentationMoreInfo.visibility = View.GONE
            }
        }
    }
    
    /**
     * Sets the link visible or not from the description's truncation state; the binding passed in
     * is the same one held in the field.
     */
    private fun updateMoreInfoLayout(binding: ViewProductPresentationBinding) {
        binding.textViewProductPresentationMoreInfo.setVisibleIf(
            binding.textViewProductPresentationDescription.isTextTruncated()
        )
    }
    
    fun bindProductView(productModelView: ProductModelView) {
        bindProduct(productModelView.preferredOrOrderProduct, productModelView.hidePickingAttributes)
    }
    
    fun getMoreInfoButtonView() : TextView {
        return binding.textViewProductPresentationMoreInfo
    }
    
    fun getProductImageView(): ScaledImageView {
        return binding.imageViewProductPresentationView
    }
    
    fun setOnMoreInfoClickButtonListener(listener : OnClickListener) {
        binding.textViewProductPresentationMoreInfo.setOnClickListener(listener)
    }
    
    fun setProductImageClickListener(listener: OnClickListener) {
        binding.imageViewProductPresentationView.setOnClickListener(listener)
    }
}
