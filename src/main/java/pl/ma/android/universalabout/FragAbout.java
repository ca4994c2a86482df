/*
 * Builds an about screen: onViewCreated adds a banner ad to the main layout, fills the name and
 * version labels from the fragment arguments, and puts eight items in a grid wired to a click
 * listener. onResume checks Google Play Services and either shows the platform error dialog with
 * request code 2 or shows or hides the banner depending on the network. onActivityResult handles
 * request 1 by resetting the +1 button of the selected grid item, and request 2 by refreshing the
 * ad on success or else opening the store page of Google Play Services in the interface language.
 * The static getItems and setSelectedItem give helper classes access to the private list and
 * index. getItems returns null until onViewCreated has run.
 */
package pl.ma.android.universalabout;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.plus.PlusOneButton;

import java.util.ArrayList;

import unnamed.AboutFeedbackBuilder;
import unnamed.AboutFeedbackHelper;
import unnamed.AboutGridAdapter;
import unnamed.AboutGridItem;
import unnamed.AboutItemClickListener;
import unnamed.ErrorHandler;
import unnamed.ScreenSizeHelper;

public class FragAbout extends SherlockFragment
{
  /**
   * Raw list of AboutGridItem objects, null until onViewCreated fills it. The grid adapter and
   * onActivityResult read it by position.
   */
  private ArrayList items;
  /**
   * Built in onCreate from the host activity.
   */
  private AboutFeedbackHelper feedbackHelper;
  /**
   * Set from outside through setSelectedItem. It indexes items, and the grid children counted from
   * the first visible position, in onActivityResult.
   */
  private int selectedItem;
  /**
   * Created in the constructor, before any view exists, and attached to the grid in onViewCreated.
   */
  private AdapterView.OnItemClickListener itemClickListener;
  /**
   * Null until onViewCreated reaches its creation, so the lifecycle methods check it before use.
   */
  private AdView adView;  //Reklama kontekstowa
  
  
  public FragAbout()
  {
    itemClickListener = new AboutItemClickListener(FragAbout.this);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    
    // getActivity is usable here because onCreate runs after the fragment is attached.
    feedbackHelper = new AboutFeedbackBuilder(getActivity(),null,null).build();
  }
  
