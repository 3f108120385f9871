/*
 * Binds a performance metric card to a metric model view. Setting the model or invalidating marks
 * dirty bits. executeBindings then reads the model's strings and passes them to image, tint, text
 * and date adapters, and shows the container only when a model is present.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennenia.perfomance.bindings.PerfomanceBinding;
import com.rennenia.perfomance.bindings.ViewBinding;
import com.rennenia.perfomance.genericModels.MetricModelView;

public class MetricBindingImpl extends MetricBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a model change and bit 0x2 marks invalidateAll. Starting at -1 makes
     * everything pending before the first bind.
     */
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 6 and 7 are found by view id. Slots 0 to 5 are the layout's tagged views.
        sparseIntArray.put(PerformanceViewIds.titleText, 6);
        sViewsWithIds.put(PerformanceViewIds.metricsContainer, 7);
    }

    public MetricBindingImpl(DataBindingComponent _bindingComponent,
                          View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8
                , sIncludes, sViewsWithIds));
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
            // This replaces the flags with 0x2 rather than adding to them. 0x2 falls within the
            // 0x3 mask, so the next executeBindings rebinds everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        // Only the metric model variable is accepted. Any other id returns false.
        if (BR.metricModelView == variableId) {
            setMetricModelView((MetricModelView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMetricModelView(MetricModelView metricModelView) {
        metricModel = metricModelView;
        synchronized (this) {
            // ORs in the model bit so that a pending invalidate bit is kept. For example, 0x2
            // becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.metricModelView);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are captured and reset under the lock, so changes made while binding mark a
        // new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MetricModelView metricModelView = metricModel;
        String metricModelViewStartDate = null;
        String metricModelViewRateColor = null;
        String metricModelViewDescriptionIcon = null;
        String metricModelViewDescription = null;
        String metricModelViewDescriptionColor = null;
        boolean metricModelViewBooleanVisibleMetric = false;
        String metricModelViewRateIcon = null;

        // The mask 0x3 covers both dirty bits. Either a model change (0x1) or an invalidate (0x2)
        // therefore triggers the full update.
        long dirtyFlagsAux3 = 0x3L;
        if ((dirtyFlagsAux3 & dirtyFlags) != 0) {


            // With a null model every string stays null, and the adapters below receive null,
            // which clears the views.
            if (metricModelView != null) {
                metricModelViewStartDate = metricModelView.getStartDate();
                metricModelViewRateColor = metricModelView.getRateColor();
                metricModelViewDescriptionIcon = metricModelView.getDescriptionIcon();
                metricModelViewDescription = metricModelView.getDescription();
                metricModelViewDescriptionColor = metricModelView.getDescriptionColor();
                metricModelViewRateIcon = metricModelView.getRateIcon();
            }


            // The container is visible exactly when a model is set.
            if (metricModelView != null) {
                metricModelViewBooleanVisibleMetric = true;
            } else {
                metricModelViewBooleanVisibleMetric = false;
            }
        }
        if ((dirtyFlagsAux3 & dirtyFlags) != 0) {
            ViewBinding.setVisible(this.metricContainer, metricModelViewBooleanVisibleMetric);
            BindingAdapters.loadImage(this.rateIcon, metricModelViewRateIcon, null, null,
                    null, false);
            // The tint falls back to the colour resource when the description colour string does
            // not supply one.
            BindingAdapters.setTintHex(this.descriptionIcon, metricModelViewDescriptionColor, ViewDataBinding.getColorFromResource(descriptionIcon, PerformanceColors.metricIconTint));
            BindingAdapters.loadImage(this.descriptionIcon, metricModelViewDescriptionIcon, null, null,
                    null, false);
            PerfomanceBinding.setTextWithSource(this.descriptionText, metricModelViewDescription, metricModelViewDescriptionColor);
            PerfomanceBinding.bindDateLabel(this.startDateText, metricModelViewStartDate);
            // The whole model is passed along with the rate colour, so the value text can use more
            // than the extracted fields.
            PerfomanceBinding.bindMetricRateValue(this.metricValueText, metricModelView, metricModelViewRateColor, null);
        }
    }

    private MetricBindingImpl(DataBindingComponent _bindingComponent,
                           View root,
                           Object[] bindings) {
        // Slot 0 is the root layout. The casts follow the superclass parameter order, not slot
        // order.
        super(_bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the tags on the tagged views that were found through mapBindings.
        this.metricContainer.setTag(null);
        this.rateIcon.setTag(null);
        this.descriptionIcon.setTag(null);
        this.descriptionText.setTag(null);
        this.startDateText.setTag(null);
        this.metricValueText.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass with the invalidate bit set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                         int fieldId) {
        return false;
    }
}
