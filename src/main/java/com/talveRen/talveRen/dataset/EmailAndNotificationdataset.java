package com.talveRen.talveRen.dataset;

/**
 * One email/notification setting: its key and whether it is switched on.
 */
public class EmailAndNotificationdataset {

    private String value;
    private boolean activated;

    /**
     * Both values are fixed here. There are no setters, so a changed setting needs a new instance.
     */
    public EmailAndNotificationdataset(String value, boolean activated) {
        this.value = value;
        this.activated = activated;
    }

    public String getValue() {
        return value;
    }

    public boolean isActivated() {
        return activated;
    }
}
