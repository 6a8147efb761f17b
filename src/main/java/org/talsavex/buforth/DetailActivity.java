/*
 * Lists every appointment whose description exactly equals the "beschreibung" extra of the
 * starting intent, newest first. onCreate queries the termin table, copies the rows into temp and
 * flattens each one into two list rows, a date line and a description line. A tap maps the row
 * back to its appointment index and highlights the tapped row red, turning the previously tapped
 * row green.
 */
package org.talsavex.buforth;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class DetailActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener
{
    private ListView l_view = null;
    private TextView ueberschrift = null;
    private String[] text = null;
    private ArrayList<SatzTermin>temp = null;
    private int position = -1;
    ArrayAdapter<String> arrayAdapter = null;
    private View position_view = null;
    String beschreibung = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Intent mit_aufruf = getIntent();
        // The filter value comes from the intent and is used as a bound parameter, so the match is
        // exact and case-sensitive.
        beschreibung = mit_aufruf.getStringExtra("beschreibung");
        setContentView(R.layout.activity_detail);
        ueberschrift = findViewById(R.id.ueberschrift_detail);
//  Termine holen
        SQLiteDatabase database = new MyDatabaseHelper(this).getReadableDatabase();
        // Sorting descending by each date and time field puts the newest appointment first; id
        // desc orders appointments with the same minute by higher id first.
        String query = "select id,jahr,monat,tag,stunde,minute,beschreibung from termin where beschreibung = ? order by jahr desc,monat desc ,tag desc ,stunde desc,minute desc,id desc";
        Cursor cursor = database.rawQuery(query,new String[]{beschreibung});
        temp = new ArrayList();
        while (cursor.moveToNext())
        {
            long id = cursor.getLong(0);
            int jahr = cursor.getInt(1);
            int monat = cursor.getInt(2);
            int tag = cursor.getInt(3);
            int stunde = cursor.getInt(4);
            int minute = cursor.getInt(5);
            // This local shadows the field of the same name; the exact-match filter means both
            // hold the same text.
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
        cursor.close();
        database.close();
        Log.d("TalsaVexTag","Database kompleted");
        String ueber = "All Appointments with same Description";
        // With no matches the notice is appended to the heading and the list below stays empty.
        if (temp.size() == 0) ueber = ueber + " No Appointments";
        ueberschrift.setText(ueber);
//  In Liste
        text = new String[temp.size() * 2];
        // Appointment i fills text[2i] with "tag.monat.jahr stunde:minute", built by
        // Util.formatInteger with widths 2, 2, 4, 2 and 2, and text[2i+1] with its description.
        for (int i = 0; i < temp.size(); i++)
        {
            SatzTermin satz = temp.get(i);
            String zeile_01 = Util.formatInteger(satz.getTag(),2)+"."+Util.formatInteger(satz.getMonat(),2)+"."+Util.formatInteger(satz.getJahr(),4);
            zeile_01 = zeile_01 + " "+Util.formatInteger(satz.getStunde(),2)+":"+Util.formatInteger(satz.getMinute(),2);
            text[i * 2] = zeile_01;
            // The leading space sets the description line apart from the date line.
            String zeile_02 = " "+satz.getBeschreibung();
            text[i * 2 + 1] = zeile_02;
        }

        l_view = findViewById(R.id.list_detail);
        // Each string becomes one row with the R.layout.row layout, so the adapter positions are
        // the text indexes.
        arrayAdapter = new ArrayAdapter<String>(this, R.layout.row, text);
        l_view.setAdapter(arrayAdapter);
        l_view.setOnItemClickListener(this);
        Log.d("TalsaVexTag","Adapter set");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int posi, long id)
    {
        // Integer division sends both rows of an appointment to the same index in temp: rows 4 and
        // 5 both give 2.
        position = posi / 2;
        // Only the last tapped view is tracked; when another row is tapped it is set to green
        // rather than back to its earlier color.
        if (position_view != null) position_view.setBackgroundColor(Color.GREEN);
        position_view = view;
        position_view.setBackgroundColor(Color.RED);
    }

    @Override
    public void onClick(View v)
    {
    }

}
