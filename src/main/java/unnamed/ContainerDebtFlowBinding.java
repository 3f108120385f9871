/*
 * Abstract data-binding base for a layout with a ContainerDebtFlowCompose, a ConstraintLayout and
 * a LinearLayout, exposed as public final fields. The fields are set once from the arguments that
 * a subclass passes to the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.components.ui.debtFlow.ContainerDebtFlowCompose;

public abstract class ContainerDebtFlowBinding extends ViewDataBinding {

    @NonNull
    public final ContainerDebtFlowCompose containerDebtFlowCompose;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final LinearLayout lytContentDebt;

    protected ContainerDebtFlowBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ContainerDebtFlowCompose containerDebtFlowCompose,
            ConstraintLayout constraintLayout,
            LinearLayout lytContentDebt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // These fields are marked @NonNull, so callers skip null checks. That holds only if the
        // subclass passes real views here.
        this.containerDebtFlowCompose = containerDebtFlowCompose;
        this.constraintLayout = constraintLayout;
        this.lytContentDebt = lytContentDebt;
    }
}
