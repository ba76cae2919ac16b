package com.telrovia.learnkanji.presentation.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telrovia.learnkanji.R;

/**
 * The debug screen MainActivity.testApp opens.
 */
public class TestDebugActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_debug);
    }
}
