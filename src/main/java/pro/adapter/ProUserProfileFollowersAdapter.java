/*
 * Lists either follower rows or connection rows of a user profile in a RecyclerView. The
 * isConnection flag given to the constructor picks which of the two lists feeds the item count,
 * the view types and the binding. Each constructor attaches a scroll listener that calls the
 * registered OnLoadMoreListener when the user scrolls near the end, then makes no further calls
 * until setLoaded is invoked. Null entries in the active list render as a loading row. Taps on a
 * row's name, picture, connection icon or follow label go to the supplied
 * AdapterView.OnItemClickListener.
 */
package pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.dataset.UserConnectionDataset;
import com.squareup.picasso.Picasso;

import java.util.List;

import pro.pojo.ProUserProfileFollowersMetaData;
import pro.dorneTor.OnLoadMoreListener;
import pro.views.LoadingViewHolder;

import sellaRen.ProGlobalMethod;

public class ProUserProfileFollowersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * True from the moment a load-more fires until setLoaded is called; while it is true the
     * scroll listener requests nothing more, so one scroll burst yields at most one request.
     */
    private boolean isLoading;
    /**
     * How many rows from the end the last fully visible row may be before more data is requested.
     */
    private int visibleThreshold = 5;
    /**
     * Scratch values the scroll listener refreshes on each change to the dragging or settling
     * state.
     */
    private int lastVisibleItem, totalItemCount;
    /**
     * Last connect result and row, recorded by isAddConnection.
     */
    private boolean isUserConnected = false;
    /**
     * Selects the data source: true uses userProfileConnectionList and false uses
     * userProfileFollowersList; only a constructor sets it.
     */
    private boolean isUserConnection;
    private int connectionButtonPosition = 0;

    /**
     * Per-bind scratch values, overwritten by each configureViewHolder call for the row being
     * bound.
     */
    private String userImageUrl;
    private String verifiedUser;
    /* value of verifiedUser that marks a verified account */
    private String verifiedUserValue="1";

   /**
    * Receives every tap from a row's clickable children; ViewHolder1.onClick decides which
    * arguments it gets.
    */
   private final AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Each constructor fills just one of these lists; the other stays null.
     */
    private List<UserConnectionDataset> userProfileConnectionList;
    private List<ProUserProfileFollowersMetaData> userProfileFollowersList;
    private Context mContext;

    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * View types returned by getItemViewType: a data row, or the loading row that stands for a
     * null list entry.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;

    /**
     * Counts the active list and returns 0 when that list is null, so an adapter built with a null
     * list shows nothing.
     */
    @Override
    public int getItemCount() {
        if(!isUserConnection){
            return userProfileFollowersList != null ? userProfileFollowersList.size() : 0;
        }else{
            return userProfileConnectionList != null ? userProfileConnectionList.size() : 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // a null entry stands for the loading row
        if(!isUserConnection){
            return userProfileFollowersList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
        }else{
            return userProfileConnectionList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
        }
    }



    /**
     * instantiating ViewHolder for inflating and holding UI elements
     */
    class ViewHolder1 extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView ivConnection;
        private TextView tv_username;
        private TextView tvUserType;
        private TextView tvFollow;
        private ImageView ivUserType;
        private ImageView iv_user_friends_pic;

        /**
         * Looks up the row's views and sends clicks on the name, picture, connection icon and
         * follow label to onClick. Outside the pro application the connection icon starts visible
         * only in connection mode, though binding a connection row sets its visibility again.
         */
        public ViewHolder1(View view) {
            super(view);
            this.tv_username = (TextView) view.findViewById(R.id.tv_username);
            this.tvUserType = (TextView) view.findViewById(R.id.tvUserType);
            this.iv_user_friends_pic = (ImageView) view.findViewById(R.id.iv_user_friends_pic);
            this.ivUserType = (ImageView) view.findViewById(R.id.ivUserType);
            this.ivConnection = (ImageView) view.findViewById(R.id.ivConnection);
            this.tvFollow = (TextView) view.findViewById(R.id.tvFollow);
            this.tv_username.setOnClickListener(this);
            this.iv_user_friends_pic.setOnClickListener(this);
            this.ivConnection.setOnClickListener(this);
            this.tvFollow.setOnClickListener(this);

            if(!ProGlobalMethod.isProApplication()){
                if(isUserConnection){
                    this.ivConnection.setVisibility(View.VISIBLE);
                }else{
                    this.ivConnection.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Forwards to the item listener with a null parent, the tapped child view, the holder's
         * current adapter position, and the child's view id as the id argument, so the listener
         * can tell the name, picture, connection icon and follow label apart by id.
         */
        @Override
        public void onClick(View v) {
            onItemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }
    }

    /**
     * takes the connection list and sets up load-more on scroll
     */
    public ProUserProfileFollowersAdapter(Context profileContext, List<UserConnectionDataset> profileUserConnectionList,
                                          AdapterView.OnItemClickListener onItemClickListener,
                                          String profileType,
                                          boolean isConnection, RecyclerView mRecyclerView) {
        this.userProfileConnectionList = profileUserConnectionList;
        mContext = profileContext;
        this.onItemClickListener = onItemClickListener;
        this.isUserConnection=isConnection;
        // Load-more is wired only for a LinearLayoutManager; with any other layout manager the
        // listener is never called.
        if(mRecyclerView.getLayoutManager() instanceof LinearLayoutManager){
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager)mRecyclerView.getLayoutManager();
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Checked only when a drag or settle state begins, not on every scrolled
                    // pixel. Example: with 20 items and position 15 the last fully visible, 15 + 5
                    // = 20 >= 20, so more is requested; at position 14, 19 < 20 and nothing
                    // happens. When no row is fully visible the position is -1, so a list of 4 or
                    // fewer items triggers at once.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        totalItemCount = linearLayoutManager.getItemCount();
                        lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                        if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                            if (mOnLoadMoreListener != null) {
                                mOnLoadMoreListener.onLoadMore();
                            }isLoading = true;
                        }
                    }
                }
            });
        }
    }
    /**
     * Followers-mode counterpart of the connection constructor: it stores the follower list and
     * installs the same scroll check, with the same threshold arithmetic and the same isLoading
     * gate.
     */
    public ProUserProfileFollowersAdapter(Context profileContext, List<ProUserProfileFollowersMetaData> profileUserFollowersList,
                                          AdapterView.OnItemClickListener onItemClickListener, boolean isConnection,
                                          RecyclerView mRecyclerView) {
        this.userProfileFollowersList = profileUserFollowersList;
        mContext = profileContext;
        this.onItemClickListener = onItemClickListener;
        this.isUserConnection=isConnection;
        if(mRecyclerView.getLayoutManager() instanceof LinearLayoutManager){
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager)mRecyclerView.getLayoutManager();
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        totalItemCount = linearLayoutManager.getItemCount();
                        lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                        if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                            if (mOnLoadMoreListener != null) {
                                mOnLoadMoreListener.onLoadMore();
                            }isLoading = true;
                        }
                    }
                }
            });
        }
    }

    /**
     * inflating  layout for viewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder ;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // VIEW_ITEM inflates a profile row holder; any other type, here VIEW_PROG for a null
        // entry, gets a LoadingViewHolder.
        if (viewType == VIEW_ITEM) {
            View v = inflater.inflate(R.layout.listview_user_profile_followers, viewGroup, false);
           viewHolder = new ViewHolder1(v);
        } else {
            viewHolder = new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_loading_item, viewGroup, false));
        }
        return viewHolder;
    }


    /**
     * Only data rows are bound; a loading row needs no data and stays as it was inflated.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ViewHolder1) {
            configureViewHolder((ViewHolder1)viewHolder,position);
        }
    }


   /**
    * Fills one row from the entry at position in whichever list isUserConnection selects. Only one
    * of the two locals is fetched, so at most one of the two blocks below runs, and a null entry
    * leaves the holder untouched.
    */
   private void configureViewHolder(final ViewHolder1 holder, final int position ) {

       if(holder != null) {
           UserConnectionDataset userConnectionData=null;
           ProUserProfileFollowersMetaData followersMetaData=null;
           if(isUserConnection){
               userConnectionData = this.userProfileConnectionList.get(position);
           }else{
               followersMetaData = this.userProfileFollowersList.get(position);
           }
           if(followersMetaData != null) {
               holder.tvUserType.setText(followersMetaData.getUserTypeName());

               userImageUrl = followersMetaData.getUserAvatar();
               verifiedUser=followersMetaData.getVerifiedUser();
               // The verified value is compared with "1" ignoring case; null or any other value
               // hides the verified icon, and both branches show the same full name.
               if(verifiedUser != null && verifiedUser.equalsIgnoreCase(verifiedUserValue))
               {
                   holder.tv_username.setText(followersMetaData.getUserFullName());
                   holder.ivUserType.setVisibility(View.VISIBLE);
               }else
               {
                   holder.tv_username.setText(followersMetaData.getUserFullName());
                   holder.ivUserType.setVisibility(View.GONE);
               }
               
               // Picasso shows the default user image while loading and on failure, and scales the
               // avatar to 300 by 300 pixels; a null URL sets the default image directly without a
               // request.
               if(userImageUrl != null) {
                   Picasso.with(mContext).load(userImageUrl)
                           .placeholder(R.drawable.home_user_image)
                           .error(R.drawable.home_user_image)
                           .resize(300, 300).into(holder.iv_user_friends_pic);
               } else {
                   holder.iv_user_friends_pic.setImageResource(R.drawable.home_user_image);
               }
               // 0 shows the follow label as ". " followed by the Follows string and 1 hides it;
               // any other value leaves the label's visibility and text as they were on this
               // holder.
               int alreadyInFollowingListValue= followersMetaData.getIsFollowing();
               switch (alreadyInFollowingListValue){
                   case 0:
                       holder.tvFollow.setVisibility(View.VISIBLE);
                       holder.tvFollow.setText(". " + mContext.getResources().getString(R.string.Follows));
                       break;
                   case 1:
                       holder.tvFollow.setVisibility(View.GONE);
                       break;
               }
           }
           if(userConnectionData != null) {
               holder.tvUserType.setText(userConnectionData.getUserTypeName());

               userImageUrl = userConnectionData.getUserAvatar();
               verifiedUser=userConnectionData.getVerifiedUser();
               if(verifiedUser != null && verifiedUser.equalsIgnoreCase(verifiedUserValue))
               {
                   holder.tv_username.setText(userConnectionData.getFullNameOther());
                   holder.ivUserType.setVisibility(View.VISIBLE);
               }else
               {
                   holder.tv_username.setText(userConnectionData.getFullNameOther());
                   holder.ivUserType.setVisibility(View.GONE);
               }

               if(userImageUrl != null) {
                   Picasso.with(mContext).load(userImageUrl)
                           .placeholder(R.drawable.home_user_image)
                           .error(R.drawable.home_user_image)
                           .resize(300, 300).into(holder.iv_user_friends_pic);
               } else {
                   holder.iv_user_friends_pic.setImageResource(R.drawable.home_user_image);
               }


               // Icon choice: isConnect "0" shows pending when the entry's local connected flag is
               // set, as isAddConnection does, and the connect icon otherwise; "1" shows pending;
               // any other non-null value shows connected; null leaves the icon unchanged.
               if(userConnectionData.getIsConnect() != null){
                   if (userConnectionData.getIsConnect().equalsIgnoreCase("0")) {
                       if (userConnectionData.isConnected()) {
                           holder.ivConnection.setImageResource(R.drawable.connection_pending);
                       } else {
                           holder.ivConnection.setImageResource(R.drawable.connection_connect);
                           // Writes false back to the list entry for this row, which is the same
                           // object as userConnectionData.
                           userProfileConnectionList.get(position).setConnected(false);
                       }
                   } else if (userConnectionData.getIsConnect().equalsIgnoreCase("1")) {
                       holder.ivConnection.setImageResource(R.drawable.connection_pending);
                   }else{
                       holder.ivConnection.setImageResource(R.drawable.connection_connected);
                   }
               }

               // In the pro application the icon appears on every row except the one whose
               // nickname matches the current user's, compared ignoring case; otherwise it is
               // always hidden on connection rows.
               if(ProGlobalMethod.isProApplication()){
                   if(!userConnectionData.getNickName().equalsIgnoreCase(ProGlobalMethod.getUserNickName())) {
                       holder.ivConnection.setVisibility(View.VISIBLE);
                   }else{
                       holder.ivConnection.setVisibility(View.GONE);
                   }
               }else{
                   holder.ivConnection.setVisibility(View.GONE);
               }
           }
       }
    }


    /**
     * Records the outcome and the row, then marks that connection entry as connected, so its next
     * bind with isConnect "0" shows the pending icon. It does not redraw the row itself, and it
     * works on the connection list that the connection constructor sets.
     */
    public void isAddConnection(boolean connectionSuccess,int connectionButtonPosition){
        this.isUserConnected=connectionSuccess;
        this.connectionButtonPosition=connectionButtonPosition;
        userProfileConnectionList.get(connectionButtonPosition).setConnected((true));
    }

    /**
     * Sets the entry's isConnect to "0", so its next bind takes the "0" branch, where the icon
     * then depends on the entry's connected flag.
     */
    public void isDisconnectConnection(int connectionButtonPosition) {
        userProfileConnectionList.get(connectionButtonPosition).setIsConnect("0");
    }

    /**
     * Re-enables the scroll trigger; call it once a requested page has been added, otherwise no
     * further load-more ever fires.
     */
    public void setLoaded(){
        isLoading=false;
    }
    /**
     * Can be set after construction, because the scroll listener reads this field each time it
     * triggers.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }

}
