package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds references to the search field layout's views. There are no variables to bind, so there is
 * no setter.
 */
public abstract class SearchFieldBinding extends ViewDataBinding {
    public final EditText searchInput;
    public final ImageView clearIcon;
    public final ImageView searchIcon;
    public final LinearLayout leftLayout;
    public final LinearLayout centerLayout;
    public final LinearLayout rightLayout;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView hintText;

    protected SearchFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 EditText searchInput, ImageView clearIcon, ImageView searchIcon, LinearLayout leftLayout,
                                 LinearLayout centerLayout, LinearLayout rightLayout, TextView labelText, TextView valueText,
                                 TextView hintText) {
        // The base class must be set up first. Each view field is final and assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
    }
}
