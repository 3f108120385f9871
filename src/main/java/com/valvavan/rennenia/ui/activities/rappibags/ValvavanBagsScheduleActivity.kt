/*
 * Lets the user schedule a bags request by picking an available date and a pickup point from two
 * spinners filled from view model LiveData. The city from the intent is passed to the view model
 * first, and the send button asks the view model to submit the request. Each time a list is
 * emitted, its spinner gets a new adapter and listener, and the last entry is selected, so the
 * view model receives that index as the default choice.
 */
package com.valvavan.rennenia.ui.activities.rappibags

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.rappibags.ValvavanBagsScheduleViewModel
import com.valvavan.storekeeper.R
import unnamed.BagOptionsAdapter
import unnamed.BagsBindingBase2
import com.valvavan.rennenia.network.models.rappibags.PickUpPoint
import unnamed.PickUpPointAdapter
import unnamed.activityViewBinding

class ValvavanBagsScheduleActivity : BaseActivity() {

    private val binding: BagsBindingBase2 by activityViewBinding(R.layout.activity_valvavan_bags_schedule)
    private lateinit var scheduleViewModel: ValvavanBagsScheduleViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.layoutToolbar.toolbar)
        initViewModel()
        // Listeners and observers come after initViewModel because they read the lateinit
        // scheduleViewModel, which would throw if accessed before it is assigned.
        initClickListeners()
        subscribe()
    }

    private fun createDateAdapter(dates: List<String>): ArrayAdapter<String> {
        // The array and the closed spinner layout go to the adapter constructor, while the
        // drop-down rows get a separate layout through setDropDownViewResource.
        return BagOptionsAdapter(
                this,
                R.layout.spinner_valvavan_bags,
                dates.toTypedArray()
        ).apply { setDropDownViewResource(R.layout.layout_valvavan_bags) }
    }

    private fun createPickUpAdapter(pickUpPoints: List<PickUpPoint>): ArrayAdapter<PickUpPoint> {
        return PickUpPointAdapter(
                this,
                R.layout.spinner_valvavan_bags,
                pickUpPoints.toTypedArray()
        ).apply { setDropDownViewResource(R.layout.layout_valvavan_bags) }
    }

    private fun initClickListeners() {
        binding.sendButton.setSingleClickListener { scheduleViewModel.sendRequestValvavanBags() }
    }

    private fun initSpinnerAvailableDates(dates: List<String>) {
        binding.spinnerAvailableDates.apply {
            adapter = createDateAdapter(dates)
            // Each touch event is forwarded to performClick, and its return value decides whether
            // the touch counts as consumed.
            setOnTouchListener { view, _ -> view.performClick() }
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                    scheduleViewModel.selectDate(position)
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                    //do nothing
                }

            }
            // Selecting the last entry also reaches onItemSelected, so with three dates the view
            // model gets selectDate(2) without any user input.
            setSelection(adapter.count - 1)
        }
    }

    private fun initSpinnerPickUpPoints(pickUpPoints: List<PickUpPoint>) {
        binding.spinnerPickUpPoints.apply {
            adapter = createPickUpAdapter(pickUpPoints)
            setOnTouchListener { view, _ -> view.performClick() }
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                    scheduleViewModel.onClickPickUpPoint(position)
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                    //do nothing
                }

            }
            setSelection(adapter.count - 1)
        }
    }

    private fun initViewModel() {
        scheduleViewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).get(ValvavanBagsScheduleViewModel::class.java)
        // A missing BAGS_STOCK extra gives 0.
        scheduleViewModel.selectCity(intent.getIntExtra("BAGS_STOCK", 0))
        binding.viewModel = scheduleViewModel
        binding.lifecycleOwner = this
    }

    private fun subscribe() {
        subscribeViewModel(scheduleViewModel, binding.root)
        // Through these method references, each new list rebuilds the matching spinner and
        // replaces its adapter and listener.
        scheduleViewModel.getPickUpPointItems().observe(this, ::initSpinnerPickUpPoints)
        scheduleViewModel.getAvailableDates().observe(this, ::initSpinnerAvailableDates)
    }
}
