/*
 * Builds the home screen: a toolbar drawer toggle, a category binding whose handler opens
 * LessonActivity with the tapped value, and a drawer list of three entries.
 */
package com.bravozo.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import app.callback.IntCallback;
import app.databinding2.ActivityMainBindingBase;
import app.device.DeviceUtils;
import app.ui.adapter.NavMenuAdapter;

import com.bravozo.R;
import com.bravozo.model.CategoryModel;
import com.bravozo.model.NavMenuModel;

/**
 * The five lesson categories, and the drawer whose entries NavMenuAdapter acts on by position.
 */
public final class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityMainBindingBase binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setLifecycleOwner(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        // syncState matches the toolbar's drawer icon to the drawer's current open or closed
        // state.
        toggle.syncState();

        // The category gets the app name as its title, an empty second field and the app font.
        binding.setCategory(new CategoryModel(getString(R.string.app_name), "", new DeviceUtils(this).getAppFont()));
        binding.setHandler(new IntCallback() {
            @Override
            public void onValue(int value) {
                Intent intent = new Intent(MainActivity.this, LessonActivity.class);
                // The value travels as a String under "pos", so LessonActivity must read a string
                // extra; a value of 2 arrives as "2".
                intent.putExtra("pos", String.valueOf(value));
                startActivity(intent);
            }
        });

        RecyclerView navMenu = findViewById(R.id.recyclerView);
        navMenu.setLayoutManager(new LinearLayoutManager(this));
        // Positions follow this list: 0 change password, 1 payment, 2 logout, so reordering it
        // changes what each drawer tap does.
        navMenu.setAdapter(new NavMenuAdapter(this, Arrays.asList(
                new NavMenuModel(R.drawable.ic_change_password, getString(R.string.change_password)),
                new NavMenuModel(R.drawable.ic_payment, getString(R.string.payment)),
                new NavMenuModel(R.drawable.ic_logout, getString(R.string.logout)))));
    }
}
