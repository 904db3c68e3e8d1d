/*
 * Gson adapter that turns one JSON value into a VideoFile. read peeks at the next token. For an
 * array it steps over every element until the closing bracket; for any other token it skips the
 * value outright. Either way the reader ends up past the whole value, and each call returns a
 * newly constructed VideoFile.
 */
package pro.pojo.submissionPojo;

import android.util.Log;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import pro.pojo.weeklyChallengePojo.VideoFile;

public class DatasetTypeAdapter extends TypeAdapter {

    private String TAG = getClass().getName();

    @Override
    public void write(JsonWriter out, Object value) throws IOException {

    }

    @Override
    public VideoFile read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        VideoFile videoFile = new VideoFile();
        if (token.equals(JsonToken.BEGIN_ARRAY)) {
            in.beginArray();
            while (!in.peek().equals(JsonToken.END_ARRAY)) {
                // A NAME key is consumed here, and its value is skipped on the next pass of the
                // loop, or straight away for keys other than video_files.
                if (in.peek().equals(JsonToken.NAME)) {
                    String key = in.nextName();
                    if (key.equals("video_files")) {
                        Log.d(TAG, "read: ");
                    } else {
                        in.skipValue();
                    }
                } else {
                    in.skipValue();
                }
            }
            // The closing bracket must be consumed after the loop, or the enclosing reader would
            // see END_ARRAY as its next token and fail.
            in.endArray();
        } else {
            // Non-array input, including a JSON null, is consumed whole so the following field
            // parses from the right position.
            in.skipValue();
        }

        return videoFile;
    }
}
