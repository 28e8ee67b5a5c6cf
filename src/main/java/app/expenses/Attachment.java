/*
 * Models a file attached to an expense: its id, file name, kind (PNG, JPG or PDF) and whether it
 * still has to be uploaded. The JSON constructor marks the attachment as OnServer, while the
 * constructor taking plain values marks it NeedsUpload; callers move it on with setUploadState.
 * Both constructors turn the type string into a FileType through parseFileType. getMimeType,
 * mimeToExtension and isSupportedMime translate between that enum, MIME types and the upper-case
 * extension strings that parseFileType accepts.
 */
package app.expenses;

import org.json.JSONObject;

public class Attachment {
    public enum UploadState {
        NeedsUpload,
        OnServer
    }
    public enum FileType
    {
        PNG, JPG, PDF
    }

    private String filename;
    private int id;
    private FileType fileType;
    private UploadState uploadState;

    public Attachment(JSONObject json)
    {
        // Missing keys become 0 for the id and "" for the name and type, so a JSON object with no
        // type ends up as JPG.
        id = json.optInt("id");
        filename = json.optString("filename");
        parseFileType(json.optString("type"));

        uploadState = UploadState.OnServer;
    }

    /**
     * type must not be null, since a switch on a null String throws NullPointerException.
     */
    public Attachment(int id, String filename, String type)
    {
        this.id = id;
        this.filename = filename;
        parseFileType(type);

        uploadState = UploadState.NeedsUpload;
    }

    // Unknown types fall back to JPG
    private void parseFileType(String type)
    {
        // Matching is case-sensitive, so "jpg" or "png" hit the default branch and both become
        // JPG.
        switch(type)
        {
            case "JPG":
                fileType = FileType.JPG;
                break;
            case "PNG":
                fileType = FileType.PNG;
                break;
            case "PDF":
                fileType = FileType.PDF;
                break;
            default:
                fileType = FileType.JPG;
        }
    }

    public FileType getFileType() { return fileType; }
    public String getFilename() { return filename; }
    public int getId() { return id; }

    public String getMimeType() {
        switch(fileType)
        {
            case PNG:
                return "image/png";
            case JPG:
                return "image/jpeg";
            case PDF:
                return "application/pdf";
        }
        // Only reached if FileType gains a value that the switch does not handle.
        return "";
    }

    /**
     * Returns the exact strings that parseFileType matches, so a MIME type can be turned back into
     * a FileType; for example "image/png" gives "PNG", and an unknown MIME type gives "".
     */
    public static String mimeToExtension(String mimeType)
    {
        switch(mimeType)
        {
            case "image/jpeg":
                return "JPG";
            case "image/png":
                return "PNG";
            case "application/pdf":
                return "PDF";
        }
        return "";
    }

    public static boolean isSupportedMime(String mimeType)
    {
        // Calling equals on the literal means a null mimeType simply yields false.
        return "image/jpeg".equals(mimeType) ||
               "image/png".equals(mimeType) ||
               "application/pdf".equals(mimeType);
    }

    public UploadState getUploadState() { return uploadState; }
    public void setUploadState(UploadState newState) { uploadState = newState; }
}
