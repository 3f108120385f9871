/*
 * Data binding that shows a PerformanceMetric and a highlighted flag in a constraint layout.
 * setMetric and setHighlighted store the value, set a dirty bit and request a rebind.
 * executeBindings later reads the metric's icon, colour, segment counts, order flag and rate name
 * and feeds them to the icon loader, the progress-segment adapter and the text views. mDirtyFlags
 * is the state shared between the setters and binding: bit 1 is the metric, bit 2 the highlighted
 * flag and bit 4 a full invalidation. The setters can be called in any order, because binding
 * reads the fields only when it runs.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennenia.perfomance.bindings.PerfomanceBinding;
import com.rennenia.perfomance.network.models.PerformanceMetric;
import com.rennenia.perfomance.network.models.ProgressBarSectionMetric;

public class PerformanceMetricBindingImpl extends PerformanceMetricBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Gives the metric image, which has no binding expression, index 5 in the bindings array
        // so that it can be passed to the superclass.
        sViewsWithIds.put(PerformanceViewIds.metricImage, 5);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PerformanceMetricBindingImpl(DataBindingComponent bindingComponent, View root) {

        // Six slots are mapped: index 0 is the root, indexes 1 to 4 are the bound views, and index
        // 5 is the metric image taken from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PerformanceMetricBindingImpl(DataBindingComponent bindingComponent,
                                      View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[5], (ImageView) bindings[2], (LinearLayout) bindings[4], (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags on the bound views are cleared once they are mapped; the metric image at index 5 is
        // not among them and keeps its tag.
        this.mboundView0.setTag(null);
        this.icon.setTag(null);
        this.iconShieldLayout.setTag(null);
        this.metricPoints.setTag(null);
        this.metricTitle.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first binding pass fills all views even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them; the value 4 passes both the 5 and
            // the 7 masks in executeBindings, so every view is rebound.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id other than metric and highlighted, telling the caller
        // the variable was not accepted.
        boolean variableSet = true;
        if (BR.metric == variableId) {
            setMetric((PerformanceMetric) variable);
        } else if (BR.highlighted == variableId) {
            setHighlighted((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHighlighted(Boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized (this) {
            // Sets only bit 2, so the next pass updates just the title and leaves the
            // metric-driven views as they are.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.highlighted);
        super.requestRebind();
    }

    @Override
    public void setMetric(PerformanceMetric Metric) {
        this.metric = Metric;
        synchronized (this) {
            // Bit 1 matches mask 5, so a metric change reloads the icon, the segments and the
            // points text as well as the title.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.metric);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // marks new work instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        java.lang.String metricTitleAndroidStringMetricTitle = null;
        java.lang.String MetricGetIcon = null;
        ProgressBarSectionMetric MetricGetProgressBarSectionMetric = null;
        PerformanceMetric Metric = metric;
        int metricRateSegments = 0;
        java.lang.String MetricGetPrimaryColor = null;
        java.lang.Boolean Highlighted = highlighted;
        boolean androidDatabindingViewDataBindingSafeUnboxHighlighted = false;
        int progressBarSectionMetricTotalSegmentsIntZero = 0;
        boolean hasOrders = false;

        if ((dirtyFlags & 7) != 0) {


            if ((dirtyFlags & 5) != 0) {


                // With a null metric every read is skipped, and the defaults (null strings, zero
                // segments, false for hasOrders) go to the adapters instead.
                if (Metric != null) {
                    // read Metric.primaryColor
                    MetricGetPrimaryColor = Metric.getPrimaryColor();
                    // read Metric.icon
                    MetricGetIcon = Metric.getIcon();
                    // read Metric.progressBarSectionMetric
                    MetricGetProgressBarSectionMetric = Metric.getProgressBarSectionMetric();
                    // read Metric.hasOrders
                    hasOrders = Metric.getHasOrders();
                    // read Metric.rateName
                    metricTitleAndroidStringMetricTitle = Metric.getRateName();
                }

                if (MetricGetProgressBarSectionMetric != null) {
                    // read Metric.progressBarSectionMetric.rateSegments
                    metricRateSegments = MetricGetProgressBarSectionMetric.getRateSegments();
                    // read Metric.progressBarSectionMetric.totalSegments
                    progressBarSectionMetricTotalSegmentsIntZero = MetricGetProgressBarSectionMetric.getTotalSegments();
                }
            }

            // read ViewDataBinding.safeUnbox(Highlighted)
            androidDatabindingViewDataBindingSafeUnboxHighlighted = ViewDataBinding.safeUnbox(Highlighted);

        }
        // Runs for metric changes or a full invalidation (mask 5); for example, flags of 2 alone
        // skip this block.
        if ((dirtyFlags & 5) != 0) {

            BindingAdapters.loadImage(this.icon, /*metric is null ? null : metric.icon*/ MetricGetIcon, null, null, null, false);

            PerfomanceBinding.bindProgressSegments(this.iconShieldLayout, /*metric.hasOrders*/ hasOrders, progressBarSectionMetricTotalSegmentsIntZero, metricRateSegments, /*metric is null ? null : metric.primaryColor*/ MetricGetPrimaryColor);
            // The points text view receives the metric's rate name.
            TextViewBindingAdapter.setText(this.metricPoints, metricTitleAndroidStringMetricTitle);
        }
        // The title depends on both variables, so any dirty bit (mask 7) rebinds it.
        if ((dirtyFlags & 7) != 0) {

            PerfomanceBinding.setMetricTitle(this.metricTitle, Metric, androidDatabindingViewDataBindingSafeUnboxHighlighted
            );
        }
    }
}
