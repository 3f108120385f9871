/*
 * Builds AddFragmentModel values that pair a fragment class with a string-keyed argument map. The
 * exception is metricWebViewFragment, which returns the fragment itself with its bundle already
 * set. guidedExperienceModel wraps a fresh fragment instance chosen by class name.
 */
package unnamed

import androidx.core.os.bundleOf
import android.net.Uri
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.rennenia.ui.fragments.DeviceSelfManagementFragment
import com.valvavan.rennenia.ui.fragments.bankaccount.AccountSelectorFragment
import com.valvavan.rennenia.ui.fragments.bankaccount.LookUpBankFragment
import com.valvavan.rennenia.ui.fragments.guidedExperience.FinishGuidedExperienceFragment
import com.valvavan.rennenia.ui.fragments.guidedExperience.HeatmapGuidedExperienceFragment
import com.valvavan.rennenia.ui.fragments.guidedExperience.NotificationGuidedExperienceFragment
import com.valvavan.rennenia.ui.fragments.guidedExperience.SelfAcceptanceGuidedExperienceFragment
import com.valvavan.rennenia.ui.fragments.guidedExperience.SlotGuidedExperienceFragment
import com.valvavan.rennenia.ui.fragments.home.NavigationAppsSelectorFragment
import com.valvavan.rennenia.ui.fragments.metrics.MetricWebViewFragment
import com.valvavan.rennenia.ui.fragments.order.RateStoreSelectorFragment
import com.valvavan.rennenia.ui.fragments.productsubstitute.ProductSubstituteUnitsSelectorFragment
import com.valvavan.rennenia.ui.genericModel.FlowProductModelView
import com.valvavan.rennenia.ui.genericModel.QualificationReason
import com.valvavan.rennenia.ui.genericModel.ReasonDetail

/**
 * Builds an AccountSelectorFragment model; the options go in as a new ArrayList copy, whereas
 * bankLookupModel passes its list as given.
 */
fun selectorFragment(title: String, selectionOptions: List<ReasonDetail>): AddFragmentModel {
    return AddFragmentModel(
        AccountSelectorFragment::class.java, mapOf(
            "selector_title" to title,
            "selection_options" to ArrayList(selectionOptions)
        )
    )
}

/**
 * Uses the class-only constructor, so no argument map is passed.
 */
fun deviceSelfManagementModel() = AddFragmentModel(
    DeviceSelfManagementFragment::class.java
)

fun bankLookupModel(bankValues: List<ReasonDetail>) = AddFragmentModel(
    LookUpBankFragment::class.java, mapOf("bank_values" to bankValues)
)

/**
 * Both URIs are stored under their own keys in a HashMap; this is the only builder here that uses
 * hashMapOf.
 */
fun navigationAppsModel(destinyLocationUri: Uri,
                        destinyNavigationUri: Uri) = AddFragmentModel(
    NavigationAppsSelectorFragment::class.java, hashMapOf(
        "KEY_DESTINY_LOCATION_URI" to destinyLocationUri,
        "KEY_DESTINY_LOCATION_URI_DIRECTIONS" to destinyNavigationUri
    )
)

/**
 * Unlike its neighbours this returns the fragment itself, not an AddFragmentModel, with the
 * abbreviation placed in a Bundle under key_abbreviation.
 */
fun metricWebViewFragment(abbreviation: String): MetricWebViewFragment {
    val fragment = MetricWebViewFragment()
    fragment.arguments = bundleOf("key_abbreviation" to abbreviation)
    return fragment
}

/**
 * The product view is passed as the single argument under flow_product_model_view.
 */
fun productSubstituteModel(flowProductModelView: FlowProductModelView) =
    AddFragmentModel(
        ProductSubstituteUnitsSelectorFragment::class.java, mapOf(
            "flow_product_model_view" to flowProductModelView
        )
    )

/**
 * The reason and the rating flag are stored as separate entries, so both travel together to
 * RateStoreSelectorFragment.
 */
fun rateStoreModel(qualificationReason: QualificationReason,
                   isPositiveRate: Boolean) =
    AddFragmentModel(
        RateStoreSelectorFragment::class.java, mapOf(
            "KEY_RATE_REASON" to qualificationReason,
            "KEY_IS_POSITIVE_RATE" to isPositiveRate
        )
    )

/**
 * The step is a guided experience fragment's class name, as ValvavanBaseFragment.getName() gives
 * it. A null step, or a step that matches no branch, yields null rather than a model.
 */
fun guidedExperienceModel(step: String?): AddFragmentModel? {
    // Matching is plain string equality against each class's fully qualified name, so a simple
    // name such as "SlotGuidedExperienceFragment" matches nothing. Each hit creates a new
    // instance.
    val fragment = when (step) {
        GuidedExperienceFragment::class.java.name -> {
            GuidedExperienceFragment()
        }
        SelfAcceptanceGuidedExperienceFragment::class.java.name -> {
            SelfAcceptanceGuidedExperienceFragment()
        }
        HeatmapGuidedExperienceFragment::class.java.name -> {
            HeatmapGuidedExperienceFragment()
        }
        NotificationGuidedExperienceFragment::class.java.name -> {
            NotificationGuidedExperienceFragment()
        }
        SlotGuidedExperienceFragment::class.java.name -> {
            SlotGuidedExperienceFragment()
        }
        FinishGuidedExperienceFragment::class.java.name -> {
            FinishGuidedExperienceFragment()
        }
        else -> {
            null
        }
    }

    // Only a matched fragment is wrapped; the unmatched null passes through unchanged.
    return fragment?.let {
        AddFragmentModel(it)
    }
}
