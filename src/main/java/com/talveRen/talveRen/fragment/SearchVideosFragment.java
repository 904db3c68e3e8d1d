/*
 * Lists users by name and avatar from a paged POST request, fetching the first page when the view
 * is created and further pages when the list is scrolled to its end. Each response is parsed by
 * SearchVideoHandler into a fresh list, which is bound through a new SearchvideoAdapter. The
 * fields lastLastitem, loadingMore, newItemLoad and Minvalue are shared between the scroll
 * listener and the response callbacks. Together they ensure a load is triggered once per end
 * position, that the footer is added and removed, and that the progress dialog appears only for
 * non-load-more requests. Tapping a name saves the user's nice name to shared preferences and
 * notifies the host activity.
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
import android.widget.AbsListView;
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
import com.android.volley.toolbox.StringRequest;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.SearchVideoDataset;
import com.talveRen.talveRen.handler.SearchVideoHandler;
import com.talveRen.talveRen.utilities.Constant;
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

public class SearchVideosFragment extends Fragment implements View.OnClickListener {

	Typeface custom_font;
	/**
	 * custom_font1 holds the bold face that is applied to each row's username.
	 */
	Typeface custom_font1;
	/**
	 * Replaced by the handler's list on each successful response; its size is used as the offset
	 * for the next page.
	 */
	private ArrayList<SearchVideoDataset> Arraysearchvideodata = new ArrayList<SearchVideoDataset>();
	/**
	 * Holds the row currently being bound by getView.
	 */
	SearchVideoDataset Allsearchvideoforrow;
	
	SearchvideoAdapter searchvideoadapter;
	SearchVideoHandler searchvideohandler;
	
	GlobalApplication globalvariables;
	SharedprefStorage sharedprefStorage;
	private Context mContext;
	
	ListView lv_searchvideo;
	
	/**
	 * Stores the end position that last triggered a load, so repeated onScroll calls at the same
	 * bottom do not send another request.
	 */
	private int lastLastitem = 0;
	/**
	 * Set while the footer is shown and a page request is in flight; it also stops the progress
	 * dialog from appearing for that request.
	 */
	private boolean loadingMore = false;
    private View loadMoreView;
    /**
     * Marks the pending response as a load-more page, so the list keeps its position and a
     * non-success status raises no alert.
     */
    private boolean newItemLoad = false;
    String userimageurl;
    
    SearchVideofragment_Listener mCallback;
	/**
	 * Minvalue and Maxvalue are sent as the "min" and "max" request parameters.
	 */
	int Minvalue=0;
	int Maxvalue=10;
	
	
	/*interface to share value with main activity*/

	public interface SearchVideofragment_Listener {
		void onsearchvideo_Username_Selected(int value);
	}

	// Override onAttach to make sure that the container activity has implemented
	@Override
	public void onAttach(Context activity) {
		super.onAttach(activity);
		// This makes sure that the container activity has implemented
		// the callback interface. If not, it throws an exception
		try {
			// A host that does not implement SearchVideofragment_Listener fails here, and the cast
			// error is rethrown with a message.
			mCallback = (SearchVideofragment_Listener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement OnHeadlineSelectedListener");
		}
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);


		searchvideohandler=new SearchVideoHandler();
		
		lv_searchvideo.setOnScrollListener(new ListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				  // The listener fires when the last visible row is the last item. For example,
				  // with first visible 5, visible count 5 and total 10, the sum 10 equals the
				  // total and differs from lastLastitem 0, so a load starts. Further scroll events
				  // at the same spot then see lastLastitem 10 and are skipped.
				  if ((firstVisibleItem + visibleItemCount == totalItemCount) && /** AVOID MULTIPLE CALLS **/(lastLastitem != firstVisibleItem + visibleItemCount)) {
			           lastLastitem = firstVisibleItem + visibleItemCount;
			            
		          if(!loadingMore)
		            {  
		                loadingMore=true;	
		                  LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		                  // A new footer view is inflated for each load and removed again once the
		                  // response or the offline check finishes.
		                  loadMoreView = inflater.inflate(R.layout.load_more, null, false);
				          lv_searchvideo.addFooterView(loadMoreView);
				          newItemLoad = true;
				          if(globalvariables.haveNetworkConnection(mContext)){
				        	  // The next page starts after the rows already held.
				        	  Minvalue = Arraysearchvideodata.size();
	                          SearchPeopleservice();
				          }else{
				        	  globalvariables.Networkalertmessage(mContext);
				        	  lv_searchvideo.removeFooterView(loadMoreView);
				        	  loadingMore=false;
				          }
		           }
		          

		}
	   }
		});
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_searchvideo,
				container, false);
		// mContext is set here rather than in onAttach, and the scroll listener and the loading
		// code both rely on it.
		mContext=getActivity();
		globalvariables = (GlobalApplication) getActivity().getApplicationContext();
		sharedprefStorage = SharedprefStorage.getInstance(getActivity());
		
		lv_searchvideo = (ListView) rootView.findViewById(R.id.lv_searchvideo);
		
		custom_font = Typeface.createFromAsset(getActivity().getAssets(),"fonts/Lato-Regular.ttf");
		 custom_font1 = Typeface.createFromAsset(getActivity().getAssets(),"fonts/Lato-Bold.ttf");
		custom_font = Typeface.createFromAsset(getActivity().getAssets(),"fonts/Lato-Regular.ttf");
		 custom_font1 = Typeface.createFromAsset(getActivity().getAssets(),"fonts/Lato-Bold.ttf");
		
		// The first page is requested with Minvalue 0 and Maxvalue 10.
		if(globalvariables.haveNetworkConnection(getActivity())){
			SearchPeopleservice();
		}else
		{
			globalvariables.Networkalertmessage(getActivity());
		}
		return rootView;
		}
	
	public void SearchPeopleservice()
	{
		// A load-more request shows only the footer; any other request shows the modal progress
		// dialog.
		if(!loadingMore){
			GlobalApplication.ShowProgressDialog(getActivity());
		}
		StringRequest strReq = new StringRequest(Request.Method.POST, NewWebServicePost.BaseURL, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				GlobalApplication.hideProgressDialog(getActivity());
				
				 // The footer is removed before parsing, so the count read below covers only data
				 // rows.
				 if(loadingMore){
		        	  lv_searchvideo.removeFooterView(loadMoreView);
		        	  loadingMore=false; 
		          }
				try {
					JSONObject jsonobj = new JSONObject(response.trim());
					String status_value= jsonobj.getString("status");
					
					// Only a status of "1" is handled as success; any other value goes to the
					// alert branch.
					if(status_value.equalsIgnoreCase("1"))
					{  
						JSONArray jsonarry=jsonobj.optJSONArray("data");
						searchvideohandler.setParserObjIntoObj(jsonarry.toString());
						Arraysearchvideodata = searchvideohandler.fetchsearchvideoList();
						if(Arraysearchvideodata.size() >0 )
						{
							if(newItemLoad) {
				    			
				    			newItemLoad = false;
							    // The position is taken from the old list before the adapter is
							    // swapped. With ten old rows, the selection goes to index 10 of
							    // the new list.
							    int currentPosition = lv_searchvideo.getCount() - 1;
						    	searchvideoadapter = new SearchvideoAdapter(getActivity(),Arraysearchvideodata);
						    	lv_searchvideo.setAdapter(searchvideoadapter);
						    	lv_searchvideo.setSelection(currentPosition + 1);
						    	lv_searchvideo.invalidate();
				    			
				    		} else {
				    			searchvideoadapter = new SearchvideoAdapter(getActivity(),Arraysearchvideodata);
						    	lv_searchvideo.setAdapter(searchvideoadapter);
				    			
				    			lv_searchvideo.invalidate();
				    		}
						}
						else
						{
							// A success status with no rows is reported as a server error.
							globalvariables.showAlert("Server Error, Please try later", globalvariables.ALERT, getActivity());
						}
					}else{
						// A non-success status alerts the user only for the initial load, not for
						// a load-more page.
						if(!newItemLoad){
							globalvariables.showAlert("We are unable to find videos. Please try after some time.", globalvariables.ALERT,getActivity());
						}
					}


				}catch (JSONException e) {
					// Malformed JSON is only printed; the list keeps its previous adapter.
					System.out.println("Catch Exception??????nothing");
				}
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
				GlobalApplication.hideProgressDialog(getActivity());
				if(loadingMore){
					lv_searchvideo.removeFooterView(loadMoreView);
					loadingMore=false;
				}
				// Only errors that carry a response body reach the switch, and a 400 does nothing
				// further.
				NetworkResponse networkResponse = error.networkResponse;
				if (networkResponse != null && networkResponse.data != null) {
					switch (networkResponse.statusCode) {

					case 400:
						break;
					}
				}

			}
		}) {

			// The user id and token are read once, when the request object is built, and then sent
			// as form parameters.
			String defaultuserid = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_ID);
			String accesstoken=sharedprefStorage.loadPreferences(Constant.ACCESS_TOKEN);

			@Override
			protected Map<String, String> getParams() {
				Map<String, String> params = new HashMap<String, String>();

				params.put("request", "popular");
				params.put("request_type","people");
				params.put("user_id", defaultuserid);
				params.put("access_token",accesstoken);
				// Minvalue is the offset (the rows already held on load-more) and Maxvalue the page
				// size.
				params.put("min",""+Minvalue);
				params.put("max", ""+Maxvalue);


				return params;
			}


			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {

				Map<String, String> params = new HashMap<String, String>();
				params.put("Content-Type", "application/x-www-form-urlencoded");

				return params;
			}

		};
		// Adding request to request queue
		GlobalApplication.getInstance().addToRequestQueue(strReq, "json_req");

	}


	/**
	 * Binds each SearchVideoDataset to a row that shows the name and avatar; it is rebuilt for
	 * every response.
	 */
	public class SearchvideoAdapter extends BaseAdapter {
		private ArrayList<SearchVideoDataset> deviceList = new ArrayList<SearchVideoDataset>();
		private Context context;
		
		public static final String LOG_TAG = "BI::CA";

		public SearchvideoAdapter(Context context,
				ArrayList<SearchVideoDataset> deviceList) {
			this.context = context;
			this.deviceList = deviceList;
		}

		public int getCount() {
			return deviceList.size();
		}

		public SearchVideoDataset getItem(int position) {
			return deviceList.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		@SuppressWarnings("deprecation")
		public View getView(final int position, View convertView, ViewGroup parent) {
			 View vi = convertView;
			
			 ViewHolder viewHolder;
			 // The soft keyboard is kept hidden each time a row is bound.
			 Objects.requireNonNull(getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			// New rows inflate the layout and store their holder as the view tag; recycled rows
			// read the holder back from that tag.
			if (vi == null) {
	   
		        viewHolder = new ViewHolder();
		          
		        LayoutInflater vi2 = (LayoutInflater) Objects.requireNonNull(getActivity()).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		        vi = vi2.inflate(R.layout.listview_blocked_search_user, null);
		        viewHolder.iv_user_friends_pic = (ImageView) vi.findViewById(R.id.iv_user_friends_pic);
		        viewHolder.rl_invites = (RelativeLayout) vi.findViewById(R.id.rl_invites);
		        viewHolder.tv_username = (TextView) vi.findViewById(R.id.tv_username);
		        
				vi.setTag(R.id.tv_username, viewHolder.tv_username);
		        vi.setTag(viewHolder);
		        
		    }
			else{
				viewHolder = (ViewHolder) vi.getTag();
			}
			
			try {
				Allsearchvideoforrow = getItem(position);
				// The row position is stored on the name view so its click listener can find the
				// item.
				viewHolder.tv_username.setTag(Integer.valueOf(position));
				viewHolder.tv_username.setText(Allsearchvideoforrow.getName());
				// The invite area is hidden in every row.
				viewHolder.rl_invites.setVisibility(View.GONE);
				
				userimageurl = Allsearchvideoforrow.getAvatar();
				globalvariables.getInstance().getImageLoader().get
						(userimageurl, new com.android.volley.toolbox.ImageLoader.ImageListener() {
							@Override
							public void onErrorResponse(VolleyError error) {
								Log.e("xfd", "Image Load Error: " + error.toString());

							}

							@Override
							public void onResponse(com.android.volley.toolbox.ImageLoader.ImageContainer response, boolean arg1) {

								if (response.getBitmap() != null) {
									// load image into imageview
									try {
										// The avatar is scaled to a width of 512 while keeping its
										// aspect ratio; for example, a 256×128 image becomes
										// 512×256.
										int newHeight = (int) (response.getBitmap().getHeight() * (512.0 / response.getBitmap().getWidth()));
										Bitmap mbitmap = Bitmap.createScaledBitmap(response.getBitmap(), 512, newHeight, true);
										viewHolder.iv_user_friends_pic.setImageBitmap(mbitmap);

									} catch (Exception e) {
										e.printStackTrace();
									}

								}
							}
						});

					
					viewHolder.tv_username.setTypeface(custom_font1);
				 
				} catch (Exception e) {
				 e.printStackTrace();

				}
			// The click looks up the item in the current searchvideoadapter by the tagged position
			// and saves its nice name under USER_NICKNAME. Only then does it call the host, which
			// is passed the value 0.
			viewHolder.tv_username.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					int getposition = (Integer) v.getTag();
					String current_searchuser_username = searchvideoadapter.getItem(getposition).getUser_nicename();
					sharedprefStorage.savePreferences(Constant.USER_NICKNAME, current_searchuser_username);
					mCallback.onsearchvideo_Username_Selected(0);
				}
			});

			// Clicks on the row itself are consumed and do nothing.
			vi.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

				}
			});
			return vi;
		}

		public class ViewHolder  	{
            public TextView tv_username;

            public RelativeLayout rl_invites;
			public ImageView iv_user_friends_pic;

		}
	}

	@Override
	public void onClick(View v) {
		
	}
}
