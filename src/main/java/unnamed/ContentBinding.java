/*
 * Declares an abstract data-binding class that exposes the view passed as lineCountry through its
 * line field.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor, so it refers to the same view for the binding's
     * whole lifetime.
     */
    @NonNull
    public final View line;


    protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   @NonNull TextView cardCountry, @NonNull View lineCountry) {
        super(_bindingComponent, _root, _localFieldCount);

        this.line = lineCountry;

    }

}
