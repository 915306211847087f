// Stands for androidx.appcompat.app.AppCompatActivity.
package f;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Adds no members to AppCompatActivity.
 */
public abstract class k_2 extends AppCompatActivity {
}
