// Stand-in for appcompat's AppCompatActivity, whose resources this build's aapt can't compile.
package androidx.appcompat.app

import androidx.activity.ComponentActivity

/**
 * Unlike appcompat's, adds nothing to ComponentActivity: no action bar, delegate or fragments.
 */
open class AppCompatActivity : ComponentActivity()
