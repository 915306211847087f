// Stands in for a merged library lambda (Firebase platform-info / datatransport): d(context) = the app's
// installer package name ("" when unknown); as a SQLiteEventStore function (kind 1) it yields no
// transport contexts.
package F;

import android.content.Context;

import java.util.ArrayList;

public class c_2 implements I2.h_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    public String d(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer != null ? installer : "";
    }

    @Override
    public Object apply_2(Object value) {
        return new ArrayList();
    }
}
