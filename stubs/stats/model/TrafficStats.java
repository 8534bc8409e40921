package stats.model;

// Stand-in for the analytics SDK's traffic record: bytes received and sent, each with its set flag.

public class TrafficStats {

    public int download;
    public int upload;
    private boolean downloadIsSet;
    private boolean uploadIsSet;

    public void setDownloadIsSet(boolean value) {
        downloadIsSet = value;
    }

    public void setUploadIsSet(boolean value) {
        uploadIsSet = value;
    }
}
