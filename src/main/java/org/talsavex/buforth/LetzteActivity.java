/*
 * Shows the appointments with the 20 highest ids, highest first, as a list with two rows per
 * appointment. onCreate queries the termin table, copies the rows into temp, turns each into a
 * date line and a description line, and binds them through an ArrayAdapter. A tap stores the index
 * of the appointment behind the tapped row.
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

import java.util.ArrayList;

public class LetzteActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener
{
    private ListView l_view = null;
    private TextView ueberschrift = null;
    private String[] text = null;
    /**
     * Holds the loaded appointments in query order, in step with the row pairs in text, so
     * temp.get(position) is the tapped appointment.
     */
    private ArrayList<SatzTermin>temp = null;
    private int position = -1;
    ArrayAdapter<String> arrayAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_letzte);

        ueberschrift = findViewById(R.id.ueberschrift_letzte);

//  Die letzten 20 Termine holen
        SQLiteDatabase database = new MyDatabaseHelper(this).getReadableDatabase();
        // The ordering is by id, not by date, so "latest" here means the highest ids; limit 20
        // caps the list, and with fewer rows all of them are shown.
        String query = "select id,jahr,monat,tag,stunde,minute,beschreibung from termin order by id desc limit 20";
        Cursor cursor = database.rawQuery(query,null);
        temp = new ArrayList();
        while (cursor.moveToNext())
        {
            long id = cursor.getLong(0);
            int jahr = cursor.getInt(1);
            int monat = cursor.getInt(2);
            int tag = cursor.getInt(3);
            int stunde = cursor.getInt(4);
            int minute = cursor.getInt(5);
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
//  In Liste
        text = new String[temp.size() * 2];
        // Each appointment takes two array slots: the date and time line at 2i and the
        // description, prefixed by a space, at 2i+1.
        for (int i = 0; i < temp.size(); i++)
        {
            SatzTermin satz = temp.get(i);
            String zeile_01 = Util.formatInteger(satz.getTag(),2)+"."+Util.formatInteger(satz.getMonat(),2)+"."+Util.formatInteger(satz.getJahr(),4);
            zeile_01 = zeile_01 + " "+Util.formatInteger(satz.getStunde(),2)+":"+Util.formatInteger(satz.getMinute(),2);
            text[i * 2] = zeile_01;
            String zeile_02 = " "+satz.getBeschreibung();
            text[i * 2 + 1] = zeile_02;
        }

        l_view = findViewById(R.id.list_letzte);
        arrayAdapter = new ArrayAdapter<String>(this, R.layout.row, text);
        l_view.setAdapter(arrayAdapter);
        l_view.setOnItemClickListener(this);
        Log.d("TalsaVexTag","Adapter set");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int posi, long id)
    {
        // Both rows of an appointment give the same index: rows 6 and 7 both give 3.
        position = posi / 2;
    }

    @Override
    public void onClick(View v)
    {
    }

}
