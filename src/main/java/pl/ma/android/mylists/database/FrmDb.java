package pl.ma.android.mylists.database;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

import pl.ma.android.mylists.CApp;
import pl.ma.android.mylists.R;

import unnamed.ErrorHandler;
import unnamed.ImportCancelListener;
import unnamed.ImportNegativeListener;
import unnamed.ImportPositiveListener;
import unnamed.ImportPreferenceListener;
import unnamed.MessageDialog;

/**
 * Preference screen for copying the database between app-private storage and the app's external
 * files directory.
 */
public class FrmDb extends PreferenceActivity
{
  //Obsługa zmiany wartości listy importu bazy danych
  private Preference.OnPreferenceChangeListener importListener;

  
  public FrmDb()
  {
    // The listener is given this activity so that choosing an import option can act on this
    // screen.
    importListener = new ImportPreferenceListener(FrmDb.this);
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    
    try
    {
      //Pobranie intencji
      getIntent().getAction();
      
      //Wczytanie preferencji
      addPreferencesFromResource(R.xml.preferences_db);
      
      ListPreference lst = (ListPreference)getPreferenceScreen().findPreference("list_import_db");
      // The chosen import option is not saved, so the list only triggers the listener and keeps no
      // value between visits.
      lst.setPersistent(false);
      //Ustawienie obsługi zdarzenia wybrania opcji importu bazy danych
      lst.setOnPreferenceChangeListener(importListener);
    }
    catch(Exception e) { ErrorHandler.handle(e,this); }
  }

  /**
   * Id 0 and id 1 build the same dialog with a different positive listener. Any other id gives a
   * dialog with only the cancel button. Returns null if building fails.
   */
  @SuppressWarnings("deprecation")
  @Override
  protected Dialog onCreateDialog(int id, Bundle args)
  {
    AlertDialog alertDialog = null;
    
    try
    {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setIcon(android.R.drawable.ic_dialog_info);
      
      switch (id)
      {
        case 0: builder.setMessage(R.string.prfDb5).setTitle(R.string.univ_about_str8)
                       .setPositiveButton(R.string.prfDb6, new ImportPositiveListener(FrmDb.this));
                break;
          
        case 1: builder.setMessage(R.string.prfDb7).setTitle(R.string.univ_about_str8)
                       .setPositiveButton(R.string.prfDb6, new ImportNegativeListener(FrmDb.this));
                break;
      }
      
      builder.setNegativeButton(R.string.prfDb4,new ImportCancelListener(FrmDb.this));
      alertDialog = builder.create();
    }
    catch(Exception e) { ErrorHandler.handle(e,this); }
    
    return alertDialog;
  }
  
  /**
   * Hosts that show a dialog through the one-argument form (Robolectric) reach the same dialogs.
   */
  @SuppressWarnings("deprecation")
  @Override
  protected Dialog onCreateDialog(int id)
  { return onCreateDialog(id,null); }
  
  @Override
  public void onBackPressed()
  {
    //Ponowne zainicjowanie bazy na zdarzenie wyjścia z preferencji
    CApp.getInstance().initDatabase();
    // The database is initialised again before leaving, so the app opens whatever file sits at the
    // local path after a copy.
    finish();
  }
  
  
  
  
  /**
   * Metoda zwraca komunikat do wyświetlenia po zakończeniu procesu importu bazy danych
   * @param importMode - Tryb pracy procedury importu bazy danych
   * @return MessageDialog
   */
  private MessageDialog copyDatabase(int importMode)
  {
    MessageDialog msg = null;
    FileChannel source = null,destination = null;
    
    try
    {
      msg = new MessageDialog(FrmDb.this);
      
      File extFilesPath = CApp.getInstance().getExternalFilesDir(null);
      // Copying needs mounted external storage and a writable external files directory. Otherwise
      // only the prfDb200 message is returned.
      if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && extFilesPath.canWrite())
      {
        //Pobranie ścieżek do bazy danych
        File dstDb = CApp.getInstance().getDatabasePath("mylists.db");
        File srcDb = new File(extFilesPath,"mylists.db");
        
        // When the local database file does not exist, nothing is copied in either mode and the
        // message stays empty.
        if (dstDb.exists())
        {
          // Mode 1 copies the local database to the external file. Any other mode overwrites the
          // local database with the external copy.
          if (importMode == 1)  //Kopiuj lokalną - zewnętrzną
          {
            source = new FileInputStream(dstDb).getChannel();
            destination = new FileOutputStream(srcDb).getChannel();
          }
          else      //Kopiuj zewnętrzną - lokalną
          {
            // A missing external file throws here and is reported through prfDb500 together with
            // the exception text.
            source = new FileInputStream(srcDb).getChannel();
            destination = new FileOutputStream(dstDb).getChannel();
          }
          
          //Kopiowanie pliku
          destination.transferFrom(source,0,source.size());
          source.close();
          destination.close();
          
          //Wygenerowanie komunikatu
          if (importMode == 1)
          { msg.addMessage(CApp.getResourceString(R.string.prfDb8)); }
          else { msg.addMessage(CApp.getResourceString(R.string.prfDb9)); }
        }
      }
      else { msg.addMessage(CApp.getResourceString(R.string.prfDb200)); }
    }
    catch(Exception ex) { msg.addMessage(CApp.getResourceString(R.string.prfDb500) + '\n' + ex.getMessage()); }
    finally
    {
      // Channels opened before a failure are closed here; closing a closed channel does nothing.
      try
      {
        if (null != source) { source.close(); }
        if (null != destination) { destination.close(); }
      }
      catch(Exception e) { ErrorHandler.handle(e,this); }
    }
    
    return msg;
  }
  

  /**
   * Metoda zwraca informację na temat wyniku importu
   * @param frm - Obiekt formatki panelu usługi Preferences
   * @param importMode - Tryb pracy procedury importu bazy danych
   * @return Obiekt komunikatu
   */
  public static MessageDialog getDbResult(FrmDb frm,int importMode)
  { return frm.copyDatabase(importMode); }
}
