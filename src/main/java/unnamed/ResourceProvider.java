package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import com.valvavan.rennenia.ui.ValvavanApplication;

/**
 * Resource look-ups for view models and controllers. Built with no arguments, every look-up goes
 * through the application context, which is set once the application's onCreate has run.
 */
public class ResourceProvider {

    private final Context context;

    public ResourceProvider() {
        this(null);
    }

    public ResourceProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context != null ? context : ValvavanApplication.getInstance();
    }

    public Resources getResources() {
        return getContext().getResources();
    }

    public String getString(int id) {
        return getContext().getString(id);
    }

    public String getStringWithArgs(int id, Object... args) {
        return getContext().getString(id, args);
    }

    public String getFormattedString(int id, Object... args) {
        return getContext().getString(id, args);
    }

    public CharSequence getText(int id) {
        return getContext().getText(id);
    }

    public String[] getStringArray(int id) {
        return getResources().getStringArray(id);
    }

    public int getColor(int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    public Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }

    public String getQuantityString(int id, int quantity) {
        return getResources().getQuantityString(id, quantity);
    }

    public String getQuantityStringWithArgs(int id, int quantity, Object... args) {
        return getResources().getQuantityString(id, quantity, args);
    }
}
