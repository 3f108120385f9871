/*
 * Shows an informational screen with three styled text blocks and a button that closes it. When
 * the view is created, the fragment injects its dependencies, logs the VIEW_QUEUE_WELCOME
 * analytics event, stores true under userVisualizedInQueueKey and then builds the text. The
 * training text ends with a clickable span that opens, through LinkClickSpan, a web view on a URL
 * read from remote config, with a string resource as fallback.
 */
package com.valvavan.rennenia.ui.fragments.home

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import androidx.core.content.ContextCompat
import unnamed.ExplorerTrainingBindingBase
import unnamed.PrefsManager
import unnamed.RemoteConfig
import unnamed.UserPreferenceKeys
import com.valvavan.components.widgets.fromHtml
import unnamed.webViewActivity

class StartInQueueFragment : BaseScreenFragment() {

  private lateinit var binding: ExplorerTrainingBindingBase

  lateinit var courierAnalyticsManager: CourierAnalyticsManager

  lateinit var prefsManager: PrefsManager

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = ExplorerTrainingBindingBase.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Fills the lateinit managers; it must run before either is read below, or Kotlin throws
    // UninitializedPropertyAccessException.
    createComponent().inject(this)

    courierAnalyticsManager.registerEvent(
        "VIEW_QUEUE_WELCOME"
    )
    prefsManager[UserPreferenceKeys.userVisualizedInQueueKey] = true
    initView()
  }

  override fun getContainer(): Int {
    return R.id.container
  }

  private fun buildWelcomeText(): SpannableStringBuilder {
    val ssb = SpannableStringBuilder()
    val boldFont =
      StyleSpan(Typeface.BOLD)
    val titleStart = ssb.length
    val titleSize =
      AbsoluteSizeSpan(requireContext().resources.getDimensionPixelSize(R.dimen.font_h2))

    // titleStart is 0 on the fresh builder, so the size span and the bold span both cover the
    // title plus its newline; SPAN_INCLUSIVE_EXCLUSIVE keeps text appended afterwards, the
    // description, out of both spans.
    ssb.append(getString(R.string.copy_in_queue_title) + "\n", titleSize, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    ssb.setSpan(boldFont, titleStart, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    ssb.append(getString(R.string.copy_in_queue_description).fromHtml())

    return ssb
  }

  private fun buildBasicTasksText(): SpannableStringBuilder {
    val ssb = SpannableStringBuilder()
    val boldFont =
      StyleSpan(Typeface.BOLD)
    ssb.append(getString(R.string.copy_in_queue_basic_tasks_title) + "\n", boldFont, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    ssb.append(getString(R.string.copy_in_queue_basic_tasks_subtitle))

    return ssb
  }

  private fun buildTrainingText(): SpannableStringBuilder {
    val ssb = SpannableStringBuilder()
    val boldFont =
      StyleSpan(Typeface.BOLD)
    ssb.append(getString(R.string.copy_in_queue_training_title) + "\n", boldFont, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    ssb.append(getString(R.string.copy_in_queue_training_subtitle).fromHtml())
    val primaryColor = ContextCompat.getColor(requireContext(), R.color.primary_positive)
    val primaryColorSpan =
      ForegroundColorSpan(primaryColor)
    ssb.append(getString(R.string.copy_click_here), LinkClickSpan(true,this), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    // The color range starts at the current length minus the link text length, which is exactly
    // the text just appended; a length of 120 with a 10-character link gives the range 110 to 120.
    ssb.setSpan(
        primaryColorSpan,
        ssb.length - getString(R.string.copy_click_here).length,
        ssb.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return ssb
  }

  private fun initView() {
    binding.textViewInQueue.text = buildWelcomeText()

    binding.textViewBasicTasks.text = buildBasicTasksText()

    // A ClickableSpan only receives taps when its TextView uses LinkMovementMethod, so without
    // this the link would not respond.
    binding.textViewTraining.movementMethod = LinkMovementMethod.getInstance()
    binding.textViewTraining.text = buildTrainingText()

    binding.buttonUnderstood.setSingleClickListener { close() }
  }

  private fun openBlogUrl() {
    // The remote config key blog_in_queue_url is read first, and the default string resource is
    // passed as the fallback value.
    val blogUrl: String =
        RemoteConfig.getString(
        "blog_in_queue_url", getString(R.string.blog_soyrappi_url)
    )!!
    startActivityFromModel((webViewActivity(blogUrl)))
  }

  /**
   * Holds the fragment so a tap can call its private openBlogUrl, which a nested class may reach
   * in its outer class.
   */
  class LinkClickSpan(
    private val underline: Boolean,
    private val fragment: StartInQueueFragment
  ) :
      ClickableSpan() {
    override fun onClick(view: View) {
      fragment.openBlogUrl()
    }

    /**
     * Replaces ClickableSpan's default drawing, which applies link color and underline, so only
     * the underline flag is set and the color comes from the ForegroundColorSpan added in
     * buildTrainingText.
     */
    override fun updateDrawState(textPaint: TextPaint) {
      textPaint.isUnderlineText = underline
    }
  }
}
