/*
 * Callback interface that hands a single chosen Operator to its implementer.
 */
package app.listener;

import id.lanmerio.whitelabel.modelnetwork.Operator;

public interface OperatorSelectListener {
    void onOperatorChosen(Operator operator);
}
