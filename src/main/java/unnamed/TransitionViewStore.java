/*
 * Groups four final view collections: ViewValues per View, views by integer id, a View collection
 * and views keyed by String.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

class TransitionViewStore {

	final androidx.collection.a<View, ViewValues> viewInfos = new androidx.collection.a<>();

	final SparseArray<View> viewsById = new SparseArray<>();

	final androidx.collection.e<View> transitioningViews = new androidx.collection.e<>();

	final androidx.collection.a<String, View> namedViews = new androidx.collection.a<>();
}
