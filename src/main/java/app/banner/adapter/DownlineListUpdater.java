/*
 * Refills a HistoryAdapter's row list from a new list of downline records, with kind choosing
 * commission or withdrawal entries. invoke takes the whole new list. It reads the adapter's old
 * row count, clears items and passes that count to adapter.f. It then builds one Downline row per
 * record and announces the new rows. The adapter's kind-0 binding casts every row to Downline, so
 * it must be given an adapter of that kind.
 */
package app.banner.adapter;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.model.Downline;
import id.lanmerio.whitelabel.modelnetwork.DataDownlineKomisi;
import id.lanmerio.whitelabel.modelnetwork.DataDownlinePenarikan;

import java.util.ArrayList;

import network.ApiFactory;
import app.utils.AmountUtils;

public final class DownlineListUpdater extends p5.h_2 implements o5.l_2 {
    // 0: commission entries, otherwise withdrawal entries
    public final int kind;
    public final HistoryAdapter adapter;

    public DownlineListUpdater(HistoryAdapter adapter, int i) {
        super(1);
        this.kind = i;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object obj) {
        HistoryAdapter adapter = this.adapter;
        switch (kind) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                // The old size is read before clear(), so f gets the number of rows that existed
                // before the refill.
                int size = adapter.items.size();
                ArrayList arrayList2 = adapter.items;
                arrayList2.clear();
                adapter.f(0, size);
                if (!arrayList.isEmpty()) {
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj2 : arrayList) {
                        DataDownlineKomisi dataDownlineKomisi = (DataDownlineKomisi) obj2;
                        // The color is picked by p5.g.a on the type and "+": tosca_800 when it
                        // returns true, red_800 otherwise. The same id fills both color slots of
                        // the row.
                        int i = p5.g.a(dataDownlineKomisi.getType(), "+") ? R.color.tosca_800 : R.color.red_800;
                        String item_date_time = dataDownlineKomisi.getCreated_at();
                        String item_name = dataDownlineKomisi.getDescription();
                        String item_saldo = AmountUtils.formatAmount(dataDownlineKomisi.getNominal().longValue(), true);
                        String item_penarikan = AmountUtils.formatAmount(dataDownlineKomisi.getKomisi().longValue(), true);
                        String item_type = "komisi";
                        // The penarikan text is built by ApiFactory.join from the record's type, a
                        // space and the formatted commission.
                        arrayList3.add(new Downline(item_date_time, item_name, item_saldo, ApiFactory.join(dataDownlineKomisi.getType(), " ", item_penarikan), item_type, i, i));
                    }
                    arrayList2.addAll(arrayList3);
                    // Rows start at 0, and their count equals the input size, because each record
                    // adds exactly one row.
                    adapter.e(0, arrayList.size());
                }
                return c5.j_2.b;
            default:
                ArrayList arrayList4 = (ArrayList) obj;
                int size2 = adapter.items.size();
                ArrayList arrayList5 = adapter.items;
                arrayList5.clear();
                adapter.f(0, size2);
                if (!arrayList4.isEmpty()) {
                    for (Object obj3 : arrayList4) {
                        DataDownlinePenarikan dataDownlinePenarikan = (DataDownlinePenarikan) obj3;
                        String item_date_time2 = dataDownlinePenarikan.getUpdated_at();
                        // Withdrawal amounts are shown as raw String.valueOf text, not through
                        // formatAmount, and both colors are fixed at tosca_800.
                        String item_saldo2 = String.valueOf(dataDownlinePenarikan.getKomisi_after());
                        String item_penarikan2 = String.valueOf(dataDownlinePenarikan.getNominal());
                        String item_name2 = "Denom Saldo Rp " + dataDownlinePenarikan.getNominal();
                        String item_type2 = "penarikan";
                        arrayList5.add(new Downline(item_date_time2, item_name2, item_saldo2, item_penarikan2, item_type2, R.color.tosca_800, R.color.tosca_800));
                    }
                    adapter.d(arrayList4.size());
                }
                return c5.j_2.b;
        }
    }
}
