/*
 * Binds a layout whose root is a ConstraintLayout holding a bar chart and two text views. bind
 * looks each child up by ID in a fixed order, stops at the first one missing and throws naming it.
 * When all three are found it keeps typed references to the chart and title text.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.BarChart;

public final class ChartLayoutBinding implements ViewBinding {
    @NonNull
    public final BarChart chart;
    @NonNull
    public final TextView titleText;
    @NonNull
    private final ConstraintLayout rootView;

    private ChartLayoutBinding(@NonNull ConstraintLayout rootView,
                               @NonNull BarChart barChart,
                               @NonNull TextView titleLabel,
                               @NonNull TextView secondaryLabel) {
        this.rootView = rootView;
        this.chart = barChart;
        this.titleText = titleLabel;
    }

    @NonNull
    public static ChartLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after the block it names the first view that
        // was not found.
        int id;
        // A full match returns from inside the block; any missing view reaches the break, which
        // jumps to the error path below.
        missingId:
        {
            id = ButtonViewIds.barChart;
            BarChart barChart = ((BarChart) ViewFinder.findChildViewById(rootView, id));
            if (barChart != null) {
                id = ButtonViewIds.titleLabel;
                TextView titleLabel = ((TextView) ViewFinder.findChildViewById(rootView, id));
                if (titleLabel != null) {
                    id = ButtonViewIds.secondaryLabel;
                    TextView secondaryLabel = (TextView) ViewFinder.findChildViewById(rootView, id);
                    if (secondaryLabel != null) {
                        // The cast expects the given view to be the ConstraintLayout root; any
                        // other type throws ClassCastException here.
                        return new ChartLayoutBinding((ConstraintLayout) rootView, barChart, titleLabel,
                                secondaryLabel);
                    }
                }
            }
            break missingId;
        }
        // E.g. if the chart is found but titleLabel is not, id still holds
        // ButtonViewIds.titleLabel and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
