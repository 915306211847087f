// Replaces navigation-fragment-ktx's Fragment.findNavController() extension (that artifact is not
// served): the NavController of the fragment's NavHostFragment, as NavHostFragment.findNavController gives it.
@file:JvmName("FragmentNavControllers")

package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
