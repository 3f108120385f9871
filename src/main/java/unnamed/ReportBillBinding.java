/*
 * Looks up the three required child views of view_report_bill and holds them with the root.
 * inflate never attaches during inflation; it adds the view to parent itself when asked, and both
 * paths end in bind. bind fails fast, naming the first view it cannot find, and casts the root to
 * LinearLayout.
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
import android.widget.TextView;

/**
 * View binding for view_report_bill.xml: the views its callers use.
 */
public final class ReportBillBinding implements ViewBinding {
  /**
   * The root that getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BillInfoView billInfoView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final Button reportButton;

  private ReportBillBinding(@NonNull LinearLayout rootView, @NonNull BillInfoView billInfoView, @NonNull TextView messageView, @NonNull Button reportButton) {
    this.rootView = rootView;
    this.billInfoView = billInfoView;
    this.messageView = messageView;
    this.reportButton = reportButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while not attaching keeps its layout parameters; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_report_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportBillBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // Each failed lookup breaks out of this block with id holding the missing view's id, so the
    // exception can name it.
    missingId: {
      id = R.id.billInfoView;
      BillInfoView billInfoView = ViewBindings.findChildViewById(rootView, id);
      if (billInfoView == null) {
        break missingId;
      }
      id = R.id.messageView;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }
      id = R.id.reportButton;
      Button reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }
      // Reached only when all three views are found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ReportBillBinding((LinearLayout) rootView, billInfoView, messageView, reportButton);
    }
    // The full resource name has the form package:id/entry, for example ending in id/messageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
