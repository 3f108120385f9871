/*
 * Drives the password step: the user types a password and a confirmation, and a submit click
 * passes the password to createCandidate on the activity-scoped RegistryPasswordViewModel. Two
 * nested watchers, one per field, read both fields on each change, set or clear the too-short and
 * mismatch errors on the layouts, and then call updateSubmitButton. That method enables submit
 * only for a password of at least 3 characters that equals the confirmation. navigate is
 * overridden so the summary, name and birth date actions rebuild the navigation graph with a new
 * start destination instead of using the base navigation.
 */
package com.evdator.registry.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.evdator.registry.viewModels.RegistryPasswordViewModel
import unnamed.ColorResourceIds
import unnamed.DimenResourceIds
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import unnamed.PasswordBinding
import unnamed.RegistryPasswordDirections
import unnamed.ResourceIdsLogin
import unnamed.StringResourceIds
import unnamed.ThemeResourceIds

class RegistryPasswordFragment : RegistryBaseFragment() {

    private lateinit var viewModel: RegistryPasswordViewModel
    private lateinit var binding: PasswordBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PasswordBinding.inflate(inflater, container, false)

        // The view model is scoped to the activity, so this instance is shared with any other
        // fragment of the same activity that requests it.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[RegistryPasswordViewModel::class.java]
        subscribeViewModel(viewModel, binding.root)

        setProgress(3)
        bindListeners()
        return binding.root
    }

    private fun bindListeners() {
        addPasswordWatcher()
        addConfirmationWatcher()

        binding.buttonSubmit.setOnClickListener {
            val password = binding.textInputPassword.text.toString()
            viewModel.createCandidate(password)
        }
    }

    private fun addConfirmationWatcher() {
        binding.textInputConfirmationPassword.addTextChangedListener(
            ConfirmationWatcher(binding, this)
        )
    }

    private fun addPasswordWatcher() {
        binding.textInputPassword.addTextChangedListener(
            PasswordWatcher(binding, this)
        )
    }

    /**
     * This is a nested class, not an inner one, so it reaches the fragment only through the passed
     * reference. Kotlin still lets it call the fragment's private helpers.
     */
    class PasswordWatcher(
        private val binding: PasswordBinding,
        private val fragment: RegistryPasswordFragment
    ) : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, p2: Int, count: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            val confirmPassword = binding.textInputConfirmationPassword.text.toString()

            // The checks run in order. A password under 3 characters shows only the too-short
            // error. Otherwise, a differing non-blank confirmation moves the error to the
            // confirmation field. Otherwise, both errors are cleared. For example, "abcd" against
            // "abc" gives the mismatch error, while "abcd" with an empty confirmation clears
            // everything.
            if (charSequence.toString().length < 3) {
                binding.textInputLayoutPassword.error = fragment.getString(StringResourceIds.passwordTooShort)
            } else if (charSequence.toString() != confirmPassword && confirmPassword.isNotBlank()) {
                binding.textInputLayoutPassword.error = null
                binding.textInputLayoutConfirmationPassword.error = fragment.getString(StringResourceIds.passwordMismatch)
            } else {
                fragment.applyStrokeStyle(binding.textInputLayoutPassword)
                fragment.clearErrors()
            }

            fragment.updateSubmitButton()
        }

        override fun afterTextChanged(editable: Editable?) {}
    }

    class ConfirmationWatcher(
        private val binding: PasswordBinding,
        private val fragment: RegistryPasswordFragment
    ) : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, p2: Int, count: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            val password = binding.textInputPassword.text.toString()

            // A mismatch is flagged only once the password is non-blank, so typing a confirmation
            // first shows no error. For example, password "abc" with confirmation "ab" flags it,
            // and "abc" clears it.
            if (charSequence.toString() != password && password.isNotBlank()) {
                binding.textInputLayoutConfirmationPassword.error = fragment.getString(StringResourceIds.passwordMismatch)
            } else {
                fragment.applyStrokeStyle(binding.textInputLayoutConfirmationPassword)
                binding.textInputLayoutConfirmationPassword.error = null
            }

            fragment.updateSubmitButton()
        }

        override fun afterTextChanged(editable: Editable?) {}
    }

    /**
     * Without the color state list, nothing about the stroke changes.
     */
    private fun applyStrokeStyle(layout: TextInputLayout) {
        ContextCompat.getColorStateList(requireContext(), ColorResourceIds.boxStrokeColor)?.let {
            layout.setBoxStrokeColorStateList(it)
            layout.boxStrokeWidth = requireContext().resources.getDimensionPixelSize(DimenResourceIds.boxStrokeWidth)
        }
    }

    private fun clearErrors() {
        binding.textInputLayoutPassword.error = null
        binding.textInputLayoutConfirmationPassword.error = null
    }

    /**
     * Length and equality are read straight from both fields, not from the error state. "ab"/"ab"
     * stays disabled, "abc"/"abc" enables the button, and "abc"/"abd" disables it.
     */
    private fun updateSubmitButton() {
        val password = binding.textInputPassword.text?.length ?: 0
        binding.buttonSubmit.isEnabled = password >= 3 &&
                binding.textInputPassword.text.toString() == binding.textInputConfirmationPassword.text.toString()
    }

    override fun navigate(action: NavDirections) {
        when (action) {
            // Matching relies on equals between the incoming action and freshly built directions,
            // so only an action that compares equal to one of these three takes this branch.
            RegistryPasswordDirections.actionToSummary(),
            RegistryPasswordDirections.actionToName(),
            RegistryPasswordDirections.actionToBirthDate() -> {
                // Restart the navigation graph at the destination matching the action
                val navController = NavHostFragment.findNavController(this)
                val graph = navController.navInflater.inflate(ThemeResourceIds.resId)
                // For these three actions getDestinationId returns a value. The return would only
                // keep the current graph untouched.
                graph.setStartDestination(getDestinationId(action) ?: return)
                // Assigning the graph makes the controller show the new start destination in place
                // of the current back stack.
                navController.graph = graph
            }
            else -> {
                super.navigate(action)
            }
        }
    }

    /**
     * Maps summary to thirdDestinationId, name to firstDestinationId and birth date to
     * secondDestinationId. Any other action yields null.
     */
    private fun getDestinationId(action: NavDirections): Int? = when (action) {
        RegistryPasswordDirections.actionToSummary() -> ResourceIdsLogin.thirdDestinationId
        RegistryPasswordDirections.actionToName() -> ResourceIdsLogin.firstDestinationId
        RegistryPasswordDirections.actionToBirthDate() -> ResourceIdsLogin.secondDestinationId
        else -> null
    }
}
