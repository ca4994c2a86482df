/*
 * Stand-in for the Google Play services availability check: asks the package manager whether the
 * services' package is installed and enabled; its error dialog's button opens the services'
 * store page for a result.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public final class GooglePlayServicesUtil {
    
    private static final String SERVICES_PACKAGE = "com.google.android.gms";
    
    public static int isGooglePlayServicesAvailable(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo(SERVICES_PACKAGE, 0).enabled
                    ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_DISABLED;
        } catch (PackageManager.NameNotFoundException ex) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }
    
    public static Dialog getErrorDialog(int errorCode, final Activity activity, final int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("This app needs Google Play services.")
                .setPositiveButton("Google Play", (dialog, which) -> activity.startActivityForResult(
                        new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + SERVICES_PACKAGE)), requestCode))
                .create();
    }
}
