/*
 * Turns a list of transaction or member records into History rows in a HistoryAdapter. kind
 * chooses the record type: 0 deposits, 1 downline members, 2 DataPascabayar, 3 DataPrabayar, 4
 * TransferBank, any other value TransferSesama. Every branch follows the same steps: read the old
 * row count, clear items, pass that count to adapter.f, append one History per record, and call
 * adapter.d with the input size only when rows were added. Status text and badge color are read
 * from a JSONObject, and any JSONException is rethrown unchecked.
 */
package app.banner.adapter;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.model.History;
import id.lanmerio.whitelabel.modelnetwork.DataDownline;
import id.lanmerio.whitelabel.modelnetwork.DataHistoryDeposit;
import id.lanmerio.whitelabel.modelnetwork.DataPascabayar;
import id.lanmerio.whitelabel.modelnetwork.DataPrabayar;
import id.lanmerio.whitelabel.modelnetwork.TransferBank;
import id.lanmerio.whitelabel.modelnetwork.TransferSesama;
import id.lanmerio.whitelabel.modelnetwork.TransferSesamaMember;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.utils.AmountUtils;

public final class HistoryListUpdater extends p5.h_2 implements o5.l_2 {
    // selects the kind of history list that is loaded into the adapter
    public final int kind;
    /**
     * Its items list is written directly, so this must be a history-kind HistoryAdapter, whose
     * binder casts each row to History.
     */
    public final HistoryAdapter adapter;

