// Stand-in for AHBottomNavigation (com.aurelhubert.ahbottomnavigation), on AndroidX: the badge text
// and colour shown on one tab; an empty text hides the badge.
package com.aurelhubert.ahbottomnavigation.notification;

public class AHNotification {
    private String text;
    private int backgroundColor;

    public String getText() {
        return text;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public static class Builder {
        private final AHNotification notification = new AHNotification();

        public Builder setText(String text) {
            notification.text = text;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            notification.backgroundColor = backgroundColor;
            return this;
        }

        public AHNotification build() {
            return notification;
        }
    }
}
