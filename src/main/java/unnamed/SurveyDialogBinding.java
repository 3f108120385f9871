/*
 * Abstract data binding base keeping a survey dialog's close and submit buttons, item list and
 * title. Fields are filled by position, so the first Button argument becomes closeButton and the
 * second submitButton; swapping them compiles but swaps the buttons.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SurveyDialogBinding extends ViewDataBinding {
    public final Button closeButton;
    public final RecyclerView itemsList;
    public final Button submitButton;
    public final TextView titleText;

    protected SurveyDialogBinding(Object bindingComponent, View view, int localFieldCount, Button button, LinearLayout linearLayout, RecyclerView recyclerView, Button button2, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.closeButton = button;
        this.itemsList = recyclerView;
        this.submitButton = button2;
        this.titleText = textView;
    }
}
