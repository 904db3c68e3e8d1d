/*
 * Holds one popular hashtag from a search as two public Strings, its name and its count, each with
 * a plain getter and setter.
 */
package com.talveRen.talveRen.dataset;

public class SearchPopularHashtagDataset
{
    public String hashtagname;
    public String hashtagcount;
    public String getHashtagname()
    {
        return hashtagname;
    }

    public void setHashtagname(String hashtagname)
    {
        this.hashtagname = hashtagname;
    }
    public String getHashtagcount()
    {
        return hashtagcount;
    }

    public void setHashtagcount(String hashtagcount)
    {
        this.hashtagcount = hashtagcount;
    }
}
