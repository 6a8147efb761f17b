/*
 * Robolectric tests for the start screen, the menu, backup and restore, and the document provider.
 * starte goes through the package's launch intent, so the manifest's launcher entry is part of
 * what is checked. Backup and restore run on their own threads, which warteAufThreads joins before
 * the file or table is read. Restore files are placed in the Download folder of external storage
 * with download. offen checks through /proc that the backup file was closed.
 */
package org.talsavex.buforth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.talsavex.buforth.TestDaten.klicke;
import static org.talsavex.buforth.TestDaten.lese;
import static org.talsavex.buforth.TestDaten.papierkorb;
import static org.talsavex.buforth.TestDaten.termin;
import static org.talsavex.buforth.TestDaten.zeilen;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.widget.GridLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainTest
{
    static Activity starte() throws Exception
    {
        // Resolving the launcher from the package manager fails here if no launcher activity is
        // declared.
        Intent start = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("org.talsavex.buforth");
        // The class name is resolved at run time, so the test does not name MainActivity until the
        // assertion.
        Class<? extends Activity> klasse = Class.forName(start.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(klasse, start).setup().get();
    }

    static List<DayButton> tage(Activity main)
    {
        GridLayout kalender = main.findViewById(R.id.kalender);
        List<DayButton> tage = new ArrayList<>();
        for (int i = 0; i < kalender.getChildCount(); i++)
        {
            // The weekday labels are plain TextViews and are skipped; buttons stay in day order,
            // because zeige adds them that way.
            if (kalender.getChildAt(i) instanceof DayButton) tage.add((DayButton) kalender.getChildAt(i));
        }
        return tage;
    }

    static String text(Activity activity, int id)
    {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static File download(String name, String inhalt) throws Exception
    {
        // Download below external storage, where the restore screens look for their files in these
        // tests.
        File datei = new File(Environment.getExternalStorageDirectory(), "Download/" + name);
        datei.getParentFile().mkdirs();
        Files.write(datei.toPath(), inhalt.getBytes(StandardCharsets.UTF_8));
        return datei;
    }

    static void warteAufThreads() throws InterruptedException
    {
        for (Thread thread : Thread.getAllStackTraces().keySet())
        {
            // Only threads alive when the snapshot is taken are joined; a thread started later is
            // not waited for.
            if (thread instanceof BackupThread || thread instanceof RestoreTerminThread || thread instanceof RestorePapierkorbThread) thread.join();
        }
    }

    /** Whether this process still holds a descriptor on the file. */
    static boolean offen(File datei) throws Exception
    {
        // Each entry of /proc/self/fd is a link to an open file. The match uses toRealPath, which
        // needs the file to exist.
        for (File fd : new File("/proc/self/fd").listFiles())
        {
            if (Files.isSymbolicLink(fd.toPath()) && Files.readSymbolicLink(fd.toPath()).equals(datei.toPath().toRealPath())) return true;
        }
        return false;
    }

    @Test
    public void starterZeigtDiesenMonatMitFarbigenTerminTagen() throws Exception
    {
        LocalDate heute = LocalDate.now();
        // Day 1 of this month has an appointment; the one on day 2 of next month must not colour
        // day 2 here.
        termin(1, heute.getYear(), heute.getMonthValue(), 1, 9, 0, "Termin");
        LocalDate naechster = heute.plusMonths(1);
        termin(2, naechster.getYear(), naechster.getMonthValue(), 2, 9, 0, "anderer Monat");
        Activity main = starte();
        assertTrue(main instanceof MainActivity);
        assertEquals(Util.formatInteger(heute.getMonthValue(), 2), text(main, R.id.monat));
        assertEquals("" + heute.getYear(), text(main, R.id.jahr));
        List<DayButton> tage = tage(main);
        assertEquals(heute.lengthOfMonth(), tage.size());
        // Day 1 has a colour of its own; days 2 and 3 share the colour for no appointment.
        int mit = ((ColorDrawable) tage.get(0).getBackground()).getColor();
        int ohne = ((ColorDrawable) tage.get(1).getBackground()).getColor();
        assertNotEquals(mit, ohne);
        assertEquals(ohne, ((ColorDrawable) tage.get(2).getBackground()).getColor());

        // Monday first: each day stands in the column of its weekday
        shadowOf(main.getMainLooper()).idle();
        // Indexed by DayOfWeek.getValue, 1 to 7, with -1 for a weekday not seen yet.
        int[] spalte = new int[8];
        Arrays.fill(spalte, -1);
        for (DayButton tag : tage)
        {
            int wochentag = heute.withDayOfMonth(tag.getNumber()).getDayOfWeek().getValue();
            if (spalte[wochentag] == -1) spalte[wochentag] = tag.getLeft();
            assertEquals(spalte[wochentag], tag.getLeft());
        }
        // Monday's column has to lie left of Tuesday's, and so on up to Sunday.
        for (int wochentag = 2; wochentag <= 7; wochentag++)
        {
            assertTrue(spalte[wochentag - 1] < spalte[wochentag]);
        }
    }

    @Test
    public void monatUndJahrBlaettern() throws Exception
    {
        Activity main = starte();
        int jahr = LocalDate.now().getYear();
        // Click forward from this month up to December, which has 31 days.
        for (int monat = LocalDate.now().getMonthValue(); monat < 12; monat++)
        {
            main.findViewById(R.id.monatplus).performClick();
        }
        assertEquals(Arrays.asList("12", "" + jahr, "31"), Arrays.asList(text(main, R.id.monat), text(main, R.id.jahr), "" + tage(main).size()));
        // Past December the view wraps to January of the next year.
        main.findViewById(R.id.monatplus).performClick();
        assertEquals(Arrays.asList("01", "" + (jahr + 1)), Arrays.asList(text(main, R.id.monat), text(main, R.id.jahr)));
        main.findViewById(R.id.monatminus).performClick();
        assertEquals(Arrays.asList("12", "" + jahr), Arrays.asList(text(main, R.id.monat), text(main, R.id.jahr)));
        // Two years up and one down leave year + 1, and the month stays at 12.
        main.findViewById(R.id.jahrplus).performClick();
        main.findViewById(R.id.jahrplus).performClick();
        main.findViewById(R.id.jahrminus).performClick();
        assertEquals("" + (jahr + 1), text(main, R.id.jahr));

        // refresh reads the month again
        termin(1, jahr + 1, 12, 24, 18, 0, "Fest");
        // Index 23 is day 24.
        int vorher = ((ColorDrawable) tage(main).get(23).getBackground()).getColor();
        main.findViewById(R.id.refresh).performClick();
        assertNotEquals(vorher, ((ColorDrawable) tage(main).get(23).getBackground()).getColor());
    }

    @Test
    public void tagOeffnetSeinenTagUndMenuSeineSchirme() throws Exception
    {
        LocalDate heute = LocalDate.now();
        Activity main = starte();
        // Index 4 is day 5 of this month.
        tage(main).get(4).performClick();
        Intent ein = shadowOf(main).getNextStartedActivity();
        assertEquals(EinActivity.class.getName(), ein.getComponent().getClassName());
        assertEquals(Arrays.asList(heute.getYear(), heute.getMonthValue(), 5), Arrays.asList(ein.getIntExtra("jahr", 0), ein.getIntExtra("monat", 0), ein.getIntExtra("tag", 0)));

        main.findViewById(R.id.menu).performClick();
        Intent aufruf = shadowOf(main).getNextStartedActivity();
        Activity menu = Robolectric.buildActivity(MenuActivity.class, aufruf).setup().get();
        // The two arrays are parallel; entry 0, erfassen, also has to carry today's day.
        int[] knoepfe = {R.id.erfassen, R.id.letzte, R.id.naechste, R.id.namen, R.id.papierkorb, R.id.restore_termin, R.id.restore_papierkorb};
        Class<?>[] ziele = {ErfassenActivity.class, LetzteActivity.class, NaechsteActivity.class, NamenActivity.class, PapierkorbActivity.class, RestoreTerminActivity.class, RestorePapierkorbActivity.class};
        for (int i = 0; i < knoepfe.length; i++)
        {
            menu.findViewById(knoepfe[i]).performClick();
            Intent intent = shadowOf(menu).getNextStartedActivity();
            assertEquals(ziele[i].getName(), intent.getComponent().getClassName());
            if (i == 0) assertEquals(heute.getDayOfMonth(), intent.getIntExtra("tag", 0));
        }
        menu.findViewById(R.id.uebersicht).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void backupSchreibtJedenTerminInDieGewaehlteDatei() throws Exception
    {
        // The trailing space in "Arzt " is expected to be gone in the file.
        termin(1, 2027, 3, 14, 9, 5, "Arzt ");
        termin(2, 2027, 4, 1, 18, 30, "Kino");
        Activity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.findViewById(R.id.backup).performClick();
        Intent auswahl = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, auswahl.getAction());
        String name = auswahl.getStringExtra(Intent.EXTRA_TITLE);
        assertTrue(name, name.startsWith("buforth_backup_appointment_") && name.endsWith(".xml"));

        // An empty file stands in for the document the picker would create; its file Uri is handed
        // back as the picker's result.
        File datei = download(name, "");
        shadowOf(menu).receiveResult(auswahl, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(datei)));
        warteAufThreads();
        String inhalt = new String(Files.readAllBytes(datei.toPath()), StandardCharsets.UTF_8);
        // Only the end is compared, so anything before the root element, such as an XML
        // declaration, passes.
        assertTrue(inhalt, inhalt.endsWith("<BackupTermin>"
                + "<Termin><id value=\"1\"/><jahr value=\"2027\"/><monat value=\"3\"/><tag value=\"14\"/><stunde value=\"9\"/><minute value=\"5\"/><beschreibung>Arzt</beschreibung></Termin>"
                + "<Termin><id value=\"2\"/><jahr value=\"2027\"/><monat value=\"4\"/><tag value=\"1\"/><stunde value=\"18\"/><minute value=\"30\"/><beschreibung>Kino</beschreibung></Termin>"
                + "</BackupTermin>"));
        // Once the thread is done, no descriptor on the file may stay open.
        assertFalse(offen(datei));
    }

    @Test
    public void wiederherstellenErsetztDieTermine() throws Exception
    {
        termin(1, 2026, 1, 1, 8, 0, "bisher");
        // The file name has a prefix that the list should drop. The blanks around " Arzt " should
        // be trimmed, and the existing row "bisher" should be replaced.
        download("buforth_backup_appointment_2027.xml", "<BackupTermin>"
                + "<Termin><id value=\"4\"/><jahr value=\"2027\"/><monat value=\"3\"/><tag value=\"14\"/><stunde value=\"9\"/><minute value=\"5\"/><beschreibung> Arzt </beschreibung></Termin>"
                + "<Termin><id value=\"6\"/><jahr value=\"2027\"/><monat value=\"4\"/><tag value=\"1\"/><stunde value=\"18\"/><minute value=\"30\"/><beschreibung>Kino</beschreibung></Termin>"
                + "</BackupTermin>");
        Activity restore = Robolectric.buildActivity(RestoreTerminActivity.class).setup().get();
        // The list shows the file name without its prefix.
        assertEquals(Arrays.asList("2027.xml"), zeilen(restore.findViewById(R.id.list_restore_termin)));
        klicke(restore.findViewById(R.id.list_restore_termin), 0);
        restore.findViewById(R.id.restore_termin).performClick();
        warteAufThreads();
        // The restore screen closes itself after the restore.
        assertTrue(restore.isFinishing());
        // Only the backup's two rows remain, with urlaub 0 as the last column.
        assertEquals(Arrays.asList("4|2027|3|14|9|5|Arzt|0", "6|2027|4|1|18|30|Kino|0"), lese("select * from termin order by id"));
    }

    @Test
    public void papierkorbWiederherstellenErsetztDenPapierkorb() throws Exception
    {
        papierkorb(1, 2026, 1, 1, "bisher", 100);
        download("buforth_backup_waste_1.xml", "<BackupPapierkorb><Papierkorb>"
                + "<id value=\"3\"/><jahr value=\"2027\"/><monat value=\"5\"/><tag value=\"6\"/><stunde value=\"7\"/><minute value=\"8\"/><beschreibung>weg</beschreibung><zeitpunkt value=\"5000\"/>"
                + "</Papierkorb></BackupPapierkorb>");
        Activity restore = Robolectric.buildActivity(RestorePapierkorbActivity.class).setup().get();
        // Here too the list shows the name without its prefix.
        assertEquals(Arrays.asList("1.xml"), zeilen(restore.findViewById(R.id.list_restore_papierkorb)));
        klicke(restore.findViewById(R.id.list_restore_papierkorb), 0);
        restore.findViewById(R.id.restore_papierkorb).performClick();
        warteAufThreads();
        // The old row 100 is gone; the restored row has urlaub 0 and then zeitpunkt 5000.
        assertEquals(Arrays.asList("3|2027|5|6|7|8|weg|0|5000"), lese("select * from papierkorb"));
    }

    @Test
    public void dokumentProviderZeigtUndSpeichertSeinDokument() throws Exception
    {
        // The provider needs the Download folder created below before its root can be listed.
        Robolectric.setupContentProvider(MyXmlDocumentProvider.class);
        new File(Environment.getExternalStorageDirectory(), "Download").mkdirs();
        String authority = "org.talsavex.buforth.documents";
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Cursor wurzel = resolver.query(DocumentsContract.buildRootsUri(authority), null, (Bundle) null, (CancellationSignal) null);
        assertTrue(wurzel.moveToFirst());
        String wurzel_id = wurzel.getString(wurzel.getColumnIndexOrThrow(DocumentsContract.Root.COLUMN_DOCUMENT_ID));
        Cursor ordner = resolver.query(DocumentsContract.buildDocumentUri(authority, wurzel_id), null, (Bundle) null, (CancellationSignal) null);
        assertTrue(ordner.moveToFirst());
        assertEquals(DocumentsContract.Document.MIME_TYPE_DIR, ordner.getString(ordner.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_MIME_TYPE)));
        // The root directory offers creating documents and no other flag.
        assertEquals(DocumentsContract.Document.FLAG_DIR_SUPPORTS_CREATE, ordner.getInt(ordner.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_FLAGS)));
        Cursor kinder = resolver.query(DocumentsContract.buildChildDocumentsUri(authority, wurzel_id), null, (Bundle) null, (CancellationSignal) null);
        // The folder has been created empty here, so one child is expected.
        assertEquals(1, kinder.getCount());
        kinder.moveToFirst();
        Uri dokument = DocumentsContract.buildDocumentUri(authority, kinder.getString(kinder.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_DOCUMENT_ID)));

        // the backup's picker creates its file in this root: it is the one document
        Uri neu = DocumentsContract.createDocument(resolver, DocumentsContract.buildDocumentUri(authority, wurzel_id), "text/xml", "buforth_backup_appointment_1.xml");
        // Written through the Uri from createDocument and read back through the Uri from the
        // listing, which shows that both name the same document.
        try (OutputStream aus = resolver.openOutputStream(neu, "w"))
        {
            aus.write("<BackupTermin/>".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream ein = resolver.openInputStream(dokument))
        {
            assertEquals("<BackupTermin/>", new String(ein.readAllBytes(), StandardCharsets.UTF_8));
        }
        // read-write keeps what is there
        try (InputStream ein = new ParcelFileDescriptor.AutoCloseInputStream(resolver.openFileDescriptor(dokument, "rw")))
        {
            // Opening with "rw" must not truncate, so the earlier content is still there.
            assertEquals("<BackupTermin/>", new String(ein.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
