/*
 * Binds a level icon and three hexagon metric views to PerformanceLevel, SummaryMetric and
 * WarningDanger variables. Setters set a dirty bit and request a rebind. executeBindings takes and
 * clears the bits under the lock, then refreshes only the views whose inputs changed. The bits are
 * 0x1 level, 0x2 summary, 0x4 warning, and 0x8 full refresh from invalidateAll.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennenia.perfomance.bindings.PerfomanceBinding;
import com.rennenia.perfomance.network.models.PerformanceLevel;
import com.rennenia.perfomance.network.models.PerformanceMetric;
import com.rennenia.perfomance.network.models.SummaryMetric;
import com.rennenia.perfomance.network.models.WarningDanger;
import com.rennenia.perfomance.views.HexagonPartView;

import java.util.List;

public class PerformanceDataBinding extends BaseDataBinding {

    /**
     * Both null: the layout declares no included layouts and no views mapped by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8 alone.
     */
    private long dirtyFlags = -1L;

    public PerformanceDataBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PerformanceDataBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (HexagonPartView) bindings[3]
            , (HexagonPartView) bindings[1]
            , (HexagonPartView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.levelIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hexagonPartOne.setTag(null);
        this.hexagonPartTwo.setTag(null);
        this.hexagonPartThree.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone satisfies both masks in executeBindings, 0x9
                // and 0xe, so any pending per-variable bits are covered anyway.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
          // Any other variable id returns false and stores nothing.
          if (BR.level == variableId) {
            setLevel((com.rennenia.perfomance.network.models.PerformanceLevel) variable);
        }
        else if (BR.summary == variableId) {
            setSummary((com.rennenia.perfomance.network.models.SummaryMetric) variable);
        }
        else if (BR.warning == variableId) {
            setWarning((com.rennenia.perfomance.network.models.WarningDanger) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLevel(PerformanceLevel Level) {
        this.performanceLevel = Level;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.level);
        super.requestRebind();
    }
    @Override
    public void setSummary(SummaryMetric Summary) {
        this.summaryMetric = Summary;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }
    @Override
    public void setWarning(WarningDanger Warning) {
        this.warningDanger = Warning;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.warning);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during this pass sets a bit
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PerformanceLevel level = performanceLevel;
        String levelIconLevelIcon = null;
        SummaryMetric summary = summaryMetric;
        List<PerformanceMetric> summaryMetrics = null;
        WarningDanger warning = warningDanger;
        boolean warningIsDisabled = false;
        PerformanceMetric hexagonPartOneOne = null;
        PerformanceMetric hexagonPartThree = null;
        PerformanceMetric hexagonPartTwo = null;

        // 0x9 is the level bit or full refresh. Example: setLevel alone gives 0x1, which matches
        // 0x9 but not 0xe, so only the icon is reloaded and the hexagons are left as they are.
        if ((dirtyFlags & 0x9L) != 0) {



                if (level != null) {
                    // read level.icon
                    levelIconLevelIcon = level.getIcon();
                }
        }
        // 0xe covers summary, warning and full refresh. The metrics list and the disabled flag are
        // re-read together because every hexagon call below needs both.
        if ((dirtyFlags & 0xeL) != 0) {



                if (summary != null) {
                    // read summary.metrics
                    summaryMetrics = summary.getMetrics();
                }


                if (warning != null) {
                    // read warning.isDisabled()
                    warningIsDisabled = warning.isDisabled();
                }


                // getFromList yields null for an index outside the list, so a list of two metrics
                // leaves the index-2 value null.
                if (summaryMetrics != null) {
                    // read summary.metrics[2]
                    hexagonPartOneOne = ViewDataBinding.getFromList(summaryMetrics, 2);
                    // read summary.metrics[0]
                    hexagonPartThree = ViewDataBinding.getFromList(summaryMetrics, 0);
                    // read summary.metrics[1]
                    hexagonPartTwo = ViewDataBinding.getFromList(summaryMetrics, 1);
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.loadImage(this.levelIcon, levelIconLevelIcon, null, null, null, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The locals do not follow the targets. hexagonPartOne shows metrics[2] with false,
            // hexagonPartTwo shows metrics[0] and hexagonPartThree shows metrics[1], both with
            // true.
            PerfomanceBinding.bindHexagonMetric(this.hexagonPartOne, hexagonPartOneOne, false, warningIsDisabled);
            PerfomanceBinding.bindHexagonMetric(this.hexagonPartTwo, hexagonPartThree, true, warningIsDisabled);
            PerfomanceBinding.bindHexagonMetric(this.hexagonPartThree, hexagonPartTwo, true, warningIsDisabled);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
    }
}
