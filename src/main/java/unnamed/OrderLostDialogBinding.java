/*
 * Abstract binding for an order-lost dialog that exposes a close button and a logo image. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and
 * stores btnClose and ivLogo in those two fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OrderLostDialogBinding extends ViewDataBinding {

    public final Button closeButton;

    public final ImageView logoImage;

    protected OrderLostDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 Button btnClose, ImageView ivLogo, ImageView ivStore,
                                 TextView tvTitle, TextView tvLeague) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = btnClose;
        this.logoImage = ivLogo;
    }

}
