package unnamed;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * Base dataset holding colors, label, legend-form and value-text settings.
 */
public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {

    /**
     * array that holds the colors the individual DataSets can be
     */
    protected List<Integer> colors = null;

    /**
     * Null until a subclass assigns it.
     */
    protected Dimensions fillDrawable = null;

    /**
     * Null until a subclass assigns it, and getEntryForIndex throws NullPointerException while it
     * is null.
     */
    protected List<Dimensions> entries = null;

    protected List<Integer> circleColors = null;

    /**
     * the label string that describes the data set
     */
    private String label = "DataSet";

    /**
     * Null stands for the default formatter; transient keeps it out of Java serialization.
     */
    protected transient ValueFormatter2 formatter;

    /**
     * the typeface used for the value text
     */
    protected Typeface typeface;

    protected CenterPoint valueTextStyle = new CenterPoint();

    /**
     * the text size of the value-text
     */
    protected float valueTextSize = 17.0f;


    /**
     * the form to draw for this dataset in the legend
     */
    private Legend.LegendForm form = Legend.LegendForm.DEFAULT;

    /**
     * the size of the legend-form
     */
    private float formSize = Float.NaN;

    /**
     * the line-width of the legend-form
     */
    private float formLineWidth = Float.NaN;

    /**
     * the dash effect of this DataSet
     */
    private DashPathEffect dashPathEffect = null;

    protected boolean visibleFlag = true;

    /**
     * indicates if the value-text labels of Entries should be drawn or not
     */
    protected boolean drawValues = true;


    /**
     * the axis this DataSet should be plotted against
     */
    protected YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    protected boolean highlightEnabled = true;
    protected boolean drawIcons = true;

    /**
     * One default color and one black circle color are set so that getColor and the index lookups
     * return a value before any colors are set.
     */
    public BaseDataSet() {
        this.colors = new ArrayList<>();
        this.circleColors = new ArrayList<>();

        // default color
        colors.add(Color.rgb(140, 234, 255));

        circleColors.add(Color.BLACK);
    }

    /**
     * Runs the default constructor first, so the color lists exist before the label is replaced.
     */
    public BaseDataSet(String label) {
        this();
        this.label = label;
    }

    /**
     * Use this method to tell the data set that the underlying data has changed.
     */
    public void notifyDataSetChanged() {
        calcMinMax();
    }

    /**
     * Clears all colors of this DataSet, creating the colors list if needed.
     */
    public void resetColors() {
        // setColors can store null, so the list is recreated here before it is cleared.
        if (colors == null) {
            colors = new ArrayList<>();
        }
        colors.clear();
    }

    /**
     * Replaces all colors of this DataSet with the given one.
     */
    public void addColor(int color) {

        // Clearing first makes the given color the only one.
        resetColors();

        colors.add(color);
    }

    /**
     * Keeps the caller's list itself. A null or empty list makes getColor and getColorForIndex
     * throw.
     */
    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /**
     * Enables / disables the highlighting feature for this data set.
     */
    @Override
    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    @Override
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    /**
     * Sets the render icons value
     *
     * @param enabled Sets the enabled state of this property.
     */
    public void setDrawIcons(boolean enabled) {
        drawIcons = enabled;
    }

    @Override
    public boolean isDrawIcons() {
        return drawIcons;
    }

    /**
     * Returns a list of all colors used in this DataSet.
     */
    @Override
    public List<Integer> getColors() {
        return colors;
    }

    @Override
    public List<Dimensions> getEntries() {
        return entries;
    }

    @Override
    public Dimensions getEntryForIndex(int index) {
        // The index wraps around: with 3 entries, index 4 returns entry 1. An empty list throws
        // ArithmeticException and a negative index throws IndexOutOfBoundsException.
        return entries.get(index % entries.size());
    }

    @Override
    public boolean isDrawValues(){
        return drawValues;
    }

    @Override
    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    @Override
    public DashPathEffect getDashPathEffect() {
        return dashPathEffect;
    }

    @Override
    public Dimensions getFillDrawable() {
        return fillDrawable;
    }


    @Override
    public CenterPoint getValueTextStyle() {
        return valueTextStyle;
    }


    @Override
    public int getColor() {
        // Throws if the list is empty, for example right after resetColors.
        return colors.get(0);
    }

    @Override
    public int getCircleColor(int index) {
        // Wraps like getColorForIndex, so an empty list throws.
        return circleColors.get(index % circleColors.size());
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    @Override
    public int getColorForIndex(int index) {
        // With colors [a, b], index 5 maps to b.
        return colors.get(index % colors.size());
    }

    @Override
    public Legend.LegendForm getForm() {
        return form;
    }

    @Override
    public float getFormSize() {
        return formSize;
    }

    @Override
    public float getFormLineWidth() {
        return formLineWidth;
    }

    @Override
    public boolean isVisible() {
        return visibleFlag;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public boolean isDefaultFormatter() {
        return formatter == null;
    }

    @Override
    public ValueFormatter2 getValueFormatter() {
        // While no formatter is set, the shared default from ChartUtils is returned.
        if (isDefaultFormatter())
            return ChartUtils.getDefaultValueFormatter();
        return formatter;
    }

    @Override
    public void setValueFormatter(ValueFormatter2 formatter) {
        // Null is ignored, so a custom formatter cannot be cleared back to the default through
        // this method.
        if (formatter == null)
            return;
        else
            this.formatter = formatter;
    }

    @Override
    public Typeface getTypeface() {
        return typeface;
    }
}
