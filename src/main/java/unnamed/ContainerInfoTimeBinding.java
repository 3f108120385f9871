/*
 * Plain view binding for container_info_time: a LinearLayout root with two TextViews, found by id.
 * inflate builds the tree and passes it to bind, which looks up each id in turn and builds the
 * binding only when every view exists. No data binding or variables are involved, so the fields
 * are the whole interface.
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

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding for container_info_time.xml: the views its callers use.
 */
public final class ContainerInfoTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewHourTotal;

  @NonNull
  public final TextView textViewTimeTotal;

  private ContainerInfoTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewHourTotal, @NonNull TextView textViewTimeTotal) {
    this.rootView = rootView;
    this.textViewHourTotal = textViewHourTotal;
    this.textViewTimeTotal = textViewTimeTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerInfoTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerInfoTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout parameters. The view
    // is added afterwards only when asked, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.container_info_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerInfoTimeBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // The labeled block is left at the first missing view; reaching its end means both views were
    // found.
    missingId: {
      id = R.id.textViewHourTotal;
      TextView textViewHourTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewHourTotal == null) {
        break missingId;
      }
      id = R.id.textViewTimeTotal;
      TextView textViewTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeTotal == null) {
        break missingId;
      }
      // rootView must be a LinearLayout, since it is cast here.
      return new ContainerInfoTimeBinding((LinearLayout) rootView, textViewHourTotal, textViewTimeTotal);
    }
    // Turns the numeric id into its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
