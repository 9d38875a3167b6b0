/*
 * Lists saved device history rows from the local database in a RecyclerView, or shows a
 * placeholder title when there are none. The rows are read once in onCreate into DeviceHistoryItem
 * objects and the database is closed before the adapter is built. The adapter therefore works only
 * on the in-memory list.
 */
package com.jalvalix.find.devices.bluetooth.activities;

import app.bluetooth.DeviceHistoryController;

import app.model.DeviceHistoryItem;

import app.ui.binding.ToolbarRecyclerBinding;

import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import app.prefs.PreferenceStore;

import com.jalvalix.find.devices.bluetooth.R;

import androidx.databinding.DataBindingUtil;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class DeviceHistoryActivity extends AppCompatActivity {

    public ArrayList<DeviceHistoryItem> historyItems = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ToolbarRecyclerBinding binding = (ToolbarRecyclerBinding) DataBindingUtil.setContentView(this,
                R.layout.activity_device_history);

        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The helper must be initialised before openDatabase, since the query below uses
        // dbHelper.database.
        PreferenceStore.initDatabase(this);
        PreferenceStore.openDatabase();
        ArrayList<DeviceHistoryItem> items = new ArrayList<>();
        // A distinct query over four columns in a fixed order, which the loop reads by index 0 to
        // 3.
        Cursor cursor = PreferenceStore.dbHelper.database
                .query(true, "device_history", new String[]{"id", "title", "distance", "time_link"}, null, null,
                        null, null, null, null);
        // With an empty table, no item is built and the list stays empty.
        if (cursor.getCount() != 0 && cursor.moveToFirst()) {
            do {
                DeviceHistoryItem item = new DeviceHistoryItem();
                item.id = cursor.getInt(0);
                item.title = cursor.getString(1);
                item.distance = cursor.getString(2);
                item.timeLink = cursor.getString(3);
                items.add(item);
            } while (cursor.moveToNext());
        }
        // The cursor is closed before the database it came from.
        cursor.close();
        historyItems = items;
        PreferenceStore.dbHelper.database.close();

        // An empty history hides the list and shows the title view as a placeholder.
        if (historyItems.isEmpty()) {
            binding.list.setVisibility(View.GONE);
            binding.title.setVisibility(View.VISIBLE);
        } else {
            binding.list.setVisibility(View.VISIBLE);
            binding.title.setVisibility(View.GONE);
            binding.list.setAdapter(new DeviceHistoryController(this, historyItems));
        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
