/*
 * Shows saved parking entries in a list backed by the Room database. It binds the layout, attaches
 * ParkingHistoryAdapter, and passes the Parkingmodel table name and parts of the database's
 * invalidation tracker into I_2. NativeAdLoadCallback, which holds the adapter and binding, is
 * then registered as an observer on it, tied to this activity's lifecycle.
 */
package com.jalvalix.find.devices.bluetooth.activities;

import app.messaging.NativeAdLoadCallback;

import app.bluetooth.ParkingHistoryAdapter;
import app.bluetooth.GenericClickListener;

import I0.I_2;
import I0.X_2;
import I0.m_2;

import app.ui.binding.ImageListBinding;

import android.os.Bundle;

import androidx.lifecycle.A_2;
import androidx.lifecycle.B_2;
import androidx.lifecycle.C_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.w_2;

import com.jalvalix.find.devices.bluetooth.R;
import com.jalvalix.find.devices.bluetooth.databases.room.AppDatabase;

import androidx.databinding.DataBindingUtil;

import androidx.appcompat.app.AppCompatActivity;

import q.f_2;

public class ParkingHistoryActivity extends AppCompatActivity {
    @Override public final void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
    ImageListBinding binding=(ImageListBinding) DataBindingUtil.setContentView(this,R.layout.activity_parking_history);
    binding.icon.setOnClickListener(new GenericClickListener(this,3));
    ParkingHistoryAdapter historyAdapter=new ParkingHistoryAdapter(this);
    binding.list.setAdapter(historyAdapter);
    m_2 tracker=AppDatabase.getInstance(this).getParkingDao().database.getInvalidationTracker();
    // The table name must match the table as Room knows it, so that changes to it are tracked.
    String[] tableNames={"Parkingmodel"};
    X_2 query=new X_2(2);
    tracker.c.g(tableNames);
    A1.c_2 container=tracker.h;
    I_2 models=new I_2(container.o,container,tableNames,query);
    NativeAdLoadCallback observer=new NativeAdLoadCallback(3,historyAdapter,binding);
    // Observe the parking models, bound to this activity's lifecycle
    C_2.a("observe");
    w_2 lifecycle=this.n;
    // Nothing is registered once the lifecycle is already destroyed.
    if (lifecycle.c!=o_2.DESTROYED) {
        A_2 wrapper=new A_2(models,this,observer);
        f_2 observers=models.b;
        // The observer is looked up first, so the same observer is entered only once.
        q.c_2 entry=observers.a(observer);
        Object existingValue;
        if (entry!=null) existingValue=entry.o;
        else {
            q.c_2 newEntry=new q.c_2(observer,wrapper);
            observers.q++;
            q.c_2 end=observers.o;
            if (end==null) {
                observers.n=newEntry;
                observers.o=newEntry;
            } else {
                end.p=newEntry;
                newEntry.q=end;
                observers.o=newEntry;
            }
            existingValue=null;
        }
        B_2 existing=(B_2) existingValue;
        // As the message states, registering the same observer again from a different lifecycle
        // owner throws.
        if (existing!=null && !existing.e(this)) throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
        // Only a newly added wrapper is attached to the lifecycle, so a repeated registration adds
        // no second lifecycle observer.
        if (existing==null) lifecycle.a(wrapper);
    }
    }
 
    
}