    public HistoryListUpdater(HistoryAdapter adapter, int i) {
        super(1);
        this.kind = i;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            HistoryAdapter adapter = this.adapter;
            switch (kind) {
                case 0:
                    ArrayList arrayList = (ArrayList) obj;
                    // The old size is taken before clear(); read afterwards it would always be 0.
                    int size = adapter.items.size();
                    ArrayList arrayList2 = adapter.items;
                    arrayList2.clear();
                    adapter.f(0, size);
                    // An empty input leaves the list cleared and skips d, so only the removal is
                    // signalled.
                    if (!arrayList.isEmpty()) {
                        for (Object obj2 : arrayList) {
                            DataHistoryDeposit dataHistoryDeposit = (DataHistoryDeposit) obj2;
                            // "status" (badge text) and "back" (color resource id) are read from
                            // the returned object. A missing key makes the JSONObject getters
                            // throw JSONException.
                            JSONObject jsonObjectStatusInfo = AmountUtils.statusInfo(dataHistoryDeposit.getStatus());
                            String item_date_time = dataHistoryDeposit.getCreated_at();
                            String item_name = dataHistoryDeposit.getPayment().getPayment_name();
                            String item_label = dataHistoryDeposit.getPayment_number();
                            Number nominalTransfer = dataHistoryDeposit.getNominal_transfer();
                            // A null transfer amount is shown as 0; a decimal part is dropped.
                            String item_nominal = AmountUtils.formatAmount(nominalTransfer == null ? 0L : nominalTransfer.longValue(), true);
                            // The id column gets a "#" prefix, so id 15 shows as "#15".
                            arrayList2.add(new History(item_date_time, item_name, item_label, "#" + dataHistoryDeposit.getId(), item_nominal, jsonObjectStatusInfo.get("status").toString(), jsonObjectStatusInfo.getInt("back")));
                        }
                        adapter.d(arrayList.size());
                    }
                    return c5.j_2.b;
                case 1:
                    ArrayList arrayList3 = (ArrayList) obj;
                    int size2 = adapter.items.size();
                    ArrayList arrayList4 = adapter.items;
                    arrayList4.clear();
                    adapter.f(0, size2);
                    if (!arrayList3.isEmpty()) {
                        for (Object obj3 : arrayList3) {
                            DataDownline dataDownline = (DataDownline) obj3;
                            String item_date_time2 = String.valueOf(dataDownline.getCreated_at());
                            String item_name2 = dataDownline.getName();
                            String item_label2 = dataDownline.getPhone();
                            // Balance is shown unformatted, and toString() throws
                            // NullPointerException when the balance is null.
                            String item_nominal2 = dataDownline.getBalance().toString();
                            String status = dataDownline.getStatus();
                            p5.g.f("status", status);
                            // These defaults apply to every status except ACTIVE and WAITING. For
                            // example, "WAITING" becomes "Menunggu" with secondary_800, and
                            // "BLOCKED" keeps "Terhapus" with red_800.
                            String status2 = "Terhapus";
                            int back =R.color.red_800;
                            // A switch on a String throws NullPointerException for null, so a null
                            // status never reaches the defaults.
                            switch (status) {
                                case "ACTIVE":
                                    status2 = "Aktif";
                                    back = R.color.tosca_800;
                                    break;
                                case "WAITING":
                                    status2 = "Menunggu";
                                    back = R.color.secondary_800;
                                    break;
                            }
                            // The pair is put into a JSONObject and read straight back, so the row
                            // gets exactly the text and color chosen above. put may throw
                            // JSONException, which the outer catch handles.
                            JSONObject jSONObject2 = new JSONObject();
                            jSONObject2.put("status", status2);
                            jSONObject2.put("back", back);
                            // Downline ids are labelled "ID : " rather than "#".
                            arrayList4.add(new History(item_date_time2, item_name2, item_label2, "ID : " + dataDownline.getId(), item_nominal2, jSONObject2.get("status").toString(), jSONObject2.getInt("back")));
                        }
                        adapter.d(arrayList3.size());
                    }
                    return c5.j_2.b;
                case 2:
                    ArrayList arrayList5 = (ArrayList) obj;
                    int size3 = adapter.items.size();
                    ArrayList arrayList6 = adapter.items;
                    arrayList6.clear();
                    adapter.f(0, size3);
                    if (!arrayList5.isEmpty()) {
                        for (Object obj4 : arrayList5) {
                            DataPascabayar dataPascabayar = (DataPascabayar) obj4;
                            // Bills use billStatusInfo instead of statusInfo and are read with the
                            // same "status" and "back" keys.
                            JSONObject jsonObjectBillStatusInfo = AmountUtils.billStatusInfo(dataPascabayar.getStatus());
                            String item_date_time3 = dataPascabayar.getCreated_at();
                            String item_name3 = dataPascabayar.getProduct_name();
                            String item_label3 = dataPascabayar.getNo_pelanggan();
                            String bill_total_tagihan = dataPascabayar.getBill_total_tagihan();
                            // A null bill total counts as "0". Any other value must be plain
                            // digits, because Long.parseLong throws NumberFormatException on text
                            // like "12.5" or "1.000".
                            String item_nominal3 = AmountUtils.formatAmount(Long.parseLong((bill_total_tagihan == null ? "0" : bill_total_tagihan)), true);
                            arrayList6.add(new History(item_date_time3, item_name3, item_label3, "#" + dataPascabayar.getId(), item_nominal3, jsonObjectBillStatusInfo.get("status").toString(), jsonObjectBillStatusInfo.getInt("back")));
                        }
                        adapter.d(arrayList5.size());
                    }
                    return c5.j_2.b;
                case 3:
                    ArrayList arrayList7 = (ArrayList) obj;
                    int size4 = adapter.items.size();
                    ArrayList arrayList8 = adapter.items;
                    arrayList8.clear();
                    adapter.f(0, size4);
                    if (!arrayList7.isEmpty()) {
                        for (Object obj5 : arrayList7) {
                            DataPrabayar dataPrabayar = (DataPrabayar) obj5;
                            JSONObject jsonObjectStatusInfo2 = AmountUtils.statusInfo(dataPrabayar.getStatus());
                            String item_date_time4 = dataPrabayar.getCreated_at();
                            String item_name4 = dataPrabayar.getProduct_name();
                            String item_label4 = dataPrabayar.getDestination();
                            // The selling price is truncated to a long before formatting, and a
                            // null price throws NullPointerException.
                            String item_nominal4 = AmountUtils.formatAmount(dataPrabayar.getPrice_selling().longValue(),true);
                            String string = jsonObjectStatusInfo2.get("status").toString();
                            int i = jsonObjectStatusInfo2.getInt("back");
                            arrayList8.add(new History(item_date_time4, item_name4, item_label4, "#" + dataPrabayar.getId(), item_nominal4, string, i));
                        }
                        adapter.d(arrayList7.size());
                    }
                    return c5.j_2.b;
                case 4:
                    ArrayList arrayList9 = (ArrayList) obj;
                    int size5 = adapter.items.size();
                    ArrayList arrayList10 = adapter.items;
                    arrayList10.clear();
                    adapter.f(0, size5);
                    if (!arrayList9.isEmpty()) {
                        for (Object obj6 : arrayList9) {
                            TransferBank transferBank = (TransferBank) obj6;
                            // String.valueOf turns the status into text before the lookup,
                            // whatever type the getter returns.
                            JSONObject jsonObjectStatusInfo3 = AmountUtils.statusInfo(String.valueOf(transferBank.getStatus()));
                            String item_id = "#" + transferBank.getId();
                            String date = transferBank.getCreated_at();
                            String item_name5 = transferBank.getProduct_name();
                            String item_label5 = transferBank.getNo_rekening();
                            // The transfer amount is shown exactly as received, without
                            // formatAmount.
                            String item_nominal5 = transferBank.getNominal();
                            String string2 = jsonObjectStatusInfo3.getString("status");
                            int i2 = jsonObjectStatusInfo3.getInt("back");
                            History history = new History(date, item_name5, item_label5, item_id, item_nominal5, string2, i2);
                            arrayList10.add(history);
                        }
                        adapter.d(arrayList9.size());
                    }
                    return c5.j_2.b;
                default:
                    ArrayList arrayList11 = (ArrayList) obj;
                    int size6 = adapter.items.size();
                    ArrayList arrayList12 = adapter.items;
                    arrayList12.clear();
                    adapter.f(0, size6);
                    if (!arrayList11.isEmpty()) {
                        for (Object obj7 : arrayList11) {
                            TransferSesama transferSesama = (TransferSesama) obj7;
                            String item_id2 ="#"+transferSesama.getId();
                            String date2 = transferSesama.getDate();
                            String item_name6 = transferSesama.getTransfer_method();
                            TransferSesamaMember to_customer = transferSesama.getTo_customer();
                            // A missing recipient leaves the label null instead of failing.
                            String item_label6 = to_customer != null ? to_customer.getPhone() : null;
                            String nominal = transferSesama.getNominal();
                            // A null nominal shows as 0. Any other value goes through
                            // Long.parseLong and must be plain digits.
                            String item_nominal6 = AmountUtils.formatAmount(nominal != null ? Long.parseLong(nominal) : 0L,true);
                            String status3 = transferSesama.getStatus();
                            // Status text is used as given, with no lookup, and the badge color is
                            // always tosca_800.
                            History history2 = new History(date2, item_name6, item_label6, item_id2, item_nominal6, status3, R.color.tosca_800);
                            arrayList12.add(history2);
                        }
                        adapter.d(arrayList11.size());
                    }
                    return c5.j_2.b;
            }
        } catch (JSONException e) {
            // JSONException is checked, and rethrow passes the same object on without wrapping it,
            // so callers see the original exception although invoke declares none.
            throw rethrow(e);
        }
    }

    // Rethrows the exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast to a type variable is
        // unchecked, so the original throwable is thrown with no cast check. The return type lets
        // the caller write throw, which ends that path for the compiler.
        throw (T) thrown;
    }
}
