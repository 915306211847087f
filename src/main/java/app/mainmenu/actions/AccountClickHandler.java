/*
 * Handles a tap on an account menu entry. The entry whose key is exactly "Review Playstore" opens
 * this app's Play Store listing. Any other entry with a class name starts that activity with its
 * page and the session's user info, and an entry with neither does nothing.
 */
package app.mainmenu.actions;

import android.content.Intent;
import android.net.Uri;

import app.currency.CurrencyFormat;
import app.format.AmountFormatter;
import app.functions.TwoArgFunction;
import app.runtime.Checks;
import app.runtime.LambdaBase;
import app.values.UnitValue;

import id.lanmerio.whitelabel.model.Account;
import id.lanmerio.whitelabel.model.ListAccount;
import id.lanmerio.whitelabel.view.mainmenu.AccountFragment;

public final class AccountClickHandler extends LambdaBase implements TwoArgFunction {
    public final AccountFragment fragment;

    public AccountClickHandler(AccountFragment accountFragment) {
        super(2);
        this.fragment = accountFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The list argument is only null-checked below; the result depends solely on the account.
        ListAccount listAccount = (ListAccount) obj;
        Account account = (Account) obj2;
        Checks.checkParameter("<anonymous parameter 0>", listAccount);
        Checks.checkParameter("account", account);
        // The key must match exactly, including case, to take the store branch.
        boolean areEqual = Checks.areEqual(account.getKey(), "Review Playstore");
        AccountFragment accountFragment = this.fragment;
        if (areEqual) {
            Intent intent = new Intent("android.intent.action.VIEW");
            CurrencyFormat currencyFormat = AmountFormatter.defaultFormat;
            // The listing address ends with the package name returned from the fragment's J(), so
            // each build opens its own store page.
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + accountFragment.J().getPackageName()));
            accountFragment.I().startActivity(intent);
        } else if (account.getClass_name() != null) {
            // The class name string is resolved against the fragment's f() through the
            // Intent(Context, String) constructor.
            Intent intent = new Intent(accountFragment.f(), account.getClass_name());
            intent.putExtra("page", account.getPage());
            intent.putExtra("userInfoString", accountFragment.getSessionViewModel().userInfo);
            ((TransferClickListener) accountFragment.mainViewModelLazy.getValue()).startIntent.l(intent);
        }
        // Returns the Unit value because the handler is invoked as a two-argument function whose
        // result is discarded.
        return UnitValue.INSTANCE;
    }
}
