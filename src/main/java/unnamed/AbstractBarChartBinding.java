/*
 * Abstract data-binding base for a bar-chart layout; its constructor passes only the binding
 * component, root view and local field count on to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public abstract class AbstractBarChartBinding extends ViewDataBinding {

    protected AbstractBarChartBinding(Object bindingComponent, View root, int localFieldCount , BarChart barChart, LinearLayout checkCostTypesLyt) {
        super(bindingComponent, root, localFieldCount);
    }
}
