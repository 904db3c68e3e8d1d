package pro.pojo;

/**
 * A club a coach or agent names, filled by ProProfileAgentClubHandler or typed in.
 */
public class ClubMetaData {

    private String id;
    private String clubName;

    /**
     * Leaves both id and clubName null.
     */
    public ClubMetaData() {
    }

    /**
     * Sets only the name; id stays null until setId is called, as for a typed-in club.
     */
    public ClubMetaData(String clubName) {
        this.clubName = clubName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }
}
