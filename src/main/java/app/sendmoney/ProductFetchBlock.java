/*
 * Coroutine body that fetches the product list; invoke runs invokeSuspend on a fresh copy from
 * create. invokeSuspend builds a DepositApi from ApiFactory with the SharedViewModel's session key
 * and the stored path, and returns the result of getProducts().d().
 */
package app.sendmoney;

import P1.j0_2;

import app.api.DepositApi;

import app.coroutines.SharedViewModel;

import network.ApiFactory;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ProductFetchBlock extends i5.g implements o5.p_2 {
    public final String path;
    public final SharedViewModel sharedViewModel;

    public ProductFetchBlock(SharedViewModel sharedViewModel, String string, Continuation continuation) {
        super(continuation);
        this.sharedViewModel = sharedViewModel;
        this.path = string;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The first argument is ignored; the copy keeps the same view model and path and takes the
        // new continuation.
        SharedViewModel sharedViewModel = this.sharedViewModel;
        String string = this.path;
        ProductFetchBlock productFetchBlock = new ProductFetchBlock(sharedViewModel, string, continuation);
        return productFetchBlock;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        object = (CoroutineScope) object;
        object2 = (Continuation) object2;
        object = this.create(object, (Continuation) object2);
        object2 = c5.j_2.b;
        return ((ProductFetchBlock) object).invokeSuspend(object2);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        j0_2.y(object);
        object = this.sharedViewModel;
        // The session key is read when the body runs, so a key changed after construction but
        // before running is the one used.
        String string = ((SharedViewModel) object).sessionKey;
        p5.g.f("<set-?>", string);
        String string2 = this.path;
        Class<DepositApi> clazz = DepositApi.class;
        object = ApiFactory.create(string, string2, true, clazz, "create(...)");
        return ((DepositApi) object).getProducts().d();
    }
}
