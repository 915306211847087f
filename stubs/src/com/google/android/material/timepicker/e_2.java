// Stands in for a Material time-picker internal refreshed by A.FragmentActionRunnable case 28.
package com.google.android.material.timepicker;

public interface e_2 {
    void m();
}
