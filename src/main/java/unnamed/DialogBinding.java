package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogBinding extends ViewDataBinding {

    public final Button acceptButton;
    public final Button cancelButton;
    public final ImageView icon;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;

    protected DialogBinding(Object bindingComponent, View root, int localFieldCount,
                            Button acceptButton,
                            Button cancelButton,
                            ConstraintLayout contentLayout,
                            ImageView icon,
                            RecyclerView recyclerView,
                            TextView titleText,
                            TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
