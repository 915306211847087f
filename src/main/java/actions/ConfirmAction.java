/*
 * Only renames FragmentCallbackLambda: the constructor passes its five arguments through in the
 * same order, so target, view, the two values and kind mean exactly what the parent makes of them.
 */
package actions;

import app.navigation.FragmentCallbackLambda;

/**
 * app.navigation.FragmentCallbackLambda (target, view, first, second, kind) under the name the
 * confirmation dialogs use: kind 1 changes the password, kind 2 registers a downline.
 */
public final class ConfirmAction extends FragmentCallbackLambda {
    public ConfirmAction(Object target, Object view, Object first, Object second, int kind) {
        super(target, view, first, second, kind);
    }
}
