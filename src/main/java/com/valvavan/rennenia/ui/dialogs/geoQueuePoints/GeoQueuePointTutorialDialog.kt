/*
 * An activity that shows a tutorial card for the geo queue flow. onCreate injects dependencies,
 * which fills profileViewModel, and obtains the activity-scoped GeoQueuePointsViewModel. It then
 * builds the card and rounds the avatar's top corners. The card text comes from the
 * "geo_queue_new" experiment read through the split controller. A default GeoQueuePoint is used
 * when that experiment yields null. The "DATA" intent extra is passed to the compose model as its
 * type. The confirm button closes the activity.
 */
package com.valvavan.rennenia.ui.dialogs.geoQueuePoints

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel
import com.valvavan.rennenia.ui.viewModels.geoPoints.GeoQueuePointsViewModel
import com.valvavan.storekeeper.R
import unnamed.GeoQueueCard
import unnamed.GeoQueueFragmentBinding
import unnamed.GeoQueuePoint
import unnamed.ModelComposeView

class GeoQueuePointTutorialDialog: BaseActivity() {

    lateinit var profileViewModel: CourierProfileViewModel
    /**
     * The first access calls setContentView with the tutorial layout; that first access happens in
     * setupQueueCard, after injection.
     */
    val binding: GeoQueueFragmentBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.dialog_geo_queue_tutorial)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call must come before setupQueueCard, which reads the lateinit profileViewModel.
        buildAppComponent().inject(this)
        ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(GeoQueuePointsViewModel::class.java)
        setupQueueCard()
        eventClick()
        // Only the two top corners are set, to 16f; the bottom corners keep the layout's shape.
        binding.avatarImage.shapeAppearanceModel =
            binding.avatarImage.shapeAppearanceModel.toBuilder()
                .setTopLeftCorner(0, 16f)
                .setTopRightCorner(0, 16f)
                .build()
    }

    private fun eventClick() {
        binding.confirmButton.setSingleClickListener {
            finish()
        }
    }

    /**
     * The type is read from the "DATA" extra and becomes an empty string when that extra is
     * missing.
     */
    val type by lazy {
        intent.getStringExtra("DATA") ?: ""
    }

    private fun setupQueueCard() {
        val data = loadGeoQueueData()

        // Null fields from the experiment become empty strings, and the card always starts
        // unselected.
        val queueCard = GeoQueueCard(
            title = getString(R.string.copy_queue_flow_pin),
            description = data.message.orEmpty(),
            description2 = data.messageRookie.orEmpty(),
            percent = data.percent.orEmpty(),
            extraEarnings = data.extraEarnings.orEmpty(),
            isSelected = false,
            iconRes = R.drawable.ic_diamont_icon
        )

        val model = ModelComposeView(type, queueCard)
        binding.geoQueueContainer.setModel(listOf(model))

    }

    /**
     * A null experiment result falls back to a default GeoQueuePoint, so callers never receive
     * null.
     */
    private fun loadGeoQueueData(): GeoQueuePoint{
        return profileViewModel.getSplitController().getExperiment(
            "geo_queue_new",
            GeoQueuePoint::class.java
        ) ?: GeoQueuePoint()
    }
}
