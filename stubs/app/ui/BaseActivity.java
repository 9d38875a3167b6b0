// Stand-in for androidx ComponentActivity under a readable name: the base of the app's activities.
package app.ui;

import android.app.Activity;

public abstract class BaseActivity extends Activity {
}
