package pl.ma.android.mylists;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import unnamed.DatabaseCopyHelper;
import unnamed.ErrorHandler;

/**
 * The application: holds the open lists database, which is first copied from the shipped seed.
 */
public class CApp extends Application
{
  private static final String DB_NAME = "mylists.db";
  
  private static CApp instance;
  
  public static SQLiteDatabase database;
  
  @Override
  public void onCreate()
  {
    super.onCreate();
    
    instance = this;
    initDatabase();
  }
  
  public static CApp getInstance()
  { return instance; }
  
  /**
   * Closes any open database, copies the seed where mylists.db does not exist yet, then opens
   * the file read-write.
   */
  public void initDatabase()
  {
    try
    {
      if ((null != database) && database.isOpen()) { database.close(); }
      
      File dbFile = getDatabasePath(DB_NAME);
      DatabaseCopyHelper helper = new DatabaseCopyHelper(this,DB_NAME,dbFile.getParent() + File.separator,R.raw.mylists);
      helper.openOrCopy();
      helper.close();
      
      database = SQLiteDatabase.openDatabase(dbFile.getPath(),null,SQLiteDatabase.OPEN_READWRITE);
    }
    catch(Exception e) { ErrorHandler.handle(e,this); }
  }
  
  public static String getResourceString(int resId)
  { return instance.getString(resId); }
}
