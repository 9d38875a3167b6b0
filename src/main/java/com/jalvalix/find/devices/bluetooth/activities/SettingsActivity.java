/*
 * Builds the settings screen: onCreate inflates activity_settings, makes the layout's toolbar the
 * action bar with an up arrow, and gives each of the five rows its own
 * SettingsOptionsClickListener holding this activity and a kind from 0 to 4. The listener, not
 * this class, carries out every row. The up arrow closes the screen in onOptionsItemSelected.
 */
package com.jalvalix.find.devices.bluetooth.activities;

import app.bluetooth.SettingsOptionsClickListener;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.jalvalix.find.devices.bluetooth.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Language, share, privacy policy, store page and exit rows; each row's action is a
 * SettingsOptionsClickListener, and the language rows write the fields below.
 */
public class SettingsActivity extends AppCompatActivity {

    /**
     * Never assigned or read in this class; they stay null until a listener sets them.
     */
    public String language;
    public Locale locale;
    public Configuration configuration;
    public Intent intent;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar returns null when no action bar is installed, so the up arrow is
        // turned on only when one is present.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        findViewById(R.id.settingsLanguage).setOnClickListener(new SettingsOptionsClickListener(this, 0));
        findViewById(R.id.settingsShare).setOnClickListener(new SettingsOptionsClickListener(this, 1));
        findViewById(R.id.settingsPrivacy).setOnClickListener(new SettingsOptionsClickListener(this, 2));
        findViewById(R.id.settingsRate).setOnClickListener(new SettingsOptionsClickListener(this, 3));
        findViewById(R.id.settingsExit).setOnClickListener(new SettingsOptionsClickListener(this, 4));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow, and finish closes this screen; every item, the arrow
        // included, still goes on to super for the return value.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
