/*
 * Supplies chart drawing code with the data, the transformer and inversion flag for each Y axis,
 * and the visible x range.
 */
package unnamed;

import com.github.mikephil.charting.components.YAxis;

public interface ChartDataProvider extends ProviderBase {

    Transformer2 getTransformer(YAxis.AxisDependency axis);
    boolean isInverted(YAxis.AxisDependency axis);
    DataSetCollection getData();
    float getLowestVisibleX();
    float getHighestVisibleX();
}
