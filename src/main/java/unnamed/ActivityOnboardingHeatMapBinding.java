/*
 * Base binding for the onboarding heat map layout that exposes one view, its button. The
 * constructor hands the binding component, root and local field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityOnboardingHeatMapBinding extends ViewDataBinding {
    public final Button button;

    protected ActivityOnboardingHeatMapBinding(Object obj, View view, int i, Button button2,  LinearLayout linearLayout, TextView subtitleText, TextView titleText) {
        super(obj, view, i);
        this.button = button2;
    }
}
