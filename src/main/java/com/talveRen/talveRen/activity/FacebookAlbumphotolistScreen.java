/*
 * The photo list comes as a JSON string in the "jsonArray" extra, is parsed by
 * FacebookAlbumlistHandler, and is shown three per row. A picked photo is turned into a Graph
 * picture address from its id and the stored access token. Both leaving paths finish this screen.
 * Outside chat bot mode they open a new SignupChooseExistingPhotoScreen with
 * FLAG_ACTIVITY_FORWARD_RESULT, so the result this screen owed its caller comes from that screen
 * instead.
 */
package com.talveRen.talveRen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.talveRen.Adapters.FacebookPhotosAdapter;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.FacebookAlbumlistDataset;
import com.talveRen.talveRen.handler.FacebookAlbumlistHandler;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.SharedprefStorage;

import java.util.ArrayList;

/**
 * Grid of the photos of one Facebook album (the Graph "photos" list in the "jsonArray" extra).
 * A tapped photo goes back as "photoUrl" in chat bot mode ("isForChatBot"); otherwise it opens
 * the photo step with that photo, carrying the profile flag ("isProfile").
 */
public class FacebookAlbumphotolistScreen extends Activity implements AdapterView.OnItemClickListener {

    /**
     * Starts empty, so the grid shows no items when the extra is missing.
     */
    private ArrayList<FacebookAlbumlistDataset> photos = new ArrayList<>();
    private String facebookAccessToken;
    private boolean isForChatBot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_facebook_albumphotolist_screen);
        isForChatBot = getIntent().getBooleanExtra("isForChatBot", false);
        // SignupChooseExistingPhotoScreen saves this token when it loads the albums. It is needed
        // to build each picture address.
        facebookAccessToken = SharedprefStorage.getInstance(this).loadPreferences(Constant.FACEBOOK_ACEESS_TOKEN);

        String jsonArray = getIntent().getStringExtra("jsonArray");
        if (jsonArray != null) {
            FacebookAlbumlistHandler handler = new FacebookAlbumlistHandler();
            handler.setParserObjIntoObj(jsonArray);
            photos = handler.fetchfacebook_album_list();
        }
        RecyclerView rvPhotos = findViewById(R.id.rv_photos);
        rvPhotos.setLayoutManager(new GridLayoutManager(this, 3));
        rvPhotos.setAdapter(new FacebookPhotosAdapter(photos, this, getResources().getDisplayMetrics().widthPixels, facebookAccessToken));
        findViewById(R.id.rl_back).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The address is built from the photo id and the token, not taken from a field of the list
        // item.
        String photoUrl = "https://graph.facebook.com/v2.6/" + photos.get(position).getId() + "/picture?fields=redirectCurl&access_token=" + facebookAccessToken;
        if (isForChatBot) {
            setResult(RESULT_OK, new Intent().putExtra("photoUrl", photoUrl));
        } else {
            // Forwarding the result means a profile screen waiting at the start of the chain still
            // receives "imageName" from the photo step.
            startActivity(new Intent(this, SignupChooseExistingPhotoScreen.class)
                    .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                    .putExtra("photoUrl", photoUrl)
                    .putExtra("isForProfile", getIntent().getBooleanExtra("isProfile", false)));
        }
        finish();
    }

    /**
     * Like the album list, leaving goes back to the photo step unless a chat bot asked.
     */
    @Override
    public void onBackPressed() {
        // Opens the photo step with no "photoUrl", so the user can pick again from the start.
        if (!isForChatBot) {
            startActivity(new Intent(this, SignupChooseExistingPhotoScreen.class)
                    .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                    .putExtra("isForProfile", getIntent().getBooleanExtra("isProfile", false)));
        }
        finish();
    }
}
