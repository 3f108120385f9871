/*
 * Loads every phone row from the device contacts through a CursorLoader and publishes the rows as
 * one list on an Rx subject. onCreateLoader queries the phone data table with no projection,
 * selection or sort order. Each finished load turns the rows into NamedNumber entries and emits
 * the whole list once. Subscribers receive lists on the Android main thread. Because a
 * PublishSubject replays nothing, they only see loads that finish after they subscribe.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.android.schedulers.AndroidSchedulers

internal class ContactsLoaderCallbacks(private val context: Context) :
    LoaderManager.LoaderCallbacks<Cursor> {

    private val resultSubject: PublishSubject<ArrayList<NamedNumber>> = PublishSubject.create()

    fun observeResults(): Observable<ArrayList<NamedNumber>> {
        return resultSubject.observeOn(AndroidSchedulers.mainThread())
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        return CursorLoader(context,
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            null,
            null,
            null)
    }

    override fun onLoadFinished(loader: Loader<Cursor>, cursor: Cursor?) {
        // A null or already closed cursor is skipped, and nothing is emitted for that delivery.
        if (cursor != null && !cursor.isClosed) {
            val namedNumbers = ArrayList<NamedNumber>()

            // Column indices are looked up once, before the loop, rather than on every row.
            val nameColumn: Int = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
            val lastTimeContacted: Int =
                cursor.getColumnIndex(ContactsContract.Contacts.LAST_TIME_CONTACTED)
            val timesContact: Int = cursor.getColumnIndex(ContactsContract.Contacts.TIMES_CONTACTED)
            val cellNumberColumn: Int =
                cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            // Rewinds to before the first row, so a cursor that an earlier delivery already
            // advanced is read from the start again.
            cursor.moveToPosition(-1)
            while (cursor.moveToNext()) {
                // A null name or number becomes an empty string, and an empty cursor still emits
                // an empty list.
                val name: String = cursor.getString(nameColumn) ?: ""
                val number: String = cursor.getString(cellNumberColumn) ?: ""
                val times: Int = cursor.getInt(timesContact)
                val lastTime: Long = cursor.getLong(lastTimeContacted)
                namedNumbers.add(NamedNumber(name, number, times, lastTime))
            }
            // The loader owns the cursor and closes it, so subscribers only ever receive the built list.
            resultSubject.onNext(namedNumbers)
        }
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
        //Not used
    }
}
