/*
 * Callbacks that each deliver an id and a name for a license entity, team, club or license letter.
 * The team and club methods also pass an AutoCompleteTextView along with the pair.
 */
package pro.dorneTor;

import android.widget.AutoCompleteTextView;

public interface CoachingLicense {
  void addLicenseEntity(int licenseId, String licenseEntity);
  void addTeamData(int teamId, String teamName, AutoCompleteTextView coachTeamAutocomplete);
  void addClubData(int clubId, String clubName, AutoCompleteTextView agentClubAutocomplete);
  void addLicenseLetter(int licenseLetterId, String licenseLetterName);
}
