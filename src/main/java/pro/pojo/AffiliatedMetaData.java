package pro.pojo;

/**
 * A scout's affiliation: the club (or team) and the team.
 */
public class AffiliatedMetaData {

    /**
     * There are no setters or constructor, so only reflection fills these fields; otherwise the
     * getters return null.
     */
    private String clubOrTeamName;
    private String teamName;

    public String getClubOrTeamName() {
        return clubOrTeamName;
    }

    public String getTeamName() {
        return teamName;
    }
}
