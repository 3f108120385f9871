/*
 * Abstract data binding holding two buttons, an icon and a VectorCompatTextView in public final
 * fields set once by the constructor. localFieldCount passes straight to ViewDataBinding. It
 * declares no variables, so any binding logic comes from subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;

public abstract class VectorTextBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final VectorCompatTextView vectorText;

    protected VectorTextBinding(Object bindingComponent, View root, int localFieldCount
            , Button firstButton, ImageView iconImage, Button secondButton, VectorCompatTextView vectorText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.iconImage = iconImage;
        this.secondButton = secondButton;
        this.vectorText = vectorText;
    }
}
