/*
 * Callback contract that receives an open SQLiteDatabase to apply changes to.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseMigration {
  void migrate(SQLiteDatabase db);
}
