/*
 * Abstract data binding for a documents registry screen. The constructor receives the views
 * already located and keeps them in public final fields. The view model lives in a protected
 * field. setViewModel is abstract, so the concrete binding decides how a new model is stored and
 * rebound. getViewModel returns whatever is in that field, or null if nothing has been assigned.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvavan.rennenia.ui.viewModels.registry.DocumentsRegistryViewModel;
import com.valvavan.rennenia.ui.views.StepView;

public abstract class DocumentsRegistryBinding extends ViewDataBinding {

    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView documentImage;
    @NonNull
    public final ConstraintLayout layoutContainer;
    @NonNull
    public final ViewToolbarBinding layoutToolbar;
    @NonNull
    public final RecyclerView documentsList;
    @NonNull
    public final StepView stepView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * This stays null until a subclass assigns it, and getViewModel returns it unchanged.
     */
    protected DocumentsRegistryViewModel viewModel;

    protected DocumentsRegistryBinding(Object bindingComponent, View root, int localFieldCount
            , Button primaryButton, Button secondaryButton, FrameLayout container, ImageView documentImage, ConstraintLayout layoutContainer
            , ViewToolbarBinding layoutToolbar, RecyclerView documentsList, StepView stepView, SwipeRefreshLayout refreshLayout
    ) {
        // localFieldCount goes straight to ViewDataBinding. The views that follow are stored
        // exactly as the caller passes them, so their order must match the parameter list.
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.container = container;
        this.documentImage = documentImage;
        this.layoutContainer = layoutContainer;
        this.layoutToolbar = layoutToolbar;
        this.documentsList = documentsList;
        this.stepView = stepView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable DocumentsRegistryViewModel viewModel);

    @Nullable
    public DocumentsRegistryViewModel getViewModel() {
        return viewModel;
    }
}
