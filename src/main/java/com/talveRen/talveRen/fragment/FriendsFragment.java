/*
 * Fragment that, once its view is created, sends a form POST to the web service for the
 * latest-activity list and shows the parsed entries in a ListView. onCreateView inflates the
 * layout, loads two fonts into fields, and starts the request only when a network connection
 * exists; otherwise it shows the network alert and sends nothing. The response listener parses the
 * "data" array through BlockedUserlistHandler into the list field and binds a new inner adapter
 * over it. The adapter's getView reads the fonts and the application object set in onCreateView,
 * and loads each row's avatar through the shared Volley image loader, scaling it to a width of
 * 512.
 */
package com.talveRen.talveRen.fragment;

import android.content.Context;
import android.graphics.Bitmap;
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

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.StringRequest;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.Blocked_user_list_Dataset;
import com.talveRen.talveRen.handler.BlockedUserlistHandler;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sellaRen.ProGlobalMethod;

public class FriendsFragment extends Fragment implements  View.OnClickListener {


    GlobalApplication globalvariables;
    ListView lv_friends;

    SharedprefStorage sharedprefStorage;
    RelativeLayout rl_back;
    Typeface custom_font,custom_font1;
    TextView tv_back;
    /**
     * Starts empty and is replaced by the handler's list on each successful response, not appended
     * to.
     */
    private ArrayList<Blocked_user_list_Dataset> ArrayLatestfriendsdata=new ArrayList<Blocked_user_list_Dataset>();
     /**
      * userimageurl is overwritten on every getView call, so it holds the URL of the row bound
      * most recently; the image request reads it at once, so the listener does not depend on it.
      */
     String userimageurl,bid_id;
    private LatetestFriendListAdapter Latestfriendsadapter;

    /**
     * Shared by all rows and reassigned on each getView call, so it only describes the row
     * currently being bound.
     */
    Blocked_user_list_Dataset allfriendsdataforrow;
    @Override
    public View onCreateView(
            final LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.fragment_invites_contact, container, false);
        // requireNonNull throws a NullPointerException if the fragment is not attached to an
        // activity when its view is created.
        globalvariables =(GlobalApplication)  Objects.requireNonNull(getActivity()).getApplicationContext();
        sharedprefStorage=SharedprefStorage.getInstance(getActivity());
        globalvariables = (GlobalApplication) getActivity().getApplicationContext();




        lv_friends = (ListView) rootView.findViewById(R.id.lv_friends);
        custom_font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Lato-Regular.ttf");
        custom_font1 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Lato-Bold.ttf");
        // tv_back and rl_back are never assigned in this class, so these calls run only when they
        // were set before onCreateView runs.
        if (tv_back != null) {
            tv_back.setTypeface(custom_font);
        }

        if (rl_back != null) {
            rl_back.setOnClickListener(this);
        }


