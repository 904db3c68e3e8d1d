package com.talveRen.talveRen.fragment;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.talveRen.talveRen.Model.PlayerProfileInformationMetaData;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.activity.ProfileDetailsAwardsScreen;
import com.talveRen.talveRen.activity.ProfiledetailsFavoritesScreen;
import com.talveRen.talveRen.activity.ProfiledetailsMediaScreen;
import com.talveRen.talveRen.activity.ProfilesdetailsEducationScreen;
import com.talveRen.talveRen.activity.SignupCountryScreen;
import com.talveRen.talveRen.activity.SignupPassportInformationScreen;
import com.talveRen.talveRen.handler.FlurryEventHandler.FlurryEventHandler;
import com.talveRen.talveRen.utilities.Age;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.TalveRenGlobalMethod;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.utilities.Utils;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Objects;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

/**
 * Profile screen for one user. Its sections open in place or launch child screens, and edits are
 * sent back through initNetworkCall. UserNickName decides whether the viewer owns the profile.
 */
public class ProfileDetailsFragment extends Fragment implements View.OnClickListener, OnServiceResult
{

	private Context mcontext;
	private RelativeLayout rl_passportinfo, rl_favorites, rl_media,
			rl_physicalattr, rl_address, rl_awards, rl_education,
			rl_playingpos, rl_etenic, rl_playerteam, rl_playeragent,
			rl_picedit, rlDeepLink, rlPersonalSave, rlPersonalEdit, rlPersonalView, rlPersonalInfoSave;
	private TextView tvEditUserAbout, tvUserAboutInfo;
	private RelativeLayout rlUserAboutEdit, rlEtUserAbout;
	RelativeLayout rl_teamedit, rl_teameditandsave;
	EditText et_teamname, et_club, et_city, et_teamwebsite;
	private EditText et_firstname, et_lastname, etDOB, etUserAboutInfo;
	EditText etNationality;
	PlayerProfileInformationMetaData playerProfileInformationMetaData;
	private RelativeLayout rl_back;
	Profiledetailsfragment_Listener mCallback;
	SharedprefStorage sharedprefStorage;
	private boolean Malebuttonselected = false, Femalebuttonselected = false;
	private String gender = "";
	int Whichsettingbuttonselected = 0;
	private GlobalApplication globalvariables;
	private String UserNickName = "", userType = "";
	DatePickerDialog datePickerDialog;
	Calendar now;
	private boolean hasUserClickShareLink;
	private String userFireBaseDeepLink;
	private ImageView iv_user_pic, iv_male, iv_female;
	int Teambuttonselected = 0;
	private ArrayList<String> passportInfoArray;
	String FavoritesPrivacy="", FavoritesBrandsinfo="", FavoritesCleatsinfo="",
			FavoritesCoachinfo="", FavoritesColorsinfo="", FavoritesLeagueinfo=""
	, FavoritesTeamsinfo="", FavoritesPlayerinfo="";


	String MediaPrivacy="",Mediazeromediaurl="",Mediazeromediatitle="",
			Mediazeromediaid="", Mediafirstmediaurl="",Mediafirstmediatitle=""
	      ,Mediafirstmediaid="", Mediasecondmediaurl="",Mediasecondmediatitle="",
			Mediasecondmediaid="", Mediathirdmediaurl="",Mediathirdmediatitle="",
			Mediathirdmediaid="", Mediafourthmediaurl="",Mediafourthmediatitle="",
			Mediafourthmediaid="";
	int Mediadatasize=0;


	String AwardsPrivacy="",Awardszeroplayer="",Awardszeroplayeraccomplishments="",
	       Awardszeroplayerid="",Awardsfirstplayer="",Awardsfirstplayeraccomplishments="",
	Awardsfirstplayerid="",Awardssecondplayer="",Awardssecondplayeraccomplishments="",
			Awardssecondplayerid="",Awardsthirdplayer="",Awardsthirdplayeraccomplishments="",
			Awardsthirdplayerid="",Awardsfourthplayer="",Awardsfourthplayeraccomplishments="",
			Awardsfourthplayerid="";
	int Awardsdatasize=0;



