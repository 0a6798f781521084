// Stand-in for Anko's support-fragment helper (not served): starts the activity T from the fragment.
package org.jetbrains.anko.support.v4

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Takes no extras, unlike Anko's version, which also puts key-value pairs into the intent.
 */
inline fun <reified T : Activity> Fragment.startActivity() = startActivity(Intent(requireContext(), T::class.java))
