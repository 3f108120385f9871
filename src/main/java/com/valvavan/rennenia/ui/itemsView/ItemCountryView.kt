/*
 * List item view for a country: bind stores the CountryInformation and fills in the name text and
 * flag image. data, view and setSelected expose the stored item and the inflated root.
 */
package com.valvavan.rennenia.ui.itemsView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.applicationApi.CountryInformation
import com.valvavan.storekeeper.R
import unnamed.ItemCountryBinding
import unnamed.ImageBindings

class ItemCountryView(private val context: Context): GenericItemView<CountryInformation> {

    private lateinit var item : CountryInformation
    /**
     * Lazy, so item_country is inflated only once, on the first access to binding, whether that
     * comes from bind or from view.
     */
    private val binding : ItemCountryBinding by lazy{
        DataBindingUtil.inflate<ItemCountryBinding>(
            LayoutInflater.from(context),
            R.layout.item_country,
            null,
            false
        )
    }

    override fun bind(item: CountryInformation) {
        this.item = item
        binding.apply {
            textViewNameCountry.setText(item.name)
            // Loads item.imgFlat into the flag image, passing the app launcher mipmap drawable and
            // null as the remaining arguments to ImageBindings.loadImageFull.
            ImageBindings.loadImageFull(imageViewCountry, item.imgFlat,
                ContextCompat.getDrawable(this@ItemCountryView.context, R.mipmap.ic_launcher), null)
        }
    }

    /**
     * Throws if read before bind has set the lateinit item.
     */
    override val data: CountryInformation
        get() = item

    override val view: View
        get() = binding.root

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

}
