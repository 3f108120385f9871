/*
 * Shows a bottom sheet where the user picks a star rating and then one or more reasons, and
 * reports the result through the listener in the RatingModelView passed in. Each star change
 * refilters the configured reasons by starsToShowReason and retitles the list as good or bad, and
 * it may clear the reason selection. The submit button stays disabled until at least one reason is
 * selected. Closing reports -1 with no reasons, confirming reports the last stars and reasons, and
 * both dismiss first.
 */
package com.valvavan.rennenia.ui.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valvavan.rennenia.network.models.ratingFlow.ReasonItem
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.dialogs.BaseBindingBottomSheet
import com.valvavan.storekeeper.R
import unnamed.ColorPalette
import com.bumptech.glide.request.RequestOptions
import unnamed.ModelRating
import unnamed.RatingBarConfig
import unnamed.RatingOptionsBinding

class RatingGeneralDialog(
  private val configInfo: RatingModelView
) : BaseBindingBottomSheet<RatingOptionsBinding>() {

  private val layoutRes: Int = R.layout.dialog_rating_view
  /**
   * Last star value from the rating bar; 0 until a star is tapped.
   */
  private var selectedRating: Int = 0
  /**
   * Reason ids chosen in the option list; each list callback replaces the whole list, and it is
   * cleared when the shown reasons change.
   */
  private var selectedReasons: List<Int> = emptyList()
  private var reasonItems: List<ReasonItem> = emptyList()

  override fun getLayoutRes(): Int {
    return layoutRes
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setupDialogContent()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding.lifecycleOwner = viewLifecycleOwner
    binding.imageViewClose.setSingleClickListener { onCloseClicked() }
    binding.titleText.text = configInfo.title

    // Config rating bar
    val ratingConfig = RatingBarConfig(
      emptyStar = R.drawable.ic_star,
      filledStar = R.drawable.ic_star_fill,
      startGoodLevel = configInfo.startGoodLevel,
      emptyStarColor = ColorPalette.borderColor,
      filledStarColor = ColorPalette.surfaceColor,
      levels = configInfo.levels,
      ratingFontSize = 32,
      reasonFontSize = 16,
      null
    )

    // Set listeners and config
    binding.submitButton.setOnClickListener { onConfirmClicked() }
    binding.optionList.setListener { reasons ->
      selectedReasons = reasons
      binding.submitButton.isEnabled = selectedReasons.isNotEmpty()
    }
    // Example with startGoodLevel 4: tapping 4 or 5 stars shows titleGoodList, 1 to 3 shows
    // titleBadList, and only reasons whose starsToShowReason contains that value are listed.
    binding.ratingBar.bind(ratingConfig) { stars ->
      val options = buildReasonOptions(stars)
      if (stars >= ratingConfig.startGoodLevel) binding.optionList.setTitle(configInfo.titleGoodList)
      else binding.optionList.setTitle(configInfo.titleBadList)
      binding.optionList.setOptions(options)

      // Reset the selection when the reason list changes
      val shownReasons = configInfo.optionList.filter { it.starsToShowReason.contains(stars) }
      // Uses list equality: moving between two star values that show the same reasons keeps the
      // selection, while a different list clears it so ids of reasons no longer shown are not
      // submitted.
      if(reasonItems!=shownReasons) {
        selectedReasons= mutableListOf()
      }

      reasonItems = shownReasons
      (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
      binding.submitButton.isEnabled = selectedReasons.isNotEmpty()
      selectedRating = stars
    }
    loadIcon()
    return binding.root
  }

  /**
   * Leaving the screen dismisses the sheet without calling the listener, so neither -1 nor a
   * rating is reported in that case.
   */
  override fun onPause() {
    dismiss()
    super.onPause()
  }

  private fun buildReasonOptions(stars: Int): ArrayList<ModelRating> {
    return ArrayList<ModelRating>()
      .apply {
        configInfo.optionList.forEach forEach@{ reason ->
          if (reason.starsToShowReason.contains(stars))
            add(ModelRating(reason.description, reason.id))
        }
      }
  }

  private fun loadIcon() {
    if (configInfo.mainIcon.isEmpty()) {
      binding.rightIcon.setImageResource(configInfo.placeHolderIcon)
    } else {
      val options = RequestOptions().centerCrop().placeholder(R.drawable.ic_profile_place_holder)
        .error(R.drawable.ic_profile_place_holder)
      Glide.with(this).load(configInfo.mainIcon).apply(options)
        .into(binding.rightIcon)
    }
  }

  private fun onCloseClicked() {
    dismiss()
    configInfo.listener(-1, emptyList())
  }

  private fun onConfirmClicked() {
    dismiss()
    configInfo.listener(selectedRating, selectedReasons)
  }
}
