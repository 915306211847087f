// Stands in for AndroidX fragment's DefaultSpecialEffectsController.AnimationInfo (a special-effects
// info, see g).
package androidx.fragment.app;

public class f_2 extends g {
}
