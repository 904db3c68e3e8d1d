/*
 * Callback pair that hands its implementer string lists, one for coaches and one for players.
 */
package pro.dorneTor;

import java.util.ArrayList;

public interface AgentDataCallback {
  void onRepresentedCoachesAdd(ArrayList<String> coachesList);
  void onRepresentedPlayerAdd(ArrayList<String> playersList);
}
