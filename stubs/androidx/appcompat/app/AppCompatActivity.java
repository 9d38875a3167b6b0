// Stand-in for AppCompat's AppCompatActivity (with ComponentActivity's lifecycle, result launchers and back dispatcher) on the framework Activity.
package androidx.appcompat.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.I_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.u_2;
import androidx.lifecycle.w_2;

import app.ui.BaseActivity;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;

public class AppCompatActivity extends BaseActivity implements u_2 {
    /** The activity's lifecycle. */
    public final w_2 n = new w_2(this);
    final OnBackPressedDispatcher backPressedDispatcher = new OnBackPressedDispatcher(() -> super.onBackPressed());
    final FragmentManager fragmentManager = new FragmentManager(this);
    final ArrayList<ActivityResultLauncher> launchers = new ArrayList<>();

    @Override
    public w_2 getLifecycle() {
        return n;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        n.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        n.handleLifecycleEvent(Lifecycle.Event.ON_START);
        I_2.v.activityStarted();
    }

    @Override
    protected void onResume() {
        super.onResume();
        n.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        n.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        n.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
        I_2.v.activityStopped();
    }

    @Override
    protected void onDestroy() {
        n.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    /** The toolbar becomes the window's action bar (the theme must have none of its own). */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** Null when the activity has no action bar. */
    public ActionBar getSupportActionBar() {
        // Builds a new wrapper on every call, where AppCompat returns the one ActionBar it keeps.
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }

    /** The result of each launch goes to callback. */
    public ActivityResultLauncher registerForActivityResult(ActivityResultContracts contract, ActivityResultCallback callback) {
        // Codes above the 16-bit ones the app passes itself.
        ActivityResultLauncher launcher = new ActivityResultLauncher(this, contract, 0x10000 + launchers.size(), callback);
        // Request codes count up from 0x10000 in the order of registration, where the library's
        // result registry picks random ones from 0x10000 up.
        launchers.add(launcher);
        return launcher;
    }

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        backPressedDispatcher.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ActivityResultLauncher launcher : launchers) {
            if (launcher.requestCode == requestCode) {
                launcher.callback.onActivityResult(new ActivityResult(resultCode, data));
                return;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (ActivityResultLauncher launcher : launchers) {
            if (launcher.requestCode == requestCode) {
                // Granted only if the request was answered and the answer was yes.
                launcher.callback.onActivityResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
                return;
            }
        }
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // The framework's own fragment manager knows only android.app.Fragment.
        if ("fragment".equals(name)) {
            return fragmentManager.onCreateView(parent, context, attrs);
        }
        return super.onCreateView(parent, name, context, attrs);
    }
}
