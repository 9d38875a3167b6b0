/*
 * Sets up the finish screen by binding its layout and giving each of its three buttons an
 * ExitClickListener that holds this activity and an index selecting the action.
 */
package com.jalvalix.find.devices.bluetooth.activities;

import app.bluetooth.ExitClickListener;

import app.ui.binding.ThreeButtonBinding;

import android.os.Bundle;

import com.jalvalix.find.devices.bluetooth.R;

import androidx.databinding.DataBindingUtil;

import androidx.appcompat.app.AppCompatActivity;

public class FinishActivity extends AppCompatActivity {
    public ThreeButtonBinding binding;
    @Override public final void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
            binding=(ThreeButtonBinding) DataBindingUtil.setContentView(this,R.layout.activity_finish);
            setContentView(binding.getRoot());
            binding.firstButton.setOnClickListener(new ExitClickListener(this,0));
            // The indexes do not follow button order: thirdButton gets 1 and secondButton gets 2.
            binding.thirdButton.setOnClickListener(new ExitClickListener(this,1));
            binding.secondButton.setOnClickListener(new ExitClickListener(this,2));
        }
    
    
}
