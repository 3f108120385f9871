/*
 * Renders one SummaryMetricsResponse into a layout that contains two included three-metric
 * sub-bindings. The setter and invalidateAll raise bits in a shared dirty mask and request a
 * rebind. executeBindings later snapshots and clears that mask, reads the response, and pushes
 * values into one icon, three text views and both sub-bindings. It then runs the sub-bindings' own
 * pending work. Changes reported by the sub-bindings arrive through onFieldChange and only mark
 * bits; they never reapply the response.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennenia.perfomance.bindings.PerfomanceBinding;
import com.rennenia.perfomance.network.models.PerformanceLevel;
import com.rennenia.perfomance.network.models.SummaryMetric;
import com.rennenia.perfomance.network.models.SummaryMetricsResponse;
import com.rennenia.perfomance.network.models.WarningDanger;

/**
 * Binds one SummaryMetricsResponse into a layout whose header and footer are two included
 * BaseDataBinding children. Both children always get the same next level and warning
 * danger.
 */
public class PerformanceHexagonBinding extends SummaryMetricsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;

    static {
        // Thirteen slots: 0 is the root, 1 to 4 are tagged views, 5 and 6 are the two included
        // layouts, and 7 to 12 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
            , new String[]{"view_hexagon_three_metrics", "view_hexagon_three_metrics"}
            , new int[]{5, 6}
            , new int[]{PerformanceLayouts.viewHexagonThreeMetrics, PerformanceLayouts.viewHexagonThreeMetrics});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(PerformanceViewIds.actionButton, 7);
        sViewsWithIds.put(PerformanceViewIds.secondIcon, 8);
        sViewsWithIds.put(PerformanceViewIds.firstDivider, 9);
        sViewsWithIds.put(PerformanceViewIds.secondDivider, 10);
        sViewsWithIds.put(PerformanceViewIds.detailText, 11);
        sViewsWithIds.put(PerformanceViewIds.thirdIcon, 12);
    }
    // 0x1, 0x2: included bindings changed; 0x4: summary metrics set; 0x8: everything invalidated
    private long mDirtyFlags = -1;
    public PerformanceHexagonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PerformanceHexagonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. The two included bindings are watched as fields 0 and 1,
        // which are the values onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (Button) bindings[7]
            , (BaseDataBinding) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[12]
            , (BaseDataBinding) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (View) bindings[9]
            , (View) bindings[10]
            );
        // Registering both included bindings as contained lets their changes reach onFieldChange.
        setContainedBinding(this.headerContainer);
        this.firstIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.footerContainer);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which is enough on its own to pass the 0xc test in
                // executeBindings and reapply every value.
                mDirtyFlags = 0x8L;
        }
        // Both included bindings are invalidated as well, so a full refresh also redraws their
        // views.
        footerContainer.invalidateAll();
        headerContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because executeBindings runs that
        // work too.
        if (footerContainer.hasPendingBindings()) {
            return true;
        }
        if (headerContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any other id returns false and is not handled. A value of the wrong type throws
            // ClassCastException on the cast.
            if (BindingIds.summaryMetrics == variableId) {
                setSummaryMetrics((SummaryMetricsResponse) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setSummaryMetrics(SummaryMetricsResponse SummaryMetrics) {
        this.mSummaryMetrics = SummaryMetrics;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings reread the response. The rebind is only
            // requested here, not run.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.summaryMetrics);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConnection((BaseDataBinding) object, fieldId);
            case 1 :
                return onChangeGeneral((BaseDataBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, BindingIds._all, sets a bit for field 0; any other field id
     * returns false.
     */
    private boolean onChangeConnection(BaseDataBinding Connection, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGeneral(BaseDataBinding General, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock. A setter that runs during binding
            // therefore sets fresh bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SummaryMetricsResponse summaryMetrics = mSummaryMetrics;
        String currentLevelName = null;
        PerformanceLevel nextLevel = null;
        SummaryMetric headerContainerConnection = null;
        WarningDanger warningDanger = null;
        SummaryMetric footerContainerGeneral = null;
        PerformanceLevel currentLevel = null;
        String subtitleTextCurrentLevel = null;
        String firstIconLevelIcon = null;

        // Mask 0xc covers the set-metrics and invalidate bits. If only 0x1 or 0x2 is set, for
        // example 0x1 after a child change, nothing is reread and only the children rebind at the
        // end.
        if ((dirtyFlags & 0xcL) != 0) {
                // A null response leaves every derived value null, and those nulls are still
                // pushed to the views below.
                if (summaryMetrics != null) {
                    headerContainerConnection = summaryMetrics.getConnectionMetrics();
                    warningDanger = summaryMetrics.getWarningDanger();
                    currentLevel = summaryMetrics.getCurrentLevel();
                    nextLevel = summaryMetrics.getNextLevel();
                    footerContainerGeneral = summaryMetrics.getGeneralMetrics();
                }

                if (currentLevel != null) {
                    currentLevelName = currentLevel.getLevelName();
                    firstIconLevelIcon = currentLevel.getIcon();
                }

            // The current-level string is formatted even when the level name is null, in which
            // case null is the format argument.
            subtitleTextCurrentLevel = subtitleText.getResources().getString(PerformanceStrings.hexagonCurrentLevel, currentLevelName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The header receives the connection metrics and the footer receives the general
            // metrics.
            this.headerContainer.setNextLevel(nextLevel);
            this.headerContainer.setSummaryMetric(headerContainerConnection);
            this.headerContainer.setWarningDanger(warningDanger);
            BindingAdapters.loadImage(this.firstIcon, firstIconLevelIcon, null, null, null, false);
            this.footerContainer.setNextLevel(nextLevel);
            this.footerContainer.setSummaryMetric(footerContainerGeneral);
            this.footerContainer.setWarningDanger(warningDanger);
            PerfomanceBinding.bindWarningLevel(this.titleText, currentLevelName, warningDanger);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextCurrentLevel);
            // bindLevelEndDate runs after setText on the same view, so anything it writes to
            // subtitleText is applied last.
            PerfomanceBinding.bindLevelEndDate(this.subtitleText, currentLevel);
            PerfomanceBinding.bindNextLevelBadge(this.valueText, nextLevel, warningDanger);
        }
        // The children run after their variables were set above, so they render the new values in
        // the same pass.
        ViewDataBinding.executeBindingsOn(footerContainer);
        ViewDataBinding.executeBindingsOn(headerContainer);
    }
}