	String EducationPrivacy="",Eductionzeroeduname="",Eductionzeroeduid="",
			Educationzeroeduleveltypeid="",Educationzeroeduleveltypename="",
			 Eductionfirsteduname="",Eductionfirsteduid="", Educationfirsteduleveltypeid="",
			Educationfirsteduleveltypename="",Eductionsecondeduname="",Eductionsecondeduid="",
			Educationsecondeduleveltypeid="",Educationsecondeduleveltypename="",
			Eductionthirdeduname="",Eductionthirdeduid="",Educationthirdeduleveltypeid="",
			Educationthirdeduleveltypename="",Eductionfourtheduname="",Eductionfourtheduid="",
			Educationfourtheduleveltypeid="",Educationfourtheduleveltypename="";
	int  Educationdatasize=0;

	String PaasportPrivacy="";
	private boolean isUserEdit = false;

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.rl_back) {

			mCallback.onProfiledetails_backbutton_Selected(0);
		} else if (v.getId() == R.id.rlPersonalEdit) {

			rlPersonalInfoSave.setVisibility(View.VISIBLE);
			rlPersonalView.setVisibility(View.GONE);

		} else if (v.getId() == R.id.rlPersonalSave) {
			keyBoardHide();
			// Checks run in order and stop at the first failure, so only one toast appears. The
			// network call happens only when both names are non-empty and pass the
			// special-character check.
			if (et_firstname.getText().toString().length() <= 0) {
				globalvariables.Toast(mcontext,
						"Please enter First Name!.", Gravity.CENTER);
			} else if (!Utils.isValidateSpecialChar(et_firstname.getText()
					.toString(), "")) {
				globalvariables
						.Toast(mcontext,
								"Please use english letters for First Name!.", Gravity.CENTER);
			} else if (et_lastname.getText().toString().length() <= 0) {
				globalvariables.Toast(mcontext,
						"Please enter Last Name!.", Gravity.CENTER);
			} else if (!Utils.isValidateSpecialChar(et_lastname.getText()
					.toString(), "")) {
				globalvariables.Toast(mcontext,
						"Please use english letters for Last Name!.", Gravity.CENTER);
			} else {
				initNetworkCall(VolleyServiceType.ProfileInfoEdit);
			}
		} else if (v.getId() == R.id.etNationality) {
			Intent intent = new Intent(mcontext, SignupCountryScreen.class);
			intent.putExtra("COUNTRYNAME", "ProfileDetails");
			// The activity starts this, not the fragment, so the result with request code 4
			// reaches the host activity's onActivityResult, not this fragment's.
			Objects.requireNonNull(getActivity()).startActivityForResult(intent, 4);
		} else if (v.getId() == R.id.rlUserAboutEdit) {
			// One button toggles between entering edit mode (label "Save") and saving (label
			// "Edit"). The request goes out only on the second press.
			if (isUserEdit) {
				tvEditUserAbout.setText("Edit");
				isUserEdit = false;
				initNetworkCall(VolleyServiceType.ProfileInfoAbout);
			} else {
				tvEditUserAbout.setText("Save");
				rlEtUserAbout.setVisibility(View.VISIBLE);
				tvUserAboutInfo.setVisibility(View.GONE);
				// The editor is seeded from the loaded profile, not from the text view, so unsaved
				// edits from a previous toggle are dropped.
				etUserAboutInfo.setText(playerProfileInformationMetaData
						.getUserAboutInfo());
				isUserEdit = true;
			}

		} else if (v.getId() == R.id.rl_picedit) {
			String USERNAME = sharedprefStorage
					.loadPreferences(Constant.DEFAULTUSER_NICKNAME);
			// Only the owner can change the picture. The viewed nickname is compared
			// case-insensitively with the stored default nickname, and anyone else has the edit
			// control hidden.
			if (UserNickName.equalsIgnoreCase(USERNAME)) {
				rl_picedit.setVisibility(View.VISIBLE);
				mCallback.onProfiledetails_pic_Selected(0);
				// The Facebook session is cleared before the album flow, and the nickname is saved
				// for it to read.
				disconnectFromFacebook();
				sharedprefStorage.savePreferences(
						Constant.USERNICKNAME_ONFACEBOOK_ALBUM, UserNickName);
			} else {
				rl_picedit.setVisibility(View.GONE);
			}
		} else if (v.getId() == R.id.iv_user_pic) {
			String USERNAME = sharedprefStorage
					.loadPreferences(Constant.DEFAULTUSER_NICKNAME);
			if (UserNickName.equalsIgnoreCase(USERNAME)) {
				rl_picedit.setVisibility(View.VISIBLE);
				disconnectFromFacebook();
				mCallback.onProfiledetails_pic_Selected(0);
				sharedprefStorage.savePreferences(
						Constant.USERNICKNAME_ONFACEBOOK_ALBUM, UserNickName);
			} else {
				rl_picedit.setVisibility(View.GONE);
			}
		} else if (v.getId() == R.id.ivDOBEye) {
			// Value 0 tells Privacypopup that the date-of-birth setting is being changed.
			Whichsettingbuttonselected = 0;
			Privacypopup();
		} else if (v.getId() == R.id.rl_etenic) {
			Ethenicbackground();
		} else if (v.getId() == R.id.rl_physicalattr) {
			PhysicalAttributes();
		} else if (v.getId() == R.id.rl_playingpos) {
			Playerposition();
		} else if (v.getId() == R.id.rl_playerteam) {
			Team();
		} else if (v.getId() == R.id.rl_playeragent) {
			Agent();
		} else if (v.getId() == R.id.rl_address) {
			Address();


		} else if (v.getId() == R.id.rl_media) {
			closeOpenBoxed();
			// The viewed nickname is stored before launching so the child screen can read whose
			// profile it is editing.
			sharedprefStorage.savePreferences(Constant.USER_PROFILENICKNAME, UserNickName);
			Intent intent = new Intent();
			intent.setClass(mcontext, ProfiledetailsMediaScreen.class);
			intent.putExtra("MediaPrivacy", MediaPrivacy);
			intent.putExtra("MediaZeromediaurl", Mediazeromediaurl);
			intent.putExtra("MediaZeromediaid", Mediazeromediaid);
			intent.putExtra("Mediazeromediatitle", Mediazeromediatitle);
			intent.putExtra("MediaFirstmediaurl", Mediafirstmediaurl);
			intent.putExtra("MediaFirstmediaid", Mediafirstmediaid);
			intent.putExtra("MediaFirstmediatitle", Mediafirstmediatitle);
			intent.putExtra("MediaSecondmediaurl", Mediasecondmediaurl);
			intent.putExtra("MediaSecondmediaid", Mediasecondmediaid);
			intent.putExtra("MediaSecondmediatitle", Mediasecondmediatitle);
			intent.putExtra("MediaThirdmediaurl", Mediathirdmediaurl);
			intent.putExtra("MediaThirdmediaid", Mediathirdmediaid);
			intent.putExtra("MediaThirdmediatitle", Mediathirdmediatitle);
			intent.putExtra("MediaFourthmediaurl", Mediafourthmediaurl);
			intent.putExtra("MediaFourthmediaid", Mediafourthmediaid);
			intent.putExtra("MediaFourthmediatitle", Mediafourthmediatitle);
			// The receiver gets up to five media slots (zero through fourth) plus this count,
			// which tells it how many slots hold real entries. Empty slots arrive as "".
			intent.putExtra("MediaSize", Mediadatasize);
			// Media, awards, favorites, education and passport all share request code 322, so the
			// result handler cannot tell from the code which child screen returned.
			Objects.requireNonNull(getActivity())
					.startActivityForResult(intent, 322);

		} else if (v.getId() == R.id.rl_awards) {
			closeOpenBoxed();
			sharedprefStorage.savePreferences(Constant.USER_PROFILENICKNAME, UserNickName);
			Intent intent = new Intent();
			intent.setClass(mcontext, ProfileDetailsAwardsScreen.class);
			intent.putExtra("AwardsPrivacy", AwardsPrivacy);
			intent.putExtra("AwardsZeroplayer", Awardszeroplayer);
			intent.putExtra("AwardsZeroplayerid", Awardszeroplayerid);
			intent.putExtra("Awardszeroplayeraccomplishments", Awardszeroplayeraccomplishments);
			intent.putExtra("AwardsFirstplayer", Awardsfirstplayer);
			intent.putExtra("AwardsFirstplayerid", Awardsfirstplayerid);
			intent.putExtra("AwardsFirstplayeraccomplishments", Awardsfirstplayeraccomplishments);
			intent.putExtra("AwardsSecondplayer", Awardssecondplayer);
			intent.putExtra("AwardsSecondplayerid", Awardssecondplayerid);
			intent.putExtra("AwardsSecondplayeraccomplishments", Awardssecondplayeraccomplishments);
			intent.putExtra("AwardsThirdplayer", Awardsthirdplayer);
			intent.putExtra("AwardsThirdplayerid", Awardsthirdplayerid);
			intent.putExtra("AwardsThirdplayeraccomplishments", Awardsthirdplayeraccomplishments);
			intent.putExtra("AwardsFourthplayer", Awardsfourthplayer);
			intent.putExtra("AwardsFourthplayerid", Awardsfourthplayerid);
			intent.putExtra("AwardsFourthplayeraccomplishment", Awardsfourthplayeraccomplishments);
			// Same five-slot layout as media. The count tells the receiver how many slots hold
			// entries.
			intent.putExtra("AwardsdataSize", Awardsdatasize);
			Objects.requireNonNull(getActivity())
					.startActivityForResult(intent, 322);

		} else if (v.getId() == R.id.rl_favorites) {
			closeOpenBoxed();
			sharedprefStorage.savePreferences(Constant.USER_PROFILENICKNAME, UserNickName);
			Intent intent = new Intent();
			intent.setClass(mcontext, ProfiledetailsFavoritesScreen.class);
			intent.putExtra("FavoritesBrands", FavoritesBrandsinfo);
			intent.putExtra("FavoritesCleats", FavoritesCleatsinfo);
			intent.putExtra("FavoritesCoach", FavoritesCoachinfo);
			intent.putExtra("FavoritesColors", FavoritesColorsinfo);
			intent.putExtra("FavoritesLeague", FavoritesLeagueinfo);
			intent.putExtra("FavoritesTeam",  FavoritesTeamsinfo);
			intent.putExtra("FavoritesPlayer", FavoritesPlayerinfo);
			intent.putExtra("FavoritesPrivacy", FavoritesPrivacy);
			Objects.requireNonNull(getActivity())
					.startActivityForResult(intent, 322);

		} else if (v.getId() == R.id.rl_education) {
			closeOpenBoxed();
			sharedprefStorage.savePreferences(Constant.USER_PROFILENICKNAME, UserNickName);
			Intent intent = new Intent();
			intent.setClass(mcontext, ProfilesdetailsEducationScreen.class);
			intent.putExtra("EducationPrivacy", EducationPrivacy);
			intent.putExtra("Eductionzeroeduname", Eductionzeroeduname);
			intent.putExtra("Eductionzeroeduid", Eductionzeroeduid);
			intent.putExtra("Educationzeroeduleveltypeid", Educationzeroeduleveltypeid);
			intent.putExtra("Educationzeroeduleveltypename", Educationzeroeduleveltypename);
			intent.putExtra("Eductionfirsteduname", Eductionfirsteduname);
			intent.putExtra("Eductionfirsteduid", Eductionfirsteduid);
			intent.putExtra("Educationfirsteduleveltypeid", Educationfirsteduleveltypeid);
			intent.putExtra("Educationfirsteduleveltypename", Educationfirsteduleveltypename);
			intent.putExtra("Eductionsecondeduname", Eductionsecondeduname);
			intent.putExtra("Eductionsecondeduid", Eductionsecondeduid);
			intent.putExtra("Educationsecondeduleveltypeid", Educationsecondeduleveltypeid);
			intent.putExtra("Educationsecondeduleveltypename", Educationsecondeduleveltypename);
			intent.putExtra("Eductionthirdeduname", Eductionthirdeduname);
			intent.putExtra("Eductionthirdeduid", Eductionthirdeduid);
			intent.putExtra("Educationthirdeduleveltypeid", Educationthirdeduleveltypeid);
			intent.putExtra("Educationthirdeduleveltypename", Educationthirdeduleveltypename);
			intent.putExtra("Eductionfourtheduname",Eductionfourtheduname);
			intent.putExtra("Eductionfourtheduid", Eductionfourtheduid);
			intent.putExtra("Educationfourtheduleveltypeid", Educationfourtheduleveltypeid);
			intent.putExtra("Educationfourtheduleveltypename", Educationfourtheduleveltypename);
			// Same five-slot layout, with four fields per slot.
			intent.putExtra("EducationdataSize", Educationdatasize);
			Objects.requireNonNull(getActivity())
					.startActivityForResult(intent, 322);

			} else if (v.getId() == R.id.rl_passportinfo) {
			closeOpenBoxed();
			sharedprefStorage.savePreferences(Constant.USER_PROFILENICKNAME, UserNickName);
			Intent intent = new Intent();
			intent.setClass(mcontext, SignupPassportInformationScreen.class);
			intent.putExtra("SelectedPassportPrivacy", PaasportPrivacy);
			intent.putStringArrayListExtra("passportInfoArray", passportInfoArray);
			Objects.requireNonNull(getActivity())
					.startActivityForResult(intent, 322);

			} else if (v.getId() == R.id.ivMale) {
			Malebuttonselected = true;
			iv_male.setImageResource(R.drawable.ic_male_gold);
			iv_female.setImageResource(R.drawable.ic_female_grey);
			// Gender is kept both locally and on the profile model as a code: "1" for male, "2"
			// for female.
			gender = "1";
			playerProfileInformationMetaData.setUserGenderValue("1");

			} else if (v.getId() == R.id.ivFemale) {
			Femalebuttonselected = true;
			iv_male.setImageResource(R.drawable.ic_male_grey);
			iv_female.setImageResource(R.drawable.ic_female_gold);
			gender = "2";
			playerProfileInformationMetaData.setUserGenderValue("2");

			} else if (v.getId() == R.id.etDOB) {

			// This changes the default locale for the whole process, not just this dialog, so
			// every later default-locale formatting becomes English.
			Locale.setDefault(Locale.ENGLISH);
			now = GregorianCalendar.getInstance();

			datePickerDialog = new DatePickerDialog(mcontext,
					R.style.MyDialogTheme, new DatePickerDialog.OnDateSetListener() {
				@Override
				public void onDateSet(DatePicker view, int year,
									  int monthOfYear, int dayOfMonth) {
					try {
						@SuppressWarnings("deprecation")
						Date date = new Date(year - 1900, monthOfYear,
								dayOfMonth);
						datePickerDialog.getDatePicker().setMaxDate(
								System.currentTimeMillis());
						// The ISO-style pattern yields text like "2005-01-15", which is what etDOB
						// shows and later sends.
						@SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat(
								"yyyy-MM-dd");
						String dt = formatter.format(date);
						etDOB.setText(dt);
						Age age = TalveRenGlobalMethod
								.calculateAge(date);
						// userType "1" is a player and must be at least 13. Any other type is
						// treated as a parent and must be 13 or younger. Exactly 13 passes both
						// checks.
						if (userType.equalsIgnoreCase("1")) {
							// age for player
							if (age.getYears() >= 13) {
								Log.i("tag", "gretear then 13");
							} else {
								// Only an alert is shown here. The chosen date stays in etDOB and
								// is not cleared.
								GlobalApplication
										.showAlert(
												globalvariables.Dob_Message,
												"TalveRen",
												mcontext);
							}
						} else {
							// age for parent
							if (age.getYears() <= 13) {
								Log.i("tag", "less then 13");
							} else {
								GlobalApplication
										.showAlert(
												globalvariables.Parent_Dob_Message,
												"TalveRen",
												mcontext);
							}
						}
						// The field error is cleared whether or not an age alert was shown.
						etDOB.setError(null);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}, 1990, now.get(Calendar.MONTH), now.get(Calendar.DATE));
			// Dates after today cannot be picked.
			datePickerDialog.getDatePicker().setMaxDate(
					(new Date()).getTime());
			datePickerDialog.show();

			} else if (v.getId() == R.id.rlDeepLink) {
			// The share sheet opens at most once while this flag stays true, and nothing in this
			// method resets it. Repeated taps do nothing.
			if (!hasUserClickShareLink) {
				hasUserClickShareLink = true;
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_TEXT, userFireBaseDeepLink);
				sendIntent.setType("text/plain");
				// A null chooser title makes the system use its default title.
				startActivity(Intent.createChooser(sendIntent, null));
				FlurryEventHandler.trackProfileShareLinkClickEvent("ClickDeepLink");
			}

			} else if (v.getId() == R.id.rl_teamedit) {

			// The edit panel is hidden before validation, so it stays hidden even when a check
			// fails.
			rl_teameditandsave.setVisibility(View.GONE);
			handleEditTextViewMargin(false, et_teamname);
			// Validation and saving happen only when Teambuttonselected is 0. In any other state,
			// this tap only hides the panel.
			if (Teambuttonselected == 0) {
				// The website is checked up front but only matters when it is non-empty, because
				// the website is optional.
				boolean websitestatus = GlobalApplication.validateWebsite(et_teamwebsite
						.getText().toString());

				// Team, club and city must each be non-empty, English words and, for team and
				// club, pass isValidWord. City may also contain commas. The first failing check
				// shows its toast and nothing is sent.
				if (et_teamname.getText().toString().equalsIgnoreCase("")) {
					globalvariables.Toast(mcontext,
							"Please enter team name!.", Gravity.CENTER);
				} else if (!Utils.isValidEnglishWord(et_teamname.getText()
						.toString())) {
					globalvariables.Toast(mcontext,
							"Please enter valid team name!.", Gravity.CENTER);
				} else if (!isValidWord(et_teamname.getText().toString())) {
					globalvariables.Toast(mcontext,
							"Please enter valid team name!.", Gravity.CENTER);
				} else if (et_club.getText().toString().equalsIgnoreCase("")) {
					globalvariables.Toast(mcontext,
							"Please enter club name!.", Gravity.CENTER);
				} else if (!Utils.isValidEnglishWord(et_club.getText()
						.toString())) {
					globalvariables.Toast(mcontext,
							"Please enter valid club name!.", Gravity.CENTER);
				} else if (!isValidWord(et_club.getText().toString())) {
					globalvariables.Toast(mcontext,
							"Please enter valid club name!.", Gravity.CENTER);
				} else if (et_city.getText().toString().equalsIgnoreCase("")) {
					globalvariables.Toast(mcontext,
							"Please enter city name!.", Gravity.CENTER);
				} else if (!Utils.isValidEnglishWord(et_city.getText()
						.toString())) {
					globalvariables.Toast(mcontext,
							"Please enter valid city name!.", Gravity.CENTER);
				} else if (!Utils.isValidateSpecialChar(et_city.getText()
						.toString(), ",")) {
					globalvariables.Toast(mcontext,
							"Please enter valid city name!.", Gravity.CENTER);
				}  else if (et_teamwebsite.getText().length() > 0
						&& !websitestatus) {
					globalvariables.Toast(mcontext,
							"Please enter valid website!.", Gravity.CENTER);
				}
				else {
					initNetworkCall(VolleyServiceType.TeamInfoEdit);
				}
			}
		}
	}

}
