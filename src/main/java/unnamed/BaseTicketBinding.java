/*
 * Holds the guideline, subtitle and ticket title views of layout_status_approved, and declares no
 * binding variables. The static inflate methods create that layout with the default binding
 * component, and bind wraps a view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for layout_status_approved.xml: its views with ids and its variables. TicketTitleBinding binds them.
 */
public abstract class BaseTicketBinding extends ViewDataBinding {
  /**
   * A Guideline only positions other views, but it has an id, so it is exposed like the rest.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final VectorCompatTextView textViewTicketTitle;

  /**
   * The views arrive in field order: guideline, subtitle, ticket title.
   */
  protected BaseTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline,
      TextView textViewSubtitle,
      VectorCompatTextView textViewTicketTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTicketTitle = textViewTicketTitle;
  }

  @NonNull
  public static BaseTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BaseTicketBinding>inflateInternal(inflater, R.layout.layout_status_approved, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and nothing is attached, so the caller adds the root view itself.
    return ViewDataBinding.<BaseTicketBinding>inflateInternal(inflater, R.layout.layout_status_approved, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static BaseTicketBinding bind(@NonNull View view) {
    // The view must be the root of layout_status_approved.
    return (BaseTicketBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_status_approved);
  }
}
