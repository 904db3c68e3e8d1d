/*
 * Binds a list of player-preference records (level of play, age range and gender) to RecyclerView
 * rows, showing at most five. How a row looks depends on the hosting context (a
 * PlayerPrefencesScreen, a HomeScreen or anything else) and on two flags that callers set through
 * isInEditMode and isAddButtonPressed; these take effect on the next bind. On the home screen the
 * gender buttons toggle male and female flags on the model while in edit mode, and every bind ends
 * by rewriting the model's gender value from those flags. Each row tap reaches the supplied
 * OnItemClickListener. Cancel taps also notify GCProMyProfileAdapter, and age-range taps send the
 * row's level and ages to GCProUserMyProfileFragment. The list is held by reference, so changes
 * made during binding and clicks are visible to whoever passed it in.
 */
package pro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.activity.HomeScreen;

import java.util.ArrayList;

import pro.activities.PlayerPrefencesScreen;
import pro.fragments.GCProUserMyProfileFragment;
import pro.pojo.PlayerPrefencesMetaDeta;

import sellaRen.ProGlobalMethod;

public class ProPlayerPrefencesAdapter extends RecyclerView.Adapter<ProPlayerPrefencesAdapter.ViewHolder1> {
    /**
     * Receives every row tap, with a null parent and the tapped view's ID as the item ID.
     */
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * The caller's list, stored as given. Binding and the gender buttons write selection flags and
     * gender values into its elements.
     */
    private ArrayList<PlayerPrefencesMetaDeta> playerPrefencesMetaDetas;
    private int itmeCount;
    private Context mcontext;
    /**
     * When this is non-null and is not "FromAgeRange" (case-insensitive), the age text of each row
     * is replaced by a range chosen from the level label.
     */
    private String fromAgeRange;
    private boolean lookingPlayersDeleteButtonSelected = false;
    private boolean lookingPlayersEditButtonSelected = false;
    private static boolean editButtonSelectedValue;
    /**
     * Set through isInEditMode. It decides whether empty fields show Select or Any, and whether
     * home-screen gender taps change the model.
     */
    private boolean isEditMode = false;
    /**
     * Compared with ProGlobalMethod.getUserNickName() to decide who may see the cancel icon
     * outside the preferences screen. The second constructor leaves it null, but that path always
     * has a PlayerPrefencesScreen context, so the comparison is never reached there.
     */
    private String userNickName;
    /**
     * While true, home-screen binds keep the male and female flags already on the model instead of
     * re-reading the stored gender value. It is set by isAddButtonPressed and by tapping an age
     * range.
     */
    private boolean addButtonPressed;
    private int lastPosition = -1;
    private boolean plusButtonSelected;

    /**
     * General constructor for any context. Besides the shared fields, it also stores the nickname
     * used for the cancel-icon check and the add-button flag.
     */
    public ProPlayerPrefencesAdapter(Context profileContext, AdapterView.OnItemClickListener onItemClickListener, ArrayList<PlayerPrefencesMetaDeta> liceneseMetaDataList, int playerPrefenceCount, String fromPlayerPreference, String userNickName, boolean addButtonSelected){
        this.playerPrefencesMetaDetas = liceneseMetaDataList;
        this.itmeCount = playerPrefenceCount;
        this.mcontext = profileContext;
        this.onItemClickListener = onItemClickListener;
        this.fromAgeRange = fromPlayerPreference;
        this.userNickName = userNickName;
        this.plusButtonSelected = addButtonSelected;
    }

    /**
     * Taking a PlayerPrefencesScreen fixes the context type. This selects the preferences-screen
     * branches in binding and makes each holder handle gender-button taps itself. The nickname and
     * add-button flags keep their defaults.
     */
    public ProPlayerPrefencesAdapter(PlayerPrefencesScreen proCoachInfoActivity, AdapterView.OnItemClickListener onItemClickListener, ArrayList<PlayerPrefencesMetaDeta> liceneseMetaDataList, int playerPrefenceCount, String fromPlayerPreference){
        this.playerPrefencesMetaDetas = liceneseMetaDataList;
        this.itmeCount = playerPrefenceCount;
        this.mcontext = proCoachInfoActivity;
        this.onItemClickListener = onItemClickListener;
        this.fromAgeRange = fromPlayerPreference;
    }

