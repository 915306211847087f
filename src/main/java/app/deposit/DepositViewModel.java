/*
 * Deposit screen state kept across configuration changes: result intent and code, title, loading
 * flag, and live data for the result and for a message that starts null.
 */
package app.deposit;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class DepositViewModel extends ViewModel {
    public Intent resultIntent;
    public Integer resultCode;
    public String title;
    public boolean loading = false;
    public final MutableLiveData resultLiveData = new MutableLiveData();
    public final MutableLiveData messageLiveData = new MutableLiveData(null);
}
