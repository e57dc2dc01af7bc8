package de.solvitix;

import androidx.preference.PreferenceFragmentCompat;

/**
 * Base of the app's settings screen, which reads and writes the default SharedPreferences.
 */
public abstract class BasePreferenceFragmentCompat extends PreferenceFragmentCompat {
}
