/*
 * Logging helpers that send each message to the Android log under the tag "TalsaVexTag" and also
 * append it to a text file below external storage. e and d differ only in the logcat level; both
 * write the same file line.
 */
package org.talsavex.buforth;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class L
{
    public static void e(String info)
    {
        Log.e("TalsaVexTag",info);
        log("TalsaVexTag",info);
    }
    public static void d(String info)
    {
        Log.d("TalsaVexTag",info);
        log("TalsaVexTag",info);
    }
    public static void log(String tag,String info)
    {
        try
        {
//  Timestamp
            DateTimeFormatter myFormat = DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm:ss");
            // The local clock and time zone give the timestamp in the form "yyyy.MM.dd HH:mm:ss".
            LocalDateTime datetime = LocalDateTime.now();
            String timestamp = datetime.format(myFormat);
//  Datei
            String FILE_NAME = "/Download/buforthlog.txt";
            File file = new File(Environment.getExternalStorageDirectory().toString(), FILE_NAME);
            // Append mode with one open and close per call adds exactly one line per message,
            // "timestamp tag info", and keeps the earlier content.
            FileWriter fw = new FileWriter(file,true);
            fw.write(timestamp+" "+tag+" "+info+"\n");
            fw.close();
        }
        catch (Exception e)
        {
            // File errors, such as a missing directory or storage permission, go only to logcat
            // and are never thrown to the caller.
            Log.e(tag,e.toString());
        }
    }
}
