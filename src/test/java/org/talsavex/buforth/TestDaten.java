/*
 * Test helpers that insert rows into the app's "termin" and "papierkorb" tables, read query
 * results back as text, and read or click the rows of a ListView. Each write or read opens its own
 * database through MyDatabaseHelper on the Robolectric application and closes it again, so the
 * calls share no open handle.
 */
package org.talsavex.buforth;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows that the tests put into the app's database, and what the tests read back.
 */
class TestDaten
{
    /**
     * Every row gets urlaub 0 and the caller's id, so tests can name rows by id.
     */
    static ContentValues werte(long id, int jahr, int monat, int tag, int stunde, int minute, String beschreibung)
    {
        ContentValues werte = new ContentValues();
        werte.put("id", id);
        werte.put("jahr", jahr);
        werte.put("monat", monat);
        werte.put("tag", tag);
        werte.put("stunde", stunde);
        werte.put("minute", minute);
        werte.put("beschreibung", beschreibung);
        werte.put("urlaub", 0);
        return werte;
    }

    static void termin(long id, int jahr, int monat, int tag, int stunde, int minute, String beschreibung)
    {
        schreibe("termin", werte(id, jahr, monat, tag, stunde, minute, beschreibung));
    }

    static void papierkorb(long id, int jahr, int monat, int tag, String beschreibung, long zeitpunkt)
    {
        // Trash rows always sit at 12:00; zeitpunkt is the one column added to the shared set.
        ContentValues werte = werte(id, jahr, monat, tag, 12, 0, beschreibung);
        werte.put("zeitpunkt", zeitpunkt);
        schreibe("papierkorb", werte);
    }

    static void schreibe(String tabelle, ContentValues werte)
    {
        SQLiteDatabase db = new MyDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // insertOrThrow raises an SQLException instead of returning -1, so a rejected row fails
        // the test.
        db.insertOrThrow(tabelle, null, werte);
        db.close();
    }

    /** Each row of the query as its columns joined by '|'. */
    static List<String> lese(String query, String... args)
    {
        SQLiteDatabase db = new MyDatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        Cursor cursor = db.rawQuery(query, args);
        List<String> zeilen = new ArrayList<>();
        while (cursor.moveToNext())
        {
            StringBuilder zeile = new StringBuilder();
            for (int i = 0; i < cursor.getColumnCount(); i++)
            {
                // The separator goes before every column but the first; a row with 7 and "Arzt"
                // gives "7|Arzt", and a null column appears as "null".
                zeile.append(i == 0 ? "" : "|").append(cursor.getString(i));
            }
            zeilen.add(zeile.toString());
        }
        cursor.close();
        db.close();
        return zeilen;
    }

    /** The rows that a list shows. */
    static List<String> zeilen(ListView liste)
    {
        ListAdapter adapter = liste.getAdapter();
        List<String> zeilen = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++)
        {
            // String.valueOf turns a null item into "null"; otherwise the item's toString decides
            // the text.
            zeilen.add(String.valueOf(adapter.getItem(i)));
        }
        return zeilen;
    }

    static void klicke(ListView liste, int zeile)
    {
        // The row's view is built fresh with no view to reuse, and its position also serves as its
        // id.
        liste.performItemClick(liste.getAdapter().getView(zeile, null, liste), zeile, zeile);
    }
}
