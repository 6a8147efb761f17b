/*
 * Opens the SQLite database "Termine" at schema version 1 and creates its schema the first time
 * the file is created. onCreate makes the termin table and the papierkorb table, which has the
 * same columns plus zeitpunkt. It then adds a unique index on termin.id and an index on termin's
 * jahr, monat and tag.
 */
package org.talsavex.buforth;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDatabaseHelper extends SQLiteOpenHelper
{
    public MyDatabaseHelper(Context context)
    {
        // SQLiteOpenHelper calls onCreate only when the database does not exist yet; a higher
        // version number here would call onUpgrade instead.
        super(context,"Termine",null,1);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        try
        {
//  Tabelle Termine
            String sql = "create table termin (";
            sql = sql + " id bigint not null,";
            sql = sql + " jahr integer not null,";
            sql = sql + " monat integer not null,";
            sql = sql + " tag integer not null,";
            sql = sql + " stunde integer not null,";
            sql = sql + " minute integer not null,";
            sql = sql + " beschreibung varchar(255) not null,";
            sql = sql + " urlaub integer not null)";
            // Every termin column is not null, including urlaub, which the queries in these
            // activities don't read, so an insert has to supply all eight.
            db.execSQL(sql);
//  Tabelle Papierkorb
            sql = "create table papierkorb (";
            // Same columns as termin plus zeitpunkt, also not null.
            sql = sql + " id bigint not null,";
            sql = sql + " jahr integer not null,";
            sql = sql + " monat integer not null,";
            sql = sql + " tag integer not null,";
            sql = sql + " stunde integer not null,";
            sql = sql + " minute integer not null,";
            sql = sql + " beschreibung varchar(255) not null,";
            sql = sql + " urlaub integer not null,";
            sql = sql + " zeitpunkt bigint not null)";
            db.execSQL(sql);
//  Index
            sql = "create unique index ui1_termin on termin (id)";
            // id is a plain bigint with no auto-increment, so this unique index is what rejects a
            // second row with an id that already exists.
            db.execSQL(sql);
            // Supports lookups and sorting by date; stunde and minute are not part of the index.
            sql = "create index i1_termin on termin (jahr,monat,tag)";
            db.execSQL(sql);
        }
        catch (Exception e)
        {
            // The exception is logged and not rethrown, so opening the helper continues even if a
            // statement failed.
            L.e("MyDatabaseHelper:onCreate");
            L.e(e.toString());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldversion, int newversion)
    {
    }
}
