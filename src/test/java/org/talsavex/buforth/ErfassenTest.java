/*
 * Robolectric tests for recording an appointment, the date round trip through PickerActivity, and
 * the day screen EinActivity. Rows are seeded and read back with the TestDaten helpers. tag builds
 * an intent with the three date extras, and erfasse starts ErfassenActivity, fills its fields and
 * presses save, so each check is against the activity's state and the table afterwards.
 */
package org.talsavex.buforth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.talsavex.buforth.TestDaten.klicke;
import static org.talsavex.buforth.TestDaten.lese;
import static org.talsavex.buforth.TestDaten.papierkorb;
import static org.talsavex.buforth.TestDaten.termin;
import static org.talsavex.buforth.TestDaten.zeilen;

import android.app.Activity;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ErfassenTest
{
    static Intent tag(Class<?> activity, int jahr, int monat, int tag)
    {
        // The extras use the same keys that ErfassenActivity.mitDatum writes.
        return new Intent(RuntimeEnvironment.getApplication(), activity).putExtra("jahr", jahr).putExtra("monat", monat).putExtra("tag", tag);
    }

    static Activity erfasse(Intent intent, String beschreibung, String datum, String zeit)
    {
        Activity erfassen = Robolectric.buildActivity(ErfassenActivity.class, intent).setup().get();
        ((EditText) erfassen.findViewById(R.id.beschreibung_daten)).setText(beschreibung);
        // null keeps whatever date the intent already put into the field.
        if (datum != null) ((EditText) erfassen.findViewById(R.id.datum_daten)).setText(datum);
        ((EditText) erfassen.findViewById(R.id.zeit_daten)).setText(zeit);
        // The click runs the check and, on success, the insert and finish in the same call.
        erfassen.findViewById(R.id.erfassen_button).performClick();
        return erfassen;
    }

    @Test
    public void erfassenSpeichertDenTerminMitHoehererIdAlsAlleAnderen()
    {
        // Highest ids are 5 in termin and 9 in papierkorb, so the new appointment has to get 10.
        termin(5, 2027, 1, 1, 8, 0, "alt");
        papierkorb(9, 2027, 1, 2, "weg", 1000);
        Activity erfassen = erfasse(tag(ErfassenActivity.class, 2027, 3, 14), "Zahnarzt", null, "09:05");
        assertEquals("14.03.2027", ((TextView) erfassen.findViewById(R.id.datum_daten)).getText().toString());
        assertTrue(erfassen.isFinishing());
        assertEquals("Appointment recorded", ShadowToast.getTextOfLatestToast());
        // Columns joined by "|": id 10, date 2027-3-14, 9:05, the description and urlaub 0.
        assertEquals(Arrays.asList("10|2027|3|14|9|5|Zahnarzt|0"), lese("select * from termin where id > 5"));
    }

    @Test
    public void erfassenVerweigertLeereBeschreibungUndFalschesDatumOderZeit()
    {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErfassenActivity.class);
        // Each case fails one check only: a blank description that trims to empty, 31 February
        // under STRICT, and hour 24.
        String[][] falsch = {{" ", "01.03.2027", "10:00"}, {"Arzt", "31.02.2027", "10:00"}, {"Arzt", "01.03.2027", "24:00"}};
        for (String[] f : falsch)
        {
            // A refused input leaves the activity open.
            assertFalse(erfasse(intent, f[0], f[1], f[2]).isFinishing());
        }
        // Each case shows the same toast, so only the last one is read.
        assertEquals("Description, Date dd.mm.yyyy and Time hh:mm needed", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.emptyList(), lese("select * from termin"));
    }

    @Test
    public void datumAusDemPickerLandetImDatumsfeld()
    {
        Activity erfassen = Robolectric.buildActivity(ErfassenActivity.class, tag(ErfassenActivity.class, 2027, 3, 14)).setup().get();
        erfassen.findViewById(R.id.picker_button).performClick();
        Intent aufruf = shadowOf(erfassen).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(PickerActivity.class, aufruf).setup().get();
        DatePicker datePicker = picker.findViewById(R.id.date_picker);
        // DatePicker counts months from 0, so March shows as 2.
        assertEquals(Arrays.asList(2027, 2, 14), Arrays.asList(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth()));

        // Month 0 is January, so this should come back as 31.01.2028.
        datePicker.updateDate(2028, 0, 31);
        picker.findViewById(R.id.butt_picker).performClick();
        assertTrue(picker.isFinishing());
        // Hands the picker's result intent to the caller's onActivityResult.
        shadowOf(erfassen).receiveResult(aufruf, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("31.01.2028", ((TextView) erfassen.findViewById(R.id.datum_daten)).getText().toString());
    }

    @Test
    public void tagZeigtSeineTermineNachZeitUndLoeschtInDenPapierkorb()
    {
        termin(1, 2027, 3, 14, 14, 0, "Kino");
        termin(2, 2027, 3, 14, 8, 30, "Arzt");
        termin(3, 2027, 3, 15, 7, 0, "anderer Tag");
        Activity ein = Robolectric.buildActivity(EinActivity.class, tag(EinActivity.class, 2027, 3, 14)).setup().get();
        ListView liste = ein.findViewById(R.id.list);
        TextView ueberschrift = ein.findViewById(R.id.ueberschrift);
        assertEquals("14.03.2027", ueberschrift.getText().toString());
        // Ordering by time puts id 2 (08:30) before id 1 (14:00); id 3 is on another day and does
        // not show.
        assertEquals(Arrays.asList("14.03.2027 08:30", " Arzt", "14.03.2027 14:00", " Kino"), zeilen(liste));

        // nothing selected: nothing happens
        ein.findViewById(R.id.loeschen).performClick();
        // Without a selection position stays -1 and nothing is deleted.
        assertEquals(3, lese("select id from termin").size());

        // Row 3 is the description row of the second appointment, so index 1, the cinema entry,
        // gets deleted.
        klicke(liste, 3);
        ein.findViewById(R.id.loeschen).performClick();
        // The copy keeps the original id and fields; zeitpunkt is left out because it depends on
        // the clock.
        assertEquals(Arrays.asList("1|2027|3|14|14|0|Kino"), lese("select id,jahr,monat,tag,stunde,minute,beschreibung from papierkorb"));
        assertEquals(Arrays.asList("2", "3"), lese("select id from termin order by id"));
        assertEquals(Arrays.asList("14.03.2027 08:30", " Arzt"), zeilen(liste));
        Activity korb = Robolectric.buildActivity(PapierkorbActivity.class).setup().get();
        assertEquals(Arrays.asList("14.03.2027 14:00", " Kino"), zeilen(korb.findViewById(R.id.list)));

        // Row 0 now belongs to the only appointment left.
        klicke(liste, 0);
        ein.findViewById(R.id.loeschen).performClick();
        assertEquals("14.03.2027 No Appointments", ueberschrift.getText().toString());

        ein.findViewById(R.id.erfassen_butt).performClick();
        Intent intent = shadowOf(ein).getNextStartedActivity();
        assertEquals(ErfassenActivity.class.getName(), intent.getComponent().getClassName());
        // The day goes on to ErfassenActivity in the same three extras.
        assertEquals(Arrays.asList(2027, 3, 14), Arrays.asList(intent.getIntExtra("jahr", 0), intent.getIntExtra("monat", 0), intent.getIntExtra("tag", 0)));
    }
}
