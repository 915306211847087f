/*
 * Routes ValueAnimator updates to one of several targets by a type code fixed at construction.
 * Type 0 sets alpha on the target's d, type 1 writes the animated integer as a formatted amount
 * into a transfer fragment's balance view, type 2 either invalidates a drawable or notifies its
 * listener, and any other code invalidates the parent of a view reached through the target. Each
 * branch casts target to its expected class, so a mismatched pair throws on the first update.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View
import app.ui2.AmountFormatter
import app.ui2.AmountUtils
import id.lanmerio.whitelabel.view.transfer.TransferSesamaFragment

public class AnimatorUpdateDispatcher : ValueAnimator.AnimatorUpdateListener {
    public val type: Int
    public val target: Any?

    // The view is not needed: the listener only invalidates the delegate's container parent.
    public constructor(delegate: Z0.c_2, view: View) : this(3, delegate)

    /**
     * type selects the branch in onAnimationUpdate; target must be the class that branch casts to.
     */
    public constructor(type: Int, target: Any?) {
        this.type = type
        this.target = target
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                val processor = target as P3.k_2
                val alpha = animation.animatedValue as Float
                processor.d.setAlpha(alpha)
            }
            1 -> {
                val fragment = target as TransferSesamaFragment
                // Type 1 expects an Int animator, e.g. a value of 15000 is passed as 15000L to
                // formatRupiah with its flag set to true.
                val value = animation.animatedValue as Int
                val balanceView = fragment.balanceView
                // A null balance view is skipped, so the animation can keep running without it.
                if (balanceView != null) {
                    val imageOptions = AmountFormatter.options
                    balanceView.text = AmountUtils.formatRupiah(value.toLong(), true)
                }
            }
            2 -> {
                val drawable = target as a1.x_2
                val mode = drawable.u0
                // A null mode counts as AUTOMATIC; only ENABLED, compared by identity, invalidates
                // the drawable, and otherwise a non-null a0 receives N.a().
                if ((mode ?: a1.a_2.AUTOMATIC) === a1.a_2.ENABLED) {
                    drawable.invalidateSelf()
                } else {
                    val listener = drawable.a0
                    if (listener != null) {
                        listener.t(drawable.N.a())
                    }
                }
            }
            else -> {
                val delegate = target as Z0.c_2
                val view = (delegate.N as f.O_2).d
                (view.parent as View).invalidate()
            }
        }
    }
}
