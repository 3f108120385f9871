/*
 * Abstract base binding whose constructor passes only the binding component, root view and local
 * field count on to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;

public abstract class FlipperDataBinding extends ViewDataBinding {

    protected FlipperDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 Button confirmReservation, ViewFlipper viewFlipper) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
