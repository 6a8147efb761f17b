/*
 * Exports every row of the termin table to an XML document written to a content URI, on its own
 * thread. run first reads all rows into SatzTermin objects and closes the cursor and database. It
 * then builds a DOM with one BackupTermin root and one Termin element per row, and serializes it
 * into the stream opened from the URI. On success a short toast is posted to the main thread. Any
 * exception is logged through L, and the thread ends without a toast.
 */
package org.talsavex.buforth;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.OutputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class BackupThread extends Thread
{
    /**
     * Both fields are set once by the constructor and only read by run on the new thread.
     */
    private Uri   uri     = null;
    private Context context = null;

    public BackupThread(Context c,Uri uri)
    {
        this.uri = uri;
        this.context = c;
    }

    public void run()
    {
        L.d("BackupThread:run:gestarted");
        try
        {
//  Temen aus DB lesen
            OutputStream stream = context.getContentResolver().openOutputStream(uri);
            // The output stream is opened before the database is read, so an unopenable URI fails
            // before any query runs.
            SQLiteDatabase database = new MyDatabaseHelper(context).getReadableDatabase();
            // The select list fixes the cursor indexes 0 to 6 read below, so reordering these
            // columns means changing every getLong, getInt and getString index.
            String query = "select id,jahr,monat,tag,stunde,minute,beschreibung from termin";
            Cursor cursor = database.rawQuery(query,null);
            ArrayList<SatzTermin>list = new ArrayList();
            // All rows are copied into memory first, so the cursor and database can be closed
            // before any XML work begins.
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
                list.add(satz);
            }
            cursor.close();
            database.close();
            L.d("BackupThread:run:Database ok");
//             XML-Dokument erzeugen und schreiben
            DocumentBuilderFactory builderFactory =  DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = builderFactory.newDocumentBuilder();
            Document doc = builder.newDocument();
//    Root-Tag
            Element root01 = doc.createElement("BackupTermin");
            doc.appendChild(root01);
            // Each appointment becomes a Termin element whose children id, jahr, monat, tag,
            // stunde and minute carry their number in a value attribute, while beschreibung
            // carries its text as a child text node.
            for (int i=0; i<list.size(); i++)
            {
                SatzTermin termin = list.get(i);
                Element root02 = doc.createElement("Termin");
                // Concatenating with "" gives plain decimal text without padding, so stunde 9 is
                // written as value="9", not "09".
                String id_value = ""+termin.getId();
                Element child_id = doc.createElement("id");
                child_id.setAttribute("value",id_value);
                String jahr_value = ""+termin.getJahr();
                Element child_jahr = doc.createElement("jahr");
                child_jahr.setAttribute("value",jahr_value);
                String monat_value = ""+termin.getMonat();
                Element child_monat = doc.createElement("monat");
                child_monat.setAttribute("value",monat_value);
                String tag_value = ""+termin.getTag();
                Element child_tag = doc.createElement("tag");
                child_tag.setAttribute("value",tag_value);
                String stunde_value = ""+termin.getStunde();
                Element child_stunde = doc.createElement("stunde");
                child_stunde.setAttribute("value",stunde_value);
                String minute_value = ""+termin.getMinute();
                Element child_minute = doc.createElement("minute");
                child_minute.setAttribute("value",minute_value);
                Element child_beschreibung = doc.createElement("beschreibung");
                // trim drops leading and trailing whitespace, so the text in the backup can differ
                // from the stored description; the schema declares this column not null.
                String beschreibung_value = termin.getBeschreibung().trim();
                Node n = doc.createTextNode(beschreibung_value);
                child_beschreibung.appendChild(n);

                // The child elements appear in the output in this append order.
                root02.appendChild(child_id);
                root02.appendChild(child_jahr);
                root02.appendChild(child_monat);
                root02.appendChild(child_tag);
                root02.appendChild(child_stunde);
                root02.appendChild(child_minute);
                root02.appendChild(child_beschreibung);
                root01.appendChild(root02);
            }
            L.d("BackupThread:run:doc ok");
            // A Transformer from newTransformer with no stylesheet performs an identity copy,
            // writing the DOM unchanged as XML text to the stream.
            TransformerFactory tf = TransformerFactory.newInstance();
            Transformer transformer = tf.newTransformer();
            DOMSource source = new DOMSource(doc);
            StreamResult result = new StreamResult(stream);
            transformer.transform(source,result);
            // Closing the stream after transform flushes the written bytes to the content provider
            // behind the URI.
            stream.close();
            L.d("BackupThread:run:doc written");
            // toast
            // The toast is made and shown on the main thread, whose Looper runs.
            Context c = this.context;
            // The values used inside the lambda are held in effectively final locals so that it
            // can capture them.
            String text = "BackupThread:run:Backup created";
            int duration = Toast.LENGTH_SHORT;
            new Handler(Looper.getMainLooper()).post(() ->
            {
                Toast toast = Toast.makeText(c,text, duration);
                toast.show();
            });
        }
        catch (Exception e)
        {
            // Failures from opening the stream, querying, building or transforming all end here;
            // they are only logged, so the caller gets no signal and no toast appears.
            L.e("BackupThread:run:Exception:");
            L.e(e.toString());
        }
        // Logged on both the success and the failure path.
        L.d("BackupThread:run:beendet");

    }

}
