/*
 * Pairs a tab's title string with the Fragment it displays.
 */
package id.lanmerio.whitelabel.model

import androidx.fragment.app.Fragment

data class ViewPagerTab(val title: String, val fragment: Fragment)
