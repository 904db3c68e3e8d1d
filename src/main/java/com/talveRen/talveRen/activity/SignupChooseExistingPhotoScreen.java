/*
 * Holds at most one picked image file. showImage stores it, displays it and enables Continue, and
 * uploadImage sends that file through UploadProfileImageTask. The file comes either from
 * ImageChooserActivity's "imageFile" result or, when the screen opens with "photoUrl", from a
 * Glide download written to the cache. The Facebook path signs in through FacebookHelper, which
 * needs every onActivityResult call. It then fetches the albums and hands off, with result
 * forwarding, to a chain of screens that ends in a new copy of this one.
 */
package com.talveRen.talveRen.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.talveRen.talveRen.Interfaces.UploadImageListener;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.Services.UploadProfileImageTask;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import cyreTia.FacebookHelper;
import cyreTia.FacebookResponse;
import cyreTia.FacebookUser;

import org.json.JSONArray;

import pro.activities.AnimationBaseActivity;
import pro.activities.ImageChooserActivity;

/**
 * Profile picture step: the picture comes from the camera or library (ImageChooserActivity), or
 * from a Facebook album (FacebookAlbumlistScreen, which comes back here with "photoUrl"). Continue
 * uploads it as the user's avatar. In sign-up this is the last step and leads home; with
 * "isForProfile" the new avatar address goes back to the caller as "imageName".
 */
public class SignupChooseExistingPhotoScreen extends AnimationBaseActivity implements FacebookResponse {

    /**
     * Request code that separates the chooser's reply from the Facebook sign-in results, which
     * also reach onActivityResult.
     */
    private static final int CHOOSE_IMAGE_REQUEST = 224;

    private ImageView ivPhoto;
    private TextView tvContinue;
    /**
     * The file Continue uploads. It stays null until showImage, which is the only place Continue
     * is enabled besides the upload error path.
     */
    private File imageFile;
    private boolean isForProfile;
    private FacebookHelper mFbHelper;
    private SharedprefStorage sharedprefStorage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_choose_existing_photo);
        sharedprefStorage = SharedprefStorage.getInstance(this);
        isForProfile = getIntent().getBooleanExtra("isForProfile", false);
        mFbHelper = new FacebookHelper(this, "id", this);
        ivPhoto = findViewById(R.id.iv_photo);
        tvContinue = findViewById(R.id.tv_continue);
        tvContinue.setEnabled(false);

        findViewById(R.id.tv_choose_photo).setOnClickListener(v ->
                startActivityForResult(new Intent(this, ImageChooserActivity.class), CHOOSE_IMAGE_REQUEST));
        findViewById(R.id.tv_facebook).setOnClickListener(v -> mFbHelper.performSignIn(this));
        // In profile mode Skip closes with no result set. In sign-up it still ends the step, going
        // home without an avatar.
        findViewById(R.id.tv_skip).setOnClickListener(v -> {
            if (isForProfile) {
                finish();
            } else {
                finishStep(null);
            }
        });
        tvContinue.setOnClickListener(v -> uploadImage());

        // A picture chosen from a Facebook album is saved to a file, so it is uploaded like any other.
        String photoUrl = getIntent().getStringExtra("photoUrl");
        if (photoUrl != null) {
            Glide.with(this).asBitmap().load(photoUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    // A fixed cache name means each downloaded Facebook photo overwrites the
                    // previous one.
                    File file = new File(getCacheDir(), "facebook_photo.png");
                    try (OutputStream out = new FileOutputStream(file)) {
                        // PNG is lossless, so the quality value 100 has no effect.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        showImage(file);
                    } catch (IOException e) {
                        // If saving fails, showImage is not reached, so Continue stays disabled.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
    }

    private void showImage(File file) {
        imageFile = file;
        ivPhoto.setImageURI(Uri.fromFile(file));
        tvContinue.setEnabled(true);
    }

    private void uploadImage() {
        // Continue is turned off for the upload, so one tap sends one upload. Only onError turns
        // it back on.
        tvContinue.setEnabled(false);
        GlobalApplication.ShowProgressDialog(this);
        new UploadProfileImageTask(imageFile, this, new UploadImageListener() {
            @Override
            public void onImageUploaded(@NonNull String imageUrl) {
                GlobalApplication.hideProgressDialog(SignupChooseExistingPhotoScreen.this);
                // The new address is saved under LOGIN_USER_AVATAR before the step ends.
                sharedprefStorage.savePreferences(Constant.LOGIN_USER_AVATAR, imageUrl);
                finishStep(imageUrl);
            }

            @Override
            public void onError() {
                // Called from the upload thread as well as the main thread.
                runOnUiThread(() -> {
                    GlobalApplication.hideProgressDialog(SignupChooseExistingPhotoScreen.this);
                    tvContinue.setEnabled(true);
                    ((GlobalApplication) getApplicationContext()).Networkalertmessage(SignupChooseExistingPhotoScreen.this);
                });
            }
        }).execute();
    }

    /**
     * Returns the new avatar to the profile that asked for it, or ends the sign-up and goes home.
     */
    private void finishStep(String imageUrl) {
        if (isForProfile) {
            // In profile mode this is only reached after an upload, because Skip finishes directly
            // there. That means "imageName" always carries an address.
            setResult(RESULT_OK, new Intent().putExtra("imageName", imageUrl));
        } else {
            // Stores "throughsignupprocess" under APP_TUTORIALS before home opens with the
            // "FROMLOGIN" extra.
            sharedprefStorage.savePreferences(Constant.APP_TUTORIALS, "throughsignupprocess");
            startActivity(new Intent(this, HomeScreen.class).putExtra("FROMLOGIN", "login"));
        }
        finish();
    }

    /**
     * Loads the user's Facebook albums and opens the album list, which comes back to a new copy
     * of this screen. The result this screen owes its caller is forwarded along that chain.
     */
    private void openFacebookAlbums() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Saved so the album photo screen can build picture addresses with it.
        sharedprefStorage.savePreferences(Constant.FACEBOOK_ACEESS_TOKEN, accessToken.getToken());
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,count,created_time");
        new GraphRequest(accessToken, "me/albums", parameters, HttpMethod.GET, response -> {
            // A failed request has no JSON body. In that case, or when "data" is missing, nothing
            // opens and this screen stays.
            JSONArray albums = response.getJSONObject() == null ? null : response.getJSONObject().optJSONArray("data");
            if (albums != null) {
                Intent intent = new Intent(this, FacebookAlbumlistScreen.class);
                intent.putExtra("jsonArray", albums.toString());
                intent.putExtra("isProfile", isForProfile);
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                startActivity(intent);
                // Finishing here leaves the copy at the end of the chain as the only one that
                // replies to the caller.
                finish();
            }
        }).executeAsync();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mFbHelper.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHOOSE_IMAGE_REQUEST && resultCode == RESULT_OK && data != null) {
            // The chooser returns a path string under "imageFile", which is wrapped in a File.
            showImage(new File(data.getStringExtra("imageFile")));
        }
    }

    @Override
    public void onFbSignInSuccess() {
        // Only a successful sign-in leads anywhere. The other Facebook callbacks are left empty.
        openFacebookAlbums();
    }

    @Override
    public void onFbProfileReceived(FacebookUser user, CallbackManager mCallbackManager) {
    }

    @Override
    public void onFbSignInFail() {
    }

    @Override
    public void onFBSignOut() {
    }

    @Override
    public void onFbPublishRequestGranted(CallbackManager mCallbackManager) {
    }
}
