/*
 * Shows the about screen: it puts the app name and icon from the intent extras into the action
 * bar, sets up and launches the feedback component, and on first creation adds a FragAbout with an
 * argument bundle copied from the extras. The fragment is added under the tag "FragAbout", and
 * onActivityResult finds it by that tag to pass results on. After recreation the fragment manager
 * restores the existing fragment, so a second one is not added.
 */
package pl.ma.android.universalabout;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;

import unnamed.ErrorHandler;
import unnamed.UserVoiceConfig;
import unnamed.UserVoiceLauncher;

public class FrmUnivAbout extends SherlockFragmentActivity
{
//Obsługa zdarzeń ------------------------------------------------------------------------------------------------------------------------------------------

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    try
    {
      super.onCreate(savedInstanceState);
      
      //Wczytanie głównego layoutu okna
      setContentView(R.layout.frm_univ_about);
      
      Intent intent = getIntent();
      
      String appName = intent.getStringExtra("AppName");
      Bitmap appIcon = (Bitmap)intent.getParcelableExtra("AppIcon");
      
      
      //Inicjalizacja ActionBar
      ActionBar bar = getSupportActionBar();
      bar.setTitle(appName);
      // The bitmap is wrapped with this activity's resources so the drawable is scaled for the
      // screen density.
      bar.setIcon(new BitmapDrawable(this.getResources(),appIcon));
      
      //Inicjalizacja UserVoice
      UserVoiceConfig config = new UserVoiceConfig("feedback.example");
      config.setShowForum(false);
      config.setForumId(260616);
      // Runs on every onCreate, recreation included, unlike the fragment setup below.
      UserVoiceLauncher.launch(config,this);
      
      //Pierwsze utworzenie formularza
      if (null == savedInstanceState)
      {
        //Przygotowanie parametrów fragmentu O programie
        FragAbout frmAbout = new FragAbout();
        Bundle args = new Bundle();
        
        // FragAbout reads AppName, AppVer and AdsId under these exact keys, so renaming a key here
        // breaks the matching label or the ad unit.
        args.putString("AppName",appName);
        args.putString("AppVer",intent.getStringExtra("AppVer"));
        args.putString("AppPackageName",intent.getStringExtra("AppPackageName"));
        args.putParcelable("AppIcon",appIcon);
        args.putString("AdsId",intent.getStringExtra("AdsId"));
        args.putString("FacebookLikeBtnUrl",intent.getStringExtra("FacebookLikeBtnUrl"));
        args.putString("GooglePlusBtnUrl",intent.getStringExtra("GooglePlusBtnUrl"));
        
        frmAbout.setArguments(args);
        
        //Dołączenie fragmentu O programie do zawartości layoutu formularza
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        // The tag must match the one used for the lookup in onActivityResult.
        trans.add(R.id.layContent,frmAbout,"FragAbout");
        trans.commit();
      }
    }
    catch(Exception e) { ErrorHandler.handle(e,this); }
  }
  
// API *****************************************************************************************************************************

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    FragAbout frmAbout = (FragAbout)getSupportFragmentManager().findFragmentByTag("FragAbout");
    // Results reach the activity first. Request codes 1 and 2 are handled in the fragment, and
    // nothing is passed on if the fragment has not been added.
    if (frmAbout != null) { frmAbout.onActivityResult(requestCode,resultCode,data); }
  }
}
