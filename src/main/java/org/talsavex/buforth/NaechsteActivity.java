/*
 * Lists appointments dated today or later in ascending date and time order, two rows per
 * appointment. The SQL only filters by year, and the loop then keeps rows whose year, month and
 * day are not before today's. The time of day is not compared, so an appointment earlier today is
 * still listed. A tap stores the index of the appointment behind the tapped row.
 */
package org.talsavex.buforth;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.time.LocalDate;
import java.util.ArrayList;

public class NaechsteActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener
{
    private ListView l_view = null;
    private TextView ueberschrift = null;
    private String[] text = null;
    private ArrayList<SatzTermin>temp = null;
    private int position = -1;
    ArrayAdapter<String> arrayAdapter = null;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_naechste);
        ueberschrift = findViewById(R.id.ueberschrift_naechste);
//  Termine holen
        SQLiteDatabase database = new MyDatabaseHelper(this).getReadableDatabase();
        // LocalDate.now uses the system clock in the default time zone, so "today" follows the
        // device's zone.
        LocalDate heute = LocalDate.now();
        int jahr_heute = heute.getYear();
        int monat_heute = heute.getMonthValue();
        int tag_heute = heute.getDayOfMonth();
        // The year filter is coarse: rows from earlier months of this year are still returned and
        // dropped in the loop below, and ties at the same minute have no fixed order.
        String query = "select id,jahr,monat,tag,stunde,minute,beschreibung from termin where jahr >= ? order by jahr,monat,tag,stunde,minute";
        // The year is bound as a string parameter rather than concatenated into the SQL text.
        Cursor cursor = database.rawQuery(query,new String[]{""+jahr_heute});
        temp = new ArrayList();
        while (cursor.moveToNext())
        {
            long id = cursor.getLong(0);
            int jahr = cursor.getInt(1);
            int monat = cursor.getInt(2);
            int tag = cursor.getInt(3);
            int stunde = cursor.getInt(4);
            int minute = cursor.getInt(5);
            // Compares from year down to day. For example, with today being day d of month m, a
            // row in this year and month m is kept for day d or later and dropped for day d-1, and
            // any row in month m+1 is kept.
            boolean future = false;
            if (jahr > jahr_heute)future = true;
            else if (jahr == jahr_heute && monat > monat_heute)future = true;
            else if (jahr == jahr_heute && monat == monat_heute && tag >= tag_heute)future = true;
            if (future)
            {
                String beschreibung = cursor.getString(6);
                SatzTermin satz = new SatzTermin();
                satz.setId(id);
                satz.setJahr(jahr);
                satz.setMonat(monat);
                satz.setTag(tag);
                satz.setStunde(stunde);
                satz.setMinute(minute);
                satz.setBeschreibung(beschreibung);
                temp.add(satz);
            }
        }
        cursor.close();
        database.close();
        Log.d("TalsaVexTag","Database kompleted");
//  In Liste
        text = new String[temp.size() * 2];
        // Same layout as the other lists: the date and time line at 2i and the space-prefixed
        // description at 2i+1.
        for (int i = 0; i < temp.size(); i++)
        {
            SatzTermin satz = temp.get(i);
            String zeile_01 = Util.formatInteger(satz.getTag(),2)+"."+Util.formatInteger(satz.getMonat(),2)+"."+Util.formatInteger(satz.getJahr(),4);
            zeile_01 = zeile_01 + " "+Util.formatInteger(satz.getStunde(),2)+":"+Util.formatInteger(satz.getMinute(),2);
            text[i * 2] = zeile_01;
            String zeile_02 = " "+satz.getBeschreibung();
            text[i * 2 + 1] = zeile_02;
        }

        l_view = findViewById(R.id.list_naechste);
        arrayAdapter = new ArrayAdapter<String>(this, R.layout.row, text);
        l_view.setAdapter(arrayAdapter);
        l_view.setOnItemClickListener(this);
        Log.d("TalsaVexTag","Adapter set");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int posi, long id)
    {
        // Both rows of an appointment give the same index: rows 2 and 3 both give 1.
        position = posi / 2;
    }

    @Override
    public void onClick(View v)
    {
    }

}
