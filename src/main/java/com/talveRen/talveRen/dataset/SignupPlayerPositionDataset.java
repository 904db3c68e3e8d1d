/*
 * Holds one selectable player position for sign-up: its name, a numeric id and whether it is
 * selected.
 */
package com.talveRen.talveRen.dataset;

public class SignupPlayerPositionDataset
{

public String positionname = "";
    /**
     * Starts at -1 so that an instance whose id was never set can be told apart from ids 0 and up.
     */
    public int Positionid = -1;
      public boolean Isselected = false;



    public int getPositionid()
    {
        return Positionid;
    }

    public void setPositionid(int  Positionid)
    {
        this.Positionid = Positionid;
    }

    public boolean isselected()
    {
        return Isselected;
    }

    public void setIsselected(boolean  Isselected)
    {
        this.Isselected = Isselected;
    }


    public String getPositionname()
    {
        return positionname;
    }

    public void setPositionname(String positionname)
    {
        this.positionname = positionname;
    }

}
