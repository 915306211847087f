// Stands in for ViewPager2's accessibility provider as app.version.DispatchAdapter reads it.
package pager;

public class PagerAccessibility {
    public Object viewPager;
}
