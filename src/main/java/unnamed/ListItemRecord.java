/*
 * Maps one row of the ListItems table to public fields: the id constructor loads a row, and save
 * inserts it when isNew is set or updates it otherwise. New ids come from IdNumbering under the
 * IdItemNumber counter, and dates pass through DateUtils as strings.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import java.text.ParseException;
import java.util.Calendar;

import pl.ma.android.mylists.CApp;
import pl.ma.android.mylists.R;

public class ListItemRecord {
    
    /**
     * True only for records built with the no-argument constructor, until their first save.
     */
    protected boolean isNew;
    
    public int id;
    public int idList;
    public String name;
    public Calendar creationDate;
    public Calendar executionDate;
    
    public ListItemRecord() {
        isNew = true;
    }
    
    public ListItemRecord(int itemId) throws ParseException, DataException {
        id = itemId;
        load();
    }
    
    protected void load() throws ParseException, DataException {
        Cursor cr = null;
        
        try {
            String select = "SELECT * FROM ListItems WHERE Id =" + id;
            cr = CApp.database.rawQuery(select, null);
            
            if (!cr.moveToFirst())
                throw new DataException(CApp.getResourceString(R.string.InvalidRecord));
            
            isNew = false;
            
            // Reads by position, so SELECT * must return Id, Name, IdList, CreationDate and
            // ExecutionDate in this order.
            id = cr.getInt(0);
            name = cr.getString(1);
            idList = cr.getInt(2);
            creationDate = DateUtils.parseDate(cr.getString(3));
            
            if (cr.isNull(4))
                executionDate = null;
            else
                executionDate = DateUtils.parseDate(cr.getString(4));
            
        } finally {
            if (cr != null)
                cr.close();
        }
    }
    
    public void save() throws DataException {
        ContentValues values = new ContentValues();
        
        if (isNew) {
            // An id already set by the caller is kept; only 0 triggers numbering.
            if (id == 0)
                id = IdNumbering.nextNumber("IdItemNumber", "SELECT Id FROM ListItems ORDER BY Id DESC");
            
            values.put("Id", id);
        } else {
            // Fails with ListOutOfDate when the row was deleted after it was loaded.
            Cursor cr = CApp.database.rawQuery("SELECT Id FROM ListItems WHERE Id=" + id, null);
            
            if (!cr.moveToNext()) {
                cr.close();
                
                throw new DataException(CApp.getResourceString(R.string.ListOutOfDate));
            }
            
            cr.close();
        }
        
        values.put("Name", name);
        values.put("IdList", idList);
        values.put("CreationDate", DateUtils.formatDate(creationDate));
        
        if (executionDate == null)
            values.putNull("ExecutionDate");
        else
            values.put("ExecutionDate", DateUtils.formatDate(executionDate));
        
        if (isNew)
            CApp.database.insertOrThrow("ListItems", null, values);
        else if (CApp.database.update("ListItems", values, "Id=" + id, null) != 1)
            throw new DataException(CApp.getResourceString(R.string.NoInsertDone));
        
        // Later saves on the same object update the inserted row instead of inserting again.
        isNew = false;
    }
    
    /**
     * Deletes without checking that the row exists; a missing id changes nothing.
     */
    public static void deleteById(int id) {
        CApp.database.execSQL("DELETE FROM ListItems WHERE Id=" + id);
    }
}
