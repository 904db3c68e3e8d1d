/*
 * Lists the photos of one Facebook album in a three-column grid and sets a tapped photo as the
 * profile picture. The album JSON comes from the "Albumphotoarray" argument and is parsed into
 * FacebookAlbumlistDataset items. The access token and album name come from shared preferences. A
 * tap downloads the photo with Picasso into a Target, writes it to a cache file, uploads it, and
 * asks the host to go back.
 */
package com.talveRen.talveRen.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.talveRen.talveRen.Adapters.FacebookPhotosAdapter;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.FacebookAlbumlistDataset;
import com.talveRen.talveRen.handler.FacebookAlbumlistHandler;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Photos of one Facebook album (the "Albumphotoarray" argument, the album's Graph "data" array).
 * Tapping a photo makes it the profile picture and goes back.
 */
public class ProfilefacebookalbumphotosFragment extends Fragment implements AdapterView.OnItemClickListener {

    // this interface defines the methods that the host activity should implement
    public interface Profilefacebookalbumphotofragment_Listener {
        void onProfilefacebookalbumphotos_backbutton_Selected(int position);
    }

    private Profilefacebookalbumphotofragment_Listener mCallback;
    /**
     * Starts empty, so the adapter and the bounds check still work when no album argument is
     * given.
     */
    private ArrayList<FacebookAlbumlistDataset> photos = new ArrayList<>();
    /**
     * The token saved by ProfilePicFragment before it passed the albums to the host.
     */
    private String facebookAccessToken;
    // Held so Picasso keeps the download target alive until the photo arrives
    private Target photoTarget;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            mCallback = (Profilefacebookalbumphotofragment_Listener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement Profilefacebookalbumphotofragment_Listener");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_facebookalbumphotos, container, false);
        SharedprefStorage sharedprefStorage = SharedprefStorage.getInstance(getActivity());
        facebookAccessToken = sharedprefStorage.loadPreferences(Constant.FACEBOOK_ACEESS_TOKEN);
        ((TextView) view.findViewById(R.id.tv_back)).setText("Back");
        ((TextView) view.findViewById(R.id.tv_fb_album)).setText(sharedprefStorage.loadPreferences(Constant.FACEBOK_ALBUM_NAME));
        view.findViewById(R.id.rl_back).setOnClickListener(v -> mCallback.onProfilefacebookalbumphotos_backbutton_Selected(0));

        // Parses the photo list only when the argument is present. Otherwise the grid stays empty.
        if (getArguments() != null && getArguments().getString("Albumphotoarray") != null) {
            FacebookAlbumlistHandler handler = new FacebookAlbumlistHandler();
            handler.setParserObjIntoObj(getArguments().getString("Albumphotoarray"));
            photos = handler.fetchfacebook_album_list();
        }
        RecyclerView rvPhotos = view.findViewById(R.id.rv_album_photos);
        rvPhotos.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The adapter gets the screen width in pixels and the token along with the list and the
        // click listener.
        rvPhotos.setAdapter(new FacebookPhotosAdapter(photos, this, getResources().getDisplayMetrics().widthPixels, facebookAccessToken));
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignores positions outside the photo list.
        if (position < 0 || position >= photos.size()) return;
        // Builds the Graph picture request for the tapped photo's id, using the stored token.
        String url = "https://graph.facebook.com/v2.6/" + photos.get(position).getId() + "/picture?fields=redirectCurl&access_token=" + facebookAccessToken;
        // The progress dialog shown here is hidden again in both the success and the failure
        // callback.
        GlobalApplication.ShowProgressDialog(getActivity());
        photoTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                GlobalApplication.hideProgressDialog(getActivity());
                // The download can finish after the fragment has left its activity. In that case
                // nothing is saved.
                if (getActivity() == null) return;
                File file = new File(getActivity().getCacheDir(), "facebook_profile_pic_" + System.currentTimeMillis() + ".png");
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    GlobalApplication.getInstance().uploadProfileImage(file, getActivity());
                    // Goes back only after the file is written and the upload is called. A write
                    // failure leaves the user on this screen.
                    mCallback.onProfilefacebookalbumphotos_backbutton_Selected(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                GlobalApplication.hideProgressDialog(getActivity());
                GlobalApplication.showAlert("Something went wrong, please try again later", GlobalApplication.getInstance().ALERT, getActivity());
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        // Each tap replaces the held target with a new one.
        Picasso.with(getActivity()).load(url).into(photoTarget);
    }
}
