/*
 * Abstract data-binding base for an opt-in dialog layout, exposing its compose container and root
 * constraint layout as public final fields; the first three constructor arguments go straight to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.components.ui.optInFlow.ContainerOptInDialogFlowCompose;

public abstract class ContainerOptInDialogFlowBinding extends ViewDataBinding {

    public final ContainerOptInDialogFlowCompose composeContainer;
    public final ConstraintLayout rootLayout;

    protected ContainerOptInDialogFlowBinding(
            Object view, View root, int fieldCount, ContainerOptInDialogFlowCompose composeContainer,
            ConstraintLayout rootLayout
    ) {
        super(view, root, fieldCount);
        this.composeContainer = composeContainer;
        this.rootLayout = rootLayout;
    }
}
