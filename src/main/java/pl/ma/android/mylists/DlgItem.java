/*
 * Reads the WorkMode, ListMode, ListId and ItemId extras, which default to add mode, list mode and
 * id 0. Saving is handed to DlgItemSaveListener, which reads these values back through the static
 * getters. In rename mode the edit field is prefilled from the stored record.
 */
package pl.ma.android.mylists;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import unnamed.DlgItemSaveListener;
import unnamed.ErrorHandler;
import unnamed.ListItemRecord;
import unnamed.ListRecord;

/**
 * Dialog for the name of a list or an item: work mode 1 adds one, work mode 2 renames one.
 */
public class DlgItem extends Activity
{
  private int workMode;
  private boolean listMode;
  private int listId;
  private int itemId;
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    
    try
    {
      setContentView(R.layout.dlg_item);
      
      Intent intent = getIntent();
      workMode = intent.getIntExtra("WorkMode",1);
      listMode = intent.getBooleanExtra("ListMode",true);
      listId = intent.getIntExtra("ListId",0);
      itemId = intent.getIntExtra("ItemId",0);
      
      findViewById(R.id.saveButton).setOnClickListener(new DlgItemSaveListener(DlgItem.this));
      
      //Edit: the stored name
      if (workMode == 2)
      {
        // ListMode picks the record: ListRecord by listId, or ListItemRecord by itemId.
        String name = listMode ? new ListRecord(listId).name : new ListItemRecord(itemId).name;
        ((EditText)findViewById(R.id.itemName)).setText(name);
      }
    }
    catch(Exception e) { ErrorHandler.handle(e,this); }
  }
  
//API **********************************************************************************************************************************
  
  public static int getWorkMode(DlgItem dlg)
  { return dlg.workMode; }
  
  /**
   * These getters give the save listener read access to a given dialog's private fields.
   */
  public static boolean isListMode(DlgItem dlg)
  { return dlg.listMode; }
  
  public static int getListId(DlgItem dlg)
  { return dlg.listId; }
  
  public static int getItemId(DlgItem dlg)
  { return dlg.itemId; }
}
