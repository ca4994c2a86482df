/*
 * Shows every list with its item and done counts, from queryLists through a MainListAdapter. The
 * options menu adds a list or opens the database or about screen. The context menu renames through
 * DlgItem or asks before deleting, and the confirm listener reads the id through
 * getSelectedListId. Result 2, or any return from the database screen, re-queries the cursor. An
 * interstitial ad loads at start, and back press reloads it with a listener that closes the
 * screen.
 */
package pl.ma.android.mylists;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import pl.ma.android.mylists.database.FrmDb;
import pl.ma.android.universalabout.FrmUnivAbout;

import unnamed.DeleteListConfirmListener;
import unnamed.ErrorHandler;
import unnamed.MainListAdapter;
import unnamed.MainListDragCallback;
import unnamed.MainListFinishCallback;
import unnamed.MainListItemClickListener;

/**
 * The lists overview: every list with its item count, done count and progress.
 */
public class FrmMainList extends SherlockListActivity
{
  private static final int MENU_ADD = 1;
  private static final int MENU_DB = 2;
  private static final int MENU_ABOUT = 3;
  private static final int MENU_RENAME = 4;
  private static final int MENU_DELETE = 5;
  
  //Request 1 is the items screen (MainListItemClickListener)
  private static final int REQUEST_DLG_ITEM = 2;
  /**
   * Any return from this request reloads the lists, whatever the result code.
   */
  private static final int REQUEST_DB = 3;
  
  /**
   * Also passed to the about screen as its AdsId extra.
   */
  private static final String ADS_ID = "mylists-ads-unit";
  
  private MainListAdapter adapter;
  /**
   * Captured when the context menu opens, because the delete confirmation runs later without the
   * menu info.
   */
  private int selectedListId;
  private InterstitialAd interstitialAd;
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    
    try
    {
      adapter = new MainListAdapter(FrmMainList.this,this,queryLists(),false);
      setListAdapter(adapter);
      getListView().setOnItemClickListener(new MainListItemClickListener(FrmMainList.this));
      registerForContextMenu(getListView());
      
      //Interstitial ad, shown once loaded
      interstitialAd = new InterstitialAd(this);
      interstitialAd.setAdUnitId(ADS_ID);
      // MainListDragCallback receives the events of this first load until onBackPressed replaces
      // it.
      interstitialAd.setAdListener(new MainListDragCallback(FrmMainList.this));
      interstitialAd.loadAd(new AdRequest.Builder().build());
    }
    catch(Exception e) { ErrorHandler.handle(e,this); }
  }
  
  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    menu.add(0,MENU_ADD,0,R.string.AddList);
    menu.add(0,MENU_DB,0,R.string.prfDb1);
    menu.add(0,MENU_ABOUT,0,R.string.About);
    return true;
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    try
    {
      switch (item.getItemId())
      {
        // No ListId is sent, so DlgItem keeps its default of 0 when it adds a list.
        case MENU_ADD: startActivityForResult(new Intent(this,DlgItem.class).putExtra("WorkMode",1).putExtra("ListMode",true),REQUEST_DLG_ITEM);
                       return true;
        case MENU_DB: startActivityForResult(new Intent(this,FrmDb.class),REQUEST_DB);
                      return true;
        // getPackageInfo can throw; the catch reports it and control falls through to the
        // superclass handler.
        case MENU_ABOUT: startActivity(new Intent(this,FrmUnivAbout.class)
                                       .putExtra("AppName",getString(R.string.AppTitle))
                                       .putExtra("AppVer",getPackageManager().getPackageInfo(getPackageName(),0).versionName)
                                       .putExtra("AppPackageName",getPackageName())
                                       .putExtra("AppIcon",BitmapFactory.decodeResource(getResources(),R.drawable.ic_launcher))
                                       .putExtra("AdsId",ADS_ID)
                                       .putExtra("FacebookLikeBtnUrl","https://facebook.example/mylists")
                                       .putExtra("GooglePlusBtnUrl","https://play.google.com/store/apps/details?id=" + getPackageName()));
                         return true;
      }
    }
    catch(Exception e) { ErrorHandler.handle(e,this); }
    
    return super.onOptionsItemSelected(item);
  }
  
  @Override
  public void onCreateContextMenu(ContextMenu menu,View v,ContextMenu.ContextMenuInfo menuInfo)
  {
    super.onCreateContextMenu(menu,v,menuInfo);
    
    // The id is the _id column, that is Lists.Id.
    selectedListId = (int)((AdapterView.AdapterContextMenuInfo)menuInfo).id;
    menu.add(0,MENU_RENAME,0,R.string.Rename);
    menu.add(0,MENU_DELETE,0,R.string.Delete);
  }
  
  @Override
  public boolean onContextItemSelected(android.view.MenuItem item)
  {
    switch (item.getItemId())
    {
      case MENU_RENAME: startActivityForResult(new Intent(this,DlgItem.class).putExtra("WorkMode",2).putExtra("ListMode",true).putExtra("ListId",selectedListId),REQUEST_DLG_ITEM);
                        return true;
      // The negative button has no listener and only dismisses the dialog.
      case MENU_DELETE: new AlertDialog.Builder(this).setMessage(R.string.DeleteListQuestion)
                                                     .setPositiveButton(R.string.Delete,new DeleteListConfirmListener(FrmMainList.this))
                                                     .setNegativeButton(R.string.prfDb4,null).show();
                        return true;
    }
    
    return super.onContextItemSelected(item);
  }
  
  @Override
  protected void onActivityResult(int requestCode,int resultCode,Intent data)
  {
    // Result 2 from a rename or add dialog, or from the items screen, reloads so that changed
    // names and counts show.
    super.onActivityResult(requestCode,resultCode,data);
    
    //An import may have replaced the database
    if ((resultCode == 2) || (requestCode == REQUEST_DB)) { reloadLists(this); }
  }
  
  /**
   * super is not called, so back never closes the screen directly, and each press starts another
   * ad load.
   */
  @Override
  public void onBackPressed()
  {
    //The screen closes when the ad is closed or fails to load
    interstitialAd.setAdListener(new MainListFinishCallback(FrmMainList.this));
    interstitialAd.loadAd(new AdRequest.Builder().build());
  }
  
  private Cursor queryLists()
  {
    // Columns 4 and 5 (0-based) are the item count and the count of items with a non-null
    // ExecutionDate; a list of 5 items with 2 done yields 5 and 2.
    return CApp.database.rawQuery("SELECT Id AS _id, Name, CreationDate, ExecutionDate, "
                                  + "(SELECT COUNT(*) FROM ListItems WHERE IdList = Lists.Id), "
                                  + "(SELECT COUNT(*) FROM ListItems WHERE IdList = Lists.Id AND ExecutionDate IS NOT NULL) "
                                  + "FROM Lists ORDER BY Id",null);
  }
  
//API **********************************************************************************************************************************
  
  public static void reloadLists(FrmMainList frm)
  { frm.adapter.changeCursor(frm.queryLists()); }
  
  /**
   * Accessors for the helper listeners, which hold the screen but cannot reach its private fields.
   */
  public static int getSelectedListId(FrmMainList frm)
  { return frm.selectedListId; }
  
  public static InterstitialAd getInterstitialAd(FrmMainList frm)
  { return frm.interstitialAd; }
}
