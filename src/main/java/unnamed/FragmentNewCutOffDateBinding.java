/*
 * Looks up the cut-off date layout's progress bar, list and two buttons once and keeps them for
 * callers, without the data binding machinery. inflate creates the view tree and hands it to bind.
 * bind finds each required child by id and builds the binding only when all four are present. A
 * missing view stops the look-up at the first gap and throws an error naming that id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvavan.storekeeper.R;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding for fragment_new_cut_off_date.xml: the views its callers use.
 */
public final class FragmentNewCutOffDateBinding implements ViewBinding {
  /**
   * The layout's root. bind casts the view passed in to LinearLayout, so any other root type
   * throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBarCutOff;

  @NonNull
  public final RecyclerView recyclerViewCutOff;

  @NonNull
  public final Button buttonSelectCutDate;

  @NonNull
  public final Button buttonCancelCutDate;

  private FragmentNewCutOffDateBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBarCutOff, @NonNull RecyclerView recyclerViewCutOff, @NonNull Button buttonSelectCutDate, @NonNull Button buttonCancelCutDate) {
    this.rootView = rootView;
    this.progressBarCutOff = progressBarCutOff;
    this.recyclerViewCutOff = recyclerViewCutOff;
    this.buttonSelectCutDate = buttonSelectCutDate;
    this.buttonCancelCutDate = buttonCancelCutDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCutOffDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCutOffDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false and adds the view below. bind then receives the
    // layout's own root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_new_cut_off_date, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCutOffDateBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // A break skips the return at the end of this block, so the code after the block runs only
    // when a view is missing.
    missingId: {
      id = R.id.progressBarCutOff;
      // Searches the children of rootView; null means no child has this id.
      ProgressBar progressBarCutOff = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCutOff == null) {
        break missingId;
      }
      id = R.id.recyclerViewCutOff;
      RecyclerView recyclerViewCutOff = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCutOff == null) {
        break missingId;
      }
      id = R.id.buttonSelectCutDate;
      Button buttonSelectCutDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectCutDate == null) {
        break missingId;
      }
      id = R.id.buttonCancelCutDate;
      Button buttonCancelCutDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelCutDate == null) {
        break missingId;
      }
      // The cast to LinearLayout happens only after every view has been found.
      return new FragmentNewCutOffDateBinding((LinearLayout) rootView, progressBarCutOff, recyclerViewCutOff, buttonSelectCutDate, buttonCancelCutDate);
    }
    // getResourceName gives the full name in package:type/entry form; for example, it ends in
    // id/recyclerViewCutOff when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
