package com.talveRen.talveRen.utilities;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class Utils {

    /**
     * True when the text holds only letters, digits, spaces and the characters in allowedChars.
     */
    public static boolean isValidateSpecialChar(String text, String allowedChars) {
        // An empty text has no characters to reject, so it passes.
        for (char c : text.toCharArray()) {
            if (!Character.isLetterOrDigit(c) && c != ' ' && allowedChars.indexOf(c) < 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the text is made of English letters and spaces only.
     */
    public static boolean isValidEnglishWord(String text) {
        // An empty string fails here, because the pattern needs at least one character.
        return text.matches("[A-Za-z ]+");
    }

    public static int dp2px(int dp, Context context) {
        // Adding 0.5 before truncating rounds a positive result to the nearest pixel. For example,
        // 10 dp at density 2.625 is 26.25, plus 0.5 is 26.75, which gives 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Deletes everything inside the directory, keeping the directory itself.
     */
    public static void cleanDirectory(File directory) throws IOException {
        File[] files = directory.listFiles();
        // listFiles gives null when this is not a directory or cannot be read, and then nothing is
        // deleted.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // The children are emptied first because File.delete fails on a directory that
                // still holds files.
                cleanDirectory(file);
            }
            if (!file.delete()) {
                throw new IOException("Cannot delete " + file);
            }
        }
    }
}
