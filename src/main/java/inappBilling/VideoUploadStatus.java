/*
 * Two upload states, each with a string code returned by getVideoStateValue: "1" for start and "0"
 * for fail.
 */
package inappBilling;

public enum VideoUploadStatus {

    VideoUploadStart("1"),
    VideoUploadFail("0");

    private String type;

    VideoUploadStatus(String type) {
        this.type = type;
    }

    public String getVideoStateValue() {
        return type;
    }

}
