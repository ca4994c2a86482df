/*
 * Places a prepackaged SQLite database from a raw resource at a file path unless a readable
 * database already opens there. openOrCopy probes the path with databaseExists, lets the helper
 * open its own database, then has copyFromResources write the resource over the target file. The
 * helper is version 1 with empty create and upgrade hooks, so it builds no tables itself.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseCopyHelper extends SQLiteOpenHelper {
    
    private final Context context;
    
    private String path = "";
    private int resourceId = 0;
    
    public DatabaseCopyHelper(Context context, String databaseName, String dbPath, int resourceDbId) {
        super(context, databaseName, null, 1);
        
        this.context = context;
        
        // Plain concatenation, so dbPath must end with a path separator.
        this.path = dbPath + databaseName;
        
        this.resourceId = resourceDbId;
    }
    
    @Override
    public void onCreate(SQLiteDatabase db) {
    }
    
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
    
    /**
     * Copies the resource to path, after the helper has opened its database, unless a database
     * already opens there. Errors are reported, not thrown.
     */
    public void openOrCopy() {
        try {
            if (databaseExists())
                return;
            
            getReadableDatabase();
            
            copyFromResources();
            
        } catch (Exception ex) {
            ErrorHandler.handle(ex, context);
        }
    }
    
    public boolean databaseExists() {
        SQLiteDatabase db = null;
        
        try {
            // A missing or unreadable file throws SQLiteException, which counts as no database; a
            // successful open is closed at once, as only the result matters.
            db = SQLiteDatabase.openDatabase(this.path, null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException ex) {
            db = null;
        }
        
        if (db != null)
            db.close();
        
        return (db == null ? false : true);
    }
    
    private void copyFromResources() throws IOException {
        OutputStream outputStream = null;
        InputStream inputStream = null;
        
        // Creates or truncates the file before the resource is opened; the finally still closes it
        // if reading fails.
        outputStream = new FileOutputStream(this.path);
        
        try {
            inputStream = context.getResources().openRawResource(resourceId);
            
            byte[] buffer = new byte[8192];
            int count;
            
            // Only count bytes are written, since the last read is usually partial: 20000 bytes
            // arrive as 8192, 8192 and 3616.
            while ((count = inputStream.read(buffer)) != -1)
                outputStream.write(buffer, 0, count);
            
        } finally {
            if (inputStream != null)
                inputStream.close();
            
            if (outputStream != null) {
                outputStream.flush();
                outputStream.close();
            }
        }
    }
}
