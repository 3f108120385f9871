/*
 * Shows a loading panel with a Lottie animation, a title and a subtitle, driven by a three-stage
 * ProgressState. applyStatus moves the stage forward and showDownloading starts the looping
 * animation. An animator listener rewinds the animation while downloading, then lets it pass 85%
 * once downloaded, where showFinished swaps in the finished texts and image and runs the pending
 * action. The stage is saved and restored with the view state.
 */
package com.valvavan.rumio.ui.views

import android.animation.ValueAnimator
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import com.valvavan.rumio.ui.genericModels.LoaderStatus
import com.valvavan.rumio.ui.genericModels.LoadingProgressSavedState
import unnamed.AppAnimations
import unnamed.AppStrings
import unnamed.LoadingProgressBinding
import unnamed.NetworkUtils
import unnamed.RumioViewAttrs

internal class LoadingProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var autoLoad: Boolean = false
    private var defaultTitle: String? = null
    private var defaultSubTitle: String? = null

    /**
     * Every applyStatus call overwrites this with the incoming status before advancing it.
     */
    private var state = ProgressState.NOT_STARTED

    private val binding = LoadingProgressBinding.inflate(LayoutInflater.from(context), this, true)

    private val animationFadeIn: Animation by lazy {
        AnimationUtils.loadAnimation(
            context,
            AppAnimations.fadeIn
        )
    }

    /**
     * Set by loadWithAction and invoked each time showFinished runs.
     */
    private var pendingAction: (() -> Unit)? = null

    init {
        val attr = context.theme.obtainStyledAttributes(
            attrs,
            RumioViewAttrs.LoadingProgress, defStyleAttr, 0
        )
        autoLoad = attr.getBoolean(RumioViewAttrs.LoadingProgress_autoLoad, false)
        val customTitle = attr.getString(RumioViewAttrs.LoadingProgress_textTitle)
        val customSubTitle = attr.getString(RumioViewAttrs.LoadingProgress_textSubTitle)
        attr.recycle()

        // The title and subtitle sources are crossed here and crossed back in showDownloading. The
        // title view ends up with textTitle or loadingTitle, and the subtitle view with
        // textSubTitle or loadingSubtitle.
        defaultTitle = customSubTitle ?: context.getString(AppStrings.loadingSubtitle)
        defaultSubTitle = customTitle ?: context.getString(AppStrings.loadingTitle)

        observeProgress()
        // If autoLoad is true and the status carried is NOT_STARTED, this starts the download
        // animation right away.
        applyStatus(LoaderStatus(autoLoad))
    }

    private fun observeProgress() {
        binding.lottieViewProgressAnimationView.addAnimatorUpdateListener { animation ->
            onProgressUpdate(animation)
        }
    }

    private fun onProgressUpdate(valueAnimator: ValueAnimator) {
        handleProgress(valueAnimator)
    }

    private fun handleProgress(it: ValueAnimator) {
        when {
            it.animatedValue != null -> {
                // Lottie reports progress as a 0 to 1 fraction. For example, 0.42 becomes 42,
                // which exceeds 39 while DOWNLOADING and rewinds to 0, so the animation loops over
                // its first 40% until the stage changes.
                val currentProgress = it.animatedValue as Float * 100
                val intCurrentProgress = currentProgress.toInt()

                if (intCurrentProgress > 39 && state == ProgressState.DOWNLOADING) {
                    binding.lottieViewProgressAnimationView.progress = 0f
                } else if (intCurrentProgress >= 85) {
                    showFinished()
                }
            }

            else -> {
                binding.lottieViewProgressAnimationView.visibility = View.GONE
                binding.lottieViewProgressAnimationView.pauseAnimation()
            }
        }
    }

    /**
     * A null text hides the view instead of showing it empty.
     */
    private fun TextView.bindText(text: String?) {
        visibility = if (text != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        setText(text)
    }

    /**
     * applyStatus runs before the action is stored, so a finish triggered inside that call does
     * not run this action.
     */
    fun loadWithAction(action: () -> Unit) {
        applyStatus(LoaderStatus(true))
        pendingAction = action
    }

    private fun applyStatus(newStatus: LoaderStatus) {
        val shouldDownload = newStatus.showLoadingDocument
        state = newStatus.status

        // Only a download request on a NOT_STARTED stage starts the animation. Otherwise a
        // DOWNLOADING stage without a request becomes DOWNLOADED. A DOWNLOADED stage finishes at
        // once when there is no network or the animation is idle; if not, the progress listener
        // finishes it at 85%.
        when {
            shouldDownload && state == ProgressState.NOT_STARTED -> showDownloading()
            else -> {
                state = when {
                    !shouldDownload && state == ProgressState.DOWNLOADING -> ProgressState.DOWNLOADED
                    else -> state
                }

                val checkNetwork = !hasNetwork() && state == ProgressState.DOWNLOADED
                val finishedLottie = !binding.lottieViewProgressAnimationView.isAnimating &&
                        state == ProgressState.DOWNLOADED

                when {
                    checkNetwork || finishedLottie -> showFinished()
                }
            }
        }
    }

    private fun showFinished() {
        setTextTitle(resources.getString(AppStrings.loadingFinishedTitle))
        setTextSubTitle(resources.getString(AppStrings.loadingFinishedSubtitle))

        stopProgressAnimation()
        binding.lottieViewProgressAnimationView.visibility = View.INVISIBLE
        binding.imageViewWait.visibility = View.VISIBLE
        binding.textViewTitle.startAnimation(animationFadeIn)
        binding.imageViewWait.startAnimation(animationFadeIn)
        pendingAction?.invoke()
    }

    private fun showDownloading() {
        binding.containerProgress.visibility = View.VISIBLE

        // Without network the animation is not started, so only the container, image and texts
        // change.
        if (hasNetwork()) {
            binding.lottieViewProgressAnimationView.apply {
                repeatCount = ValueAnimator.INFINITE
                playAnimation()
                visibility = View.VISIBLE
            }
        }

        binding.imageViewWait.visibility = View.GONE

        setTextSubTitle(defaultTitle)
        setTextTitle(defaultSubTitle)
        state = ProgressState.DOWNLOADING
    }

    fun markDownloaded() {
        applyStatus(LoaderStatus(false, status = ProgressState.DOWNLOADED))
    }

    fun stopProgressAnimation() {
        binding.lottieViewProgressAnimationView.pauseAnimation()
    }


    fun setTextTitle(newTitle: String?) {
        binding.textViewTitle.bindText(newTitle)
    }

    fun setTextSubTitle(newSubTitle: String?) {
        binding.textViewSubTitle.bindText(newSubTitle)
    }

    private fun hasNetwork(): Boolean {
        return NetworkUtils.isNetworkAvailable(context)
    }

    /**
     * A restored stage re-enters applyStatus with a download request. NOT_STARTED restarts the
     * animation, DOWNLOADING changes nothing on screen, and DOWNLOADED finishes if offline or if
     * the animation is idle.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is LoadingProgressSavedState) {
            super.onRestoreInstanceState(state.superState)
            applyStatus(state.loaderStatus)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // The animation is paused before saving. The current stage is wrapped with a download
        // request flag so onRestoreInstanceState can replay it, and a null super state is returned
        // as is.
        stopProgressAnimation()

        val superState: Parcelable? = super.onSaveInstanceState()
        return when {
            superState != null -> {
                LoadingProgressSavedState(
                    LoaderStatus(true, state),
                    superState
                )
            }

            else -> superState
        }
    }


}
