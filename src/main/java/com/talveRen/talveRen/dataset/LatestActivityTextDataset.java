/*
 * Holds the text of one latest-activity entry plus info fields about the related post, such as
 * ids, type, privacy and totals. Each field is public and also has a plain getter and setter that
 * read and write it unchanged. All String fields start as the empty string and the flag starts as
 * false. A fresh instance therefore never returns null unless a setter is passed null.
 */
package com.talveRen.talveRen.dataset;

public class LatestActivityTextDataset
{

    /**
     * Initialised to the empty string so callers can check its length or concatenate it without a
     * null test. Calling setText(null) removes that guarantee.
     */
    public String text = "";
    public String infonicename = "";
      public String infonserver = "";
      public String infoprivacy = "";
    public String infotblId = "";
    public String infotype = "";
    public String infouser_id= "";
    public String infovideo_id = "";
    /**
     * The totals are Strings that start empty. An empty value must be handled before parsing it as
     * a number, since Integer.parseInt on an empty string throws NumberFormatException.
     */
    public String infovideo_liked_tot = "";
    public String infovideo_views_tot= "";
    public String infovideo_shared_tot= "";
    public String infovideo_comment_tot= "";
    public String infoshared_on= "";
    /**
     * The only field in this class without a getter or setter. It is read and written directly and
     * starts false.
     */
    public boolean infoflag = false;

    public String getText()
    {
        return text;
    }

    public void setText(String  text)
    {
        this.text = text;
    }
    public String getInfonicename()
    {
        return infonicename;
    }

    public void setInfonicename(String  infonicename)
    {
        this.infonicename = infonicename;
    }

    public String getInfotblId()
    {
        return infotblId;
    }

    public void setInfotblId(String  infotblId)
    {
        this.infotblId = infotblId;
    }

    public String getInfonserver()
    {
        return infonserver;
    }

    public void setInfonserver(String  infonserver)
    {
        this.infonserver = infonserver;
    }

    public String getInfotype()
    {
        return infotype;
    }

    public void setInfotype(String  infotype)
    {
        this.infotype = infotype;
    }

    public String getInfoprivacy()
    {
        return infoprivacy;
    }

    public void setInfoprivacy(String  infoprivacy)
    {
        this.infoprivacy = infoprivacy;
    }

    public String getInfouser_id()
    {
        return infouser_id;
    }

    public void setInfouser_id(String  infouser_id)
    {
        this.infouser_id = infouser_id;
    }

    public String getInfovideo_id()
    {
        return infovideo_id;
    }

    public void setInfovideo_id(String infovideo_id)
    {
        this.infovideo_id = infovideo_id;
    }

    public String getInfovideo_liked_tot()
    {
        return infovideo_liked_tot;
    }

    public void setInfovideo_liked_tot(String infovideo_liked_tot)
    {
        this.infovideo_liked_tot = infovideo_liked_tot;
    }


    public String getInfovideo_views_tot()
    {
        return infovideo_views_tot;
    }

    public void setInfovideo_views_tot(String infovideo_views_tot)
    {
        this.infovideo_views_tot = infovideo_views_tot;
    }


    public String getInfovideo_shared_tot()
    {
        return infovideo_shared_tot;
    }

    public void setInfovideo_shared_tot(String infovideo_shared_tot)
    {
        this.infovideo_shared_tot = infovideo_shared_tot;
    }


    public String getInfovideo_comment_tot()
    {
        return infovideo_comment_tot;
    }

    public void setInfovideo_comment_tot(String infovideo_comment_tot)
    {
        this.infovideo_comment_tot = infovideo_comment_tot;
    }


    public String getInfoshared_on()
    {
        return infoshared_on;
    }

    public void setInfoshared_on(String infoshared_on)
    {
        this.infoshared_on = infoshared_on;
    }
   


}
