/*
 * Abstract data-binding base for a bags layout: its constructor hands the binding component, root
 * view and local field count to ViewDataBinding and keeps one view in the public root field.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BagsBaseBinding extends ViewDataBinding {

    // region Views
    public final View root;
    // endregion

    // region Constructor
    protected BagsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button sendButton
            , ImageView imageViewArrowAvailableDate
            , ImageView imageViewArrowPickUpPoints
            , TextView textViewAddAdditionalBag
            , TextView textViewAvailableDates
            , TextView textViewAvailableDescription
            , TextView textViewDate
            , TextView textViewPickUpPoints
            , TextView textViewValvavanBag
            , TextView textViewValvavanBagTipSubtitle
            , TextView textViewValvavanBagTitle
            , View _root_flag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // root is set from the last argument, _root_flag, which need not be the same view as the
        // _root passed to the superclass.
        this.root = _root_flag;
    }
    // endregion
}
