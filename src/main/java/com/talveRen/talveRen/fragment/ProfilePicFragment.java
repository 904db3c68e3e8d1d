/*
 * Changes the profile picture. Gallery and camera picks go out as activity intents, and their
 * results come back to onActivityResult, which copies or encodes the image into a cache file,
 * shows it and uploads it. The Facebook option signs in first when there is no current token,
 * stores the token, and passes the album list JSON to the host. The host activity must implement
 * Profilepicfragment_Listener.
 */
package com.talveRen.talveRen.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.squareup.picasso.Picasso;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;

import org.json.JSONArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

/**
 * Changes the user's profile picture: from the gallery, the camera, or a Facebook album (the
 * albums are handed to the host, which opens the album list).
 */
public class ProfilePicFragment extends Fragment implements View.OnClickListener {

    /**
     * Request codes that tell gallery results apart from camera results in onActivityResult.
     */
    private static final int GALLERY_REQUEST = 301;
    private static final int CAMERA_REQUEST = 302;

    // this interface defines the methods that the host activity should implement
    public interface Profilepicfragment_Listener {
        void onProfilepic_backbutton_Selected(int position);

        void onProfilepicfacebookbuttonselected(String albumarray);
    }

    private Profilepicfragment_Listener mCallback;
    private ImageView ivProfilePic;
    private CallbackManager callbackManager;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails at attach time.
        try {
            mCallback = (Profilepicfragment_Listener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement Profilepicfragment_Listener");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_pic, container, false);
        ivProfilePic = view.findViewById(R.id.iv_profile_pic);
        ((TextView) view.findViewById(R.id.tv_back)).setText("Back");
        ((TextView) view.findViewById(R.id.tv_gallery)).setText("Choose from gallery");
        ((TextView) view.findViewById(R.id.tv_camera)).setText("Take a photo");
        ((TextView) view.findViewById(R.id.tv_facebook)).setText("Choose from Facebook");
        view.findViewById(R.id.rl_back).setOnClickListener(this);
        view.findViewById(R.id.tv_gallery).setOnClickListener(this);
        view.findViewById(R.id.tv_camera).setOnClickListener(this);
        view.findViewById(R.id.tv_facebook).setOnClickListener(this);

        // Shows the stored avatar with a placeholder while it loads and on error. An empty value
        // leaves the image as the layout sets it.
        String avatar = SharedprefStorage.getInstance(getActivity()).loadPreferences(Constant.LOGIN_USER_AVATAR);
        if (!TextUtils.isEmpty(avatar))
            Picasso.with(getActivity()).load(avatar).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(ivProfilePic);
        return view;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_back) {
            mCallback.onProfilepic_backbutton_Selected(0);
        } else if (id == R.id.tv_gallery) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            // Started by the activity, which hands the result to the fragment in the current tab
            requireActivity().startActivityForResult(intent, GALLERY_REQUEST);
        } else if (id == R.id.tv_camera) {
            requireActivity().startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST);
        } else if (id == R.id.tv_facebook) {
            // An existing access token skips sign-in.
            if (AccessToken.getCurrentAccessToken() != null) {
                loadFacebookAlbums();
            } else {
                // The callback manager is created only on the sign-in path, so onActivityResult
                // forwards results to it only after a sign-in was started.
                callbackManager = CallbackManager.Factory.create();
                LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        loadFacebookAlbums();
                    }

                    @Override
                    public void onCancel() {
                    }

                    // A cancelled sign-in does nothing, while a failed one shows an alert.
                    @Override
                    public void onError(FacebookException error) {
                        GlobalApplication.showAlert("Facebook sign-in failed, please try again later", GlobalApplication.getInstance().ALERT, getActivity());
                    }
                });
                // Asks for photo read permission. The sign-in result returns through this
                // fragment's onActivityResult.
                LoginManager.getInstance().logInWithReadPermissions(this, Collections.singletonList("user_photos"));
            }
        }
    }

    // The albums go to the host as the "data" JSON array of me/albums
    private void loadFacebookAlbums() {
        // The token is saved for ProfilefacebookalbumphotosFragment, which reads it back to load
        // photos.
        SharedprefStorage.getInstance(getActivity()).savePreferences(Constant.FACEBOOK_ACEESS_TOKEN, AccessToken.getCurrentAccessToken().getToken());
        new GraphRequest(AccessToken.getCurrentAccessToken(), "me/albums", null, HttpMethod.GET, response -> {
            // A response with no JSON body or no "data" array shows an alert instead of going to
            // the host.
            JSONArray albums = response.getJSONObject() != null ? response.getJSONObject().optJSONArray("data") : null;
            if (albums != null) mCallback.onProfilepicfacebookbuttonselected(albums.toString());
            else GlobalApplication.showAlert("Something went wrong, please try again later", GlobalApplication.getInstance().ALERT, getActivity());
        }).executeAsync();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding runs before the result check below, so sign-in results reach the callback
        // manager even when their data would fail that check.
        if (callbackManager != null) callbackManager.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, missing data or a detached fragment ends here with nothing saved or
        // uploaded.
        if (resultCode != Activity.RESULT_OK || data == null || getActivity() == null) return;
        try {
            // The timestamp gives each pick its own cache file, so a new pick does not overwrite
            // an earlier one.
            File file = new File(getActivity().getCacheDir(), "profile_pic_" + System.currentTimeMillis() + ".png");
            if (requestCode == GALLERY_REQUEST && data.getData() != null) {
                Uri uri = data.getData();
                try (InputStream in = getActivity().getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                    // Copies the picked content in 8192-byte chunks until read returns no more
                    // bytes. The try-with-resources block closes both streams.
                    byte[] buffer = new byte[8192];
                    int read;
                    while (in != null && (read = in.read(buffer)) > 0) out.write(buffer, 0, read);
                }
            } else if (requestCode == CAMERA_REQUEST && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                // The camera intent returns a Bitmap in the "data" extra. It is written out as a
                // PNG, where the quality value of 100 has no effect because PNG is lossless.
                try (OutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            } else {
                // Unknown request codes, or results without the expected payload, stop here before
                // any preview or upload.
                return;
            }
            // The preview loads from the same file that is then uploaded.
            Picasso.with(getActivity()).load(file).into(ivProfilePic);
            GlobalApplication.getInstance().uploadProfileImage(file, getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
