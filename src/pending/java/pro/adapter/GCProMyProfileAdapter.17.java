package pro.adapter;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.Utils;
import pro.fragments.GCProUserMyProfileFragment;
import pro.pojo.ProfilePojos.UserProProfileInformationMetadata;

// Adapter that drives a user's profile list. Holds the view holders for the editable
// personal-information form and the read-only personal-information view, along with
// their click handling.
public class GCProMyProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterView.OnItemClickListener {
	/**
	 * True while the personal-information row is in edit mode; set by the view holder, cleared
	 * after a successful save.
	 */
	private boolean personalInfo = false;
	
	
	/**
	 * View holder for the editable personal-information form; it validates input on save and
	 * pushes the result to the fragment, the metadata and a broadcast.
	 */
	class personalInfoSaveViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
	{
		private RelativeLayout rlPersonalSave;
		private ImageView ivDOBEye, ivNationalityEye,
				ivMale, ivFemale;
		
		private EditText etFirstName, etLastName, etDOB, etNationality;
		
		public personalInfoSaveViewHolder(View itemView) {
			super(itemView);
			
			etFirstName = (EditText) itemView.findViewById(R.id.etFirstName);
			etLastName  = (EditText) itemView.findViewById(R.id.etLastName);
			etDOB = (EditText) itemView.findViewById(R.id.etDOB);
			etNationality = (EditText) itemView.findViewById(R.id.etNationality);
			
			
			rlPersonalSave = (RelativeLayout) itemView.findViewById(R.id.rlPersonalSave);
			
			ivDOBEye = (ImageView) itemView.findViewById(R.id.ivDOBEye);
			ivMale = (ImageView) itemView.findViewById(R.id.ivMale);
			ivFemale = (ImageView) itemView.findViewById(R.id.ivFemale);
			ivNationalityEye = (ImageView) itemView.findViewById(R.id.ivNationalityEye);
			
			
			rlPersonalSave.setOnClickListener(this);
			// The nationality field is tapped rather than typed into; the click is handed to the
			// listener, which picks the country and supplies userPersonalcountryId.
			etNationality.setOnClickListener(this);
		}
		
		@Override
		public void onClick(View v) {
			
			if(v.getId() == R.id.rlPersonalSave)
			{
				// Each check stops at the first failure, so the user sees a single toast per tap,
				// in the order first name, last name, their character checks, date of birth,
				// nationality.
				if(etFirstName.getText().toString().equalsIgnoreCase(""))
				{
					globalApplication.Toast(mContext,"Please input your First Name!.",Gravity.CENTER);
				}
				else if(etLastName.getText().toString().equalsIgnoreCase(""))
				{
					globalApplication.Toast(mContext,"Please input your Last Name!.",Gravity.CENTER);
				}
				else if(!Utils.isValidateSpecialChar(etFirstName.getText().toString(),""))
				{
					globalApplication.Toast(mContext,"Please input your First Name!.",Gravity.CENTER);
				}
				else if(!Utils.isValidateSpecialChar(etLastName.getText().toString(),""))
				{
					globalApplication.Toast(mContext,"Please input your Last Name!.",Gravity.CENTER);
				}
				else if(etDOB.getText().toString().equalsIgnoreCase(""))
				{
					globalApplication.Toast(mContext,"Please select Date of Birth!.",Gravity.CENTER);
				}
				else if(etNationality.getText().toString().equalsIgnoreCase(""))
				{
					globalApplication.Toast(mContext,"Please input your Nationality!.",Gravity.CENTER);
				}
				else
				{
					// Notify the listener before clearing personalInfo and sending data, so the
					// host reacts to the save click first; the position comes from
					// getAdapterPosition and can be NO_POSITION while the row is being rebound.
					onItemClickListener.onItemClick(null,v,getAdapterPosition(),v.getId());
					personalInfo = false;
					
						// The server call gets the country id and the gender already stored in the
						// metadata; the nationality text field itself is never sent, only
						// userPersonalcountryId.
						profileContext.getPersonalInfoValueToServer(etFirstName.getText().toString(),
								etLastName.getText().toString(),etDOB.getText().toString(),
								userPersonalcountryId,userProProfileInformationMetadata.getUserGender());
						// Mirror the submitted values into the cached metadata so a rebind of the
						// read-only row shows the new data without reloading.
						userProProfileInformationMetadata.setUserFirstName(etFirstName.getText().toString());
						userProProfileInformationMetadata.setUserLastName(etLastName.getText().toString());
						userProProfileInformationMetadata.setUserDob(etDOB.getText().toString());
						userProProfileInformationMetadata.setUserCountryName(etNationality.getText().toString());
						userProProfileInformationMetadata.setUserGender(userProProfileInformationMetadata.getUserGender());
						userProProfileInformationMetadata.setUserCountryID(userPersonalcountryId);
						
						// Broadcast the updated personal data
						Intent broadcastIntent = new Intent();
						broadcastIntent.setAction(Constant.refreshProfileUserPersonalData);
						broadcastIntent.putExtra("FirstName",etFirstName.getText().toString());
						broadcastIntent.putExtra("LastName",etLastName.getText().toString());
						broadcastIntent.putExtra("CountryName",etNationality.getText().toString());
						broadcastIntent.putExtra("CountryId",userPersonalcountryId);
						mContext.sendBroadcast(broadcastIntent);
					
					// Close the keyboard once the form is accepted; getSystemService can return
					// null, hence the check.
					InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
				}
			}
			else if(v.getId() == R.id.etNationality)
			{
				onItemClickListener.onItemClick(null,v,getAdapterPosition(),v.getId());
			}
		}
	}
	
