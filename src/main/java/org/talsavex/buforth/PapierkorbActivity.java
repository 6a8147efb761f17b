/*
 * Shows up to 50 trash entries, newest first, and moves the selected one back into the appointment
 * table. onCreate reads the papierkorb rows into temp. It renders every entry as two list rows,
 * one for date and time and one for the description. A tap on either row selects the same entry.
 * The Undelete button deletes that entry from papierkorb and inserts it into termin under the same
 * id. The activity then starts a fresh copy of itself and finishes, so the list is rebuilt from
 * the updated table.
 */
package org.talsavex.buforth;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class PapierkorbActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener
{
    private ListView            l_view = null;

    private TextView            ueberschrift = null;

    private Button              undelete = null;

    private String              text[] = null;

    private ArrayList<SatzTermin> temp = null;

    /**
     * Index into temp, not a list row; onItemClick halves the row index to get it, and -1 means
     * nothing is selected.
     */
    private int                 position = -1;

    /**
     * Last tapped row view, repainted when another row is tapped.
     */
    private View                position_view = null;

    ArrayAdapter<String>        arrayAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_papierkorb);

        ueberschrift = findViewById(R.id.ueberschrift_papierkorb);

        undelete = findViewById(R.id.undelete);

        undelete.setOnClickListener(this);

        MyDatabaseHelper my_database_helper = new MyDatabaseHelper(this);

        SQLiteDatabase s_d_b_r = my_database_helper.getReadableDatabase();

        // Ordered by the zeitpunkt column with the newest first, and cut to the 50 newest entries;
        // older trash rows are not shown and cannot be undeleted here.
        Cursor cursor = s_d_b_r.rawQuery("select id,jahr,monat,tag,stunde,minute,beschreibung from papierkorb order by zeitpunkt desc limit 50",null);

        temp = new ArrayList<SatzTermin>();

        while(cursor.moveToNext())
        {
            long id = cursor.getLong(0);

            int jahr = cursor.getInt(1);

            int monat = cursor.getInt(2);

            int tag = cursor.getInt(3);

            int stunde = cursor.getInt(4);

            int minute = cursor.getInt(5);

            // The description is trimmed on reading, and trimmed again for display and on insert.
            String beschreibung = cursor.getString(6).trim();

            SatzTermin satz_termin = new SatzTermin();

            satz_termin.setId(id);

            satz_termin.setJahr(jahr);

            satz_termin.setMonat(monat);

            satz_termin.setTag(tag);

            satz_termin.setStunde(stunde);

            satz_termin.setMinute(minute);

            satz_termin.setBeschreibung(beschreibung);

            temp.add(satz_termin);
        }

        cursor.close();

        s_d_b_r.close();

        Log.d("TalsaVexTag","Database kompleted");

        ueberschrift.setText("Waste");

        // two list rows per entry: date/time and description
        text = new String[temp.size() * 2];

        for(int i = 0; i < temp.size(); i++)
        {
            SatzTermin satz_termin = temp.get(i);

            // Day and month are padded to two digits and the year to four, joined by dots,
            // followed by the time, e.g. stunde 9 and minute 5 give "09:05".
            String day = Util.formatInteger(satz_termin.getTag(),2) + "." + Util.formatInteger(satz_termin.getMonat(),2) + "." + Util.formatInteger(satz_termin.getJahr(),4);

            String time = Util.formatInteger(satz_termin.getStunde(),2) + ":" + Util.formatInteger(satz_termin.getMinute(),2);

            String string_0 = day + " " + time;

            // The leading space indents the description row beneath its date row.
            String string_1 = " " + satz_termin.getBeschreibung().trim();

            // Entry i fills rows 2i and 2i+1, which is the layout onItemClick reverses with
            // position/2.
            text[2 * i] = string_0;

            text[2 * i + 1] = string_1;
        }

        l_view = findViewById(R.id.list);

        arrayAdapter = new ArrayAdapter<String>(this,R.layout.row,text);

        l_view.setAdapter(arrayAdapter);

        l_view.setOnItemClickListener(this);

        Log.d("TalsaVexTag","Adapter set");
    }

    @Override
    public void onClick(View view)
    {
        if (view == undelete)
        {
            if(position >= 0)
            {
                SatzTermin satz_termin = temp.get(position);

                long id = satz_termin.getId();

                MyDatabaseHelper my_database_helper = new MyDatabaseHelper(this);

                SQLiteDatabase s_d_b_w = my_database_helper.getWritableDatabase();

                String whereClause = "id=?";

                String whereArgs[] =
                        {
                                "" + id
                        };

                // The row is removed from papierkorb first, then rebuilt in termin from the values
                // held in temp, keeping its original id.
                s_d_b_w.delete("papierkorb",whereClause,whereArgs);

                ContentValues contentValues = new ContentValues();

                contentValues.put("id",id);

                contentValues.put("jahr",satz_termin.getJahr());

                contentValues.put("monat",satz_termin.getMonat());

                contentValues.put("tag",satz_termin.getTag());

                contentValues.put("stunde",satz_termin.getStunde());

                contentValues.put("minute",satz_termin.getMinute());

                contentValues.put("beschreibung",satz_termin.getBeschreibung().trim());

                // urlaub is always written as 0, because the trash query does not read that
                // column.
                contentValues.put("urlaub",0);

                s_d_b_w.insert("termin",null,contentValues);

                s_d_b_w.close();

                // Restarting the activity and finishing this one reloads the list, so the
                // undeleted entry no longer appears.
                Intent intent = new Intent(this,PapierkorbActivity.class);

                startActivity(intent);

                finish();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        if(position_view != null)
        {
            // The previous selection is repainted green instead of returning to its earlier
            // colour.
            position_view.setBackgroundColor(Color.GREEN);
        }

        position_view = view;

        position_view.setBackgroundColor(Color.RED);

        // Both rows of an entry select it: rows 4 and 5 both give entry 2.
        this.position = position/2;
    }
}
