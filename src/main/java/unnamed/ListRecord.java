/*
 * Maps one row of the Lists table to public fields: the id constructor loads the row, and save
 * inserts or updates it depending on isNew. New ids come from IdNumbering under the IdList
 * counter; dates are stored as DateUtils strings and a null execution date as SQL NULL.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import java.text.ParseException;
import java.util.Calendar;

import pl.ma.android.mylists.CApp;
import pl.ma.android.mylists.R;

public class ListRecord {
    
    /**
     * Set by the no-argument constructor and cleared after load or the first save.
     */
    protected boolean isNew;
    
    public int id;
    public String name;
    public Calendar creationDate;
    public Calendar executionDate;
    
    public ListRecord() {
        isNew = true;
    }
    
    public ListRecord(int listId) throws ParseException, DataException {
        id = listId;
        load();
    }
    
    protected void load() throws ParseException, DataException {
        Cursor cr = null;
        
        try {
            String select = "SELECT * FROM Lists WHERE Id =" + id;
            cr = CApp.database.rawQuery(select, null);
            
            if (!cr.moveToFirst())
                throw new DataException(CApp.getResourceString(R.string.InvalidRecord));
            
            isNew = false;
            
            // Columns are read by position: Id, Name, CreationDate, then ExecutionDate.
            id = cr.getInt(0);
            name = cr.getString(1);
            creationDate = DateUtils.parseDate(cr.getString(2));
            
            if (cr.isNull(3))
                executionDate = null;
            else
                executionDate = DateUtils.parseDate(cr.getString(3));
            
        } finally {
            if (cr != null)
                cr.close();
        }
    }
    
    public void save() throws DataException {
        ContentValues values = new ContentValues();
        
        if (isNew) {
            // Only an id of 0 is numbered; a caller-set id is inserted as given.
            if (id == 0)
                id = IdNumbering.nextNumber("IdList", "SELECT Id FROM Lists ORDER BY Id DESC");
            
            values.put("Id", id);
        } else {
            // Checks the row still exists, throwing ListOutOfDate if it was removed since loading.
            Cursor cr = CApp.database.rawQuery("SELECT Id FROM Lists WHERE Id=" + id, null);
            
            if (!cr.moveToNext()) {
                cr.close();
                
                throw new DataException(CApp.getResourceString(R.string.ListOutOfDate));
            }
            
            cr.close();
        }
        
        values.put("Name", name);
        values.put("CreationDate", DateUtils.formatDate(creationDate));
        
        if (executionDate == null)
            values.putNull("ExecutionDate");
        else
            values.put("ExecutionDate", DateUtils.formatDate(executionDate));
        
        if (isNew)
            CApp.database.insertOrThrow("Lists", null, values);
        else if (CApp.database.update("Lists", values, "Id=" + id, null) != 1)
            throw new DataException(CApp.getResourceString(R.string.NoInsertDone));
        
        // A second save on this object updates rather than inserts.
        isNew = false;
    }
}
