/*
 * Robolectric tests for the list screens: the last recorded, the coming appointments, the
 * descriptions with their counts and details, and the waste with undelete. Each test seeds termin
 * or papierkorb through TestDaten and compares the text rows of a ListView, read with zeilen. Most
 * lists show two rows per entry, date and time then the description. A last test inflates every
 * binding class against its layout.
 */
package org.talsavex.buforth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.talsavex.buforth.TestDaten.klicke;
import static org.talsavex.buforth.TestDaten.lese;
import static org.talsavex.buforth.TestDaten.papierkorb;
import static org.talsavex.buforth.TestDaten.termin;
import static org.talsavex.buforth.TestDaten.zeilen;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.talsavex.buforth.databinding.*;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListenTest
{
    @Test
    public void letzteZeigtDie20HoechstenIdsAbsteigend()
    {
        // Ids 1 to 21 with the day equal to the id, so id order and date order agree.
        for (int id = 1; id <= 21; id++)
        {
            termin(id, 2027, 1, id, 9, 30, "T" + id);
        }
        Activity letzte = Robolectric.buildActivity(LetzteActivity.class).setup().get();
        List<String> zeilen = zeilen(letzte.findViewById(R.id.list_letzte));
        // 20 appointments at two rows each; id 1 is the one left out.
        assertEquals(40, zeilen.size());
        assertEquals(Arrays.asList("21.01.2027 09:30", " T21", "20.01.2027 09:30", " T20"), zeilen.subList(0, 4));
        // The last of the 40 rows is the description of id 2.
        assertEquals(" T2", zeilen.get(39));
    }

    @Test
    public void naechsteZeigtHeuteUndSpaeterNachDatum()
    {
        LocalDate heute = LocalDate.now();
        // Inserted out of date order, so only the screen's sorting can give the expected order.
        LocalDate[] tage = {heute.plusYears(1), heute.minusDays(1), heute, heute.minusMonths(1), heute.minusYears(1), heute.plusDays(1)};
        String[] namen = {"naechstes Jahr", "gestern", "heute", "letzter Monat", "letztes Jahr", "morgen"};
        for (int i = 0; i < tage.length; i++)
        {
            termin(i + 1, tage[i].getYear(), tage[i].getMonthValue(), tage[i].getDayOfMonth(), 0, 1, namen[i]);
        }
        Activity naechste = Robolectric.buildActivity(NaechsteActivity.class).setup().get();
        List<String> zeilen = zeilen(naechste.findViewById(R.id.list_naechste));
        // Only today, tomorrow and next year are expected: three entries, six rows, with
        // descriptions on the odd rows.
        assertEquals(Arrays.asList(" heute", " morgen", " naechstes Jahr"), Arrays.asList(zeilen.get(1), zeilen.get(3), zeilen.get(5)));
        assertEquals(6, zeilen.size());
    }

    @Test
    public void namenZaehltUndDetailsZeigtNurDieseBeschreibung()
    {
        termin(1, 2026, 3, 1, 8, 0, "Arzt");
        termin(2, 2027, 5, 2, 8, 0, "Zahnarzt");
        termin(3, 2027, 1, 9, 8, 0, "Arzt");
        NamenActivity namen = Robolectric.buildActivity(NamenActivity.class).setup().get();
        ListView liste = namen.findViewById(R.id.list_namen);
        // Counts are padded to four digits, and "Arzt" with 2 comes first.
        assertEquals(Arrays.asList("0002 Arzt", "0001 Zahnarzt"), zeilen(liste));

        klicke(liste, 0);
        namen.findViewById(R.id.details).performClick();
        Intent intent = shadowOf(namen).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        // Details list only "Arzt" entries, the later date first.
        assertEquals(Arrays.asList("09.01.2027 08:00", " Arzt", "01.03.2026 08:00", " Arzt"), zeilen(detail.findViewById(R.id.list_detail)));
    }

    @Test
    public void papierkorbZeigtNeuesteZuerstUndStelltWiederHer()
    {
        papierkorb(7, 2026, 4, 1, "alt", 1000);
        papierkorb(8, 2026, 5, 2, "neu", 2000);
        PapierkorbActivity korb = Robolectric.buildActivity(PapierkorbActivity.class).setup().get();
        ListView liste = korb.findViewById(R.id.list);
        // The larger zeitpunkt, 2000, comes first.
        assertEquals(Arrays.asList("02.05.2026 12:00", " neu", "01.04.2026 12:00", " alt"), zeilen(liste));

        // the description row belongs to the same entry as the date row above it
        klicke(liste, 1);
        korb.findViewById(R.id.undelete).performClick();
        // The restored row keeps its id 8 from the waste.
        assertEquals(Arrays.asList("8|2026|5|2|neu"), lese("select id,jahr,monat,tag,beschreibung from termin"));
        assertEquals(Arrays.asList("alt"), lese("select beschreibung from papierkorb"));
        // After undelete the screen starts PapierkorbActivity again.
        assertEquals(PapierkorbActivity.class.getName(), shadowOf(korb).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void jedeBindingKlasseFindetIhreViews()
    {
        // Any running activity gives an inflater for all the layouts.
        LayoutInflater inflater = Robolectric.buildActivity(LetzteActivity.class).setup().get().getLayoutInflater();
        ActivityDetailBinding.inflate(inflater);
        ActivityEinBinding.inflate(inflater);
        ActivityErfassenBinding.inflate(inflater);
        ActivityLetzteBinding.inflate(inflater);
        ActivityMainBinding main = ActivityMainBinding.inflate(inflater);
        // main_view has to be the id of the main layout's view in the binding.
        assertEquals(R.id.main_view, main.mainView.getId());
        ActivityMenuBinding.inflate(inflater);
        ActivityNaechsteBinding.inflate(inflater);
        ActivityNamenBinding.inflate(inflater);
        ActivityPapierkorbBinding.inflate(inflater);
        ActivityPickerBinding.inflate(inflater);
        ActivityRestorePapierkorbBinding.inflate(inflater);
        ActivityRestoreTerminBinding.inflate(inflater);
        RowBinding.inflate(inflater);
    }
}