  /**
   * Inflated without a parent; the fragment manager attaches the returned view to the container
   * itself.
   */
  @Override
  public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState)
  { return inflater.inflate(R.layout.frag_about,null); }
  
  @SuppressWarnings({"unchecked","rawtypes"})
  @Override
  public void onViewCreated(View view,Bundle savedInstanceState)
  {
    // Any failure here goes to ErrorHandler and skips the remaining steps. For example, with no
    // arguments bundle, the first bundle.getString throws.
    try
    {
      super.onViewCreated(view,savedInstanceState);
      
      //Parametry przekazane do fragmentu
      Bundle bundle = getArguments();
      
      //Inicjalizacja reklamy AdMob
      adView = new AdView(getActivity());
      adView.setAdSize(AdSize.BANNER);                  //Rozmiar banera
      adView.setAdUnitId(bundle.getString("AdsId"));    //Identyfikator jednostki reklamowej
      
      //Próbne wyświetlanie reklam
      AdRequest.Builder adRequestBld = new AdRequest.Builder();
      // Requests from the named test device receive test ads instead of live ones.
      adRequestBld.addTestDevice("TEST_DEVICE_ID");
      // Loading starts before the banner is in the layout. Whether it is shown is decided later in
      // updateAdVisibility.
      adView.loadAd(adRequestBld.build());
      
      //Wstawienie banera do układu formularza
      LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,0);
      // Weight 0 gives the banner no share of spare space in layMain, so it keeps its own wrapped
      // height.
      adView.setLayoutParams(adParams);
      LinearLayout lay = (LinearLayout)view.findViewById(R.id.layMain);
      // Added after the existing children, so the banner is the last view in layMain.
      lay.addView(adView);
      
      
      //Nazwa aplikacji
      TextView label = (TextView)view.findViewById(R.id.txtAppName);
      label.setText(bundle.getString("AppName"));
      
      //Autor
      label = (TextView)view.findViewById(R.id.txtAppAuthor);
      label.setText("Example Studio");
      
      //Wersja aplikacji
      label = (TextView)view.findViewById(R.id.txtAppVersion);
      label.setText(bundle.getString("AppVer"));
      
      //Wypełnienie listy elementów wyświetlanych na formularzu
      items = new ArrayList();
      // Ids 1 to 8 are added at list positions 0 to 7. onActivityResult relies on this order when
      // it looks an item up by selectedItem and checks for id 7.
      items.add(new AboutGridItem(FragAbout.this,1,getString(R.string.univ_about_str5),R.drawable.ic_star));
      items.add(new AboutGridItem(FragAbout.this,2,getString(R.string.univ_about_str6),R.drawable.ic_google_play));
      items.add(new AboutGridItem(FragAbout.this,3,getString(R.string.univ_about_str7),R.drawable.ic_share));
      items.add(new AboutGridItem(FragAbout.this,4,getString(R.string.univ_about_str8),R.drawable.ic_email));
      items.add(new AboutGridItem(FragAbout.this,5,getString(R.string.univ_about_str9),R.drawable.ic_idea));
      items.add(new AboutGridItem(FragAbout.this,6,getString(R.string.univ_about_str10),R.drawable.ic_forum));
      // Items 7 and 8 have no text and no icon. onActivityResult expects the cell of item 7 to
      // hold a PlusOneButton with id btnPlus.
      items.add(new AboutGridItem(FragAbout.this,7,null,0));
      items.add(new AboutGridItem(FragAbout.this,8,null,0));
      
      //Inicjalizacja pola GridView
      GridView grid = (GridView)view.findViewById(R.id.gridButtons);
      // Large screens get 3 columns and others 2, so the eight items fill rows of 3, 3 and 2, or
      // four rows of 2.
      grid.setNumColumns(ScreenSizeHelper.isLargeScreen(getResources().getConfiguration())?3:2);
      grid.setAdapter(new AboutGridAdapter(FragAbout.this,getActivity(),R.layout.grid_item,0,items));
      grid.setOnItemClickListener(itemClickListener);
    }
    catch(Exception e) { ErrorHandler.handle(e,getActivity()); }
  }
  
  @Override
  public void onPause()
  {
    // The banner is paused before the superclass call. It is resumed again in updateAdVisibility.
    if (null != adView) { adView.pause(); }
    super.onPause();
  }

  @Override
  public void onResume()
  {
    super.onResume();
    //Sprawdzenie poprawności zewnętrznych usług Google
    int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity());
    // Only these three statuses bring up the error dialog. Any other status, success included,
    // goes on to updateAdVisibility.
    if ((status == ConnectionResult.SERVICE_MISSING) || (status == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) || (status == ConnectionResult.SERVICE_DISABLED))
    {
      //Pobranie nowej wersji usługi Google Play Services
      Dialog dialog = GooglePlayServicesUtil.getErrorDialog(status,getActivity(),2);
      // The dialog is tied to request code 2, so its outcome comes back through the requestCode 2
      // branch of onActivityResult.
      dialog.show();
    }
    else { updateAdVisibility(); }
  }

  @Override
  public void onDestroy()
  {
    // Releases the banner before the superclass tears the fragment down. The null check covers a
    // view that was never created.
    if (null != adView) { adView.destroy(); }
    super.onDestroy();
  }
  
  /**
   * Metoda ustala widoczność reklamy AdMob na formularzu
   */
  private void updateAdVisibility()
  {
    //Jeżeli prawidłowo dodano baner AdMob
    if (null != adView)
    {
      //Wznowienie pracy z reklamą
      adView.resume();
      
      //Pobranie statusu aktywnego połączenia sieciowego
      NetworkInfo netInfo = ((ConnectivityManager)getActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
      // Online only when an active network exists and is connected or connecting. Otherwise the
      // banner is set to GONE and frees its space.
      boolean isOnline = ((null != netInfo) && netInfo.isConnectedOrConnecting());
      
      //Ustalenie widoczności reklamy na formularzu
      adView.setVisibility((true == isOnline)?View.VISIBLE:View.GONE);
    }
  }
  
  /**
   * The host activity passes its results on to this method.
   */
  @Override
  public void onActivityResult(int requestCode,int resultCode,Intent data)
  {
    try
    {
      super.onActivityResult(requestCode,resultCode,data);
      
      // Request 1 refers to the grid item whose index was last stored through setSelectedItem.
      if (requestCode == 1)
      {
        // selectedItem must be a valid list index; an index out of range throws and is passed to
        // ErrorHandler. For example, index 6 gives the item with id 7.
        AboutGridItem item = (AboutGridItem)items.get(selectedItem);
        // Only a cancelled result for item 7 needs a reset. Any other item or result code is
        // ignored.
        if ((item.id == 7) && (resultCode == Activity.RESULT_CANCELED))
        {
          //Anulowanie operacji przez użytkownika
          GridView grid = (GridView)getView().findViewById(R.id.gridButtons);
          
          //Pobranie elementu i resetowanie jego działania
          PlusOneButton btn = (PlusOneButton)(grid.getChildAt(selectedItem - grid.getFirstVisiblePosition()).findViewById(R.id.btnPlus));
          // Grid children exist only for visible positions, so the child index is the position
          // minus the first visible one. With selectedItem 6 and first visible position 2, child 4
          // holds the button. If the item is off screen, getChildAt returns null and the lookup
          // throws.
          btn.cancelPendingInputEvents();
          btn.refreshDrawableState();
          btn.clearAnimation();
          btn.invalidate();
        }
      }
      else if (requestCode == 2)
      {
        //Poprawnie uaktualniono usługę Google Play Services
        if (resultCode == Activity.RESULT_OK) { updateAdVisibility(); }
        else
        {
          //Pobranie informacji o aktywnym języku interfejsu
          String lang = getResources().getConfiguration().locale.getISO3Language();
          
          //Uruchomienie przeglądarki internetowej zawierającej stronę z usługą Google Play Services
          startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms&hl=" + lang)));
        }
      }
    }
    catch(Exception e) { ErrorHandler.handle(e,getActivity()); }
  }
  
  //API **********************************************************************************************************************************
  
  /**
   * Metoda zwraca listę elementów formularza
   * @return Lista elementów
   */
  public static ArrayList getItems(FragAbout frm)
  { return frm.items; }

  /**
   * Metoda ustala numer bieżącego elementu
   * @param selectedIndex - Pozycja bieżącego elementu
   */
  public static void setSelectedItem(FragAbout frm,int selectedIndex)
  { frm.selectedItem = selectedIndex; }
}
