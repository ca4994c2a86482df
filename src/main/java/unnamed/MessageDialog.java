/*
 * Collects text messages and shows them as one alert, joined by newlines, with the app title, a
 * warning icon and an OK button that only closes it.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;

import pl.ma.android.mylists.CApp;
import pl.ma.android.mylists.R;
import pl.ma.android.mylists.database.FrmDb;

public class MessageDialog {
    
    final FrmDb db;
    
    /**
     * Raw list; show casts each entry to String, so anything added directly must be a String.
     */
    public ArrayList messages;
    public String title;
    
    public MessageDialog(FrmDb frmDb) {
        db = frmDb;
        messages = new ArrayList();
        title = CApp.getResourceString(R.string.AppTitle);
    }
    
    public void addMessage(String message) {
        messages.add(message);
    }
    
    public final boolean isEmpty() {
        return (messages.size() > 0 ? false : true);
    }
    
    public void show(Context context) {
        
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(title);
        alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
        alertDialog.setPositiveButton(R.string.OKButton, null);
        
        int totalLength = 0;
        
        // Sizes the buffer exactly: message lengths plus one newline between each, so "ab" and
        // "cde" give 2+1+3 = 6 for "ab\ncde".
        for (int i = 0; i < messages.size(); i++) {
            
            if (i > 0)
                totalLength++;
            
            totalLength += ((String) messages.get(i)).length();
        }
        
        StringBuffer b = new StringBuffer(totalLength);
        
        for (int i = 0; i < messages.size(); i++) {
            
            if (i > 0)
                b.append('\n');
            
            b.append((String) messages.get(i));
        }
        
        alertDialog.setMessage(b);
        
        AlertDialog alert = alertDialog.create();
        
        // Any other context still shows the alert, just without an owner activity.
        if (context instanceof Activity)
            alert.setOwnerActivity((Activity) context);
        
        alert.show();
    }
}
