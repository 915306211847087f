// Stands for androidx.appcompat.app.AppCompatActivity.
package compat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Adds no members; a second name for the same base activity.
 */
public abstract class CompatActivity extends AppCompatActivity {
}
