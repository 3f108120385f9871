/*
 * Shows an auto-accept penalty notice as an activity whose only content is a PenaltyCompose view.
 * Display values arrive as intent extras, are read lazily, and are combined with localized copy
 * into one ModelUiPenalty. When the activate/deactivate flag is false, part of that model is
 * overwritten to form a second variant. The finished model is handed to the view before it becomes
 * the content. The view's two callbacks either open the metrics screen or close this activity.
 */
package com.valvavan.rennenia.ui.dialogs.penalty

import android.os.Bundle
import com.valvavan.base.models.StartActivityModel
import com.valvavan.components.ui.dialogs.penalty.ModelUiPenalty
import com.valvavan.components.ui.dialogs.penalty.PenaltyCompose
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.activities.metrics.PerformanceSystemActivity
import com.valvavan.storekeeper.R

class PenaltyDialog : BaseActivity() {

    /**
     * A missing string extra becomes empty text rather than null, so the model never receives a
     * null string from these fields.
     */
    private val completionRateThreshold: String by lazy { intent.getStringExtra("completion_rate_threshold").orEmpty() }

    private val completionRate: String by lazy { intent.getStringExtra("completion_rate").orEmpty() }

    private val storekeeperLevel: String by lazy { intent.getStringExtra("storekeeper_level").orEmpty() }

    /**
     * This value arrives as a string, not a boolean extra. Only text equal to "true", ignoring
     * case, yields true; a missing extra or any other text yields false.
     */
    private val autoAcceptBoost: Boolean by lazy { intent.getStringExtra("auto_accept_boost").orEmpty().toBoolean() }

    /**
     * This defaults to true when the extra is absent, which keeps the standard penalty content.
     * Only an explicit false switches to the variant built below.
     */
    private val activateOrDeactivate: Boolean by lazy { intent.getBooleanExtra("aa_penalty_activate_deactivate", true) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The boost flag picks both this title and the warning or info image below, so the two
        // always match.
        val body: String = when {
            autoAcceptBoost -> getString(R.string.copy_penalty_self_acceptance_streak)
            else -> getString(R.string.copy_penalty_self_acceptance)
        }

        val finalization = getString(R.string.copy_penalty_finalization)
        val finish = getString(R.string.copy_penalty_finish)
        val finishCompletationRate = getString(R.string.copy_penalty_finish_streak)
        val currentRate = getString(R.string.copy_penalty_current_rate)
        val requiredRate = getString(R.string.copy_penalty_required_rate)
        val btnUnderstood = getString(R.string.copy_penalty_understood)
        val btnRatings = getString(R.string.copy_penalty_ratings)

        val imageSwitch =
            if (autoAcceptBoost) R.drawable.img_aa_penalty_sematic_warning else R.drawable.img_aa_penalty_sematic_info

        // listenerAction starts PerformanceSystemActivity with flag_show_metric_detail set to
        // true. closeClick ends this activity.
        val modelPenalty = ModelUiPenalty(
            styleId = R.style.BottomSheetDialogTheme,
            titleText = body,
            messageFinalize = finalization,
            penaltyFinish = finish,
            labelPenaltyFinish = finishCompletationRate,
            currentRateLabel = currentRate,
            requiredRateLabel = requiredRate,
            understoodButtonText = btnUnderstood,
            storeKeeperRatings = btnRatings,
            iconRes = imageSwitch,
            streakText = completionRate,
            durationText = completionRateThreshold,
            rateText = storekeeperLevel,
            listenerAction = {
                launchActivityWithResult(
                    startActivityModel = StartActivityModel(
                        PerformanceSystemActivity::class.java,
                        mapOf(
                            "flag_show_metric_detail" to true,
                        ),
                    ),
                )
            },
            closeClick = {
                finish()
            },
        )

        // Variant of the modal shown when auto-accept is being activated instead of deactivated
        if (!activateOrDeactivate) {
            // These assignments run after the model is built, so they replace the image and
            // finalization text chosen above. They also replace the title, and the finish text is
            // emptied.
            modelPenalty.iconRes = R.drawable.ic_aa_cancel_acceptances
            // The model carries the flag itself as well as the replaced texts and icon.
            modelPenalty.activateOrDeactivate = false
            modelPenalty.titleText = getString(R.string.copy_penalty_activate)
            modelPenalty.messageFinalize = getString(R.string.copy_penalty_activate_description)
            modelPenalty.penaltyFinish = ""
        }

        // The model must be complete before it is set. Changes made after this line are not covered
        // by the shown flow.
        val penaltyCompose = PenaltyCompose(this)
        penaltyCompose.model = modelPenalty

        // The composed view fills the window; no layout resource is inflated for this activity.
        setContentView(penaltyCompose)
    }
}
