/*
 * Sets up adapters for java.sql date types once, when the class loads. If java.sql.Date cannot be
 * loaded, SQL_DATE_AVAILABLE is false and every adapter field is null.
 */
package unnamed;

import java.sql.Date;
import java.sql.Timestamp;

public final class SqlTypeAdapters {

  public static final boolean SQL_DATE_AVAILABLE;
  public static ez1.b<? extends java.util.Date> sqlDateAdapter;
  public static ez1.b<? extends java.util.Date> sqlTimestampAdapter;
  public static kza dateAdapter;
  public static kza timeAdapter;
  public static kza timestampAdapter;

  static {
    boolean sqlDateAvailable;
    try {
      // Class.forName throws ClassNotFoundException when the class is absent, which selects the
      // branch that sets all fields to null.
      Class.forName("java.sql.Date");
      sqlDateAvailable = true;
    } catch (ClassNotFoundException e) {
      sqlDateAvailable = false;
    }
    SQL_DATE_AVAILABLE = sqlDateAvailable;
    if (sqlDateAvailable) {
      // Each override converts a java.util.Date through its millisecond value, so getTime() 0
      // gives the SQL date or timestamp for the epoch.
      sqlDateAdapter = new ez1.b<Date>(Date.class) {
        @Override
        protected Date d(java.util.Date d) {
          return new Date(d.getTime());
        }
      };
      sqlTimestampAdapter
          = new ez1.b<Timestamp>(Timestamp.class) {
        @Override
        protected Timestamp d(java.util.Date d) {
          return new Timestamp(d.getTime());
        }
      };

      dateAdapter = d9a.b;
      timeAdapter = f9a.b;
      timestampAdapter = g9a.b;
    } else {
      sqlDateAdapter = sqlTimestampAdapter = null;
      dateAdapter = timeAdapter = timestampAdapter = null;
    }
  }
}
