/*
 * Shows the slots beginners screen. onCreate fetches the view model, and onCreateView then styles
 * three demo buttons and their incentive tags, wires the enhancer button and passes the root view
 * to observeViewModel. The view model must exist before the enhancer button is clicked, because
 * the click handler reads the lateinit field.
 */
package unnamed

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.databinding.FragmentSlotsEnhancersBeginnersBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.slots.SlotsBeginnersViewModel
import com.valvavan.storekeeper.R

class SlotsBeginnersFragment : BaseScreenFragment() {

    /**
     * The binding comes from a delegate given the layout id, and this class never inflates it
     * directly.
     */
    private val binding by fragmentViewBinding<FragmentSlotsEnhancersBeginnersBinding>(R.layout.fragment_slots_enhancers_beginners)
    private lateinit var viewModel: SlotsBeginnersViewModel

    private fun setupViews() {
        // Tying data binding to the view lifecycle lets layout expressions observe live data only
        // while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        styleDemoButtons()
        setupListeners()
    }

    /**
     * Each demo button gets the same rounded purple background and violet text.
     */
    private fun styleButton(button: Button) {
        button.apply {
            setBackgroundResource(R.drawable.box_round_borders_purple_dark)

            setTextColor(ContextCompat.getColor(context, R.color.violet_blue))
        }
    }

    private fun setupListeners() {
        binding.apply {
            buttonEnhancer.setOnClickListener {
                // A tap delegates navigation and back-stack clearing to the view model.
                viewModel.navigateToBookingAndClearStack()
            }
        }
    }

    private fun styleIncentiveTag(view: TextView) {
        with(view) {
            // The tag text is always replaced with the reward string, whatever the layout set.
            text = context.getString(R.string.slots_beginners_reward)
            val color = ContextCompat.getColor(context, R.color.violet_blue)
            setTextColor(color)
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.violet_blue_medium))
            setCompoundDrawablesIntrinsic(left = R.drawable.ic_slot_incentive)
            // The icon is tinted with the same violet as the text, and the background gets the
            // medium shade.
            TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))
            compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.spacing_xsmall)
        }
    }

    private fun styleDemoButtons() {
        // Copying the delegate into a local reads it once for all six calls.
        val binding = binding
        styleButton(binding.buttonActionDemoOne)
        styleButton(binding.buttonActionDemoTwo)
        styleButton(binding.buttonActionDemoThree)
        styleIncentiveTag(binding.textViewIncentiveTagDemoThree)
        styleIncentiveTag(binding.textViewIncentiveTagDemoTwo)
        styleIncentiveTag(binding.textViewIncentiveTagDemoOne)
    }

    private fun bindViewModel() {
        observeViewModel(viewModel, binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the scope is the activity, fragments of the same activity share this instance,
        // and it survives recreation of the fragment.
        viewModel = ViewModelProvider(requireActivity(), ValvavanApplication.instance.viewModelFactory)[SlotsBeginnersViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The superclass result is ignored, and binding.root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        setupViews()
        bindViewModel()

        return binding.root
    }
}
