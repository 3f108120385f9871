/*
 * A screen that explains performance levels. onCreate takes PerformanceSystemViewModel from the
 * activity's ViewModelProvider, so this fragment shares one instance with anything else scoped to
 * that activity. onCreateView builds a scrolling column of a bold title and a description in code.
 * It then observes getLevelInformation, and each value fills both texts through
 * loadLevelInformation.
 */
package unnamed

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.rennenia.perfomance.network.models.PerformanceLevelInformation
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.metrics.PerformanceSystemViewModel
import com.valvavan.storekeeper.R

/**
 * Explains the performance levels: the title and description of the summary's level information,
 * over the metrics list (the activity-scoped PerformanceSystemViewModel holds it).
 */
class PerformanceSystemMetricLevelsInfoFragment : BaseScreenFragment() {

    /**
     * Assigned in onCreate, which runs before onCreateView reads it.
     */
    private lateinit var viewModel: PerformanceSystemViewModel
    /**
     * Both text views are created in onCreateView. loadLevelInformation may only run after that,
     * which holds because the observer is attached only once they exist.
     */
    private lateinit var titleText: TextView
    private lateinit var descriptionText: TextView

    private fun loadLevelInformation(information: PerformanceLevelInformation) {
        titleText.text = information.title
        descriptionText.text = information.description
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity needs the fragment to be attached, which is always the case by onCreate.
        viewModel = ViewModelProvider(requireActivity(), ValvavanApplication.instance.viewModelFactory)
            .get(PerformanceSystemViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // A single dimension serves as the padding on every side and as the gap above the
        // description.
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        // Keeps the current typeface family and sets its style to bold.
        titleText = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
        descriptionText = TextView(context).apply { setPadding(0, padding, 0, 0) }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(titleText)
            addView(descriptionText)
        }
        // Opaque and clickable, so the list underneath neither shows through nor takes touches.
        val root = ScrollView(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            isClickable = true
            addView(content)
        }
        observeViewModel(viewModel, root)
        // Observing with viewLifecycleOwner ends delivery when the view is destroyed, so a
        // recreated view registers a fresh observer rather than adding one to a stale lifecycle.
        viewModel.getLevelInformation().observe(viewLifecycleOwner, ::loadLevelInformation)
        return root
    }
}
