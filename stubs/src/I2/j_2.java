// Stands in for datatransport's SQLiteEventStore as the library cases of A.DispatchTask /
// A.MultiCallback use it: d() = database, M(ids) = "(id,id,..)", N(cursor, fn) = run fn over a cursor
// and close it, N = clock, P = config, q(fn) = run fn in a transaction, t(db, ctx, limit) = events of a
// context, v(count, reason, source) = record dropped events. No events are persisted by this stand-in.
package I2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;

import time.TimeSource;

public class j_2 {
    public final SQLiteDatabase database;
    public final TimeSource N;
    public final a_2 P;

    public j_2(SQLiteDatabase database, TimeSource clock, a_2 config) {
        this.database = database;
        this.N = clock;
        this.P = config;
    }

    public SQLiteDatabase d() {
        return database;
    }

    public static String M(Iterable ids) {
        StringBuilder builder = new StringBuilder("(");
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            builder.append(((b_2) iterator.next()).a);
            if (iterator.hasNext()) {
                builder.append(',');
            }
        }
        return builder.append(')').toString();
    }

    public static Object N(Cursor cursor, h_2 function) {
        try {
            return function.apply_2(cursor);
        } finally {
            cursor.close();
        }
    }

    public Object q(h_2 function) {
        SQLiteDatabase db = d();
        // Begins at once, while datatransport's SQLiteEventStore retries while the database is
        // locked.
        db.beginTransaction();
        try {
            Object result = function.apply_2(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public ArrayList t(SQLiteDatabase db, B2.j_2 context, int limit) {
        return new ArrayList();
    }

    /**
     * Records nothing, while datatransport's SQLiteEventStore adds count to the stored drop total
     * for this source and reason.
     */
    public void v(long count, E2.c_2 reason, String logSource) {
    }
}
