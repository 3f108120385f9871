/*
 * Chart data set base that answers IEntryCollection's default color from a protected field, which
 * subclasses can overwrite before it is read.
 */
package unnamed;

import android.graphics.Color;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public abstract class ColorDataSet<T extends Entry> extends DataSet<T> implements IEntryCollection<T> {

    protected int defaultColor = Color.rgb(255, 187, 115);

    public ColorDataSet(List<T> list, String label) {
        super(list, label);
    }

    @Override
    public int getDefaultColor() {
        return defaultColor;
    }
}
