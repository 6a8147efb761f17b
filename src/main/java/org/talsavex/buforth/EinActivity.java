/*
 * Lists the appointments of one day from the table termin, ordered by hour, minute and id, and
 * lets the user move one of them into papierkorb or open ErfassenActivity for the same day. The
 * day is read once in onCreate, and zeige runs on every onResume, so the list and the id list temp
 * are rebuilt each time the screen returns. Each appointment fills two list rows, so a clicked row
 * position is halved to index temp. Deleting copies the row into papierkorb with the current time
 * and then removes it from termin.
 */
package org.talsavex.buforth;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import org.talsavex.buforth.databinding.ActivityEinBinding;

import java.time.LocalDate;
import java.util.ArrayList;

/**
 * Shows the appointments of one day (the ints jahr, monat, tag it is started with) in time order.
 * The selected one can be moved into the waste.
 */
public class EinActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener
{
    private ActivityEinBinding binding = null;
    /**
     * Ids of the shown appointments in list order, one per appointment; index i belongs to list
     * rows 2i and 2i+1.
     */
    private ArrayList<Long> temp = null;
    /**
     * Index into temp of the selected appointment, or -1 when nothing is selected; loeschen does
     * nothing at -1.
     */
    private int position = -1;
    /**
     * The row view painted red for the selection, so the next click can paint it back to green.
     */
    private View position_view = null;
    private LocalDate tag = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivityEinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The starting intent must carry jahr, monat and tag; without them datumAus builds
        // LocalDate.of(0,0,0), which LocalDate rejects with an exception.
        tag = ErfassenActivity.datumAus(getIntent());
        binding.loeschen.setOnClickListener(this);
        binding.erfassenButt.setOnClickListener(this);
        binding.list.setOnItemClickListener(this);
    }

    // Also after ErfassenActivity returns, so that a new appointment of the day shows.
    @Override
    protected void onResume()
    {
        super.onResume();
        zeige();
    }

    private void zeige()
    {
        String datum = tag.format(ErfassenActivity.DATUM);
        SQLiteDatabase database = new MyDatabaseHelper(this).getReadableDatabase();
        String query = "select id,stunde,minute,beschreibung from termin where jahr = ? and monat = ? and tag = ? order by stunde,minute,id";
        // SQLite gets the three date parts as strings, e.g. 14.03.2027 gives "2027", "3", "14".
        Cursor cursor = database.rawQuery(query,new String[]{""+tag.getYear(),""+tag.getMonthValue(),""+tag.getDayOfMonth()});
        temp = new ArrayList<Long>();
        // two list rows per appointment: date and time, then description
        ArrayList<String> text = new ArrayList<String>();
        while (cursor.moveToNext())
        {
            temp.add(cursor.getLong(0));
            text.add(datum + " " + Util.formatInteger(cursor.getInt(1),2) + ":" + Util.formatInteger(cursor.getInt(2),2));
            text.add(" " + cursor.getString(3));
        }
        cursor.close();
        database.close();
        // The header only gets this suffix when the query returned no row, e.g. "14.03.2027 No
        // Appointments".
        if (temp.size() == 0) datum = datum + " No Appointments";
        binding.ueberschrift.setText(datum);
        binding.list.setAdapter(new ArrayAdapter<String>(this, R.layout.row, text));
        // A new adapter brings new row views and a new temp, so an old index or view would point
        // at the wrong appointment; the selection is cleared.
        position = -1;
        position_view = null;
    }

    @Override
    public void onClick(View view)
    {
        if (view == binding.loeschen && position >= 0)
        {
            String id = "" + temp.get(position);
            SQLiteDatabase database = new MyDatabaseHelper(this).getWritableDatabase();
            // Copying has to come before the delete below, because the select reads the row from
            // termin; zeitpunkt gets the deletion time in milliseconds.
            String sql = "insert into papierkorb (id,jahr,monat,tag,stunde,minute,beschreibung,urlaub,zeitpunkt) select id,jahr,monat,tag,stunde,minute,beschreibung,urlaub,? from termin where id = ?";
            database.execSQL(sql,new Object[]{System.currentTimeMillis(),id});
            database.delete("termin","id=?",new String[]{id});
            database.close();
            zeige();
        }
        if (view == binding.erfassenButt)
        {
            startActivity(ErfassenActivity.mitDatum(new Intent(this, ErfassenActivity.class),tag));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        if(position_view != null)
        {
            // Only one row is red at a time: the earlier selection goes back to green.
            position_view.setBackgroundColor(Color.GREEN);
        }
        position_view = view;
        position_view.setBackgroundColor(Color.RED);
        // Both rows of an appointment select the same one, e.g. rows 2 and 3 both give index 1.
        this.position = position/2;
    }
}
