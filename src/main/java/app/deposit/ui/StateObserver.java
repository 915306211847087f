/*
 * One callback type covering eight roles in PurchaseListFragment, picked by kind. Three roles
 * react to a has-more flag by hiding the show-more card and then showing it again only for true.
 * Three react to a loading flag by switching between the shimmer loader and the empty-text view.
 * Two open PurchaseActivity for a tapped row. Kinds 0 to 5 reach it through ObserverAdapter on
 * LiveData; kinds 6 and 7 are the HistoryAdapter row callbacks. Every view field it touches is
 * null-checked first, because the fragment fills them only in E.
 */
package app.deposit.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import id.lanmerio.whitelabel.R;
import id.lanmerio.whitelabel.modelnetwork.DataPascabayar;
import id.lanmerio.whitelabel.modelnetwork.DataPrabayar;
import id.lanmerio.whitelabel.view.purchase.PurchaseActivity;

import java.util.ArrayList;

public final class StateObserver extends p5.h_2 implements o5.l_2 {
    // 0/2/4: show-more state, 1/3/5: loading state (deposit, pascabayar, prabayar),
    // 6: prabayar item click, anything else: pascabayar item click
    public final int kind;
    public final PurchaseListFragment fragment;

    public StateObserver(PurchaseListFragment purchaseListFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = purchaseListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The card is hidden first and shown only for true, so false leaves it gone.
                Boolean hasMore = (Boolean) obj;
                PurchaseListFragment purchaseListFragment = this.fragment;
                View cardShowMore = purchaseListFragment.cardShowMore;
                if (cardShowMore == null) {
                    p5.g.k("cardShowMore");
                    throw null;
                }
                cardShowMore.setVisibility(View.GONE);
                // Unboxing hasMore in the if below would throw on a null value.
                p5.g.c(hasMore);
                if (hasMore) {
                    View cardShowMore2 = purchaseListFragment.cardShowMore;
                    if (cardShowMore2 == null) {
                        p5.g.k("cardShowMore");
                        throw null;
                    }
                    cardShowMore2.setVisibility(View.VISIBLE);
                }
                return c5.j_2.b;
            }
            case 1: {
                Boolean isLoading = (Boolean) obj;
                p5.g.c(isLoading);
                boolean booleanValue = isLoading;
                PurchaseListFragment purchaseListFragment = this.fragment;
                View view;
                // While loading, the empty text hides and the loader shows; for example, true
                // gives loader VISIBLE and empty GONE.
                if (booleanValue) {
                    View emptyView = purchaseListFragment.empty;
                    if (emptyView == null) {
                        p5.g.k("empty");
                        throw null;
                    }
                    emptyView.setVisibility(View.GONE);
                    view = purchaseListFragment.loader;
                    if (view == null) {
                        p5.g.k("loader");
                        throw null;
                    }
                    view.setVisibility(View.VISIBLE);
                } else {
                    // When loading ends, the loader hides and the empty text shows only if the
                    // list is null or empty.
                    View loaderView = purchaseListFragment.loader;
                    if (loaderView == null) {
                        p5.g.k("loader");
                        throw null;
                    }
                    loaderView.setVisibility(View.GONE);
                    // A null list counts as size 0; for example, a list of 3 rows leaves the empty
                    // text GONE, and null or 0 rows shows it.
                    ArrayList list = (ArrayList) purchaseListFragment.getViewModel().depositList.d();
                    if ((list != null ? list.size() : 0) > 0) {
                        View emptyView = purchaseListFragment.empty;
                        if (emptyView == null) {
                            p5.g.k("empty");
                            throw null;
                        }
                        emptyView.setVisibility(View.GONE);
                    } else {
                        view = purchaseListFragment.empty;
                        if (view == null) {
                            p5.g.k("empty");
                            throw null;
                        }
                        view.setVisibility(View.VISIBLE);
                    }
                }
                return c5.j_2.b;
            }
            // Same card logic as kind 0, driven by pascabayarHasMore.
            case 2: {
                Boolean hasMore = (Boolean) obj;
                PurchaseListFragment purchaseListFragment = this.fragment;
                View cardShowMore = purchaseListFragment.cardShowMore;
                if (cardShowMore == null) {
                    p5.g.k("cardShowMore");
                    throw null;
                }
                cardShowMore.setVisibility(View.GONE);
                p5.g.c(hasMore);
                if (hasMore) {
                    View cardShowMore2 = purchaseListFragment.cardShowMore;
                    if (cardShowMore2 == null) {
                        p5.g.k("cardShowMore");
                        throw null;
                    }
                    cardShowMore2.setVisibility(View.VISIBLE);
                }
                return c5.j_2.b;
            }
            // Same as kind 1, but the empty check reads pascabayarList.
            case 3: {
                Boolean isLoading = (Boolean) obj;
                p5.g.c(isLoading);
                boolean booleanValue = isLoading;
                PurchaseListFragment purchaseListFragment = this.fragment;
                View view;
                if (booleanValue) {
                    View emptyView = purchaseListFragment.empty;
                    if (emptyView == null) {
                        p5.g.k("empty");
                        throw null;
                    }
                    emptyView.setVisibility(View.GONE);
                    view = purchaseListFragment.loader;
                    if (view == null) {
                        p5.g.k("loader");
                        throw null;
                    }
                    view.setVisibility(View.VISIBLE);
                } else {
                    View loaderView = purchaseListFragment.loader;
                    if (loaderView == null) {
                        p5.g.k("loader");
                        throw null;
                    }
                    loaderView.setVisibility(View.GONE);
                    ArrayList list = (ArrayList) purchaseListFragment.getViewModel().pascabayarList.d();
                    if ((list != null ? list.size() : 0) > 0) {
                        View emptyView = purchaseListFragment.empty;
                        if (emptyView == null) {
                            p5.g.k("empty");
                            throw null;
                        }
                        emptyView.setVisibility(View.GONE);
                    } else {
                        view = purchaseListFragment.empty;
                        if (view == null) {
                            p5.g.k("empty");
                            throw null;
                        }
                        view.setVisibility(View.VISIBLE);
                    }
                }
                return c5.j_2.b;
            }
            // Same card logic, driven by prabayarHasMore.
            case 4: {
                Boolean hasMore = (Boolean) obj;
                PurchaseListFragment purchaseListFragment = this.fragment;
                View cardShowMore = purchaseListFragment.cardShowMore;
                if (cardShowMore == null) {
                    p5.g.k("cardShowMore");
                    throw null;
                }
                cardShowMore.setVisibility(View.GONE);
                p5.g.c(hasMore);
                if (hasMore) {
                    View cardShowMore2 = purchaseListFragment.cardShowMore;
                    if (cardShowMore2 == null) {
                        p5.g.k("cardShowMore");
                        throw null;
                    }
                    cardShowMore2.setVisibility(View.VISIBLE);
                }
                return c5.j_2.b;
            }
            // Same loader logic, with the empty check on prabayarList.
            case 5: {
                Boolean isLoading = (Boolean) obj;
                p5.g.c(isLoading);
                boolean booleanValue = isLoading;
                PurchaseListFragment purchaseListFragment = this.fragment;
                View view;
                if (booleanValue) {
                    View emptyView = purchaseListFragment.empty;
                    if (emptyView == null) {
                        p5.g.k("empty");
                        throw null;
                    }
                    emptyView.setVisibility(View.GONE);
                    view = purchaseListFragment.loader;
                    if (view == null) {
                        p5.g.k("loader");
                        throw null;
                    }
                    view.setVisibility(View.VISIBLE);
                } else {
                    View loaderView = purchaseListFragment.loader;
                    if (loaderView == null) {
                        p5.g.k("loader");
                        throw null;
                    }
                    loaderView.setVisibility(View.GONE);
                    ArrayList list = (ArrayList) purchaseListFragment.getViewModel().prabayarList.d();
                    if ((list != null ? list.size() : 0) > 0) {
                        View emptyView = purchaseListFragment.empty;
                        if (emptyView == null) {
                            p5.g.k("empty");
                            throw null;
                        }
                        emptyView.setVisibility(View.GONE);
                    } else {
                        view = purchaseListFragment.empty;
                        if (view == null) {
                            p5.g.k("empty");
                            throw null;
                        }
                        view.setVisibility(View.VISIBLE);
                    }
                }
                return c5.j_2.b;
            }
            // The argument is the tapped row's position and is used as an index into the current
            // prabayarList.
            case 6: {
                int intValue = ((Number) obj).intValue();
                PurchaseListFragment purchaseListFragment = this.fragment;
                ArrayList list = (ArrayList) purchaseListFragment.getViewModel().prabayarList.d();
                // A null list yields a null item; an index outside the list makes ArrayList.get
                // throw IndexOutOfBoundsException.
                DataPrabayar prabayar = list != null ? (DataPrabayar) list.get(intValue) : null;
                Intent intent = new Intent(purchaseListFragment.f(), PurchaseActivity.class);
                intent.putExtra("page", R.id.registerPurchaseFragment);
                // The row object, passed through new t4.l_2().g, travels as the "customer" extra.
                intent.putExtra("customer", new t4.l_2().g(prabayar));
                // Token and userInfoString are copied from the shared view model, so the new
                // screen gets the same values the fragment holds.
                intent.putExtra("token", purchaseListFragment.getSharedViewModel().token);
                intent.putExtra("userInfoString", purchaseListFragment.getSharedViewModel().userInfoString);
                // String.valueOf makes a null category arrive as the text "null".
                intent.putExtra("category_name", String.valueOf(purchaseListFragment.category));
                intent.addFlags(268435456);
                Context context = purchaseListFragment.f();
                // The activity starts only when f() returns a context; otherwise the tap does
                // nothing.
                if (context != null) {
                    context.startActivity(intent);
                }
                return c5.j_2.b;
            }
            // Kind 7 and any other value land here and use pascabayarList, with the same index,
            // null and extras rules as kind 6.
            default: {
                int intValue = ((Number) obj).intValue();
                PurchaseListFragment purchaseListFragment = this.fragment;
                ArrayList list = (ArrayList) purchaseListFragment.getViewModel().pascabayarList.d();
                DataPascabayar pascabayar = list != null ? (DataPascabayar) list.get(intValue) : null;
                Intent intent = new Intent(purchaseListFragment.f(), PurchaseActivity.class);
                intent.putExtra("page", R.id.registerPurchaseFragment);
                intent.putExtra("customer", new t4.l_2().g(pascabayar));
                intent.putExtra("token", purchaseListFragment.getSharedViewModel().token);
                intent.putExtra("userInfoString", purchaseListFragment.getSharedViewModel().userInfoString);
                intent.putExtra("category_name", String.valueOf(purchaseListFragment.category));
                intent.addFlags(268435456);
                Context context = purchaseListFragment.f();
                if (context != null) {
                    context.startActivity(intent);
                }
                return c5.j_2.b;
            }
        }
    }
}
