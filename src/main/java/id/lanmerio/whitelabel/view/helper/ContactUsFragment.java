/*
 * Lists customer-service contacts. s builds the list adapter, and E attaches it and launches
 * ContactUsLoadTask. showCachedContacts fills the adapter from contact JSON cached in shared
 * preferences, and showError routes a failed load to that cache. The two notice labels appear only
 * when the cached list is empty.
 */
package id.lanmerio.whitelabel.view.helper;

import C4.ActionLambda;
import C4.BaseFragment;

import app.banner.adapter.ItemListAdapter;

import app.task.ContactUsLoadTask;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.P_2;
import androidx.recyclerview.widget.RecyclerView;

import id.lanmerio.whitelabel.component.CpToolbar;
import id.lanmerio.whitelabel.modelnetwork.ContactCenter;
import id.lanmerio.whitelabel.modelnetwork.ResponseContactCenter;

import java.util.List;

import json.JsonConverter;

import async.CoroutineLauncher;

public final class ContactUsFragment extends BaseFragment {
    /** The arguments, read in s() (the library field of this name is not public). */
    public Bundle R;
    public ItemListAdapter contactAdapter;

    // Fills the list from the contact data cached in shared preferences
    public static final void showCachedContacts(ContactUsFragment fragment, View view) {
        // Reads the preferences file "application" under the key "customerService". When nothing
        // is cached, the method returns without touching the list or the notices.
        String content = fragment.I().getSharedPreferences("application", Context.MODE_PRIVATE).getString("customerService", null);
        if (content != null) {
            JsonConverter jsonConverter = new JsonConverter();
            ResponseContactCenter contacts = (ResponseContactCenter) jsonConverter.fromJson(ResponseContactCenter.class, content);

            ItemListAdapter adapter = fragment.contactAdapter;
            if (adapter != null) {
                List<ContactCenter> newDataSet = contacts.getData();
                // Items are appended to whatever the adapter already holds. The adapter's e is
                // then called with start 0 and the number of items added.
                adapter.items.addAll(newDataSet);
                adapter.e(0, newDataSet.size());
            }
            // An empty cached list shows both notice labels, and nothing is added to the listing.
            if (contacts.getData().isEmpty()) {
                ((TextView) view.findViewById(id.lanmerio.whitelabel.R.id.txT_not_found)).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(id.lanmerio.whitelabel.R.id.txT_data_terbatas)).setVisibility(View.VISIBLE);
            }
        }
    }

    /** A failed or late load: the list falls back to the contacts cached in shared preferences. */
    public final void showError(View view) {
        showCachedContacts(this, view);
    }

    @Override
    public final void E(View view) {
        // Any exception while hiding the notices or attaching the adapter and toolbar is
        // swallowed, so the load task below still launches.
        try {
            ((TextView) view.findViewById(id.lanmerio.whitelabel.R.id.txT_not_found)).setVisibility(View.GONE);
            ((TextView) view.findViewById(id.lanmerio.whitelabel.R.id.txT_data_terbatas)).setVisibility(View.GONE);

            RecyclerView recycler = (RecyclerView) view.findViewById(id.lanmerio.whitelabel.R.id.recycler_contact_us);
            if (recycler != null) {
                recycler.setAdapter(this.contactAdapter);
            }

            CpToolbar toolbar = (CpToolbar) view.findViewById(id.lanmerio.whitelabel.R.id.toolbar);
            if (toolbar != null) {
                toolbar.setActivity(this.I());
            }
        } catch (Exception e) {
        }

        ContactUsLoadTask contactUsLoadTask = new ContactUsLoadTask(view, this, null);
        CoroutineLauncher.launch(P_2.g(this), null, contactUsLoadTask, 3);
    }

    @Override
    public final void s(Bundle bundle) {
        R = getArguments();
        super.s(bundle);
        BaseBundle arguments = this.R;
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }

        try {
            // If building the adapter throws, contactAdapter stays null. showCachedContacts then
            // adds nothing, and E attaches no adapter.
            this.contactAdapter = new ItemListAdapter(new ActionLambda(17, this), (byte) 0);
        } catch (Exception e) {
        }

    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup group) {
        return inflater.inflate(id.lanmerio.whitelabel.R.layout.fragment_contact_us, group, false);
    }
}
