/*
 * Shows a non-cancellable tutorial dialog that plays a Lottie animation, taken either from a
 * PickingTutorialType's raw resource or from a remote URL. onCreate first reads the arguments and
 * starts the flow in initViewModel, then binds the views. The view model's closeEvent dismisses
 * the dialog, and every dismissal calls onTutorialReset. The animator callbacks drive the screen:
 * the first start swaps the message for the static description, and the first repeat shows the
 * close button and unregisters the listener, so later repeats change nothing.
 */
package com.valvavan.rennenia.ui.fragments.home

import android.animation.Animator
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.dialogs.BaseBindingDialogFragment
import com.valvavan.rennenia.ui.genericModel.PickingTutorialType
import com.valvavan.storekeeper.R
import unnamed.AnimationEventListener
import unnamed.ErrorMessageResolver
import unnamed.LottieActionBinding
import unnamed.PickingTutorialViewModel
import unnamed.SnackBarMessage
import unnamed.isAnimationsDisabled
import unnamed.setCompoundDrawablesIntrinsic

class PickingTutorialDialog : BaseBindingDialogFragment<LottieActionBinding>(),
    AnimationEventListener {

    private lateinit var viewModel: PickingTutorialViewModel
    /**
     * This is set only by newInstance. With newInstanceFromUrl it stays null and lottieUrl is set
     * instead.
     */
    private var tutorialType: PickingTutorialType? = null
    private var lottieUrl: String? = null

    /**
     * The argument keys written here are the ones read back in initViewModel.
     */
    companion object {
        fun newInstance(
            pickingTutorialType: PickingTutorialType,
            params: HashMap<String, String>
        ): PickingTutorialDialog {
            return PickingTutorialDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("KEY_PICKING_TUTORIAL_TYPE", pickingTutorialType)
                    putSerializable("KEY_PICKING_TUTORIAL_EVENT", params)
                }
            }
        }

        fun newInstanceFromUrl(lottieUrl: String): PickingTutorialDialog {
            return PickingTutorialDialog().apply {
                arguments = bundleOf("KEY_PICKING_TUTORIAL_LOTTIE_URL" to lottieUrl)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        initViews()
        // Back presses and outside touches cannot close the dialog. It closes through closeEvent,
        // a failed remote load, or dismiss when no usable arguments were given.
        isCancelable = false
    }

    override fun onAnimationRepeat(animator: Animator) {
        showCloseButton()
    }

    override fun onAnimationStart(animator: Animator) {
        showStaticContent()
    }

    /** A cancelled animation leaves the screen as it is. */
    override fun onAnimationCancel(animator: Animator) {}

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.onTutorialReset()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_picking_tutorial
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(requireActivity(), ValvavanApplication.instance.viewModelFactory)
            .get(PickingTutorialViewModel::class.java)
        tutorialType = arguments?.getSerializable("KEY_PICKING_TUTORIAL_TYPE") as? PickingTutorialType
        val params = arguments?.getSerializable("KEY_PICKING_TUTORIAL_EVENT") as? HashMap<String, String>
        lottieUrl = arguments?.getString("KEY_PICKING_TUTORIAL_LOTTIE_URL")

        viewModel.closeEvent.observe(this, Observer {
            dismiss()
        })

        // This runs before initViews, so a forced tutorial or a URL starts the animation before
        // the start button and message are configured.
        startTutorialFlow(tutorialType, params)
    }

    private fun initViews() {
        with(binding) {
            model = viewModel
            setListener(this@PickingTutorialDialog)
            messageView.text = tutorialType?.buildDescription()
            messageView.setCompoundDrawablesIntrinsic(left = tutorialType?.iconRes ?: 0)

            with(buttonStart) {
                setSingleClickListener {
                    playAnimation()
                }

                // The button is shown only for a typed tutorial that is not forced and has no URL.
                // A null type makes isForced == false fail, so the button stays hidden.
                isVisible = lottieUrl == null && tutorialType?.isForced == false
                text = tutorialType?.buttonTextRes?.let { getString(it) }
            }
        }
    }

    private fun startTutorialFlow(type: PickingTutorialType?, params: HashMap<String, String>?) {
        // A typed tutorial needs both type and params. If either is missing the URL is tried, and
        // with neither the dialog dismisses itself.
        if (type != null && params != null) {
            viewModel.showTutorial(type, params)
            if (type.isForced) {
                playAnimation()
            }
        } else if (lottieUrl != null) {
            playAnimation()
        } else {
            dismiss()
        }
    }

    // Bold, larger title line followed by the subtitle in a smaller size.
    private fun PickingTutorialType.buildDescription() = SpannableStringBuilder().apply {
        val boldSpan = StyleSpan(Typeface.BOLD)
        // Both title spans start at offset 0 and end after the newline. For a title "Tips" they
        // cover 0..5, and the subtitle size span covers 5 to the end. With no titleRes the title
        // spans are zero-length.
        val boldStart = length
        val titleSizeSpan = AbsoluteSizeSpan(requireContext().resources.getDimensionPixelSize(R.dimen.font_h2))
        val titleStart = length
        this@buildDescription.titleRes?.let {
            append(requireContext().getString(it))
            append('\n')
        }
        setSpan(titleSizeSpan, titleStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        setSpan(boldSpan, boldStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val subtitleSizeSpan = AbsoluteSizeSpan(requireContext().resources.getDimensionPixelSize(R.dimen.font_subtitle))
        val subtitleStart = length
        this@buildDescription.subtitleRes?.let {
            append(requireContext().getString(it))
        }
        setSpan(subtitleSizeSpan, subtitleStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    private fun areAnimationsDisabled(): Boolean {
        return requireContext().isAnimationsDisabled()
    }

    /**
     * The URL takes precedence over the type's raw resource.
     */
    private fun playAnimation() {
        with(binding) {
            if (lottieUrl != null) {
                animationView.setFailureListener {
                    handleRemoteLottieLoadingError(it)
                }
                animationView.setAnimationFromUrl(lottieUrl)
            } else {
                tutorialType?.rawRes?.run {
                    animationView.setAnimation(this)
                }
            }

            // The listener is added on every call, and showCloseButton removes it after the first
            // repeat.
            animationView.addAnimatorListener(this@PickingTutorialDialog)
            animationView.playAnimation()

            // With system animations off, the static content and close button are shown
            // immediately instead of waiting for the start and repeat callbacks.
            if (areAnimationsDisabled()) {
                showStaticContent()
                showCloseButton()
            }
        }
    }

    private fun showStaticContent() {
        with(binding) {
            buttonStart.isGone = true
            // The bold title and subtitle built by buildDescription are replaced by the plain
            // description, and the icon set in initViews is removed.
            tutorialType?.descriptionRes?.let {
                messageView.setText(it)
            }
            messageView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    private fun showCloseButton() {
        with(binding) {
            imageViewClose.isVisible = true
            animationView.removeAnimatorListener(this@PickingTutorialDialog)
        }
    }

    /**
     * A failed remote animation shows an error snackbar, and the dialog is dismissed once the
     * snackbar goes away.
     */
    private fun handleRemoteLottieLoadingError(throwable: Throwable) {
        SnackBarMessage.MessageByString(
            typeSnackBar = "type_error",
            message = ErrorMessageResolver.getUserErrorMessage(throwable),
            duration = 0,
            onDismissAction = { dismiss() }
        ).show(binding.root)
    }
}
