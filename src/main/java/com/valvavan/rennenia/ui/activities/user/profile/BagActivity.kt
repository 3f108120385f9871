/*
 * Shows the delivery bag screen, with either experiment-driven copy from BagViewModel or built-in
 * default copy, plus a buy button, a more-info link and a retry action. onCreate sets up the view
 * model first and then binds the text once from getChecklistBagExperiment, so later changes to
 * that model are not shown. The styled texts come from SpannableStringBuilder helpers that set
 * size and bold spans. The visibility of the info and retry containers follows the boolean from
 * progressBarLiveData, and clicks are routed by view id to view-model calls.
 */
package com.valvavan.rennenia.ui.activities.user.profile

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.widgets.mapResourceId
import com.valvavan.rennenia.databinding.ActivityBagBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.extensions.ViewExtensions
import com.valvavan.rennenia.ui.viewModels.profile.BagViewModel
import com.valvavan.storekeeper.R
import unnamed.activityViewBinding
import unnamed.setDrawableRes

class BagActivity : BaseActivity(), View.OnClickListener {
    private val binding by activityViewBinding<ActivityBagBinding>(R.layout.activity_bag)
    private lateinit var viewModel: BagViewModel
    /**
     * true shows the information block and the buy button and hides retry; false shows only the
     * retry container.
     */
    private fun showStatusContainer(visible: Boolean) {
        binding.run {
            containerInformation.visibility = if (visible) View.VISIBLE else View.GONE
            buttonBuyBag.visibility = if (visible) View.VISIBLE else View.GONE
            containerRetry.visibility = if (visible) View.GONE else View.VISIBLE
        }
    }
    private fun setClickListeners() {
        binding.textViewMoreInfo.setOnClickListener(this)
        binding.buttonBuyBag.setOnClickListener(this)
        binding.buttonRetry.setOnClickListener(this)
    }
    private fun buildSubtitle(subtitle: String): CharSequence {
        return SpannableStringBuilder().apply {
            val spanTitle = AbsoluteSizeSpan(
                baseContext.resources.getDimensionPixelSize(R.dimen.font_subtitle)
            )
            // The HTML is parsed in legacy mode, and the subtitle font size covers the whole
            // parsed text.
            append(
                HtmlCompat.fromHtml(subtitle, HtmlCompat.FROM_HTML_MODE_LEGACY),
                spanTitle,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
    private fun buildInformationTitle(): CharSequence {
        return SpannableStringBuilder().apply {
            val spanBold = StyleSpan(Typeface.BOLD)
            val spanTitle = AbsoluteSizeSpan(
                baseContext.resources.getDimensionPixelSize(R.dimen.font_h2)
            )
            // The title size and bold style also cover the two trailing line breaks.
            append(getText(R.string.copy_bag_title))
                .append("\n")
                .append("\n")
            // Spans run from 0 to the current length. With a three-character title that range is 0
            // to 5, so the subtitle then starts at 5.
            setSpan(spanTitle, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(spanBold, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            val spanSubtitle = AbsoluteSizeSpan(
                baseContext.resources.getDimensionPixelSize(R.dimen.font_subtitle)
            )
            val subtitleStart = length
            append(getText(R.string.copy_bag_subtitle))
                .append("\n")
            // Only the subtitle and its trailing break get the smaller size. The earlier spans end
            // exclusively, so neither size nor bold extends onto the subtitle.
            setSpan(spanSubtitle, subtitleStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
    private fun buildTitle(title: String): CharSequence {
        return SpannableStringBuilder().apply {
            val spanBold = StyleSpan(Typeface.BOLD)
            val spanTitle = AbsoluteSizeSpan(
                baseContext.resources.getDimensionPixelSize(R.dimen.font_h2)
            )
            // The size span is attached while appending, and bold is then set over the same full
            // range.
            append(title, spanTitle, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(spanBold, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
    private fun bindBagData() {
        binding.apply {
            // Each optional field below falls back to a resource. An icon that mapResourceId
            // cannot resolve uses ic_bag_checklist, missing button text uses copy_buy_bag, and a
            // missing moreInfo hides the link.
            val model = viewModel.getChecklistBagExperiment()
            if (model != null) {
                message.text = buildTitle(model.title)
                imageViewIconBag.setDrawableRes(
                    mapResourceId(this@BagActivity, model.icon) ?: R.drawable.ic_bag_checklist
                )
                title.text = buildSubtitle(model.subtitle)
                buttonBuyBag.text = model.buttonText ?: getString(R.string.copy_buy_bag)
                model.moreInfo?.let {
                    textViewMoreInfo.text = it
                    textViewMoreInfo.visibility = View.VISIBLE
                } ?: run {
                    textViewMoreInfo.visibility = View.GONE
                }
            } else {
                // No experiment data: show the default bag copy.
                showInformationState()
            }
        }
    }
    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.appComponent.viewModelFactory
            )[BagViewModel::class.java]
        viewModel.refresh(intent.getStringExtra("SOURCE") ?: "")
        // The binding also gets this activity as its click listener, and setClickListeners later
        // attaches the same handler directly to the three views.
        binding.clickListener = this
        // observeViewModel needs viewModel to be assigned, so it runs at the end of this setup.
        observeViewModel()
    }
    private fun onMoreInfoClick(view: View?) {
        // The view is null-checked because onClick passes a nullable View.
        view?.let {
            ViewExtensions.setSelectableForeground(it)
        }
        viewModel.openBlog()
    }
    private fun showInformationState() {
        binding.run {
            message.text = buildInformationTitle()
            imageViewIconBag.setDrawableRes(R.drawable.ic_bag_checklist)
            title.text = getString(R.string.copy_bag_information)
            buttonBuyBag.text = getString(R.string.copy_buy_bag)
            textViewMoreInfo.visibility = View.VISIBLE
        }
    }
    private fun observeViewModel() {
        binding.root.apply {
            subscribeViewModel(viewModel, this)
        }
        viewModel.progressBarLiveData().observe(
            this@BagActivity,
            ::showStatusContainer
        )
    }
    override fun onClick(view: View?) {
        // Clicks from any other id are ignored.
        when (view?.id) {
            R.id.textView_more_info -> onMoreInfoClick(view)
            R.id.button_buy_bag -> viewModel.openECommerce()
            R.id.button_retry -> viewModel.loadInformationBag()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.viewToolbar.toolbar)
        // initViewModel must run before bindBagData, which reads from the view model.
        initViewModel()
        bindBagData()
        setClickListeners()
        viewModel.sendBrazeEvent()
    }
}
