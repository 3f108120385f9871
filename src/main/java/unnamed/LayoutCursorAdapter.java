/*
 * Cursor adapter that creates every row and drop-down view by inflating a stored layout id with
 * the system LayoutInflater.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LayoutCursorAdapter extends AbstractCursorAdapter {

  private int dropDownLayoutId;
  private int layoutId;
  private LayoutInflater inflater;

  @Deprecated
  public LayoutCursorAdapter(Context context, int layoutId, Cursor c, boolean autoRequery) {
    super(context, c, autoRequery);
    this.layoutId = layoutId;
    this.dropDownLayoutId = layoutId;
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public View newView(Context context, Cursor cursor, ViewGroup parent) {
    // With attachToRoot false the parent only supplies layout parameters, leaving the list to add
    // the view itself.
    return inflater.inflate(layoutId, parent, false);
  }

  @Override
  public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
    return inflater.inflate(dropDownLayoutId, parent, false);
  }
}
