// Stands in for androidx.activity.result.ActivityResult as app.ui.transform.TypedDelegate reads it.
package result;

import android.content.Intent;

public class ResultData {
    public int resultCode;
    public Intent data;
}