	/**
	 * View holder for the read-only personal-information row with the edit and link buttons.
	 */
	class personalInfoViewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
	{
		private RelativeLayout rlPersonalEdit,rlFireBaseLink;
		private ImageView ivVerified, ivGender, ivCountryFlag;
		
		private TextView tv_userName, tv_userType, tvCountryName,
				tvDOB, tvGender,tvDeepLink, tvDOBDetails, tvNationality,tvTotalAge;
		
		public personalInfoViewViewHolder(View itemView) {
			super(itemView);
			
			tv_userName = (TextView) itemView.findViewById(R.id.tv_userName);
			tv_userType = (TextView) itemView.findViewById(R.id.tv_userType);
			tvCountryName = (TextView) itemView.findViewById(R.id.tvCountryName);
			
			tvDOB = (TextView) itemView.findViewById(R.id.tvDOB);
			tvGender = (TextView) itemView.findViewById(R.id.tvGender);
			tvDOBDetails = (TextView) itemView.findViewById(R.id.tvDOBDetails);
			tvNationality = (TextView) itemView.findViewById(R.id.tvNationality);
			
			tvTotalAge = (TextView) itemView.findViewById(R.id.tvTotalAge);
			rlPersonalEdit = (RelativeLayout) itemView.findViewById(R.id.rlPersonalEdit);
			
			ivCountryFlag = (ImageView) itemView.findViewById(R.id.ivCountryFlag);
			
			ivGender = (ImageView) itemView.findViewById(R.id.ivGender);
			ivVerified = (ImageView) itemView.findViewById(R.id.ivVerified);
			
			tvDeepLink = (TextView) itemView.findViewById(R.id.tvDeepLink);
			rlFireBaseLink = (RelativeLayout) itemView.findViewById(R.id.rlFireBaseLink);
			
			rlPersonalEdit.setOnClickListener(this);
			rlFireBaseLink.setOnClickListener(this);
		}
		
		@Override
		public void onClick(View v)
		{
			// Compare by reference because both clickable layouts belong to this holder.
			if(v == rlPersonalEdit)
			{
				// personalInfo is set only when the viewed profile's nickname matches the
				// logged-in user's, ignoring case, yet the listener is notified either way; a null
				// loggedInUserNickName would throw here.
				if(loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
					personalInfo = true;
				}
				onItemClickListener.onItemClick(null,v,getAdapterPosition(),v.getId());
			}
			else if(v == rlFireBaseLink)
			{
				if(loggedInUserNickName.equalsIgnoreCase(userProfileNickName)) {
					personalInfo = true;
				}
				onItemClickListener.onItemClick(null,v,getAdapterPosition(),v.getId());
			}
		}
	}
	
	private Context mContext;
	UserProProfileInformationMetadata userProProfileInformationMetadata;
	private String userPersonalcountryId,loggedInUserNickName;
	private GCProUserMyProfileFragment profileContext;
	private String userProfileNickName;
	private AdapterView.OnItemClickListener onItemClickListener;
	GlobalApplication globalApplication;
}
