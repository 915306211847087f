/*
 * A one-argument function meant as a LiveData observer body: given a Boolean, it sets a CardView
 * to GONE and then to VISIBLE when the value is true, so the card's final state matches the flag.
 * classId picks the branch, and every branch does the same thing. Branches 0 to 2 allow a null
 * card. Branch 3 and the default require a non-null card.
 */
package app.downline;

import android.view.View;

import androidx.cardview.widget.CardView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.jvm.NullChecks;
import app.unit.UnitValue;

/* Hides the card, then shows it again when the observed flag is true. */
public final class CardVisibilityToggle extends Lambda implements Function1 {
    /**
     * Selects the switch branch. DownlineMainFragment passes 2 and DownlineNewUiFragment passes 1,
     * and both of those branches allow a null loadingCard.
     */
    public final int classId;
    public final CardView $cardView;

    public CardVisibilityToggle(CardView cardView, int i) {
        // Declares an arity of one to the Lambda base, matching Function1.
        super(1);
        this.classId = i;
        this.$cardView = cardView;
    }

    @Override
    public final Object invoke(Object obj) {
        // The emitted value must be a Boolean. It goes through NullChecks.checkNotNull before
        // being unboxed.
        Boolean bool = (Boolean) obj;
        switch (this.classId) {
            case 0:
                CardView cardView = this.$cardView;
                if (cardView != null) {
                    // Hiding the card first means false ends GONE and true ends VISIBLE. For
                    // example, true sets GONE and then VISIBLE.
                    cardView.setVisibility(View.GONE);
                }
                NullChecks.checkNotNull(bool);
                if (bool.booleanValue() && cardView != null) {
                    cardView.setVisibility(View.VISIBLE);
                }
                return UnitValue.INSTANCE;
            case 1:
                CardView cardView2 = this.$cardView;
                if (cardView2 != null) {
                    cardView2.setVisibility(View.GONE);
                }
                NullChecks.checkNotNull(bool);
                if (bool.booleanValue() && cardView2 != null) {
                    cardView2.setVisibility(View.VISIBLE);
                }
                return UnitValue.INSTANCE;
            case 2:
                CardView cardView3 = this.$cardView;
                if (cardView3 != null) {
                    cardView3.setVisibility(View.GONE);
                }
                NullChecks.checkNotNull(bool);
                if (bool.booleanValue() && cardView3 != null) {
                    cardView3.setVisibility(View.VISIBLE);
                }
                return UnitValue.INSTANCE;
            // This branch and the default call setVisibility without a null test, so callers
            // passing 3 or more must supply a non-null card or a NullPointerException is thrown.
            case 3:
                CardView cardView4 = this.$cardView;
                cardView4.setVisibility(View.GONE);
                NullChecks.checkNotNull(bool);
                if (bool.booleanValue()) {
                    cardView4.setVisibility(View.VISIBLE);
                }
                return UnitValue.INSTANCE;
            default:
                CardView cardView5 = this.$cardView;
                cardView5.setVisibility(View.GONE);
                NullChecks.checkNotNull(bool);
                if (bool.booleanValue()) {
                    cardView5.setVisibility(View.VISIBLE);
                }
                return UnitValue.INSTANCE;
        }
    }
}
