/*
 * Returns one of three objects tied to the fragment's host activity: its view model store, its
 * default creation extras or its default view model factory. The fixed kind picks which one. Each
 * is fetched through ApiFactory, which gets a string literal naming the activity property and the
 * fragment. Nothing is cached, so every invoke makes a new ApiFactory call, and one instance keeps
 * returning the same kind of object.
 */
package app.auth;

import network.ApiFactory;
import kotlin.jvm.functions.Function0;
import p5.h_2;

/**
 * Supplies the host activity's view model store, creation extras or factory, cycling in that order by kind;
 * kinds past 19 give the factory.
 */
public final class ActivityViewModelLazy extends h_2 implements Function0 {
   /**
    * Picks the branch in invoke. For 0 to 19, kind mod 3 chooses store (0), extras (1) or factory
    * (2). For example, kind 7 gives 7 mod 3 = 1, so it returns the creation extras.
    */
   public final int kind;
   /**
    * This fragment is passed to every ApiFactory call, whichever kind is chosen.
    */
   public final androidx.fragment.app.y_2 fragment;

   public ActivityViewModelLazy(int kind, androidx.fragment.app.y_2 fragment) {
      super(0);

      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // No branch stores or changes state, so calling invoke again repeats the same lookup.
      switch (kind) {
         case 0 :
            return ApiFactory.viewModelStore("requireActivity().viewModelStore", fragment);
         case 1 :
            return ApiFactory.creationExtras("requireActivity().defaultViewModelCreationExtras", fragment);
         case 2 : {
            return ApiFactory.viewModelFactory("requireActivity().defaultViewModelProviderFactory", fragment);
         }
         case 3 : {
            return ApiFactory.viewModelStore("requireActivity().viewModelStore", fragment);
         }
         case 4 : {
            return ApiFactory.creationExtras("requireActivity().defaultViewModelCreationExtras", fragment);
         }
         case 5 : {
            return ApiFactory.viewModelFactory("requireActivity().defaultViewModelProviderFactory", fragment);
         }
         case 6 : {
            return ApiFactory.viewModelStore("requireActivity().viewModelStore", fragment);
         }
         case 7 : {
            return ApiFactory.creationExtras("requireActivity().defaultViewModelCreationExtras", fragment);
         }
         case 8 : {
            return ApiFactory.viewModelFactory("requireActivity().defaultViewModelProviderFactory", fragment);
         }
         case 9 : {
            return ApiFactory.viewModelStore("requireActivity().viewModelStore", fragment);
         }
         case 10 : {
            return ApiFactory.creationExtras("requireActivity().defaultViewModelCreationExtras", fragment);
         }
         case 11 : {
            return ApiFactory.viewModelFactory("requireActivity().defaultViewModelProviderFactory", fragment);
         }
         case 12 : {
            return ApiFactory.viewModelStore("requireActivity().viewModelStore", fragment);
         }
         case 13 : {
            return ApiFactory.creationExtras("requireActivity().defaultViewModelCreationExtras", fragment);
         }
         case 14 : {
            return ApiFactory.viewModelFactory("requireActivity().defaultViewModelProviderFactory", fragment);
         }
         case 15 : {
            return ApiFactory.viewModelStore("requireActivity().viewModelStore", fragment);
         }
         case 16 : {
            return ApiFactory.creationExtras("requireActivity().defaultViewModelCreationExtras", fragment);
         }
         case 17 : {
            return ApiFactory.viewModelFactory("requireActivity().defaultViewModelProviderFactory", fragment);
         }
         case 18 : {
            return ApiFactory.viewModelStore("requireActivity().viewModelStore", fragment);
         }
         case 19 : {
            return ApiFactory.creationExtras("requireActivity().defaultViewModelCreationExtras", fragment);
         }
         // Catches every kind outside 0 to 19, negatives included. So kind 21 yields the factory
         // even though 21 mod 3 is 0, and kind -1 yields the factory too.
         default : {
            return ApiFactory.viewModelFactory("requireActivity().defaultViewModelProviderFactory", fragment);
         }
      }
   }
}
