/*
 * Shows a date picker in an AlertDialog and, on confirm, reports the chosen date to a registered
 * listener as a yyyy-MM-dd string. newInstance stores a DatePickerModel and a spinner flag in the
 * arguments. onCreate reads them, and initDate turns them into start, min and max calendars.
 * onCreateDialog inflates the layout, applies those calendars through loadDataDatePicker and wires
 * the buttons. Cancel only dismisses, while confirm reads the picker, calls the listener if one
 * was set through setListener, then dismisses.
 */
package com.valvavan.base.ui.dialogs.datePicker

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.valvavan.base.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DatePickerDialogFragment : DialogFragment() {

    /**
     * Overwritten in onCreate from the arguments and false if the key is absent; true shows
     * spinners instead of the calendar view.
     */
    var spinnerEnabled: Boolean = false

    private var fragmentDialogListener: FragmentDialogListener? = null
    private var startCalendar: Calendar? = null
    private var minCalendar: Calendar? = null
    private var maxCalendar: Calendar? = null
    private lateinit var datePicker: DatePicker

    /**
     * Without a model, the start is now and the max is that same calendar, so later days are
     * blocked and there is no minimum. With a model, a null max or min means no bound on that
     * side.
     */
    private fun initDate(date: DatePickerModel?) {
        startCalendar = if (date?.startCalendar != null)
            date.startCalendar
        else Calendar.getInstance()
        maxCalendar = if (date != null) date.maxCalendar else startCalendar
        minCalendar = date?.minCalendar
    }

    /**
     * Month is zero-based as in Calendar, so month 0 formats as 01; nothing is sent when no
     * listener is set.
     */
    private fun onDateChanged(
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        fragmentDialogListener?.let {
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.YEAR, year)
            it.onPickedDate(this, dateFormatter.format(calendar.time))
        }
    }

    private fun initListener(view: View) {
        view.findViewById<TextView>(R.id.cancel)!!.setOnClickListener { dismiss() }
        view.findViewById<Button>(R.id.confirm)!!.setOnClickListener {
            onDateChanged(datePicker.year, datePicker.month, datePicker.dayOfMonth)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            val date = getParcelable<DatePickerModel>(PICKER_DATE)
            spinnerEnabled = getBoolean(SPINNER_MODE)
            initDate(date)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view =
            LayoutInflater.from(requireContext()).inflate(R.layout.dialog_date_picker, null)
        // Kept in a field so the confirm click can read the selected year, month and day.
        datePicker = view.findViewById<DatePicker>(R.id.datePicker)!!
        loadDataDatePicker(datePicker)
        initListener(view)

        return AlertDialog.Builder(requireContext())
            .setView(view)
            .create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the window background so only the inflated layout's own background is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun loadDataDatePicker(datePicker: DatePicker) {
        with(datePicker) {
            setSpinnersShown(spinnerEnabled)
            calendarViewShown = !spinnerEnabled
            startCalendar?.let {
                val year = it.get(Calendar.YEAR)
                val month = it.get(Calendar.MONTH)
                val dayOfMonth = it.get(Calendar.DAY_OF_MONTH)

                updateDate(year, month, dayOfMonth)
            } ?: run {
                val now = Calendar.getInstance()
                val year = now.get(Calendar.YEAR)
                val month = now.get(Calendar.MONTH)
                val dayOfMonth = now.get(Calendar.DAY_OF_MONTH)
                updateDate(year, month, dayOfMonth)
            }

            // Bounds are applied after updateDate and taken as epoch milliseconds.
            maxCalendar?.let { maxDate = it.timeInMillis }
            minCalendar?.let { minDate = it.timeInMillis }
        }
    }

    fun setListener(listener: FragmentDialogListener) {
        fragmentDialogListener = listener
    }

    /**
     * Receives this fragment and the confirmed date formatted as yyyy-MM-dd.
     */
    interface FragmentDialogListener {
        fun onPickedDate(fragment: DialogFragment, date: String)
    }

    companion object {
        fun newInstance(
            datePickerModel: DatePickerModel,
            spinnerEnabled: Boolean = false
        ): DatePickerDialogFragment {
            val fragmentDialogDate = DatePickerDialogFragment()
            val bundle = Bundle()
            with(bundle) {
                putParcelable(PICKER_DATE, datePickerModel)
                putBoolean(SPINNER_MODE, spinnerEnabled)
            }
            fragmentDialogDate.arguments = bundle
            return fragmentDialogDate
        }
    }
}
