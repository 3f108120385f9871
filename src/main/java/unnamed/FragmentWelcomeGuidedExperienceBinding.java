/*
 * Abstract base for the binding of the fragment_welcome_guided_experience layout, keeping the
 * motion layout, recycler view, description text and bottom view as public fields for callers.
 * Both inflate overloads end in ViewDataBinding.inflateInternal with that layout id, which creates
 * the concrete binding and its views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

public abstract class FragmentWelcomeGuidedExperienceBinding extends ViewDataBinding {

    public final MotionLayout motionLayout;
    public final RecyclerView recyclerView;
    public final TextView descriptionView;
    public final View bottomView;

    protected FragmentWelcomeGuidedExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView firstImageView, ImageView secondImageView, LinearLayout linearLayout,
            MotionLayout motionLayout, RecyclerView recyclerView, TextView firstTextView,
            TextView descriptionView, TextView thirdTextView, View bottomView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.motionLayout = motionLayout;
        this.recyclerView = recyclerView;
        this.descriptionView = descriptionView;
        this.bottomView = bottomView;
    }

    public static FragmentWelcomeGuidedExperienceBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers need no component of their
        // own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWelcomeGuidedExperienceBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on the layout resolving to a binding of this type; any other result
        // throws ClassCastException.
        return (FragmentWelcomeGuidedExperienceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_welcome_guided_experience, root, attachToRoot, component);
    }

}
