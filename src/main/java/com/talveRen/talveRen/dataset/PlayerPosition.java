/*
 * Pairs a player-position name with a selected flag; the only constructor sets both, and setters
 * can change them later.
 */
package com.talveRen.talveRen.dataset;

public class PlayerPosition {


    String PlayerPositionName;
    boolean isSelected;
    /**
     * These package-private Strings are not set by the constructor and have no accessors here.
     * They start null, and only code in the same package can assign them.
     */
    String goalKeeper;
    String leftCenterBack;
    String rightCenterBack;
    String leftBack;
    String rightBack;
    String DefensiveMidFielder;
    String leftCenterMidFielder;
    String rightCenterMidFileder;
    String RightMidFielder;
    String LeftMidFielder;
    String centerAttackingMidFilder;
    String sweeper;
    String leftWingBack;
    String rightWingBack;
    String leftForward;
    String rightForward;
    String centerFrwrd;


    public PlayerPosition(String name, boolean selected) {

        PlayerPositionName = name;
        isSelected = selected;

    }

    public String getPlayerPositionName() {
        return PlayerPositionName;
    }

    public void setPlayerPositionName(String playerPositionName) {
        PlayerPositionName = playerPositionName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