    /**
     * Example: a list of seven records gives five rows, so records at index 5 and 6 are never
     * bound. Three records give three rows, and an empty list gives none.
     */
    @Override
    public int getItemCount() {
        // At most five preferences are shown
        return playerPrefencesMetaDetas.size() <=5 ? playerPrefencesMetaDetas.size() : 5;
    }

    @Override
    public ViewHolder1 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent is passed only for layout parameters. attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.player_position_item, viewGroup, false);
        return new ViewHolder1(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder1 viewHolder, int position) {
        // The position is the adapter position at bind time. The listeners created during binding
        // capture it.
        configureViewHolder2(viewHolder,position);
    }

    /**
     * Fills a row in a fixed order: frame and cancel icon, level text, age text, age override,
     * gender buttons, then the gender value. Later steps overwrite earlier ones. Outside the
     * preferences screen the cancel icon is decided again, and a set fromAgeRange replaces the age
     * text, so reordering these steps changes what is shown.
     */
    private void configureViewHolder2(ViewHolder1 viewHolder, final int position) {
        // Uses the size of the whole list, not the number of rows shown. Any list with more than
        // one record gets the rounded background and the cancel icon on every row.
        if (playerPrefencesMetaDetas.size() > 1){
            viewHolder.frameLayout.setBackground(mcontext.getDrawable(R.drawable.player_prefence_roundeshape));
            viewHolder.iv.setVisibility(View.VISIBLE);

        }else {
            viewHolder.frameLayout.setBackground(null);
            viewHolder.iv.setVisibility(View.GONE);
        }

        // "*Professional" is shown without its asterisk. An empty label shows Select in edit mode,
        // Any on the home screen, and Select everywhere else.
        if (!TextUtils.isEmpty(playerPrefencesMetaDetas.get(position).getLableOfPlayer())){
            if (playerPrefencesMetaDetas.get(position).getLableOfPlayer().equalsIgnoreCase("*Professional")){
                viewHolder.tvLevelOfPlay.setText("Professional");
            }else {
                viewHolder.tvLevelOfPlay.setText(playerPrefencesMetaDetas.get(position).getLableOfPlayer());
            }
        } else  if (isEditMode){
            viewHolder.tvLevelOfPlay.setText(mcontext.getResources().getString(R.string.Select));
        }else if (mcontext instanceof HomeScreen)
            viewHolder.tvLevelOfPlay.setText(mcontext.getResources().getString(R.string.Any));
        else
            viewHolder.tvLevelOfPlay.setText(mcontext.getResources().getString(R.string.Select));

        // On the preferences screen a missing age always shows Select, whatever the edit mode. An
        // age counts as present only when both bounds are non-null and neither is "0".
        if (mcontext instanceof PlayerPrefencesScreen){
            if (playerPrefencesMetaDetas.get(position).getAgeMin()!=null && playerPrefencesMetaDetas.get(position).getAgeMax()!=null  && !playerPrefencesMetaDetas.get(position).getAgeMin().equalsIgnoreCase("0") &&
                    !playerPrefencesMetaDetas.get(position).getAgeMax().equalsIgnoreCase("0")){
                // Only a maximum of exactly "24" gets the open-ended suffix. Example: min "17",
                // max "24" gives "17-24+ yrs", while min "6", max "12" gives "6-12" with no units.
                if (playerPrefencesMetaDetas.get(position).getAgeMax().equalsIgnoreCase("24")){
                    viewHolder.tvAgeRange.setText(playerPrefencesMetaDetas.get(position).getAgeMin() + "-" + playerPrefencesMetaDetas.get(position).getAgeMax() + "+ yrs");
                }else {
                    viewHolder.tvAgeRange.setText(playerPrefencesMetaDetas.get(position).getAgeMin() + "-" + playerPrefencesMetaDetas.get(position).getAgeMax());
                }
            }else {
                viewHolder.tvAgeRange.setText(mcontext.getResources().getString(R.string.Select));
            }

        }else {
            // Same formatting as above, but a missing age shows Select in edit mode and Any
            // otherwise.
            if (playerPrefencesMetaDetas.get(position).getAgeMin()!=null && playerPrefencesMetaDetas.get(position).getAgeMax()!=null  && !playerPrefencesMetaDetas.get(position).getAgeMin().equalsIgnoreCase("0") &&
                    !playerPrefencesMetaDetas.get(position).getAgeMax().equalsIgnoreCase("0")){
                if (playerPrefencesMetaDetas.get(position).getAgeMax().equalsIgnoreCase("24")){
                    viewHolder.tvAgeRange.setText(playerPrefencesMetaDetas.get(position).getAgeMin() + "-" + playerPrefencesMetaDetas.get(position).getAgeMax() + "+ yrs");
                }else {
                    viewHolder.tvAgeRange.setText(playerPrefencesMetaDetas.get(position).getAgeMin() + "-" + playerPrefencesMetaDetas.get(position).getAgeMax());
                }
            }else if (isEditMode){
                viewHolder.tvAgeRange.setText(mcontext.getResources().getString(R.string.Select));
            }else {
                viewHolder.tvAgeRange.setText(mcontext.getResources().getString(R.string.Any));
            }

            // Replaces the visibility chosen at the top. The icon shows only for the profile's
            // owner, in edit mode, with more than one record.
            if (ProGlobalMethod.getUserNickName().equalsIgnoreCase(userNickName)){
                if (isEditMode && playerPrefencesMetaDetas.size()>1){
                    viewHolder.iv.setVisibility(View.VISIBLE);
                }else
                    viewHolder.iv.setVisibility(View.GONE);
            }else {
                viewHolder.iv.setVisibility(View.GONE);
            }

        }

        // The label alone decides the age here, ignoring min and max. Professional gives "17-24+
        // yrs", and any other non-empty label gives "6-24+ yrs". For Select or an empty label the
        // level text is reset, and the age becomes Select only in edit mode; otherwise the earlier
        // age text stays.
        if (fromAgeRange != null && !fromAgeRange.equalsIgnoreCase("FromAgeRange")) {
            if (playerPrefencesMetaDetas.get(position).getLableOfPlayer().equalsIgnoreCase("Professional") || playerPrefencesMetaDetas.get(position).getLableOfPlayer().equalsIgnoreCase("*Professional")) {
                viewHolder.tvAgeRange.setText("17-24+ yrs");
            } else if (playerPrefencesMetaDetas.get(position).getLableOfPlayer().equalsIgnoreCase("Select") || playerPrefencesMetaDetas.get(position).getLableOfPlayer().equalsIgnoreCase(""))
            {
                if(isEditMode) {
                    viewHolder.tvAgeRange.setText(mcontext.getResources().getString(R.string.Select));
                }

                if (mcontext instanceof HomeScreen)
                    viewHolder.tvLevelOfPlay.setText(mcontext.getResources().getString(R.string.Any));
                else
                    viewHolder.tvLevelOfPlay.setText(mcontext.getResources().getString(R.string.Select));
            }
            else {
                viewHolder.tvAgeRange.setText("6-24+ yrs");
            }
        }

        // The home screen works from the string gender value and gold or grey backgrounds. Other
        // contexts use the integer gender and the buttons' checked state.
        if (mcontext instanceof HomeScreen) {
            // With no stored value, both flags are cleared and both buttons greyed. The block
            // below is then skipped, so the row starts with neither gender selected.
            if (playerPrefencesMetaDetas != null && playerPrefencesMetaDetas.get(position).getGenderValue() == null) {
                viewHolder.rbMale.setBackgroundResource(R.drawable.ic_male_grey);
                viewHolder.rbFemale.setBackgroundResource(R.drawable.ic_female_grey);
                playerPrefencesMetaDetas.get(position).setMaleSelected(false);
                playerPrefencesMetaDetas.get(position).setFemaleSelected(false);
            }

            // The stored value is applied only while addButtonPressed is false. Once it is true,
            // the flags already on the model are kept, so edits made in the row survive a rebind.
            // An empty value selects neither gender. Any other value than "1", "2", "1,2" or
            // "1-2" is treated as both genders.
            if (!addButtonPressed && playerPrefencesMetaDetas.get(position).getGenderValue() != null) {
                if (playerPrefencesMetaDetas.get(position).getGenderValue().equalsIgnoreCase("1,2")) {
                    viewHolder.rbMale.setBackgroundResource(R.drawable.ic_male_gold);
                    viewHolder.rbFemale.setBackgroundResource(R.drawable.ic_female_gold);
                    playerPrefencesMetaDetas.get(position).setMaleSelected(true);
                    playerPrefencesMetaDetas.get(position).setFemaleSelected(true);
                } else if (playerPrefencesMetaDetas.get(position).getGenderValue().equalsIgnoreCase("1-2")) {
                    viewHolder.rbMale.setBackgroundResource(R.drawable.ic_male_gold);
                    viewHolder.rbFemale.setBackgroundResource(R.drawable.ic_female_gold);
                    playerPrefencesMetaDetas.get(position).setMaleSelected(true);
                    playerPrefencesMetaDetas.get(position).setFemaleSelected(true);
                } else if (playerPrefencesMetaDetas.get(position).getGenderValue().equalsIgnoreCase("1")) {
                    viewHolder.rbMale.setBackgroundResource(R.drawable.ic_male_gold);
                    playerPrefencesMetaDetas.get(position).setMaleSelected(true);
                } else if (playerPrefencesMetaDetas.get(position).getGenderValue().equalsIgnoreCase("2")) {
                    viewHolder.rbFemale.setBackgroundResource(R.drawable.ic_female_gold);
                    playerPrefencesMetaDetas.get(position).setFemaleSelected(true);
                } else if (playerPrefencesMetaDetas.get(position).getGenderValue().isEmpty()) {
                    viewHolder.rbMale.setBackgroundResource(R.drawable.ic_male_grey);
                    viewHolder.rbFemale.setBackgroundResource(R.drawable.ic_female_grey);
                    playerPrefencesMetaDetas.get(position).setMaleSelected(false);
                    playerPrefencesMetaDetas.get(position).setFemaleSelected(false);
                } else {
                    viewHolder.rbMale.setBackgroundResource(R.drawable.ic_male_gold);
                    viewHolder.rbFemale.setBackgroundResource(R.drawable.ic_female_gold);
                    playerPrefencesMetaDetas.get(position).setMaleSelected(true);
                    playerPrefencesMetaDetas.get(position).setFemaleSelected(true);
                }
            }

            // These listeners are replaced on every bind and use the position and holder from that
            // bind. Outside edit mode a tap only plays the animation. In edit mode the checks run
            // in order and the last match wins. Example: female already on, tapping male on sets
            // "1", then "2", then "1-2".
            viewHolder.rbMale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isEditMode) {
                        if (playerPrefencesMetaDetas.get(position).isMaleSelected()) {
                            playerPrefencesMetaDetas.get(position).setMaleSelected(false);
                            viewHolder.rbMale.setBackgroundResource(R.drawable.male_not_selected);

                        } else {
                            playerPrefencesMetaDetas.get(position).setMaleSelected(true);
                            viewHolder.rbMale.setBackgroundResource(R.drawable.male_selector);

                        }

                        if (playerPrefencesMetaDetas.get(position).isMaleSelected()) {
                            playerPrefencesMetaDetas.get(position).setGenderValue("1");
                        }
                        if (playerPrefencesMetaDetas.get(position).isFemaleSelected()) {
                            playerPrefencesMetaDetas.get(position).setGenderValue("2");
                        }
                        if (playerPrefencesMetaDetas.get(position).isMaleSelected() && playerPrefencesMetaDetas.get(position).isFemaleSelected()) {
                            playerPrefencesMetaDetas.get(position).setGenderValue("1-2");
                        }
                        if (!playerPrefencesMetaDetas.get(position).isMaleSelected() && !playerPrefencesMetaDetas.get(position).isFemaleSelected()) {
                            playerPrefencesMetaDetas.get(position).setGenderValue("");
                        }
                    }
                    Animation animation = AnimationUtils.loadAnimation(mcontext, R.anim.buttonanimation);
                    viewHolder.rbMale.startAnimation(animation);
                }
            });
            // Mirrors the male listener with the checks in the other order; the final value is the
            // same. Example: male on and female off, tapping female sets "2", then "1", then
            // "1-2". Turning both off leaves "".
            viewHolder.rbFemale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isEditMode) {
                        if (playerPrefencesMetaDetas.get(position).isFemaleSelected()) {
                            playerPrefencesMetaDetas.get(position).setFemaleSelected(false);
                            viewHolder.rbFemale.setBackgroundResource(R.drawable.female_not_selected);
                        } else {
                            playerPrefencesMetaDetas.get(position).setFemaleSelected(true);
                            viewHolder.rbFemale.setBackgroundResource(R.drawable.female_selector);
                        }

                        if (playerPrefencesMetaDetas.get(position).isFemaleSelected()) {
                            playerPrefencesMetaDetas.get(position).setGenderValue("2");
                        }
                        if (playerPrefencesMetaDetas.get(position).isMaleSelected()) {
                            playerPrefencesMetaDetas.get(position).setGenderValue("1");
                        }
                        if (playerPrefencesMetaDetas.get(position).isFemaleSelected() && playerPrefencesMetaDetas.get(position).isMaleSelected()) {
                            playerPrefencesMetaDetas.get(position).setGenderValue("1-2");
                        }
                        if (!playerPrefencesMetaDetas.get(position).isFemaleSelected() && !playerPrefencesMetaDetas.get(position).isMaleSelected()) {
                            playerPrefencesMetaDetas.get(position).setGenderValue("");
                        }

                    }
                    Animation animation = AnimationUtils.loadAnimation(mcontext, R.anim.buttonanimation);
                    viewHolder.rbFemale.startAnimation(animation);
                }
            });
        } else {
            // Flags are only raised here, never lowered, so a flag already true on the model stays
            // true. Example: gender 1 with female already selected shows both buttons gold.
            if (playerPrefencesMetaDetas.get(position).getGender() == 1) {
                viewHolder.rbMale.setChecked(true);
                playerPrefencesMetaDetas.get(position).setMaleSelected(true);
            } else if (playerPrefencesMetaDetas.get(position).getGender() == 2) {
                viewHolder.rbFemale.setChecked(true);
                playerPrefencesMetaDetas.get(position).setFemaleSelected(true);
            } else {
                viewHolder.rbMale.setChecked(false);
                viewHolder.rbFemale.setChecked(false);
                viewHolder.rbMale.setBackgroundResource(R.drawable.ic_male_grey);
                viewHolder.rbFemale.setBackgroundResource(R.drawable.ic_female_grey);
            }

            // The backgrounds follow the flags, not the checked state, and replace the grey set in
            // the branch above.
            if (playerPrefencesMetaDetas.get(position).isMaleSelected()) {
                viewHolder.rbMale.setBackgroundResource(R.drawable.ic_male_gold);
            } else {
                viewHolder.rbMale.setBackgroundResource(R.drawable.ic_male_grey);
            }
            if (playerPrefencesMetaDetas.get(position).isFemaleSelected()) {
                viewHolder.rbFemale.setBackgroundResource(R.drawable.ic_female_gold);
            } else {
                viewHolder.rbFemale.setBackgroundResource(R.drawable.ic_female_grey);
            }
        }

        // Gender value: "1" male, "2" female, "1-2" both, "" none
        if (playerPrefencesMetaDetas.get(position).isMaleSelected() && playerPrefencesMetaDetas.get(position).isFemaleSelected()) {
            playerPrefencesMetaDetas.get(position).setGenderValue("1-2");
        } else if (!playerPrefencesMetaDetas.get(position).isMaleSelected() && !playerPrefencesMetaDetas.get(position).isFemaleSelected()) {
            playerPrefencesMetaDetas.get(position).setGenderValue("");
        } else if (playerPrefencesMetaDetas.get(position).isMaleSelected()) {
            playerPrefencesMetaDetas.get(position).setGenderValue("1");
        } else {
            playerPrefencesMetaDetas.get(position).setGenderValue("2");
        }


    }


    /**
     * A setter despite its name. It only changes what the next bind does with the stored gender
     * value.
     */
    public void isAddButtonPressed(boolean b) {
        this.addButtonPressed = b;
    }

    /**
     * Looks up its views once and handles taps on the level text, the age text, the cancel icon
     * and, on the preferences screen, the gender buttons.
     */
    class ViewHolder1 extends RecyclerView.ViewHolder implements View.OnClickListener {
        private FrameLayout frameLayout;
        private ImageView iv;
        private TextView rlLableOfPlay,rlLableOfAge;
        private TextView tvLevelOfPlay;
        private TextView tvAgeRange;
        private RadioButton rbMale,rbFemale;

        public ViewHolder1(View itemView) {
            super(itemView);
            view(itemView);

            // rlLableOfPlay and rlLableOfAge are the same views as the displayed level and age
            // texts, so taps on the shown text are handled here.
            rlLableOfPlay.setOnClickListener(this);
            rlLableOfAge.setOnClickListener(this);
            // On the home screen the gender buttons are left to the listeners set during binding,
            // which replace any listener set here.
            if (mcontext instanceof PlayerPrefencesScreen){
                rbMale.setOnClickListener(this);
                rbFemale.setOnClickListener(this);
            }

            iv.setOnClickListener(this);

        }

        /**
         * Both pairs of level and age fields resolve the same IDs, so each pair refers to a single
         * view.
         */
        private void view(View itemView) {
            frameLayout =  itemView.findViewById(R.id.frameLayout);
            iv = itemView.findViewById(R.id.iv_cancel);
            rlLableOfPlay = itemView.findViewById(R.id.tv_level_of_play);
            rlLableOfAge = itemView.findViewById(R.id.tv_age_range);
            tvLevelOfPlay = itemView.findViewById(R.id.tv_level_of_play);
            tvAgeRange = itemView.findViewById(R.id.tv_age_range);
            rbMale = itemView.findViewById(R.id.btn_male);
            rbFemale = itemView.findViewById(R.id.btn_female);
        }


        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            // Reports true to GCProMyProfileAdapter's static method before the item listener runs,
            // so the delete flag is already set when the listener is called.
            if (view.getId() == R.id.iv_cancel) {
                lookingPlayersEditButtonSelected = true;

                if (lookingPlayersEditButtonSelected) {
                    lookingPlayersDeleteButtonSelected = true;
                    GCProMyProfileAdapter.getUserLookingPlayerDeleteValue(lookingPlayersDeleteButtonSelected);

                } else {
                    lookingPlayersDeleteButtonSelected = false;
                }
            } else if (view.getId() == R.id.tv_age_range) {
                // Passes the row's label, minimum age and maximum age to the fragment's static
                // method. It then sets addButtonPressed so that later home-screen binds keep the
                // flags edited in the rows.
                GCProUserMyProfileFragment.getLevelOfPlay(playerPrefencesMetaDetas.get(position).getLableOfPlayer(), playerPrefencesMetaDetas.get(position).getAgeMin(), playerPrefencesMetaDetas.get(position).getAgeMax());
                addButtonPressed = true;
            } else if (view.getId() == R.id.tv_age_range) {
                addButtonPressed = true;
            }

            // Every tap reaches the item listener, with the view ID passed as the item ID. The
            // parent argument is always null. A tap while a layout is pending is ignored above.
            onItemClickListener.onItemClick(null, view, position, view.getId());

        }
    }

    /**
     * A setter. It has no effect on the screen until the rows are bound again.
     */
    public void isInEditMode(boolean b) {
        this.isEditMode = b;


    }
    /**
     * IDs equal positions; for example, the row at position 3 has ID 3.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so a recycled holder is only reused for the position it
     * was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
