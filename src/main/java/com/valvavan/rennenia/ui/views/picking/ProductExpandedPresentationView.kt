/*
 * Shows one product in a larger layout: an image with a placeholder, a name span, a subtitle and
 * the description, plus an "understood" button. The caller wires the button through the exposed
 * view or the listener setter.
 */
package com.valvavan.rennenia.ui.views.picking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import com.valvavan.rennenia.ui.bindings.DetailProductBinding
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModelView
import com.valvavan.storekeeper.R
import unnamed.ProductPresentationBinding
import unnamed.loadImage

class ProductExpandedPresentationView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private val binding: ProductPresentationBinding

    init {
        // Inflates with this view as parent and attaches it, so the layout becomes this frame's
        // child.
        binding = ProductPresentationBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun showProduct(productModel: ProductModel, hidePickingAttributes: Boolean = false) {

        binding.imageViewMoreInfoProduct.loadImage(productModel.image, R.drawable.ic_placeholder)
        DetailProductBinding.setProductNameSpan(binding.textViewMoreInfoProductName, productModel)
        // hidePickingAttributes reaches only the subtitle; the description below is set whatever
        // its value.
        DetailProductBinding.setProductSubtitle(binding.textViewMoreInfoProductPresentation, productModel, hidePickingAttributes)
        binding.nameText.text = productModel.description
    }

    fun showProductView(productModelView: ProductModelView) {
        // The product shown is whichever one preferredOrOrderProduct yields, paired with that
        // model's own hide flag.
        showProduct(productModelView.preferredOrOrderProduct, productModelView.hidePickingAttributes)
    }

    fun getUnderstoodButtonView(): Button {
        return binding.buttonUnderstood
    }

    fun setUnderstoodButtonClickListener(listener: OnClickListener) {
        binding.buttonUnderstood.setOnClickListener(listener)
    }
}
