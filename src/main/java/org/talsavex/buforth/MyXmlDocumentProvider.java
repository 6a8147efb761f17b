/*
 * A Storage Access Framework documents provider with one root whose only child is a fixed backup
 * file below external storage. queryRoots announces the root as supporting creation, and
 * queryChildDocuments lists the file. createDocument ignores the requested name and returns the
 * file's path as the document id, and openDocument opens that same file in the requested mode.
 * Every document id except the root id therefore leads to the one file.
 */
package org.talsavex.buforth;

import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Point;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsProvider;

import java.io.File;
import java.io.FileNotFoundException;

public class MyXmlDocumentProvider extends DocumentsProvider
{
    /**
     * Used as both the root id and the root's document id, which is how queryDocument tells the
     * root directory apart from the file.
     */
    private static final String        ROOT_ID = "root_id";
    private static final String XML_MIME_TYPE = "*/*";
    /**
     * This path relative to external storage also serves as the document id and the display name,
     * so clients see the name with its leading "/Download/".
     */
    private static final String FILE_NAME = "/Download/buforth_backup_appointment.xml";
//  Liefert den Einstiegspunkt in diesen FileProvider
    @Override
    public Cursor queryRoots(String[] projection)
            throws FileNotFoundException
    {
        L.d("MyXmlDocumentProvider:queryRoots");
        MatrixCursor result = new
                MatrixCursor(new String[]{DocumentsContract.Root.COLUMN_ROOT_ID, DocumentsContract.Root.COLUMN_DOCUMENT_ID, DocumentsContract.Root.COLUMN_TITLE, DocumentsContract.Root.COLUMN_FLAGS, DocumentsContract.Root.COLUMN_MIME_TYPES});
        // FLAG_SUPPORTS_CREATE lets clients create documents in this root, which leads to
        // createDocument.
        result.newRow().add(DocumentsContract.Root.COLUMN_ROOT_ID, ROOT_ID)
                .add(DocumentsContract.Root.COLUMN_DOCUMENT_ID, ROOT_ID)
                .add(DocumentsContract.Root.COLUMN_TITLE, "XML_Speicher")
                .add(DocumentsContract.Root.COLUMN_FLAGS, DocumentsContract.Root.FLAG_SUPPORTS_CREATE)
                .add(DocumentsContract.Root.COLUMN_MIME_TYPES, XML_MIME_TYPE);
        return result;
    }
    // Liefert die Metadaten des Backup-Dokuments
    @Override
    public Cursor queryDocument(String documentId, String[] projection)
            throws FileNotFoundException
    {
        L.d("MyXmlDocumentProvider:queryDocument");
        // File.length returns 0 while the file does not exist, so before the first write the
        // reported size is 0.
        MatrixCursor result = new
                MatrixCursor(new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                DocumentsContract.Document.COLUMN_MIME_TYPE,
                DocumentsContract.Document.COLUMN_FLAGS,
                DocumentsContract.Document.COLUMN_SIZE});
        // Returns the same metadata for any documentId, but the root is a directory to create in.
        result.newRow().add(DocumentsContract.Document.COLUMN_DOCUMENT_ID, documentId)
                .add(DocumentsContract.Document.COLUMN_DISPLAY_NAME, FILE_NAME)
                .add(DocumentsContract.Document.COLUMN_MIME_TYPE, ROOT_ID.equals(documentId) ? DocumentsContract.Document.MIME_TYPE_DIR : XML_MIME_TYPE)
                .add(DocumentsContract.Document.COLUMN_FLAGS, ROOT_ID.equals(documentId) ? DocumentsContract.Document.FLAG_DIR_SUPPORTS_CREATE : DocumentsContract.Document.FLAG_SUPPORTS_WRITE)
                .add(DocumentsContract.Document.COLUMN_SIZE, file().length());
        return result;
    }
    //  Liefert das Backup-Dokument als einziges Kind
    @Override
    public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder)
            throws FileNotFoundException
    {
        L.d("MyXmlDocumentProvider:queryChildDocuments");
        MatrixCursor result = new
                MatrixCursor(new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                DocumentsContract.Document.COLUMN_MIME_TYPE,
                DocumentsContract.Document.COLUMN_FLAGS,
                DocumentsContract.Document.COLUMN_SIZE});
        // One row is returned whatever parentDocumentId is; its id is FILE_NAME, the same value
        // that createDocument returns.
        result.newRow()
                .add(DocumentsContract.Document.COLUMN_DOCUMENT_ID, FILE_NAME)
                .add(DocumentsContract.Document.COLUMN_DISPLAY_NAME, FILE_NAME)
                .add(DocumentsContract.Document.COLUMN_MIME_TYPE, XML_MIME_TYPE)
                .add(DocumentsContract.Document.COLUMN_FLAGS, DocumentsContract.Document.FLAG_SUPPORTS_WRITE)
                .add(DocumentsContract.Document.COLUMN_SIZE, file().length());
        return result;
    }
    //  Legt das Backup-Dokument an: es ist das einzige, und openDocument erzeugt die Datei beim Schreiben
    @Override
    public String createDocument(String parentDocumentId, String mimeType, String displayName)
            throws FileNotFoundException
    {
        L.d("MyXmlDocumentProvider:createDocument");
        // parentDocumentId, mimeType and displayName are ignored, so every create returns the same
        // id and refers to the same file.
        return (FILE_NAME);
    }
    // liefert ParcelFileDescriptor
    @Override
    public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal)
            throws FileNotFoundException
    {
        L.d("MyXmlDocumentProvider:openDocument");
        ParcelFileDescriptor result = null;
        try {
            // The path is resolved again on each open from the current external storage directory.
            File file = file();
            // A mode with "w" opens as it says ("w" and "wt" truncate, "rw" keeps the content).
            // Only a mode with "r" and no "w" opens read-only.
            if (mode.contains("w"))
            {
                // parseMode adds MODE_CREATE for the write modes, so the first write creates the
                // file; its /Download directory must already exist.
                result = ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
            } else if (mode.contains("r"))result = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        else throw new FileNotFoundException("Unsupported mode:" + mode);
        }
        catch (Exception e)
        {
            // This also covers a read-only open of a file that does not exist yet.
            L.e("MyXmlDocumentProvider:openDocumnt:Exception:");
            L.e(e.toString());
            // Every failure, including an unsupported mode, reaches the client with its cause.
            throw new FileNotFoundException(e.toString());
        }
        return (result);
    }


    // The one file behind the document, below the external storage directory.
    private static File file()
    {
        // Combines the external storage directory with the relative FILE_NAME path, giving a path
        // ending in /Download/buforth_backup_appointment.xml.
        return (new File(Environment.getExternalStorageDirectory().toString(), FILE_NAME));
    }

    @Override
    public boolean onCreate()
    {
        L.d("MyXmlDocumentProvider:onCreate");
        // Returning true reports that the provider loaded; no state is prepared here.
        return (true);
    }

    @Override
    public AssetFileDescriptor openDocumentThumbnail(String documentId, Point sizeHint, CancellationSignal signal)
    {
        L.d("MyXmlDocumentProvider:openDocumentThumbnail");
        // Returning null means no thumbnail is offered for any document.
        return(null);
    }
}
