/*
 * Binds the item_layout views to typed fields. inflate builds the view tree and then delegates to
 * bind. bind looks up nine child views by resource id in a fixed order and fails on the first one
 * that is absent. Only the root and five of the children are kept in fields, and getRoot returns
 * the root ConstraintLayout that bind received.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button button;

  public final LinearLayout linearLayout;

  public final ShapeableImageView imageView;

  public final TextInputEditText textInputPhone;

  public final TextView textView;

  /**
   * Only the button, linear layout, image view, the edit text (in the textInputPhone field) and the
   * text_view view are stored. The other arguments only have to exist.
   */
  private ItemLayoutBinding(ConstraintLayout rootView, Button button,
      LinearLayout linearLayout, ConstraintLayout linearLayout2,
      ShapeableImageView imageView, TextInputLayout textInput,
      TextInputEditText textView, TextView textView2, TextView textView3,
      TextView textView4) {
    this.rootView = rootView;
    this.button = button;
    this.linearLayout = linearLayout;
    this.imageView = imageView;
    this.textInputPhone = textView;
    this.textView = textView2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes parent only so the inflater can build layout parameters, with the attach flag false.
   * The root is added to parent afterwards only when attachToParent is true, so both cases go
   * through the same bind path. With attachToParent true, parent must be non-null.
   */
  public static ItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIdsLogin.item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before its lookup, so breaking out of the labeled block leaves id
   * naming the view that was not found. For example, if text_view_2 is absent, id holds
   * ResourceIdsLogin.text_view_2 and the exception message ends with that resource's name from
   * getResourceName. Once every view is found, rootView must be a ConstraintLayout or the final
   * cast throws ClassCastException.
   */
  public static ItemLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIdsLogin.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIdsLogin.linear_layout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = ResourceIdsLogin.constraint_layout;
      ConstraintLayout linearLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = ResourceIdsLogin.image_view;
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIdsLogin.text_input_layout;
      TextInputLayout textInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = ResourceIdsLogin.text_input_edit_text;
      TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = ResourceIdsLogin.text_view;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ResourceIdsLogin.text_view_2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ResourceIdsLogin.text_view_3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The text_view, text_view_2 and text_view_3 lookups fill the constructor's textView2,
      // textView3 and textView4 parameters in that order, so the positions here decide which view
      // reaches the public textView field.
      return new ItemLayoutBinding((ConstraintLayout) rootView, button, linearLayout, linearLayout2,
          imageView, textInput, textInputEditText, textView, textView2, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
