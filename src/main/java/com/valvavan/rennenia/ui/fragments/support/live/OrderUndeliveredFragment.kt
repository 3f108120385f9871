/*
 * Shows the state of a support ticket about an undelivered order and, while its reply window is
 * open, counts that window down. onViewCreated takes the activity-scoped LiveSupportViewModel,
 * calls the onViewReady hook, then setupTicket, then the subclass's setupContactButton and
 * subscribeViewModel. setupTicket picks either the request state or the ticket details. The
 * details path reads the ticket's limit time and shows either a cancel action with a one-second
 * countdown or a dimmed layout with option rows built from descriptions. The countdown
 * subscription is held in disposables, which onDestroyView and the end of the countdown both
 * clear.
 */
package com.valvavan.rennenia.ui.fragments.support.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.CustomHelpCenterModel
import com.valvavan.rennenia.viewModels.support.live.LiveSupportViewModel
import com.valvavan.storekeeper.R
import io.reactivex.Observable
import unnamed.BaseScreenFragment
import unnamed.DateTimeUtils
import io.reactivex.disposables.CompositeDisposable
import unnamed.HelpOption
import unnamed.ItemPaymentDescriptionBinding
import unnamed.OrderUndeliveredBinding
import unnamed.TimeUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Subclasses supply setupContactButton and subscribeViewModel, which run after the ticket state
 * has been applied to the layout, and navigateToEarnings.
 */
abstract class OrderUndeliveredFragment : BaseScreenFragment() {

    //region Properties
    // Binding
    protected lateinit var binding: OrderUndeliveredBinding

    // ViewModel
    protected lateinit var viewModel: LiveSupportViewModel

    // Strings
    protected lateinit var descriptions: Array<String>

    // Args
    private var ticketData: CustomHelpCenterModel? = null

    // Data
    private var ticketKey: String? = null
    /**
     * Kept from the last applied model, so that onTimerFinished can rebuild a model from the
     * notification type and ticket key alone.
     */
    private var notificationType: String? = null
    private var timeLeft: String? = null
    /**
     * Written by updateRemainingTime and read by the timer's takeUntil, which ends the countdown
     * once this reaches zero or less.
     */
    private var secondsLeft: Long = 0L

    // Disposables
    private val disposables: CompositeDisposable = CompositeDisposable()
    //endregion

    //region Private Methods
    private fun setupTicket() {
        binding.viewModel = viewModel

        viewModel.updateTypificationTitles()

        // With no "ticket_data" argument nothing is changed, and the layout stays as it was
        // inflated.
        ticketData?.let {
            if (it.hasSentProgressCategory()) {
                showTicketDetails(it)
            } else {
                showRequestState()
            }
        }
    }

    private fun showRequestState() {
        binding.notDeliveredOrderFound.visibility = View.VISIBLE
        binding.scrollViewOrderUndelivered.visibility = View.GONE
        binding.containerOrderUndeliveredBottomActions.visibility = View.GONE
    }

    open fun showTicketDetails(ticket: CustomHelpCenterModel?) {
        binding.tvCurrentDate.text = DateTimeUtils.formatNow("yyyy-MM-dd HH:mm:ss")
        binding.clContentTimeAndDate.visibility = View.VISIBLE
        binding.notDeliveredOrderFound.visibility = View.GONE
        binding.scrollViewOrderUndelivered.visibility = View.VISIBLE

        ticket?.let {
            applyTicketModel(it)
        }
    }

    /**
     * Example: a limit time that parses to 3.0 hours enables the cancel action; 0.0, a negative
     * value or 6.0 hours, or a null limitTime, show the disabled options instead.
     */
    private fun applyTicketModel(model: CustomHelpCenterModel) {
        notificationType = model.notificationType
        ticketKey = model.ticketKey

        model.limitTime?.let { time ->
            timeLeft = time

            val hours = TimeUtils.parseHours(time)
            if (hours <= 5.0 && hours > 0.0) {
                showEnabledOptions()
            } else {
                showDisabledOptions()
            }
        } ?: showDisabledOptions()
    }

    // region Custom views
    private fun showEnabledOptions() {
        binding.clContentTimeAndDate.alpha = 1F
        binding.scrollViewOrderUndelivered.alpha = 1F

        binding.timeLeftTextView.visibility = View.VISIBLE
        binding.cancelTextView.visibility = View.VISIBLE
        binding.containerOrderUndeliveredBottomActions.visibility = View.GONE

        // Uses the ticketKey field as it is at click time, not as it was when the listener was
        // set.
        binding.cancelTextView.setOnClickListener {
            viewModel.finishWithTypification(ticketKey)
        }

        binding.layoutOptions.visibility = View.GONE

        // Sets the text once right away, because the interval's first tick comes a full second
        // later.
        updateRemainingTime()
        startTimer()
    }

