/*
 * SQLite helper around a single function table with columns for an id, a function string and a
 * picture path. onCreate creates the table and seeds it with sample expressions, inserting each
 * one only when JTools.SetFunction returns 0. getNoteList reads all rows in ascending id order
 * into Record objects. Each public write method opens a writable database, runs one statement and
 * closes the database again.
 */
package com.Tools;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.LorleRix.R;

import java.util.ArrayList;

//-- DBHelper类 --------------------------------------------------
public class DBHelper extends SQLiteOpenHelper
{
    private static String tableName = "func_table";
    private Context mContext = null;
    //构造函数
    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,int version) 
    {
        super(context, name, factory, version);
        mContext = context;
    }
    //构造函数
    public DBHelper(Context context, String name)
    {
        // A null cursor factory and schema version 1.
        this(context, name, null, 1);
    }
    
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        String func_table = "CREATE TABLE [func_table] ([_id] INTEGER PRIMARY KEY AUTOINCREMENT, [func] TEXT, [picture] TEXT);";
        try {
            // Drops a table named diary if one exists, then creates func_table.
            db.execSQL("DROP TABLE IF EXISTS diary");
            db.execSQL(func_table);
        } 
        catch (SQLException e) 
        {
            // Creation errors are logged and not rethrown, so seeding below still runs.
            Log.e("tag", "exception" + e);
        }
        OnAddFunctions(db);
    }
    
    //将一批函数添加到数据库中，统一格式
    private void OnAddFunctions(SQLiteDatabase db)
    {
        // The multiplication and division symbols come from string resources and are spliced into
        // each seed expression.
        String mul = mContext.getResources().getString(R.string.mul);
        String div = mContext.getResources().getString(R.string.div);
        
        String[] strs =
        {
            "sin(x" + mul + "x+r)",
            "sin(x+r)" + mul + "y",
            "tan(x+r)+y",
            "sin(x" + mul + "x+r)" + div + "x+y",
            "sqrt(9-x" + mul + "x-y" + mul + "y)",
            "cos(sqrt(x" + mul + "x+y" + mul + "y))",
            "log(x" + mul + "y)"
        };
        
        for(int i=0; i<strs.length; i++)
        {
            JTools jt = new JTools();
            // A return of 0 accepts the expression; any other value skips it, so only accepted
            // seeds are stored.
            int ret = jt.SetFunction(strs[i]);//检查是否满足语法要求(合法)
            if (ret == 0)
            {
                // Uses the db handed to onCreate instead of opening another one.
                AddRecord(db, strs[i]);
            }
        }
    }
    
    /**
     * Empty, so a version change keeps the existing table and rows.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    }
    
    //得到函数列表list
    public ArrayList<Record> getNoteList()
    {
        SQLiteDatabase db = getReadableDatabase();
        ArrayList<Record> funcList = new ArrayList<Record>();
        // Ascending id order keeps list positions in insertion order.
        String baseSql = "SELECT [_id],[func],[picture] FROM [" + tableName + "] ORDER BY [_id] ASC";//升序
        Cursor cursor = db.rawQuery(baseSql, null);
        while(cursor.moveToNext())
        {
            Record record = new Record();
            // Columns are read by index in the order of the SELECT list.
            record.mID = cursor.getInt(0);
            record.mFunc = cursor.getString(1);
            record.mPicture = cursor.getString(2);
            funcList.add(record);//函数列表
        }
        // Both the cursor and the database are closed here; the returned list is built from plain
        // Record objects.
        db.close();
        cursor.close();
        
        return funcList;
    }
    
  //添加计算记录
    public void AddRecord(String func)
    {
        SQLiteDatabase db = getWritableDatabase();//还可以进行写入操作数据库
        // New rows get an empty picture path, which the adapter treats as having no picture.
        String sql = "INSERT INTO [" + tableName + "]([func],[picture]) values (?,'');";
        db.execSQL(sql, new Object[] { func });
        db.close();
    }
    //添加计算记录
    private void AddRecord(SQLiteDatabase db, String func)
    {
        String sql = "INSERT INTO [" + tableName + "]([func],[picture]) values (?,'');";
        db.execSQL(sql, new Object[] { func });
    }
    //按ID更新
    public void UpdateFuncByID(int id, String sFunc)
    {
        SQLiteDatabase db = getWritableDatabase();
        // Changing a function also clears its picture path.
        String sql = "UPDATE [" + tableName + "] SET [func]=?,[picture]='' where [_id] = " + id +";";
        db.execSQL(sql, new Object[] { sFunc });
        db.close();
    }
    //按ID更新图片路径
    public void UpdatePictureByID(int id, String sPic)
    {
        SQLiteDatabase db = getWritableDatabase();
        String sql = "UPDATE [" + tableName + "] SET [picture]=? where [_id] = " + id +";";
        db.execSQL(sql, new Object[] { sPic });
        db.close();
    }
    //按ID清除图片路径
    public void DeletePictureByID(int id)
    {
        SQLiteDatabase db = getWritableDatabase();
        String sql = "UPDATE [" + tableName + "] SET [picture]='' where [_id] = " + id +";";
        db.execSQL(sql);
        db.close();
    }
    //按ID删除
    public void DeleteByID(int id)
    {
        SQLiteDatabase db = getWritableDatabase();
        String sql = "DELETE FROM " + tableName + " WHERE _id = " + id + ";";
        db.execSQL(sql);
        db.close();
    }
}
