// Stands in for a Material date-picker internal whose U() app.ui.ClickHandler's library case 25 calls
// (that case is never built).
package com.google.android.material.datepicker;

public interface l_2 {
    void U();
}
