/*
 * Shows a list of photo albums parsed from the JSON array in the launching intent's "jsonArray"
 * extra, then fetches the photos of whichever album the user taps. onCreate parses the extra
 * through FacebookAlbumlistHandler into the static list and binds it to the adapter. Each row
 * loads a cover image through the shared Volley image loader and, on click, sends an asynchronous
 * Graph API request for that album's photos. The resulting JSON goes to
 * FacebookAlbumphotolistScreen, either started for a result that this activity relays to its
 * caller (chat-bot mode) or with the result forwarded so the photo screen answers the original
 * caller directly.
 */
package com.talveRen.talveRen.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageLoader.ImageContainer;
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

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;

public class FacebookAlbumlistScreen extends Activity implements OnClickListener {

	RelativeLayout rl_topbar, rl_back;
	Typeface custom_font, custom_font1;
	TextView tv_back, tv_fb_album;
	FacebookAlbumlistDataset facebookAlbumDataForRow;
	private FacebookAlbumListAdapter facebookAlbumAdapter;
	/**
	 * Static, so it outlives the activity and is replaced on each onCreate that parses a non-null
	 * extra; the adapter keeps a reference to the same list object.
	 */
	public static ArrayList<FacebookAlbumlistDataset> Arrayfacebookfriendsdata = new ArrayList<FacebookAlbumlistDataset>();
	ListView lv_albumlist;
	SharedprefStorage sharedprefStorage;
	GlobalApplication globalVariables;
	/**
	 * Both are overwritten by every getView call and every row click, so they only hold the most
	 * recently bound or clicked row's values.
	 */
	String facebookAcessToken, album_id;
	/**
	 * Stays false unless the intent carries "isFromChatBot"; it decides whether the photo screen
	 * is started for a result and what leaving this screen does.
	 */
	boolean isFromChatBot;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_facebook_album_list_screen);
		sharedprefStorage = SharedprefStorage.getInstance(this);
		globalVariables = (GlobalApplication) getApplicationContext();

		if (getIntent().hasExtra("isFromChatBot"))
			isFromChatBot = getIntent()
					.getBooleanExtra("isFromChatBot", false);

		rl_back = (RelativeLayout) findViewById(R.id.rl_back);
		rl_topbar = (RelativeLayout) findViewById(R.id.rl_topbar);
		tv_back = (TextView) findViewById(R.id.tv_back);
		tv_fb_album = (TextView) findViewById(R.id.tv_fb_album);
		lv_albumlist = (ListView) findViewById(R.id.lv_albumlist);

		custom_font = Typeface.createFromAsset(getAssets(),
				"fonts/Lato-Regular.ttf");
		custom_font1 = Typeface.createFromAsset(getAssets(),
				"fonts/Lato-Bold.ttf");
		tv_back.setTypeface(custom_font);
		tv_fb_album.setTypeface(custom_font1);
		rl_back.setOnClickListener(this);
		if (!ProGlobalMethod.isProApplication()) {
			rl_topbar
					.setBackgroundColor(getResources().getColor(R.color.colorAccent));
		} else {
			rl_topbar
					.setBackgroundColor(getResources().getColor(R.color.GreenTopBar));
		}
		// Without a network connection nothing is parsed, the list is left without an adapter, and
		// only the network alert is shown.
		if (globalVariables.haveNetworkConnection(this)) {
			String jsonArray = getIntent().getStringExtra("jsonArray");
			try {
				if (jsonArray != null) {
					JSONArray json = new JSONArray(jsonArray);
					FacebookAlbumlistHandler facebookAlbumlistobj = new FacebookAlbumlistHandler();
					// A string that is not a valid JSON array has already thrown at the JSONArray
					// constructor above and lands in the catch branch with a toast.
					facebookAlbumlistobj.setParserObjIntoObj(json.toString());
					Arrayfacebookfriendsdata = facebookAlbumlistobj
							.fetchfacebook_album_list();
					// An empty parse result is reported as a server error instead of showing an
					// empty list.
					if (Arrayfacebookfriendsdata.size() > 0) {
						facebookAlbumAdapter = new FacebookAlbumListAdapter(this, Arrayfacebookfriendsdata);
						lv_albumlist.setAdapter(facebookAlbumAdapter);
						lv_albumlist.invalidate();
					} else {
						GlobalApplication
								.showAlert(
										"Server Error, Please try later",
										globalVariables.ALERT, this);
					}

				} else {
					globalVariables.Toast(this,
							"Something is wrong please try again",
							Gravity.BOTTOM);
				}
			} catch (JSONException e) {
				e.printStackTrace();

				globalVariables.Toast(this,
						"Something is wrong please try again later",
						Gravity.BOTTOM);
			}
		} else {
			globalVariables.Networkalertmessage(this);
		}
	}

	public class FacebookAlbumListAdapter extends BaseAdapter {

		public static final String LOG_TAG = "BI::CA";

		private Context context;
		private ArrayList<FacebookAlbumlistDataset> deviceList = new ArrayList<FacebookAlbumlistDataset>();

		public FacebookAlbumListAdapter(Context context,
                                        ArrayList<FacebookAlbumlistDataset> deviceList) {
			super();

			this.context = context;

			this.deviceList = deviceList;
		}

		public int getCount() {
			return deviceList.size();
		}

		public FacebookAlbumlistDataset getItem(int position) {
			return deviceList.get(position);
		}

		// sets the list's row id to the array index
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Rows are recycled through a ViewHolder stored as the view's tag; every call rebinds the
		 * texts, starts a new image load and replaces the click listener, so all per-row state is
		 * taken from position alone.
		 */
		public View getView(final int position, View view, ViewGroup parent) {
			ViewHolder listViewHolder;
			// Set on every row bind so the soft keyboard stays hidden while the list is shown.
			FacebookAlbumlistScreen.this.getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

			if (view == null) // no content in this row
			{
				listViewHolder = new ViewHolder();

				LayoutInflater inflator = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				view = inflator.inflate(
						R.layout.listview_facebook_albumlist, null);

				listViewHolder.tv_albumname = (TextView) view
						.findViewById(R.id.tv_albumname);
				listViewHolder.tv_picount = (TextView) view
						.findViewById(R.id.tv_picount);
				listViewHolder.tv_picount_detail = (TextView) view
						.findViewById(R.id.tv_picount_detail);
				listViewHolder.iv_gallery = (ImageView) view.findViewById(R.id.iv_gallery);

				view.setTag(listViewHolder);
				view.setTag(R.id.iv_gallery, listViewHolder.iv_gallery);
			}

			else {
				listViewHolder = (ViewHolder) view.getTag();
			}

			try {
				facebookAlbumDataForRow = getItem(position);


				// The image view is tagged with its position, and the load callback below checks
				// this tag, so a late response does not draw into a row that has been recycled.
				listViewHolder.iv_gallery.setTag(position);
				listViewHolder.tv_albumname
						.setText(facebookAlbumDataForRow.getName());
				listViewHolder.tv_picount_detail
						.setText(facebookAlbumDataForRow.getCount());


				listViewHolder.tv_albumname.setTypeface(custom_font1);
				listViewHolder.tv_picount.setTypeface(custom_font);
				listViewHolder.tv_picount_detail.setTypeface(custom_font);

				album_id = facebookAlbumDataForRow.getId();

				facebookAcessToken = sharedprefStorage.loadPreferences(Constant.FACEBOOK_ACEESS_TOKEN);

				// The cover URL is built from this row's album id and the token saved in
				// preferences, whereas the photo request below uses the SDK's current access
				// token.
				final String url = "https://graph.facebook.com/v2.6/" + album_id + "/picture?fields=redirectCurl&access_token=" + facebookAcessToken;



				GlobalApplication.getInstance().getImageLoader().get(url, new ImageLoader.ImageListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						Log.e("xfd", "Image Load Error: " + error.toString());
					}

					@Override
					public void onResponse(ImageContainer response,
							boolean arg1) {
						if (response.getBitmap() != null
								&& Integer.valueOf(position).equals(listViewHolder.iv_gallery.getTag())) {
							try {
							final int newWidth =512;
							// Scales to a fixed 512 px width and keeps the aspect ratio; for
							// example a 200x150 bitmap gives 150 * (512 / 200.0) = 384, so the row
							// shows 512x384.
							int newHeight = (int) (response.getBitmap().getHeight() * ((double) newWidth / response.getBitmap().getWidth()));
							 Bitmap newBitmap = Bitmap.createScaledBitmap(response.getBitmap(), newWidth, newHeight, true);

								listViewHolder.iv_gallery.setImageBitmap(newBitmap);
							}catch (Exception e){
								e.printStackTrace();
							}
						}
					}
				});


			} catch (Exception e) {
				e.printStackTrace();
			}

			view.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					// position is captured final for this row, and the item is read through the
					// outer adapter field, which wraps the same list.
					FacebookAlbumlistDataset facebookAlbumListDataObjForRow = facebookAlbumAdapter.getItem(position);

					album_id = facebookAlbumListDataObjForRow.getId();
					String album_name = facebookAlbumListDataObjForRow.getName();

					// The album name is saved before the request is sent, so it is stored even
					// when the request fails.
					sharedprefStorage.savePreferences(Constant.FACEBOK_ALBUM_NAME, album_name);

					Bundle bundle = new Bundle();
					bundle.putString("url", "{image-url}");
					new GraphRequest(AccessToken.getCurrentAccessToken(), album_id + "/photos", bundle, HttpMethod.GET,
							new GraphRequest.Callback() {
								public void onCompleted(GraphResponse response) {
									try {
										if (response != null) {
											// A null response or null JSON body does nothing: no
											// toast is shown and the screen stays open.
											if(response.getJSONObject()!=null) {
												// getJSONArray throws JSONException when "data" is
												// missing, which takes the toast-and-finish path in
												// the catch block.
												JSONArray jsonArray = response.getJSONObject().getJSONArray("data");

												if (jsonArray != null) {
													GcProFlurryEventLog.getFlurryClassInstance().trackFacebookAlbumData("AlbumPhotos_" + jsonArray.toString());
													Intent intent = new Intent();
													intent.setClass(FacebookAlbumlistScreen.this, FacebookAlbumphotolistScreen.class);
													intent.putExtra("jsonArray", jsonArray.toString());
													intent.putExtra("isProfile", getIntent().getBooleanExtra("isProfile", false));
													intent.putExtra("isForChatBot", isFromChatBot);
													// In chat-bot mode this screen stays open and waits
													// for request code 11, which onActivityResult
													// checks.
													if(isFromChatBot)
														startActivityForResult(intent, 11);
													else {
														// Otherwise FLAG_ACTIVITY_FORWARD_RESULT hands this
														// activity's result target to the photo screen and
														// this screen finishes, so the photo screen's result
														// goes straight to whoever started the album list.
														intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
														startActivity(intent);
														finish();
													}

												} else {
													GcProFlurryEventLog.getFlurryClassInstance().trackFacebookAlbumData("AlbumPhotos_" + jsonArray.toString());
													globalVariables.Toast(FacebookAlbumlistScreen.this, "Something is wrong please try again", Gravity.BOTTOM);
												}
											}

										}

									} catch (JSONException e) {
										e.printStackTrace();
										globalVariables.Toast(FacebookAlbumlistScreen.this, "Something is wrong please try after sometime", Gravity.BOTTOM);
										finish();
									}
								}
							}).executeAsync();
				}

			});


			return view;


		}

		/**
		 * Holds the row's views so a recycled row skips findViewById; the image view is also
		 * stored under its own id tag.
		 */
		public class ViewHolder {
			public TextView tv_albumname, tv_picount, tv_picount_detail;
			public ImageView iv_gallery;
		}

	}

	public void onClick(View clickID) {
		// Only the back bar is registered with this listener.
		if (clickID == rl_back) {
			openPhotoPicker();
		}

	}

	/**
	 * In chat-bot mode it reports RESULT_CANCELED to the caller; otherwise it starts
	 * SignupChooseExistingPhotoScreen with the result forwarded, passing this screen's "isProfile"
	 * extra on as "isForProfile". This activity finishes in both cases.
	 */
	private void openPhotoPicker() {
		Intent intent = new Intent();
		if(isFromChatBot){
			setResult(RESULT_CANCELED);
		}else {
			intent.setClass(FacebookAlbumlistScreen.this, SignupChooseExistingPhotoScreen.class);
			intent.putExtra("isForProfile", getIntent().getBooleanExtra("isProfile", false));
			intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
			startActivity(intent);
		}
		finish();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		openPhotoPicker();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful chat-bot pick that carries "photoUrl" is relayed: the URL is copied
		// into a new result intent for this activity's caller and the screen closes. Any other
		// result leaves the list open.
		if (requestCode == 11 && resultCode == RESULT_OK && data.hasExtra("photoUrl")) {
			Intent intent = new Intent();
			intent.putExtra("photoUrl", data.getStringExtra("photoUrl"));
			setResult(RESULT_OK, intent);
			finish();
		}
	}
}
