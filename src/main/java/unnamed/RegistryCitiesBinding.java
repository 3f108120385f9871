/*
 * Holds the confirm button and cities RecyclerView of registry_cities, under a LinearLayout root.
 * inflate builds the layout and passes its root to bind. bind checks both ids in order and throws
 * a NullPointerException naming the first absent one, so a built binding has no null view.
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
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding for registry_cities.xml: the views its callers use.
 */
public final class RegistryCitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RecyclerView citiesRecycler;

  private RegistryCitiesBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton, @NonNull RecyclerView citiesRecycler) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.citiesRecycler = citiesRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistryCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistryCitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with parent but not attached, so the result stays the layout root that bind needs.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.registry_cities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistryCitiesBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // If confirmButton is found but citiesRecycler is not, id still holds citiesRecycler when the
    // block is left, and that is the name reported.
    missingId: {
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      id = R.id.citiesRecycler;
      RecyclerView citiesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (citiesRecycler == null) {
        break missingId;
      }
      return new RegistryCitiesBinding((LinearLayout) rootView, confirmButton, citiesRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
