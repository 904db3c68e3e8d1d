/*
 * Computes a person's age in whole years from a birth date, measured against the current time.
 */
package com.talveRen.talveRen.utilities;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class TalveRenGlobalMethod {
    /**
     * Returns whole years between pdate and now, counting one fewer if this year's birthday has
     * not yet come by month and day. The calendars are built with the English locale.
     */
    public static Age calculateAge(Date pdate) {
        Calendar cd = GregorianCalendar.getInstance(Locale.ENGLISH);
        cd.setTimeInMillis(pdate.getTime());

        long currentTime = System.currentTimeMillis();

        Calendar today = Calendar.getInstance(Locale.ENGLISH);
        today.setTimeInMillis(currentTime);

        int years = today.get(Calendar.YEAR) - cd.get(Calendar.YEAR);

        int tMonth = today.get(Calendar.MONTH) + 1;
        int mMonth = cd.get(Calendar.MONTH) + 1;

        // month counts months since the birth month. Example: born on day 20 of month 6 and
        // checked on day 10 of month 3 gives -3. years then drops by one, and month becomes
        // (12-6)+3 = 9. It then becomes 8, because day 10 comes before day 20.
        int month = (tMonth - mMonth);

        if (month < 0) {
            years--;
            month = (12 - mMonth) + tMonth;

            if ((today.get(Calendar.DAY_OF_MONTH)) < (cd.get(Calendar.DAY_OF_MONTH))) {
                --month;
            }

        } else if (month == 0 ) {

            // Same month but an earlier day means the birthday is still ahead, so years drops by
            // one and month is set to 11.
            if((today.get(Calendar.DAY_OF_MONTH)) < (cd.get(Calendar.DAY_OF_MONTH))) {
                years--;
                month = 11;
            }
        }

        if(((today.get(Calendar.DAY_OF_MONTH)) <= (cd.get(Calendar.DAY_OF_MONTH)))) {

            if( ((today.get(Calendar.DAY_OF_MONTH)) < (cd.get(Calendar.DAY_OF_MONTH)))){
                today.add(Calendar.MONTH, -1);
            }else {
                if(month==12){
                    years++;
                }
            }

        }

        // Age is built from the year count alone.
        Age age = new Age(years);
        return age;
    }
}
