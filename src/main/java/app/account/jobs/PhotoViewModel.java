package app.account.jobs;

import android.content.Intent;

import androidx.lifecycle.ViewModel;

import java.io.File;

public final class PhotoViewModel extends ViewModel {
    public File backFile;
    public File frontFile;
    public String label;
    public File selfieFile;
    public Intent menuIntent;
    public Integer menuResId;
    public String message;

    /**
     * Prepares an intent carrying the menu id under "menu".
     */
    public final void setupMenuIntent() {
        try {
            Intent intent = new Intent();
            intent.putExtra("menu", 2131361847);
            this.menuIntent = intent;
        } catch (Exception ignored) {
        }
    }
}
