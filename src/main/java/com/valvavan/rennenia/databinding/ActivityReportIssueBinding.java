/*
 * Gives typed access to the report issue screen's views, including a nested binding for an
 * included toolbar layout and a custom spinner for the reason. Callers obtain an instance from
 * inflate or bind and then work with the fields directly. No variable setters are declared, so the
 * class only holds views; every field is final and set once in the constructor.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import unnamed.ViewToolbarBinding;

/**
 * Binding base for activity_report_issue.xml: the views and variables that its callers use.
 */
public abstract class ActivityReportIssueBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSend;

  @NonNull
  public final EditText editTextIssueDescription;

  /**
   * A nested binding rather than a view, so the toolbar's own views are reached through this
   * binding's fields.
   */
  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  @NonNull
  public final com.valvavan.rennenia.ui.views.ValvavanSpinnerOutline reasonSpinner;

  @NonNull
  public final TextView textViewDescriptionTitle;

  /**
   * View arguments are positional and are stored in the same order; the leading three go to
   * ViewDataBinding unchanged.
   */
  protected ActivityReportIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSend,
      EditText editTextIssueDescription,
      ViewToolbarBinding layoutToolbar,
      com.valvavan.rennenia.ui.views.ValvavanSpinnerOutline reasonSpinner,
      TextView textViewDescriptionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSend = buttonSend;
    this.editTextIssueDescription = editTextIssueDescription;
    this.layoutToolbar = layoutToolbar;
    this.reasonSpinner = reasonSpinner;
    this.textViewDescriptionTitle = textViewDescriptionTitle;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only provides
   * layout parameters.
   */
  @NonNull
  public static ActivityReportIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityReportIssueBinding>inflateInternal(inflater, R.layout.activity_report_issue, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shortcut for a null root and no attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityReportIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityReportIssueBinding>inflateInternal(inflater, R.layout.activity_report_issue, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so view must be the root of an inflated activity_report_issue layout.
   */
  public static ActivityReportIssueBinding bind(@NonNull View view) {
    return (ActivityReportIssueBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_report_issue);
  }
}
