/*
 * Abstract data-binding base for a form layout with a spinner, an edit field, a button and an
 * included dialog binding. Its constructor passes the binding component, root and field count to
 * ViewDataBinding and stores selected views as public fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerFormBinding extends ViewDataBinding {
	public final Button button;
	public final DialogProblemWithMarketsSuccessBinding includeLayout;
	public final ImageView imageView;
	public final EditText editText;
	public final ConstraintLayout rootLayout;
	public final Spinner spinner;
	public final ScrollView scrollView;
	public final FrameLayout frameLayout;
	public final TextView titleText;

	protected SpinnerFormBinding(final Object bindingComponent, final View root,
															 final int localFieldId,
															 final Button button,
															 final DialogProblemWithMarketsSuccessBinding include,
															 final ImageView imageView0,
															 final ImageView imageView,
															 final EditText editText,
															 final ConstraintLayout rootLayout,
															 final Spinner spinner,
															 final ScrollView scrollView,
															 final FrameLayout frameLayout,
															 final TextView titleText,
															 final TextView textInput,
															 final TextView textInputType,
															 final TextView validate,
															 final TextView error) {
		// localFieldId is passed as the base class's local field count, the number of observable
		// fields it tracks.
		super(bindingComponent, root, localFieldId);
		this.button = button;
		// The included layout's binding is kept as includeLayout, so callers can reach its views
		// through it.
		this.includeLayout = include;
		// The field is set from the imageView parameter, the second ImageView argument, not from
		// imageView0.
		this.imageView = imageView;
		this.editText = editText;
		this.rootLayout = rootLayout;
		this.spinner = spinner;
		this.scrollView = scrollView;
		this.frameLayout = frameLayout;
		this.titleText = titleText;
	}
}
