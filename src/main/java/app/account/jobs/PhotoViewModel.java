package app.account.jobs;

import android.content.Intent;

import androidx.lifecycle.ViewModel;

import java.io.File;

import id.lanmerio.whitelabel.R;

public final class PhotoViewModel extends ViewModel {
    public File backFile;
    public File frontFile;
    public String mode;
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
            intent.putExtra("menu", R.id.menuAccount);
            this.menuIntent = intent;
        } catch (Exception ignored) {
        }
    }

    /** The KTP photo, the document photo (KTP held next to the face) and the first PIN entry. */
    public File ktpFile;
    public File dokumenFile;
    public String pin;

    /** dokumenFile, as the submit step names it. */
    public final File getDocumentFile() {
        return this.dokumenFile;
    }

    /**
     * The step the PIN screens are in, as the jobs name it (label): "reset-confirm" once the OTP
     * is confirmed, "reset" after the first PIN entry.
     */
    public final String getLabel() {
        return this.mode;
    }

    public final void setLabel(String label) {
        this.mode = label;
    }

    /** The account is verified: the result intent for the main screen is prepared. */
    public final void onApproved() {
        setupMenuIntent();
    }

    /** Forgets the pending PIN step. */
    public final void reset() {
        this.mode = null;
    }

    /** The photos were sent: they are not kept for another submit. */
    public final void onSubmitted() {
        this.ktpFile = null;
        this.selfieFile = null;
        this.dokumenFile = null;
    }
}
