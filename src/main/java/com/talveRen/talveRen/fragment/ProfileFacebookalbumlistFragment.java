/*
 * Shows a list of Facebook albums that arrives as JSON text in the fragment arguments. The text is
 * parsed by the album handler into datasets, which are bound to a ListView through the inner
 * adapter. Tapping a row stores the album name in shared preferences and asks the Graph API for
 * that album's photos in the background. The response's data array is then handed to the host
 * activity as a JSON string through the listener interface. The adapter uses the fonts and
 * preference storage set up in onCreateView, so rows can only be bound after that method has run.
 */
package com.talveRen.talveRen.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.FacebookAlbumlistDataset;
import com.talveRen.talveRen.handler.FacebookAlbumlistHandler;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileFacebookalbumlistFragment extends Fragment{

    /* Get assests from the folder of fonts*/
    Typeface custom_font, custom_font1;

    RelativeLayout rl_back;
    TextView tv_back, tv_fb_album;
    ListView lv_albumlist;
    /**
     * Read inside each row's click handler to look up the tapped item, so it has to be set before
     * any row can be clicked; onCreateView assigns it just before calling setAdapter.
     */
    private FacebookalbumlistAdapter facebookalbumadapter;

    SharedprefStorage sharedprefStorage;
    GlobalApplication globalvariables;
    FacebookAlbumlistDataset facebookalbumdataforrow;
    /**
     * These are fields, not locals, so every getView call and row click overwrites them; they hold
     * whichever row was bound or tapped last.
     */
    String album_id,facebookacesstoken;
    String userimageurl,photocount;
    /**
     * Replaced in onCreateView by the handler's result, and the adapter keeps that same list
     * reference rather than a copy.
     */
    public ArrayList<FacebookAlbumlistDataset> Arrayfacebookfriendsdata = new ArrayList<>();


    // this interface defines the methods that the host activity should implement
    Profilefacebookalbumlist_Listener mCallback;
    /**
     * The host activity must implement this: one method handles the back row, the other receives
     * the tapped album's photos array as JSON text.
     */
    public interface Profilefacebookalbumlist_Listener {
        void profilefacebookalbumlistbackbuttonselected(int position);
        void profilealbumlistselected(String bid_id);
    }
    int selectedposition=0;


    String bid_id;

    // Override onAttach to make sure that the host activity implements the interface created within the fragment
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This makes sure that the container activity has implemented
        // the callback interfaces. If not, it throws an exception
        try {
            // A host that does not implement the listener fails here with a ClassCastException, so
            // a wrong host is caught at attach time rather than on the first click.
            mCallback = (Profilefacebookalbumlist_Listener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnHeadlineSelectedListener");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {

        View headerview = inflater.inflate(R.layout.fragment_profile_facebookalbumlist, container, false);

        // requireNonNull throws a NullPointerException if the fragment is not attached to an
        // activity.
        sharedprefStorage=SharedprefStorage.getInstance(Objects.requireNonNull(getActivity()));
        globalvariables = (GlobalApplication) getActivity().getApplicationContext();

        /* Get xml id's */
        rl_back=(RelativeLayout) headerview.findViewById(R.id.rl_back);
        tv_back=(TextView) headerview.findViewById(R.id.tv_back);
        tv_fb_album=(TextView) headerview.findViewById(R.id.tv_fb_album);
        lv_albumlist=(ListView) headerview.findViewById(R.id.lv_albumlist);

        custom_font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Lato-Regular.ttf");
        custom_font1 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Lato-Bold.ttf");

        /* Set font */
        tv_back.setTypeface(custom_font);
        tv_fb_album.setTypeface(custom_font1);

        // Without a network connection only the network alert is shown and the list stays without
        // an adapter; the back row is still wired below in either case.
        if (globalvariables.haveNetworkConnection(getActivity())) {
            Bundle bundle = getArguments();
            // With no arguments nothing is loaded and no alert is shown.
            if (bundle != null) {

                // Text that is not a valid JSON array throws a JSONException, which is only
                // logged, so the list stays empty and no alert appears.
                String strtext = bundle.getString("AlbumArray");
                try {
                    JSONArray facebookalbumarray = new JSONArray(strtext);

                    FacebookAlbumlistHandler facebookfamilylistsetsetadapter = new FacebookAlbumlistHandler();
                    // The parsed array is turned back into a string because the handler takes its
                    // input as text.
                    facebookfamilylistsetsetadapter.setParserObjIntoObj(facebookalbumarray.toString());

                    Arrayfacebookfriendsdata = facebookfamilylistsetsetadapter.fetchfacebook_album_list();


                    // An empty parse result shows a generic alert instead of an empty list.
                    if (Arrayfacebookfriendsdata.size() > 0) {
                        facebookalbumadapter = new FacebookalbumlistAdapter(getActivity(), this.Arrayfacebookfriendsdata);
                        lv_albumlist.setAdapter(facebookalbumadapter);
                        lv_albumlist.invalidate();
                    } else {
                        GlobalApplication.showAlert("Something went wrong, please try again later", globalvariables.ALERT, getActivity());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        } else {
            globalvariables.Networkalertmessage(getActivity());
        }

        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always passes 0 as the position.
                mCallback.profilefacebookalbumlistbackbuttonselected(0);
            }
        });
        return headerview;
    }

    /*ListView Adapter */
    public class FacebookalbumlistAdapter extends BaseAdapter {
        public static final String LOG_TAG = "BI::CA";



        /**
         * The constructor replaces this empty list with the caller's list.
         */
        private ArrayList<FacebookAlbumlistDataset> deviceList = new ArrayList<>();
        private Context context;


        @Override
        public int getCount() {
            return this.deviceList.size();
        }

        @Override
        public FacebookAlbumlistDataset getItem(int position) {
            return deviceList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The item id is simply the row position, for example 3 for the fourth album.
            return position;
        }

        public FacebookalbumlistAdapter(Context context, ArrayList<FacebookAlbumlistDataset> deviceList) {
            this.context = context;
            this.deviceList = deviceList;

        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View viewRow = convertView;


            ViewHolder holder = null;

            // Runs on every row bind and keeps the soft keyboard hidden while the list is shown.
            Objects.requireNonNull(getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            // A recycled row reuses the holder stored in its tag; only a new row is inflated and
            // has its views looked up.
            if (convertView == null) {

                holder = new ViewHolder();
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                viewRow = Objects.requireNonNull(inflater).inflate(R.layout.listview_facebook_albumlist, null);


                holder.tv_albumname = (TextView) viewRow.findViewById(R.id.tv_albumname);
                holder.tv_picount = (TextView) viewRow.findViewById(R.id.tv_picount);
                holder.tv_picount_detail = (TextView) viewRow.findViewById(R.id.tv_picount_detail);
                holder.iv_gallery = (ImageView) viewRow.findViewById(R.id.iv_gallery);

                viewRow.setTag(holder);
                // The image view is also stored under a keyed tag, separate from the holder tag
                // read back on recycling.
                viewRow.setTag(R.id.iv_gallery, holder.iv_gallery);

            } else {
                holder = (ViewHolder) viewRow.getTag();
            }

            try {


                facebookalbumdataforrow = getItem(position);

                holder.iv_gallery.setTag(Integer.valueOf(position));

                holder.tv_albumname.setText(facebookalbumdataforrow.getName());
                holder.tv_picount_detail.setText(facebookalbumdataforrow.getCount());

                /* Set font */
                holder.tv_albumname.setTypeface(custom_font1);
                holder.tv_picount.setTypeface(custom_font);
                holder.tv_picount_detail.setTypeface(custom_font);

                album_id = facebookalbumdataforrow.getId();

                // The token is read from preferences again on every bind and placed in the image
                // URL together with the album id.
                facebookacesstoken = sharedprefStorage.loadPreferences(Constant.FACEBOOK_ACEESS_TOKEN);

                //logo url: https://graph.facebook.com/v2.6/<album_id>/picture?fields=redirectCurl&access_token=<access_token>
                String imageurl = "https://graph.facebook.com/v2.6/" + album_id + "/picture?fields=redirectCurl&access_token=" + facebookacesstoken;
                // Picasso cancels an earlier pending request on the same ImageView. The second
                // call, which adds a placeholder for loading and errors, is therefore the one that
                // takes effect, and a recycled row drops the image request of the row it used to
                // show.
                Picasso.with(context).load(imageurl).resize(200, 200).into(holder.iv_gallery);

                Picasso.with(context).load(imageurl).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).resize(200, 200).into(holder.iv_gallery);

            } catch (Exception e) {

                e.printStackTrace();
            }

            viewRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Uses the final position captured when this row was last bound, so a recycled
                    // row reports the item it currently shows.
                    FacebookAlbumlistDataset item = facebookalbumadapter.getItem(position);
                     album_id = item.getId();
                    String album_name=item.getName();

                    // The album name is saved before the request so it is already stored when the
                    // photos reach the host.
                    sharedprefStorage.savePreferences(Constant.FACEBOK_ALBUM_NAME,album_name);

                    Bundle params1 = new Bundle();
                    params1.putString("url", "{image-url}");
                    // The request uses the Facebook SDK's current access token, not the one in
                    // shared preferences, and asks for the photos of the tapped album.
                    new GraphRequest(AccessToken.getCurrentAccessToken(),album_id+"/photos", params1, HttpMethod.GET, new GraphRequest.Callback() {
                        @Override
                        public void onCompleted(GraphResponse response) {
                            Log.i("albumphotos",response.toString());
                            try {
                                JSONObject object=response.getJSONObject();
                                // A response without a JSON body, for example after a failed
                                // request, returns silently and the host is never called.
                                if (object == null) {
                                    return;
                                }

                                // A body without a data array throws a JSONException, which is
                                // only logged.
                                JSONArray albumdata=object.getJSONArray("data");

                                mCallback.profilealbumlistselected(albumdata.toString());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }).executeAsync();

                }
            });
            return viewRow;
        }

        /**
         * Holds the row's looked-up views so recycled rows skip findViewById.
         */
        public class ViewHolder {
            public TextView tv_albumname,tv_picount,tv_picount_detail;

            public ImageView iv_gallery;

        }


    }

}
