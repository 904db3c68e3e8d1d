/*
 * Single callback that hands a ScoutMetaData to its implementer.
 */
package pro.dorneTor;

import pro.scout.ScoutMetaData;

public interface UpdateScoutFrag {
  void UpdateScoutValue(ScoutMetaData scoutMetaData);
}
