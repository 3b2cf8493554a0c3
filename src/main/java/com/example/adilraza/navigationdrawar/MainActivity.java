package com.example.adilraza.navigationdrawar;

import android.support.v7.app.AppCompatActivity;

/**
 * The screen that Splash opens once the video lists are stored.
 */
public class MainActivity extends AppCompatActivity {
}
