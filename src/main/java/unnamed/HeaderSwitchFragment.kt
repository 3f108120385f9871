/*
 * Shows a tutorial screen whose content background alternates between two pill-shaped colors while
 * a switch flips. Tapping confirm marks the onboarding as seen and closes the screen. onCreate
 * gets the view model from the application factory and tracks the view, and onCreateView inflates
 * the binding that onViewCreated then wires up. The animation runs on a main-looper Handler and is
 * cancelled in onDestroyView.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.storekeeper.R

class HeaderSwitchFragment : BaseScreenFragment() {

    private lateinit var viewModel: OnboardingViewModel
    private lateinit var binding: FragmentActivationTutorialBinding
    /**
     * Shared by the animation loop and onDestroyView so that every pending animation step can be
     * cleared in one call.
     */
    private val animationHandler = Handler(Looper.getMainLooper())


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        viewModel.trackQueueOnboardingView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentActivationTutorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        startColorAnimation()
    }

    override fun onDestroyView() {
        // Removes the self-reposting runnable, which would otherwise keep writing to views of a
        // destroyed layout.
        animationHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun setupClickListeners() {
        binding.confirmButton.setOnClickListener {
            viewModel.markOnboardingSeen()
            close()
        }
    }

    private fun initViewModel() {
        val factory = ValvavanApplication.instance.viewModelFactory
        viewModel = ViewModelProvider(this, factory).get(OnboardingViewModel::class.java)
    }

    private fun startColorAnimation() {
        val colors = listOf(
            R.color.pastel_negative,
            R.color.pastel_positive
        )
        val binding = binding

        val container = binding.contentLayout
        val toggle = binding.toggleSwitch

        val handler = animationHandler

        // The first step runs after 1 s, then every 2 s. Step one shows pastel_negative with the
        // switch off. Step two shows pastel_positive, wraps index back to 0 and turns the switch
        // on, so the switch state tracks the color.
        handler.postDelayed(object : Runnable {
            private var index = 0

            override fun run() {
                val bg = createPillDrawable(colors[index])
                container.background = bg

                toggle.isChecked = false
                index++
                if (index > colors.size - 1) {
                    index = 0
                    toggle.isChecked = true
                }

                handler.postDelayed(this, 2_000)
            }
        }, 1_000)
    }

    private fun createPillDrawable(colorRes: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // Radii come in x,y pairs for the top-left, top-right, bottom-right and bottom-left
            // corners, so only the right side is rounded.
            cornerRadii = floatArrayOf(
                0f, 0f,
                130f, 130f,
                130f, 130f,
                0f, 0f
            )
            setColor(requireContext().resolveColor(colorRes))
        }
    }
}
