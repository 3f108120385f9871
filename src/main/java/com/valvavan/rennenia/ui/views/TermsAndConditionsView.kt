/*
 * Shows a pair of consent checkboxes beside linked terms and privacy texts, and reports checkbox
 * changes and link taps to one registered listener. Construction inflates the binding and reads
 * one styled boolean. When that boolean is true, the title and subtitle become clickable texts; a
 * tap resolves a URL from RemoteConfig and hands a web-view start model to the listener.
 * setTermsAndPoliciesByModel can later replace both texts with links from a model. Every callback
 * goes through a nullable listener, so nothing is reported until setListener has been called.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.network.models.registry.TermsAndPoliciesModel
import com.valvavan.storekeeper.R
import unnamed.CheckBoxPairBinding
import unnamed.IconNotificationStyleable
import unnamed.RemoteConfig
import unnamed.TextFormatter
import unnamed.ImageBindings
import unnamed.webViewActivity

class TermsAndConditionsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {
    /**
     * Starts as true and is overwritten in init from the styled attribute at index 0, whose
     * default is also true, so link setup is skipped only when the layout sets it to false.
     */
    private var showTermsAndPolicies: Boolean = true
    /**
     * Inflated and attached to this view while the property initialises, which happens before init
     * runs, so setupViews can already reach the child views.
     */
    val binding: CheckBoxPairBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.view_terms_and_conditions, this, true)
    private var listener: TermsAndConditionsListener? = null

    init {
        val terms = context.theme.obtainStyledAttributes(attrs, IconNotificationStyleable.termsAndConditionsView,
                defStyleAttr, 0)
        showTermsAndPolicies = terms.getBoolean(0, true)
        // The typed array has to be released after reading; the boolean has already been copied
        // out, so recycling here is safe for later use.
        terms.recycle()
        setupViews()
    }

    private fun setCheckBoxListeners() {
        binding.run {
            // Both boxes share this view as their listener; onCheckedChanged tells them apart by
            // view id.
            firstCheckBox.setOnCheckedChangeListener(this@TermsAndConditionsView)
            secondCheckBox.setOnCheckedChangeListener(this@TermsAndConditionsView)
        }
    }

    private fun addSettingPolicyPrivacy() {
            // The privacy link lives in titleText and the terms link in subtitleText;
            // setTermsAndPoliciesByModel keeps the same pairing.
            ImageBindings.setClickableText(binding.titleText, context.getString(R.string.copy_description_policy_privacy_login),
                    context.getString(R.string.copy_privacy_policy)) {
                showPrivacyPolicy()
            }
    }

    private fun addSettingTermsAndCondition() {
            ImageBindings.setClickableText(binding.subtitleText, context.getString(R.string.copy_description_terms_condition_login),
                context.getString(R.string.copy_terms_and_condition)) {
                showTermsAndConditions()
            }
    }

    private fun setupViews() {
        if (showTermsAndPolicies) {
            addSettingTermsAndCondition()
            addSettingPolicyPrivacy()
        }
        setCheckBoxListeners()
    }


    private fun setTermsAndConditionsFormat(view: TextView, text:String, url:String){
        // Whichever link the formatter finds in text is tapped, the callback opens the single url
        // passed in.
        view.text = TextFormatter.formatWithLinks(context, text) {
            listener?.openUrl(webViewActivity(url))
        }
        // Without LinkMovementMethod the link spans would render, but taps on them would not be
        // dispatched.
        view.movementMethod =
            LinkMovementMethod.getInstance()
    }

    private fun showPrivacyPolicy() {
        // Looked up under this key with the bundled resource string passed as the second argument;
        // the result is wrapped by webViewActivity for the listener.
        val url = RemoteConfig.getString("privacy_policy_sk",
                context.getString(R.string.url_privacy_policy_login))
        listener?.openUrl(webViewActivity(url))
    }

    private fun showTermsAndConditions() {
        val url = RemoteConfig.getString("terms_and_conditions_sk",
                context.getString(R.string.url_terms_and_condition_login))
        listener?.openUrl(webViewActivity(url))
    }

    /**
     * Only visible boxes count. Both visible means both must be checked, one visible decides
     * alone, and none visible gives false. For example, after setPrimaryOptionVisibility(false)
     * hides firstCheckBox, a checked secondCheckBox alone yields true.
     */
    fun areTermsAccepted() = binding.run {
        when {
            (firstCheckBox.visibility == View.VISIBLE && secondCheckBox.visibility == View.VISIBLE) ->
                if(firstCheckBox.isChecked && secondCheckBox.isChecked) true else false
            (firstCheckBox.visibility == View.VISIBLE && secondCheckBox.visibility != View.VISIBLE) ->
                firstCheckBox.isChecked
            (firstCheckBox.visibility != View.VISIBLE && secondCheckBox.visibility == View.VISIBLE) ->
                secondCheckBox.isChecked
            else -> false
        }
    }

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // A null button, or any id other than the two boxes, matches no branch and is ignored.
        when (button?.id) {
            R.id.firstCheckBox -> listener?.onConfirmTermsChanged(isChecked)
            R.id.secondCheckBox -> listener?.onPrivacyPolicyChanged(isChecked)
        }
    }

    /**
     * Toggles the terms pair, subtitleText and firstCheckBox, which areTermsAccepted then includes
     * or skips; GONE also frees their layout space.
     */
    fun setPrimaryOptionVisibility(visible: Boolean) {
        binding.subtitleText.visibility = if (visible) View.VISIBLE else View.GONE
        binding.firstCheckBox.visibility = if (visible) View.VISIBLE else View.GONE
        // Hiding it detaches its listener. Making it visible again reattaches it.
        if (!visible)
            binding.firstCheckBox.setOnCheckedChangeListener(null)
        else
            binding.firstCheckBox.setOnCheckedChangeListener(this)
    }

    fun setListener(listener: TermsAndConditionsListener) {
        this.listener = listener
    }

    interface TermsAndConditionsListener {
        fun onPrivacyPolicyChanged(isChecked: Boolean)
        fun onConfirmTermsChanged(isChecked: Boolean)
        fun openUrl(model: StartActivityModel)
    }

    /**
     * Overrides any clickable texts set up in init, putting terms in subtitleText and privacy in
     * titleText; this works whatever showTermsAndPolicies was.
     */
    fun setTermsAndPoliciesByModel(model: TermsAndPoliciesModel) {
            setTermsAndConditionsFormat(binding.subtitleText, model.termsAndConditionsText, model.termsAndConditionsLink)
            setTermsAndConditionsFormat(binding.titleText, model.privacyPolicyText, model.privacyPolicyLink)
    }

}
