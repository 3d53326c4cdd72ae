/*
 * Info screen with an up arrow and two buttons: register opens SignUpActivity, login opens
 * LoginActivity, and each also closes this screen.
 */
package com.bravozo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.databinding2.ActivityPaymentBindingBase;
import app.device.DeviceUtils;

import com.bravozo.R;

/**
 * Says how to get a paid account; its buttons open sign-up and login, as the landing screen's do.
 */
public final class PaymentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityPaymentBindingBase binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        // The font from DeviceUtils is handed to the layout through the binding.
        binding.setTypeface(new DeviceUtils(this).getAppFont());
        Toolbar toolbar = findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);
        // Not null here, because setSupportActionBar has just installed the toolbar as the action
        // bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        findViewById(R.id.btnRegister).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PaymentActivity.this, SignUpActivity.class));
                // finish drops this screen from the back stack, so back from sign-up or login does
                // not return here.
                finish();
            }
        });
        findViewById(R.id.btnLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PaymentActivity.this, LoginActivity.class));
                finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen like back instead of launching a parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
