/*
 * Shows the items of the list named by the ListId extra, through a ListItemsAdapter over
 * queryItems. Adding and renaming open DlgItem with request 1. When the dialog returns result 2,
 * and after a delete, the cursor is re-queried and this screen's result is set to 2, which
 * FrmMainList takes as a reason to reload.
 */
package pl.ma.android.mylists;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import unnamed.ErrorHandler;
import unnamed.FrmListItemsClickListener;
import unnamed.ListItemRecord;
import unnamed.ListItemsAdapter;
import unnamed.ListRecord;

/**
 * The items of one list (the ListId extra); returns result 2 once they change.
 */
public class FrmListItems extends SherlockListActivity
{
  private static final int MENU_ADD = 1;
  private static final int MENU_RENAME = 2;
  private static final int MENU_DELETE = 3;
  
  private int listId;
  private ListItemsAdapter adapter;
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    
    try
    {
      // A missing extra gives 0, and both the title and the query then use list 0.
      listId = getIntent().getIntExtra("ListId",0);
      setTitle(new ListRecord(listId).name);
      
      adapter = new ListItemsAdapter(FrmListItems.this,this,queryItems(),false);
      setListAdapter(adapter);
      getListView().setOnItemClickListener(new FrmListItemsClickListener(FrmListItems.this));
      registerForContextMenu(getListView());
    }
    catch(Exception e) { ErrorHandler.handle(e,this); }
  }
  
  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    menu.add(0,MENU_ADD,0,R.string.AddItem);
    return true;
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    if (item.getItemId() == MENU_ADD)
    {
      startActivityForResult(new Intent(this,DlgItem.class).putExtra("WorkMode",1).putExtra("ListMode",false).putExtra("ListId",listId),1);
      return true;
    }
    
    return super.onOptionsItemSelected(item);
  }
  
  @Override
  public void onCreateContextMenu(ContextMenu menu,View v,ContextMenu.ContextMenuInfo menuInfo)
  {
    super.onCreateContextMenu(menu,v,menuInfo);
    
    menu.add(0,MENU_RENAME,0,R.string.Rename);
    menu.add(0,MENU_DELETE,0,R.string.Delete);
  }
  
  @Override
  public boolean onContextItemSelected(android.view.MenuItem item)
  {
    // The row id is the _id column of queryItems, that is the item's Id, narrowed to int.
    int itemId = (int)((AdapterView.AdapterContextMenuInfo)item.getMenuInfo()).id;
    
    switch (item.getItemId())
    {
      case MENU_RENAME: startActivityForResult(new Intent(this,DlgItem.class).putExtra("WorkMode",2).putExtra("ListMode",false).putExtra("ListId",listId).putExtra("ItemId",itemId),1);
                        return true;
      // Deletes at once without confirmation, then refreshes the list and reports the change.
      case MENU_DELETE: ListItemRecord.deleteById(itemId);
                        reloadItems(this);
                        setResultCode(this,2);
                        return true;
    }
    
    return super.onContextItemSelected(item);
  }
  
  @Override
  protected void onActivityResult(int requestCode,int resultCode,Intent data)
  {
    super.onActivityResult(requestCode,resultCode,data);
    
    // Any request that returns 2 triggers a reload; the request code is not checked.
    if (resultCode == 2)
    {
      reloadItems(this);
      setResultCode(this,2);
    }
  }
  
  private Cursor queryItems()
  {
    // Id is aliased to _id, the column the context menu later reads as the row id.
    return CApp.database.rawQuery("SELECT Id AS _id, Name, CreationDate, ExecutionDate FROM ListItems WHERE IdList = ? ORDER BY Id",
                                  new String[] { String.valueOf(listId) });
  }
  
//API **********************************************************************************************************************************
  
  public static void reloadItems(FrmListItems frm)
  { frm.adapter.changeCursor(frm.queryItems()); }
  
  /**
   * The result stays set until the screen finishes, so a single change during its life is reported
   * to the caller.
   */
  public static void setResultCode(FrmListItems frm,int resultCode)
  { frm.setResult(resultCode); }
}
