// Stands for com.google.android.material.tabs.TabLayoutMediator: hands each call to the mediator it wraps.
package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabMediator {
    /**
     * The wrapped mediator, created once in the constructor.
     */
    public final TabLayoutMediator mediator;

    /**
     * Creating the mediator does not link the tabs yet; nothing happens until attach is called.
     */
    public TabMediator(TabLayout tabLayout, ViewPager2 viewPager, TabLayoutMediator.TabConfigurationStrategy strategy) {
        this.mediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
    }

    /** attach(). */
    public final void attach() {
        // TabLayoutMediator.attach throws IllegalStateException when already attached or when the
        // ViewPager2 has no adapter, so set the adapter first.
        mediator.attach();
    }
}
