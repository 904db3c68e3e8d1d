/*
 * Callbacks that each deliver a review status int with one kind of scout data. The data is a sport
 * category string, a ScoutMetaData list, an AffiliatedMetaData list or a website string.
 */
package pro.dorneTor;

import java.util.ArrayList;

import pro.pojo.AffiliatedMetaData;
import pro.scout.ScoutMetaData;

public interface ScoutInformationAdd {
   void getIndependantData(int reviewStatus,String scoutSportCategory);
   void getScoutAffiliatedData(int reviewStatus,ArrayList<ScoutMetaData> list);
   void getAffiliateData(int reviewStatus,ArrayList<AffiliatedMetaData> list);
   void getIndependentWebsiteData(int reviewStatus,String website);
}
