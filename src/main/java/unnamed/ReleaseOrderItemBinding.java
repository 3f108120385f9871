/*
 * View binding for a list item whose root is a LinearLayout holding an option container, a badge,
 * three text views and a check box. inflate hands the inflated root to bind, which looks up each
 * child by id and builds the binding only when all six are found. A missing view makes bind throw
 * a NullPointerException naming the resource, so a layout edit that drops or renames one of these
 * ids fails at bind time.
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

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for release_order_item.xml: the views its callers use.
 */
public final class ReleaseOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout optionContainer;

  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView userData;

  @NonNull
  public final TextView productsData;

  @NonNull
  public final CheckBox checkBox;

  private ReleaseOrderItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout optionContainer, @NonNull TextView badge, @NonNull TextView orderTitle, @NonNull TextView userData, @NonNull TextView productsData, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.optionContainer = optionContainer;
    this.badge = badge;
    this.orderTitle = orderTitle;
    this.userData = userData;
    this.productsData = productsData;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReleaseOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReleaseOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false gives the root the parent's layout params without
    // attaching it. Attaching happens separately, so the returned root is the item itself and not
    // the parent.
    View root = inflater.inflate(R.layout.release_order_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleaseOrderItemBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. The block's last
    // statement returns, so the error path is reached only through a break.
    missingId: {
      id = R.id.optionContainer;
      ConstraintLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionContainer == null) {
        break missingId;
      }
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }
      id = R.id.orderTitle;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }
      id = R.id.userData;
      TextView userData = ViewBindings.findChildViewById(rootView, id);
      if (userData == null) {
        break missingId;
      }
      id = R.id.productsData;
      TextView productsData = ViewBindings.findChildViewById(rootView, id);
      if (productsData == null) {
        break missingId;
      }
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ReleaseOrderItemBinding((LinearLayout) rootView, optionContainer, badge, orderTitle, userData, productsData, checkBox);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
