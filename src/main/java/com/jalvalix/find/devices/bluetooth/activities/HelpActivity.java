/*
 * Shows the help layout with its toolbar installed as the action bar, and closes itself when the
 * up arrow is tapped.
 */
package com.jalvalix.find.devices.bluetooth.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.jalvalix.find.devices.bluetooth.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Static help text on what each screen does, with an up button back.
 */
public class HelpActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up finishes this screen instead of navigating to a parent, so the user returns to
            // whichever screen opened help.
            finish();
        }
        // super is still called for every item, the home item included.
        return super.onOptionsItemSelected(item);
    }
}
