/*
 * Base binding for a layout with a logo, three action buttons, start and end icons, a message text
 * and a compose container. It declares no variables and no inflate helpers, so instances come from
 * a concrete subclass.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.components.ui.releaseOrders.ContainerCompose;

public abstract class ReleaseOrdersBinding extends ViewDataBinding {
    public final Button primaryButton;

    public final ImageView logoView;

    public final ImageView iconEnd;

    public final ConstraintLayout contentLayout;

    public final ImageView iconStart;

    public final Button secondaryButton;

    public final TextView messageText;

    public final Button tertiaryButton;

    public final ContainerCompose composeContainer;

    /**
     * Eleven views are passed in but only nine are kept. The second ConstraintLayout and
     * subtitleText are dropped, so exposing them means adding fields here.
     */
    protected ReleaseOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoView, Button primaryButton, Button secondaryButton, Button tertiaryButton, ConstraintLayout contentLayout, ConstraintLayout constraintLayout, ImageView iconStart, ImageView iconEnd, ContainerCompose composeContainer, TextView messageText, TextView subtitleText){
        super(_bindingComponent, _root, _localFieldCount);
        this.logoView = logoView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.contentLayout = contentLayout;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.composeContainer = composeContainer;
        this.messageText = messageText;
    }
}
