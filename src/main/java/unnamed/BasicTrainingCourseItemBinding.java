/*
 * Declares the data-binding holder for the basic training course list item: typed references to
 * its card, start icon and three text views, plus a model field behind the abstract setModel.
 * Instances come from inflating the item layout through ViewDataBinding.inflateInternal, which
 * creates the binding class for that layout and hands it the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public abstract class BasicTrainingCourseItemBinding
        extends ViewDataBinding {

    // variables -----------------------------------------------------------------------------------

    protected BasicTrainingCourseView mModel;



    // views ---------------------------------------------------------------------------------------

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView iconStart;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView durationText;




    // initialization -----------------------------------------------------------------------------

    protected BasicTrainingCourseItemBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        CardView cardView,
        ImageView patternImage,
        ImageView iconStart,
        ConstraintLayout root2,
        TextView titleText,
        TextView subtitleText,
        TextView durationText
    ) {

        // The base ViewDataBinding takes the binding component, the root view and the count of
        // observed fields before the view references below are assigned.
        super(bindingComponent, root, localFieldCount);

        this.card = cardView;
        this.iconStart = iconStart;

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
    }



    // inflation -----------------------------------------------------------------------------------

    public static BasicTrainingCourseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so a caller needing another component
        // has to call inflateWithComponent directly.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BasicTrainingCourseItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root supplies layout parameters even when attachToRoot is false; only when it is true is
        // the inflated item added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_basic_training_course, root, attachToRoot, component);
    }

    /**
     * Accepts null, so a caller can clear the item's model as well as set one.
     */
    public abstract void setModel(@Nullable BasicTrainingCourseView basicTrainingCourseView);
}
