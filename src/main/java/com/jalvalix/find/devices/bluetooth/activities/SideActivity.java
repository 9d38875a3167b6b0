/*
 * Shows the side menu: onCreate inflates activity_side through data binding, keeps the binding,
 * and gives each of the nine row layouts its own SideMenuClickListener holding this activity and
 * the row's index. The activity keeps no other state; every action lives in the listener.
 */
package com.jalvalix.find.devices.bluetooth.activities;

import app.bluetooth.SideMenuClickListener;

import app.ui.binding.LinearColumnsBinding;

import android.os.Bundle;

import com.jalvalix.find.devices.bluetooth.R;

import androidx.databinding.DataBindingUtil;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Side menu: the nine rows, top to bottom, are SideMenuClickListener's actions 0 to 8.
 */
public class SideActivity extends AppCompatActivity {
    public LinearColumnsBinding binding;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (LinearColumnsBinding) DataBindingUtil.setContentView(this, R.layout.activity_side);
        // Each index must match its case in SideMenuClickListener. If a row moves in the layout
        // and its number here is not changed, that row runs another row's action.
        binding.firstLayout.setOnClickListener(new SideMenuClickListener(this, 0));
        binding.secondLayout.setOnClickListener(new SideMenuClickListener(this, 1));
        binding.thirdLayout.setOnClickListener(new SideMenuClickListener(this, 2));
        binding.fourthLayout.setOnClickListener(new SideMenuClickListener(this, 3));
        binding.fifthLayout.setOnClickListener(new SideMenuClickListener(this, 4));
        binding.sixthLayout.setOnClickListener(new SideMenuClickListener(this, 5));
        binding.seventhLayout.setOnClickListener(new SideMenuClickListener(this, 6));
        binding.eighthLayout.setOnClickListener(new SideMenuClickListener(this, 7));
        binding.ninthLayout.setOnClickListener(new SideMenuClickListener(this, 8));
    }
}