        // The connection is checked once per view creation; nothing here retries the request
        // later.
        if (globalvariables.haveNetworkConnection(getActivity())) {
            LatestFriendListservice();
        } else {

            globalvariables.Networkalertmessage(getActivity());

        }
        return rootView;
    }



    @Override
    public void onClick(View view) {

    }


    /**
     * Shows the progress dialog, builds a POST StringRequest to BaseURL with form parameters, and
     * queues it under the tag "json_req"; both the success and error listeners hide the dialog.
     */
    public void LatestFriendListservice() {


        GlobalApplication.ShowProgressDialog(getActivity());


        StringRequest Req = new StringRequest(Request.Method.POST, NewWebServicePost.BaseURL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Hidden before parsing so the dialog closes even when the JSON below throws.
                GlobalApplication.hideProgressDialog(getActivity());

                try {


                    // A body that is not a JSON object throws a JSONException, which is caught
                    // below and leaves the current list and adapter as they were.
                    JSONObject jsonObject = new JSONObject(response.trim());
                    String status = jsonObject.getString("status");

                    // The status is compared as a string; any value other than "1" reads
                    // "message", and if that key is missing getString throws and the alert is
                    // skipped.
                    if (status.equalsIgnoreCase("1")) {
                        // getJSONArray throws a JSONException when "data" is missing or not an
                        // array, which the catch below swallows.
                        JSONArray resourcearray=jsonObject.getJSONArray("data");
                        BlockedUserlistHandler blockedUserlistHandler=new BlockedUserlistHandler();
                        // The array is turned back into a string for the handler to parse, and
                        // fetchblockedusersList then returns the resulting list.
                        blockedUserlistHandler.setParserObjIntoObj(resourcearray.toString());
                        ArrayLatestfriendsdata=blockedUserlistHandler.fetchblockedusersList();

                        // The adapter is replaced only when the parsed list has at least one
                        // entry; an empty result removes the previous adapter.
                        if (ArrayLatestfriendsdata.size()>0){

                            Latestfriendsadapter = new FriendsFragment.LatetestFriendListAdapter(getActivity(), ArrayLatestfriendsdata);

                            lv_friends.setAdapter(Latestfriendsadapter);

                            // Requests a redraw of the list after the new adapter is set.
                            lv_friends.invalidate();

                        }else {

                            lv_friends.setAdapter(null);
                        }



                    } else {
                        String errorMsg = jsonObject.getString("message");
                        globalvariables.showAlert(errorMsg, globalvariables.ALERT, getActivity());
                    }
                } catch (JSONException e) {
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Logs the Volley error message and closes the dialog; nothing is shown to the
                // user.
                VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());

                GlobalApplication.hideProgressDialog(getActivity());
                NetworkResponse response = error.networkResponse;
                if (response != null && response.data != null) {
                    int statusCode = response.statusCode;
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                String user_id = ProGlobalMethod.getUserID();
                String access_token = ProGlobalMethod.getUserAccessToken();

                params.put("request", "latest_activity");
                params.put("action", "latest_update");
                params.put("searchData", "player");
                params.put("offset", "0");
                params.put("user_id", user_id);
                params.put("access_token", access_token);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                // Declares the form encoding that matches the parameters returned by getParams.
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }
        };

        // Adding request to volley request queue
        GlobalApplication.getInstance().addToRequestQueue(Req, "json_req");
    }

    /**
     * Keeps a reference to the list it is given rather than a copy, and uses each row's position
     * as its item id.
     */
    public class LatetestFriendListAdapter extends BaseAdapter {
        public static final String LOG_TAG = "BI::CA";
        private ArrayList<Blocked_user_list_Dataset> deviceList = new ArrayList<>();
        private Context context;

        public LatetestFriendListAdapter(Context context, ArrayList<Blocked_user_list_Dataset> devices) {
            this.context = context;
            deviceList = devices;

        }

        @Override
        public int getCount() {
            return deviceList.size();
        }

        @Override
        public Blocked_user_list_Dataset getItem(int position) {
            return deviceList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Hides the soft keyboard each time a row is bound; throws if the fragment has been
            // detached.
            Objects.requireNonNull(getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


            ViewHolder viewHolder = null;
            // A new row is inflated and its views are looked up once; a reused row gets its holder
            // back from the tag set at 245.
            if (convertView == null) {

                viewHolder = new ViewHolder();

                LayoutInflater mInflater = (LayoutInflater)
                        getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                convertView = Objects.requireNonNull(mInflater).inflate(R.layout.listview_blocked_search_user, null);
                viewHolder.iv_user_friends_pic = (ImageView) convertView.findViewById(R.id.iv_user_friends_pic);
                viewHolder.tv_username = (TextView) convertView.findViewById(R.id.tv_username);
                viewHolder.tv_blocked = (TextView) convertView.findViewById(R.id.tv_blocked);
                viewHolder.rl_invites = (RelativeLayout) convertView.findViewById(R.id.rl_invites);


                // Stores rl_invites under its own id key; the holder stored without a key on the
                // next line is what the getTag call in the else branch reads.
                convertView.setTag(R.id.rl_invites, viewHolder.rl_invites);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();

            }

            try {


                allfriendsdataforrow = getItem(position);
                // The image callback compares this position tag, so when a reused row is rebound
                // to another position, a late response for the old position is dropped.
                viewHolder.rl_invites.setTag(position);
                // Every row shows the same fixed label.
                viewHolder.tv_blocked.setText("Unblocked");
                viewHolder.tv_username.setText(allfriendsdataforrow.getFullName());

                userimageurl = allfriendsdataforrow.getAvatar();
                final ViewHolder holder = viewHolder;
                // The listener captures this row's holder and shows the image only while the row
                // still holds this position.
                viewHolder.iv_user_friends_pic.setImageBitmap(null);
                // Volley's ImageLoader can call onResponse at once with a cached bitmap or null,
                // and again when the download finishes; the null case is skipped by the check
                // below.
                globalvariables.getInstance().getImageLoader().get(userimageurl, new ImageLoader.ImageListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        Log.e("xfd", "Image Load Error: " + error.toString());

                    }

                    @Override
                    public void onResponse(ImageLoader.ImageContainer response, boolean arg1) {


                        if (response.getBitmap() != null && Integer.valueOf(position).equals(holder.rl_invites.getTag())) {
                            try {
                                // load image into imageview
                                double width = response.getBitmap().getWidth();
                                int newwidth = 512;


                                // newwidth is an int divided by a double, so this is
                                // floating-point division; for a 256×300 bitmap div is 2.0 and the
                                // new height is 600, and for 300×200 it is 341.33, truncated to
                                // 341.
                                double div = newwidth / width;
                                double height = response.getBitmap().getHeight();
                                double newheight = (div * height);
                                int newheight_int = (int) newheight;


                                // A very wide image can give a height of 0, for example 2000×3
                                // gives 0.768, truncated to 0; createScaledBitmap then throws an
                                // IllegalArgumentException, which the catch prints.
                                Bitmap output = Bitmap.createScaledBitmap(response.getBitmap(), 512, newheight_int, true);
                                holder.iv_user_friends_pic.setImageBitmap(output);



                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });

                // Fonts are reapplied on every bind, using the typefaces loaded in onCreateView.
                viewHolder.tv_username.setTypeface(custom_font1);
                viewHolder.tv_blocked.setTypeface(custom_font);


            } catch (Exception e) {
                // Any exception during binding is printed, and the row is still returned, possibly
                // partly filled.
                e.printStackTrace();
            }

            // A new listener is attached on every bind; its body is empty, so tapping a row does
            // nothing.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {



                }
            });

            return convertView;
        }

        /**
         * Caches the row's child views so that reused rows skip findViewById; it is stored in the
         * row's tag.
         */
        public class ViewHolder {
            public ImageView iv_user_friends_pic;
            public TextView tv_username,tv_blocked;

            public RelativeLayout rl_invites;

        }


    }



}
