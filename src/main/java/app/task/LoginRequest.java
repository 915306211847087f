/*
 * Runs one coroutine step that calls login() on an AccountApi. The session's base URL and the
 * captured $name are written to static fields of a_2, and the factory is built from those fields
 * plus a_2.c.
 */
package app.task;

import P1.j0_2;

import network.ApiFactory;

import api.AccountApi;

import kotlin.coroutines.Continuation;

import id.lanmerio.whitelabel.view.helper.PageErrorFragment;

import o5.p_2;

import kotlinx.coroutines.CoroutineScope;

public final class LoginRequest extends i5.g implements p_2 {
   public final PageErrorFragment fragment;
   public final String $name;
   
   public LoginRequest(PageErrorFragment fragment, String name, Continuation completion) {
      super(completion);
      this.fragment = fragment;
      this.$name = name;
   }
   
   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Returns a new instance that keeps the same fragment and $name but takes the given
      // completion; value is not used.
      return new LoginRequest(this.fragment, this.$name, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LoginRequest)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(c5.j_2.b);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      j0_2.y(result);
      String baseUrl = this.fragment.getSession().baseUrl;
      
      p5.g.f("<set-?>", baseUrl);
      android.support.v4.media.session.a_2.a = baseUrl;
      // $name, not a session authorization, is what the factory receives as its second argument.
      android.support.v4.media.session.a_2.b = this.$name;
      
      return ((AccountApi) ApiFactory.create(android.support.v4.media.session.a_2.a, android.support.v4.media.session.a_2.b,
            android.support.v4.media.session.a_2.c, AccountApi.class, "create(...)")).login().d();
   }
}
