package com.example.adilraza.navigationdrawar;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells Splash whether a network is up, from ConnectivityManager's active network.
 */
public class Check_internet_connection {

    Context context;

    public Check_internet_connection(Context context) {
        // Splash creates this in a field initializer, before the activity has a context, so the
        // reference is only kept here and used when the check runs.
        this.context = context;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = cm.getActiveNetworkInfo();
        return active != null && active.isConnected();
    }
}