    private fun showDisabledOptions() {
        // Handed to the view model before populateOptions, so the option rows it builds act on
        // this ticket.
        viewModel.ticketKey = ticketKey

        binding.clContentTimeAndDate.alpha = 0.2F
        binding.scrollViewOrderUndelivered.alpha = 0.2F

        binding.timeLeftTextView.visibility = View.GONE
        binding.cancelTextView.visibility = View.GONE
        binding.containerOrderUndeliveredBottomActions.visibility = View.VISIBLE

        populateOptions()
        binding.tvDate.text = DateTimeUtils.formatNow("yyyy-MM-dd HH:mm:ss")
    }

    open fun updateRemainingTime() {
        secondsLeft = TimeUtils.parseSeconds(timeLeft)
        // secondsLeft is parsed again from the same timeLeft string on every call, not decremented
        // here.
        binding.timeLeftTextView.text = TimeUtils.formatTime(requireContext(), secondsLeft, false)
    }

    private fun onTimerFinished() {
        disposables.clear()
        // The rebuilt model carries only the notification type and ticket key, so the screen falls
        // back to the disabled options unless that model reports a limit time.
        applyTicketModel(CustomHelpCenterModel(notificationType, ticketKey))
    }

    private fun startTimer() {
        // takeUntil runs on the io thread before observeOn, so it sees the secondsLeft from the
        // previous tick. The stream therefore completes one tick after the value reaches zero, and
        // onTimerFinished then runs on the main thread.
        val subscription = Observable
            .interval(1, TimeUnit.SECONDS)
            .takeUntil { secondsLeft <= 0 }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { updateRemainingTime() },
                { it.printStackTrace() },
                { onTimerFinished() }
            )

        disposables.add(subscription)
    }

    private fun populateOptions() {
        binding.layoutOptions.removeAllViews()
        binding.layoutOptions.visibility = View.VISIBLE

        viewModel.currentOption = notificationType

        // descriptions is lateinit, so it must be set before this runs with the fragment attached;
        // onViewReady runs before setupTicket and is the place to set it.
        if (isAdded) {
            descriptions.forEachIndexed { index, option ->
                createOptionView(binding.layoutOptions, HelpOption(index, option))
            }
        }
    }

    /** Shows the reply options of [optionsRes] (a string-array) as the ticket's option rows. */
    protected fun navigateToChallenge(optionsRes: Int) {
        descriptions = resources.getStringArray(optionsRes)
        populateOptions()
    }

    private fun createOptionView(container: ViewGroup, sr: HelpOption): ItemPaymentDescriptionBinding {
        val spacingHuge = resources.getDimensionPixelOffset(R.dimen.spacing_huge)
        val spacingXxxxxhuge = resources.getDimensionPixelOffset(R.dimen.spacing_xxxxhuge)
        // attachToRoot is true, so inflation already adds the row to container; the returned
        // binding is only a handle to it.
        val bindingItem = DataBindingUtil.inflate<ItemPaymentDescriptionBinding>(layoutInflater, R.layout.item_payment_description, container, true)
        bindingItem.root.setPadding(spacingXxxxxhuge, 0, spacingHuge, 0)
        bindingItem.root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        bindingItem.imageView.visibility = View.GONE
        bindingItem.description.text = sr.text
        bindingItem.description.setTextColor(ContextCompat.getColor(requireContext(), R.color.green))
        bindingItem.linearLayoutDot.visibility = View.VISIBLE
        // The HelpOption passed on holds the row's index in descriptions and its text.
        bindingItem.root.setOnClickListener { viewModel.handleOptionSelected(sr) }
        return bindingItem
    }
    //endregion

    //endregion

    //region Abstracts
    abstract fun setupContactButton()

    abstract fun subscribeViewModel()

    abstract fun navigateToEarnings()
    //endregion

    //region Open Methods
    open fun onViewReady() {}
    //endregion

    //region Base Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_order_undelivered, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity()
        val viewModelFactory = ValvavanApplication.instance.viewModelFactory
        // Scoped to the activity, so other fragments in the same activity that ask for
        // LiveSupportViewModel get this same instance and its state.
        viewModel = ViewModelProvider(activity, viewModelFactory).get(LiveSupportViewModel::class.java)

        // The subclass hook runs before the ticket is applied, while setupContactButton and
        // subscribeViewModel run after it.
        onViewReady()
        setupTicket()
        initContent()
    }

    override fun onDestroyView() {
        // Stops the countdown so no tick touches a view binding that has been destroyed.
        disposables.clear()
        super.onDestroyView()
    }
    //endregion

    //region Private Methods
    private fun initContent() {
        setupContactButton()
        subscribeViewModel()
    }
    //endregion

    //region Public Methods
    fun readArguments() {
        arguments?.let {
            ticketData = it.getParcelable("ticket_data")
        }
    }
    //endregion
}
