/*
 * Handles the two results of the contact flow in PurchaseActivity, choosing its branch by mode.
 * With mode 0 it takes the Boolean from a permission request. If it is true, it opens the
 * phone-number picker through the view model's contactLauncher; if not, it shows a message on
 * root_layout. With any other mode it takes the picker's ActivityResult, looks up the chosen phone
 * row through the ContentResolver and passes its cleaned number to the view model's phoneNumber.
 * It reads and writes the activity's launchIntent and initialized fields, which the activity also
 * holds.
 */
package app.purchase;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.view.purchase.PurchaseActivity;

/**
 * Each instance serves one mode, and the cast in l() depends on it: mode 0 must only receive a
 * Boolean and every other mode an ActivityResult, or the cast throws ClassCastException.
 */
public final class ContactPickCallback implements c.b_2 {
    public final int mode;
    public final PurchaseActivity activity;

    public ContactPickCallback(PurchaseActivity purchaseActivity, int mode) {
        this.mode = mode;
        this.activity = purchaseActivity;
    }

    @Override // c.b_2
    public final void l(Object obj) {
        PurchaseActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                Boolean isGranted = (Boolean) obj;
                int requestCode = PurchaseActivity.REQUEST_CODE;
                p5.g.f("this$0", activity);
                p5.g.c(isGranted);
                if (isGranted.booleanValue()) {
                    // The picker lists rows of the phone data table, so the URI it returns points
                    // to one phone row rather than a whole contact.
                    Intent intent = new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                    androidx.activity.result.ActivityResultLauncher contactLauncher = activity.getViewModel().contactLauncher;
                    // A null launcher means the click leads nowhere and the user sees nothing.
                    if (contactLauncher != null) {
                        contactLauncher.launch(intent);
                    }
                } else {
                    M3.k_2.f(activity.findViewById(R.id.root_layout), "Berikan izin Kontak Agar Daftar Kontak bisa muncul!").g();
                }
                break;
            default:
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                int pickRequestCode = PurchaseActivity.REQUEST_CODE;
                p5.g.f("this$0", activity);
                // -1 is Activity.RESULT_OK, so a cancelled pick leaves launchIntent unchanged and
                // does nothing else.
                if (result.getResultCode() == -1) {
                    Intent resultData = result.getData();
                    // The result is stored on the activity before the permission branch, so the
                    // picked data stays there even when this call only requests READ_CONTACTS or
                    // opens settings.
                    activity.launchIntent = resultData;
                    // The contact is read only when f0.f_2.a returns 0 for READ_CONTACTS; any
                    // other value goes to the two branches below.
                    if (f0.f_2.a(activity.getApplicationContext(), "android.permission.READ_CONTACTS") == 0) {
                        Intent launchIntent = activity.launchIntent;
                        if (launchIntent != null) {
                            Uri data = launchIntent.getData();
                            if (data != null) {
                                String[] projection = {"_id", "display_name", "has_phone_number"};
                                // If has_phone_number is null or not an integer, parseInt throws.
                                // Such exceptions are logged under the tag Contacts, and
                                // phoneNumber is not updated.
                                try {
                                    ContentResolver contentResolver = activity.getContentResolver();
                                    p5.g.e("getContentResolver(...)", contentResolver);
                                    Cursor query = contentResolver.query(data, projection, null, null, null);
                                    if (query != null) {
                                        if (query.moveToFirst()) {
                                            String id = query.getString(query.getColumnIndex("_id"));
                                            String hasPhoneNumber = query.getString(query.getColumnIndex("has_phone_number"));
                                            p5.g.e("getString(...)", hasPhoneNumber);
                                            // The second lookup runs only when has_phone_number
                                            // parses above 0, for example "1"; with "0" it is
                                            // skipped and no number is set.
                                            if (Integer.parseInt(hasPhoneNumber) > 0) {
                                                // This queries the phone table again by the same
                                                // _id, so the selection matches the picked phone row
                                                // itself; data1 in that row is the Phone.NUMBER
                                                // column.
                                                Cursor phoneQuery = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "_id = ?", new String[]{id}, null);
                                                if (phoneQuery != null) {
                                                    if (phoneQuery.moveToFirst()) {
                                                        String number = phoneQuery.getString(phoneQuery.getColumnIndex("data1"));
                                                        p5.g.e("getString(...)", number);
                                                        // strip "+", spaces and dashes from the picked number
                                                        String str = w5.n_2.w(w5.n_2.w(w5.n_2.w(number, "+", ""), " ", ""), "-", "");
                                                        PurchaseViewModel viewModel = activity.getViewModel();
                                                        viewModel.getClass();
                                                        viewModel.phoneNumber.l(str);
                                                    }
                                                    phoneQuery.close();
                                                }
                                            }
                                        }
                                        query.close();
                                    }
                                } catch (Exception e) {
                                    Log.e("Contacts", "Could not get contact info.", e);
                                }
                            }
                        }
                    } else if (!activity.initialized) {
                        activity.initialized = true;
                        androidx.activity.result.ActivityResultLauncher permissionLauncher = activity.getViewModel().permissionLauncher;
                        if (permissionLauncher != null) {
                            permissionLauncher.launch("android.permission.READ_CONTACTS");
                        }
                    } else {
                        // Uri.fromParts builds a package: URI for this app, which the settings
                        // action uses to pick the app's details screen.
                        activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                                Uri.fromParts("package", activity.getPackageName(), null)));
                    }
                }
                break;
        }
    }
}
