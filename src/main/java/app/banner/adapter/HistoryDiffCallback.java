/*
 * Compares two items of one type, chosen by kind: product groups, info entries or printer items. a
 * compares a key for each type: category, numeric id or key. b compares contents, and only product
 * groups are compared as whole objects.
 */
package app.banner.adapter;

import id.lanmerio.whitelabel.model.HomeProductGroup;
import id.lanmerio.whitelabel.modelnetwork.Info;

import app.printer.PrinterItem;

public final class HistoryDiffCallback extends O0.c_2 {
    // 0: product groups, 1: info entries, otherwise printer items
    public final int kind;

    public HistoryDiffCallback(int i) {
        this.kind = i;
    }

    @Override
    public final boolean a(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                HomeProductGroup homeProductGroup = (HomeProductGroup) obj;
                HomeProductGroup homeProductGroup2 = (HomeProductGroup) obj2;
                return p5.g.a(homeProductGroup.getCategory(), homeProductGroup2.getCategory());
            case 1:
                Info info = (Info) obj;
                Info info2 = (Info) obj2;
                // Ids are unboxed before the comparison, so a null id throws NullPointerException
                // instead of giving false.
                return info.getId().intValue() == info2.getId().intValue();
            default:
                PrinterItem oldItem = (PrinterItem) obj;
                PrinterItem newItem = (PrinterItem) obj2;
                return p5.g.a(oldItem.key, newItem.key);
        }
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                HomeProductGroup homeProductGroup = (HomeProductGroup) obj;
                HomeProductGroup homeProductGroup2 = (HomeProductGroup) obj2;
                // Content equality compares the whole items, so a change to any field counts
                // as changed and is rebound.
                return p5.g.a(homeProductGroup, homeProductGroup2);
            case 1:
                Info info = (Info) obj;
                Info info2 = (Info) obj2;
                // For info entries both methods compare ids only, so an entry with the same id but
                // changed text still gives true.
                return p5.g.a(info.getId(), info2.getId());
            default:
                PrinterItem oldItem = (PrinterItem) obj;
                PrinterItem newItem = (PrinterItem) obj2;
                // Printer items are likewise judged by key alone in both methods.
                return p5.g.a(oldItem.key, newItem.key);
        }
    }
}
